/*
 * Exposes the header LinearLayout, imageView3 and textView of wifiall_activity_help alongside the
 * RelativeLayout root. Both inflate overloads end in bind, which searches rootView and its
 * descendants for each id in the order header, imageView3, textView. It stops at the first one
 * absent and throws NullPointerException with that id's resource name.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class WifiallActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  private WifiallActivityHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imageView3, @NonNull TextView textView) {
    this.rootView = rootView;
    this.header = header;
    this.imageView3 = imageView3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only; attachment happens in the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wifiall_activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallActivityHelpBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below reports the right child; for example,
    // a layout lacking imageView3 yields a message ending in id/imageView3.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, so no field of the holder is null.
      return new WifiallActivityHelpBinding((RelativeLayout) rootView, header, imageView3, textView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
