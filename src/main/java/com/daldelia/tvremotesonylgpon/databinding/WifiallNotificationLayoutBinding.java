/*
 * Collects typed references to the views of the wifiall_notification_layout resource. inflate
 * builds the tree from that layout, and bind looks up each required ID beneath the root in a fixed
 * order. The private constructor runs only once every lookup has succeeded, so each public field
 * is final and non-null from then on. If any view is absent, bind throws a NullPointerException
 * naming the first missing ID instead of returning a partial binding.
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

public final class WifiallNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout body;

  /**
   * A RelativeLayout nested under the RelativeLayout root. getRoot() returns the outer one, not
   * this field.
   */
  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final LinearLayout hideShowLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final ImageView viewImageTwo;

  /**
   * Private, so bind is the only caller, and it passes arguments only after every null check.
   * Three parameters are ImageViews, so their order must match bind's return statement exactly.
   */
  private WifiallNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout body, @NonNull RelativeLayout headerRl,
      @NonNull LinearLayout hideShowLl, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView title, @NonNull ImageView viewImage, @NonNull ImageView viewImageTwo) {
    this.rootView = rootView;
    this.body = body;
    this.headerRl = headerRl;
    this.hideShowLl = hideShowLl;
    this.icon = icon;
    this.message = message;
    this.title = title;
    this.viewImage = viewImage;
    this.viewImageTwo = viewImageTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, the addView below attaches the root
    // exactly once, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wifiall_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching, so a failure anywhere leaves id naming the view
      // that was not found. For example, a tree without view_image_two fails only at the last
      // step, after the other seven views were found.
      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = rootView.findViewById(id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.hide_show_ll;
      LinearLayout hideShowLl = rootView.findViewById(id);
      if (hideShowLl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_image_two;
      ImageView viewImageTwo = rootView.findViewById(id);
      if (viewImageTwo == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout. It runs only after
      // all eight views were found.
      return new WifiallNotificationLayoutBinding((RelativeLayout) rootView, body, headerRl,
          hideShowLl, icon, message, title, viewImage, viewImageTwo);
    }
    // getResourceName gives the readable resource name for id, so the message shows which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
