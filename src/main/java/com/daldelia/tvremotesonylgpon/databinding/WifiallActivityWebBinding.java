/*
 * Inflates the web-screen layout and holds its circular progress indicator and a loading-screen
 * container as final fields. The inflate overloads produce the root and pass it to bind, which
 * finds both views in order. If either is missing, bind throws and names it. The root must be a
 * RelativeLayout, since bind casts it to that type.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldelia.tvremotesonylgpon.R;

public final class WifiallActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator animationView;

  @NonNull
  public final RelativeLayout rlLoadingscreen;

  /**
   * Private, so an instance exists only once bind has found both views.
   */
  private WifiallActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator animationView,
      @NonNull RelativeLayout rlLoadingscreen) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rlLoadingscreen = rlLoadingscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value the layout root instead of the parent. The
    // parent, if given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.wifiall_activity_web, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallActivityWebBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.animationView;
      CircularProgressIndicator animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rl_loadingscreen;
      RelativeLayout rlLoadingscreen = rootView.findViewById(id);
      if (rlLoadingscreen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new WifiallActivityWebBinding((RelativeLayout) rootView, animationView,
          rlLoadingscreen);
    }
    // Example: if animationView is found but rl_loadingscreen is not, id holds
    // R.id.rl_loadingscreen, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
