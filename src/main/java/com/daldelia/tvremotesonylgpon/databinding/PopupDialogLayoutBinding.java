/*
 * Gives callers typed references to the popup dialog layout's animation image, cancel and ok
 * images and message text, so they need no repeated lookups. Both inflate overloads end in bind,
 * and a view that is already inflated can be passed to bind directly. bind looks up each child by
 * resource id in a fixed order and stops at the first id it cannot find, throwing with that id's
 * name. The fields are final, so a binding always refers to the views found when it was built.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class PopupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView diaTxt;

  @NonNull
  public final ImageView ok;

  private PopupDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animation,
      @NonNull ImageView cancel, @NonNull TextView diaTxt, @NonNull ImageView ok) {
    this.rootView = rootView;
    this.animation = animation;
    this.cancel = cancel;
    this.diaTxt = diaTxt;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching because with true the inflater would return the parent,
    // not the layout root that bind expects; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.popup_dialog_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the message names the view that was missing.
    int id;
    missingId: {
      id = R.id.animation;
      ImageView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dia_txt;
      TextView diaTxt = rootView.findViewById(id);
      if (diaTxt == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type passes every lookup and then fails here
      // with ClassCastException.
      return new PopupDialogLayoutBinding((RelativeLayout) rootView, animation, cancel, diaTxt, ok);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
