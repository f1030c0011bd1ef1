/*
 * Inflates the router-setting layout and keeps its back and refresh images, a text view and a web
 * view as final fields, so callers reach each view without searching again. Both inflate overloads
 * end in bind, which looks up every view in a fixed order and throws on the first one absent. The
 * cast in bind also requires the layout's root to be a LinearLayout.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class WifiallActivityRouterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView1;

  /**
   * Private, so an instance exists only after bind has found all four views non-null.
   */
  private WifiallActivityRouterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView refresh, @NonNull TextView textView,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.back = back;
    this.refresh = refresh;
    this.textView = textView;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallActivityRouterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallActivityRouterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout parameters. Attaching is done by
    // hand below, which keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.wifiall_activity_router_setting, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallActivityRouterSettingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WifiallActivityRouterSettingBinding((LinearLayout) rootView, back, refresh,
          textView, webView1);
    }
    // Example: if back is found but refresh is not, id still holds R.id.refresh, so the message
    // names refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
