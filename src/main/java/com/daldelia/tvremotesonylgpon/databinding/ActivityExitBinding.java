/*
 * Binds the activity_exit layout, whose only required child is a Button with id exit under a
 * RelativeLayout root. inflate creates the tree and bind wraps it, throwing a NullPointerException
 * that names exit if the button is absent.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button exit;

  private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull Button exit) {
    this.rootView = rootView;
    this.exit = exit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exit;
      // A view with this id that is not a Button fails the typed assignment with
      // ClassCastException.
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type raises ClassCastException.
      return new ActivityExitBinding((RelativeLayout) rootView, exit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
