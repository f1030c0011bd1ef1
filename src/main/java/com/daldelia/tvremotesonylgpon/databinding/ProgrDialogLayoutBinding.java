/*
 * Binds the progress dialog layout, whose root is a RapidLinearLayout, to typed fields for that
 * root and its status text. Both inflate overloads end in bind, which finds status by id and
 * throws, naming the id, if it is absent.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidLinearLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class ProgrDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RapidLinearLayout rootView;

  @NonNull
  public final RapidLinearLayout mainLl;

  @NonNull
  public final TextView status;

  private ProgrDialogLayoutBinding(@NonNull RapidLinearLayout rootView,
      @NonNull RapidLinearLayout mainLl, @NonNull TextView status) {
    this.rootView = rootView;
    this.mainLl = mainLl;
    this.status = status;
  }

  @Override
  @NonNull
  public RapidLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgrDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgrDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; any adding happens below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.progr_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgrDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainLl is the root itself, not a lookup, so it can never be missing and needs no null
      // check; mainLl and getRoot() return the same object.
      RapidLinearLayout mainLl = (RapidLinearLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at the cast above, before status is
      // looked up.
      return new ProgrDialogLayoutBinding((RapidLinearLayout) rootView, mainLl, status);
    }
    // Only reached by a break, so id is always R.id.status, the one lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
