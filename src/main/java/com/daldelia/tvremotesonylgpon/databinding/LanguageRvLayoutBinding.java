/*
 * Binds the language_rv_layout tree, whose root is a ConstraintLayout. inflate builds the tree and
 * passes its root to bind, which finds four required views by id in a fixed order: clTopBar,
 * ivLanImg, ivLanSelect, then tvLanName. It then hands them to the private constructor. The first
 * view that is absent makes bind throw a NullPointerException naming that id, so a returned
 * binding always has every field set.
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

import com.daldelia.tvremotesonylgpon.R;

public final class LanguageRvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivLanImg;

  @NonNull
  public final ImageView ivLanSelect;

  @NonNull
  public final TextView tvLanName;

  /**
   * Private; bind reaches it only after every view has passed its null check.
   */
  private LanguageRvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivLanImg,
      @NonNull ImageView ivLanSelect, @NonNull TextView tvLanName) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivLanImg = ivLanImg;
    this.ivLanSelect = ivLanSelect;
    this.tvLanName = tvLanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at parent.addView.
   */
  @NonNull
  public static LanguageRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the row's own ConstraintLayout rather than the
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.language_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LanguageRvLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivLanImg;
      ImageView ivLanImg = rootView.findViewById(id);
      if (ivLanImg == null) {
        break missingId;
      }

      id = R.id.ivLanSelect;
      ImageView ivLanSelect = rootView.findViewById(id);
      if (ivLanSelect == null) {
        break missingId;
      }

      id = R.id.tvLanName;
      TextView tvLanName = rootView.findViewById(id);
      if (tvLanName == null) {
        break missingId;
      }

      return new LanguageRvLayoutBinding((ConstraintLayout) rootView, clTopBar, ivLanImg,
          ivLanSelect, tvLanName);
    }
    // id holds the lookup that failed. For example, without tvLanName the message ends in
    // package:id/tvLanName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
