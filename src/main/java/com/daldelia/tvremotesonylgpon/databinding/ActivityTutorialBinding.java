/*
 * Binds the activity_tutorial layout. The inflate methods inflate it and pass the root to bind.
 * bind checks six required IDs in order, wraps the included mainNative view in
 * MainSmallNativeBinding, and throws a NullPointerException naming the first missing ID.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  /**
   * Typed as a TextView, not an ImageView. bind assigns the lookup result to that type, so the
   * layout must declare a TextView under this ID.
   */
  @NonNull
  public final TextView ivNext;

  /**
   * Nested binding for an included layout, built in bind from the include's root view rather than
   * looked up as a single widget.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpTutorial;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIntro,
      @NonNull TextView ivNext, @NonNull MainSmallNativeBinding mainNative,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ViewPager2 vpTutorial) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.ivNext = ivNext;
    this.mainNative = mainNative;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below with addView, so the layout
    // root is returned rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the missing view's ID. For example,
    // if vpTutorial is absent, the five earlier checks pass and the exception names vpTutorial.
    missingId: {
      id = R.id.ivIntro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivNext;
      TextView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = rootView.findViewById(id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpTutorial;
      ViewPager2 vpTutorial = rootView.findViewById(id);
      if (vpTutorial == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, ivIntro, ivNext,
          binding_mainNative, tvSubTitle, tvTitle, vpTutorial);
    }
    // Converts the missing numeric ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
