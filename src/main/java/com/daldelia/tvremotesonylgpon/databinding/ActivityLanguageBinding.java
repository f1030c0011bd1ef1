/*
 * Wraps the inflated language-screen layout in an object whose final fields point at its top bar,
 * back and done icons, list, title and a nested binding for the mainNative subview. Both inflate
 * overloads end in bind, which looks each view up once and throws on the first absent id, so a
 * built instance has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final MainBigNativeBinding mainNative;

  @NonNull
  public final RecyclerView rvLan;

  @NonNull
  public final TextView tvTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivDone,
      @NonNull MainBigNativeBinding mainNative, @NonNull RecyclerView rvLan,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.mainNative = mainNative;
    this.rvLan = rvLan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. Parent still supplies layout params, and attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Held as a plain View because only MainBigNativeBinding.bind uses it. That call runs before
      // rvLan and tvTitle are looked up, so anything it throws comes before a later missing id is
      // reported.
      View mainNative = rootView.findViewById(id);
      if (mainNative == null) {
        break missingId;
      }
      MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

      id = R.id.rvLan;
      RecyclerView rvLan = rootView.findViewById(id);
      if (rvLan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, clTopBar, ivBack, ivDone,
          binding_mainNative, rvLan, tvTitle);
    }
    // id still holds the last id tried. If ivDone is absent, for example, the message ends with
    // ivDone's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
