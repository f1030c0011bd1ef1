/*
 * Inflates the start-screen layout and holds eleven of its views as final fields. Four are
 * RelativeLayout containers, including the privacy, rate and share rows, six are images, including
 * the start image and logo, and one more is a RelativeLayout. Both inflate overloads hand the new
 * root to bind. bind resolves the views in constructor order and either returns a complete binding
 * or throws, naming the first missing id. The root itself must be a RelativeLayout for bind's cast
 * to succeed.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class WifiallActivityStartBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and never replaced after construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRelative;

  /**
   * Declared as a RelativeLayout, not a Button, so it is a container that callers can make
   * clickable as a whole.
   */
  @NonNull
  public final RelativeLayout btnPrivacy;

  @NonNull
  public final RelativeLayout btnRateApp;

  @NonNull
  public final RelativeLayout btnShareApp;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView imgprivacy;

  @NonNull
  public final ImageView imgrate;

  @NonNull
  public final ImageView imgshare;

  @NonNull
  public final ImageView ivTextStart;

  @NonNull
  public final ImageView logoStart;

  @NonNull
  public final RelativeLayout rrr;

  /**
   * Private: bind is the only caller, so every field here was checked non-null before assignment.
   */
  private WifiallActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRelative, @NonNull RelativeLayout btnPrivacy,
      @NonNull RelativeLayout btnRateApp, @NonNull RelativeLayout btnShareApp,
      @NonNull ImageView btnStart, @NonNull ImageView imgprivacy, @NonNull ImageView imgrate,
      @NonNull ImageView imgshare, @NonNull ImageView ivTextStart, @NonNull ImageView logoStart,
      @NonNull RelativeLayout rrr) {
    this.rootView = rootView;
    this.bottomRelative = bottomRelative;
    this.btnPrivacy = btnPrivacy;
    this.btnRateApp = btnRateApp;
    this.btnShareApp = btnShareApp;
    this.btnStart = btnStart;
    this.imgprivacy = imgprivacy;
    this.imgrate = imgrate;
    this.imgshare = imgshare;
    this.ivTextStart = ivTextStart;
    this.logoStart = logoStart;
    this.rrr = rrr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever the caller asked for, so inflate returns the layout root rather than
    // the parent, and bind can search it.
    View root = inflater.inflate(R.layout.wifiall_activity_start, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here, so attachToParent true
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    // The checks are sequential. Adding a view to the layout and the binding means adding a lookup
    // here and a constructor parameter in matching order.
    missingId: {
      id = R.id.bottom_relative;
      RelativeLayout bottomRelative = rootView.findViewById(id);
      if (bottomRelative == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      RelativeLayout btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      RelativeLayout btnRateApp = rootView.findViewById(id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      RelativeLayout btnShareApp = rootView.findViewById(id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgprivacy;
      ImageView imgprivacy = rootView.findViewById(id);
      if (imgprivacy == null) {
        break missingId;
      }

      id = R.id.imgrate;
      ImageView imgrate = rootView.findViewById(id);
      if (imgrate == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = rootView.findViewById(id);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.iv_text_start;
      ImageView ivTextStart = rootView.findViewById(id);
      if (ivTextStart == null) {
        break missingId;
      }

      id = R.id.logo_start;
      ImageView logoStart = rootView.findViewById(id);
      if (logoStart == null) {
        break missingId;
      }

      id = R.id.rrr;
      RelativeLayout rrr = rootView.findViewById(id);
      if (rrr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new WifiallActivityStartBinding((RelativeLayout) rootView, bottomRelative, btnPrivacy,
          btnRateApp, btnShareApp, btnStart, imgprivacy, imgrate, imgshare, ivTextStart, logoStart,
          rrr);
    }
    // Example: if every lookup succeeds up to imgshare but iv_text_start is missing, id holds
    // R.id.iv_text_start, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
