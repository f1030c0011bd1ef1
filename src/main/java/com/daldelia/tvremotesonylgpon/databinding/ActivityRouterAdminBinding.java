/*
 * Binds the router admin layout to typed references: a header layout, an ImageView, a TextView, a
 * progress bar and a WebView. inflate builds the tree from R.layout.activity_router_admin and
 * passes it to bind. bind checks five ids in order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id. The root is
 * typed as RapidRelativeLayout, so getRoot returns that class rather than a plain RelativeLayout.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class ActivityRouterAdminBinding implements ViewBinding {
    @NonNull
    private final RapidRelativeLayout rootView;

    @NonNull
    public final TextView actNameMain;

    @NonNull
    public final ImageView backMain;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private ActivityRouterAdminBinding(@NonNull RapidRelativeLayout rootView,
            @NonNull TextView actNameMain, @NonNull ImageView backMain, @NonNull RelativeLayout header,
            @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.actNameMain = actNameMain;
        this.backMain = backMain;
        this.header = header;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RapidRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRouterAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root comes back detached, with no parent to take layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRouterAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false sizes the root for that parent without adding it. A
        // null parent with attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_router_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRouterAdminBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.actName_main;
            TextView actNameMain = rootView.findViewById(id);
            if (actNameMain == null) {
                break missingId;
            }

            id = R.id.back_main;
            ImageView backMain = rootView.findViewById(id);
            if (backMain == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // Looks up R.id.progress_bar, so a layout that declares the bar under another id fails
            // at this step.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a RapidRelativeLayout, such as a plain RelativeLayout, throws
            // ClassCastException here even when all five children were found.
            return new ActivityRouterAdminBinding((RapidRelativeLayout) rootView, actNameMain, backMain,
                    header, progressBar, webView);
        }
        // Example: a tree holding every view except the WebView leaves id at R.id.webView, so the
        // exception message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
