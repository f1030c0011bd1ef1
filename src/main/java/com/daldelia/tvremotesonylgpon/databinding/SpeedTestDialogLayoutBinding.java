/*
 * Binds the speed test dialog layout: a LinearLayout root, also exposed as mainLl, holding a
 * LottieAnimationView animation and a wait TextView. Both inflate overloads end in bind, which
 * checks animation and then wait and throws a NullPointerException naming the first id missing.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daldelia.tvremotesonylgpon.R;

public final class SpeedTestDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; nothing in this class starts or configures the animation.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView wait;

  private SpeedTestDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout mainLl,
      @NonNull TextView wait) {
    this.rootView = rootView;
    this.animation = animation;
    this.mainLl = mainLl;
    this.wait = wait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns this layout's root, not the parent, so bind gets the right
    // view.
    View root = inflater.inflate(R.layout.speed_test_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTestDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      // mainLl is the root cast; it sits between the two lookups but cannot break, so id still
      // holds R.id.animation until wait is tried.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.wait;
      TextView wait = rootView.findViewById(id);
      if (wait == null) {
        break missingId;
      }

      // rootView is used for both the root and mainLl, so getRoot() and mainLl are the same
      // object.
      return new SpeedTestDialogLayoutBinding((LinearLayout) rootView, animation, mainLl, wait);
    }
    // id is either R.id.animation or R.id.wait, the step that broke out, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
