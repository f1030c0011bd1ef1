package com.fom.rapid.assistant;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the com.fom.rapid assistant (not served here): {@code resize().measureWith(w)
 * .view(v).now(context)} gives the view's layout the width w.
 */
public class HeyMoon {

    public static Resize resize() {
        return new Resize();
    }

    public static class Resize {
        private int width;
        private View view;

        public Resize measureWith(int width) {
            this.width = width;
            return this;
        }

        public Resize view(View view) {
            this.view = view;
            return this;
        }

        public void now(Context context) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.width = width;
            view.setLayoutParams(params);
        }
    }
}
