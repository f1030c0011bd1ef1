/*
 * Binds the activity_connect layout to typed view references. The three-argument inflate builds
 * the tree from the layout resource, and the one-argument form calls it with no parent and no
 * attach. bind resolves four child views by id and wraps them with the root in a binding whose
 * fields never change, and it can also be called on a tree that is already inflated. If a lookup
 * fails, bind throws a NullPointerException that names the id, so a caller never gets a partly
 * filled binding.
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

import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView connectionTitle;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout start;

  private ActivityConnectBinding(@NonNull RapidRelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView connectionTitle, @NonNull TextView msg, @NonNull RelativeLayout start) {
    this.rootView = rootView;
    this.close = close;
    this.connectionTitle = connectionTitle;
    this.msg = msg;
    this.start = start;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a null parent with attachToParent false gives a detached root
    // without those params.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.connection_title;
      TextView connectionTitle = rootView.findViewById(id);
      if (connectionTitle == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.start;
      RelativeLayout start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RapidRelativeLayout. Any other root
      // type raises ClassCastException here, and only after all four lookups have succeeded.
      return new ActivityConnectBinding((RapidRelativeLayout) rootView, close, connectionTitle, msg,
          start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
