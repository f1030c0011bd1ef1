/*
 * Gives typed access to the progress layout's loader image and its text under a RapidLinearLayout
 * root. Both inflate overloads lead to bind, which looks up pLoader and then pText and throws a
 * NullPointerException naming the first one not found.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidLinearLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RapidLinearLayout rootView;

  @NonNull
  public final ImageView pLoader;

  @NonNull
  public final TextView pText;

  private ProgressLayoutBinding(@NonNull RapidLinearLayout rootView, @NonNull ImageView pLoader,
      @NonNull TextView pText) {
    this.rootView = rootView;
    this.pLoader = pLoader;
    this.pText = pText;
  }

  @Override
  @NonNull
  public RapidLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order only shapes the error: if both views are missing, pLoader is the one reported.
      id = R.id.pLoader;
      ImageView pLoader = rootView.findViewById(id);
      if (pLoader == null) {
        break missingId;
      }

      id = R.id.pText;
      TextView pText = rootView.findViewById(id);
      if (pText == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root of the wrong type passes them and then
      // fails here with ClassCastException.
      return new ProgressLayoutBinding((RapidLinearLayout) rootView, pLoader, pText);
    }
    // id still holds the id of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
