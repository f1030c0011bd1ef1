/*
 * Binds the activity_device_list layout, whose root is a plain RelativeLayout and whose required
 * views are a title, a back image, a header, a progress bar and a RecyclerView. inflate creates
 * the tree and hands its root to bind. bind resolves the five views by id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Named recycleview after its id. The binding holds only the view reference and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleview;

  private ActivityDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull ImageView backMain, @NonNull RelativeLayout header,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.header = header;
    this.progressBar = progressBar;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false gives the root layout params from parent, and
    // leaves the adding to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Because this runs before bind, a
      // failed bind leaves the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actName_main;
      TextView actNameMain = rootView.findViewById(id);
      if (actNameMain == null) {
        break missingId;
      }

      id = R.id.back_main;
      ImageView backMain = rootView.findViewById(id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Example: with actName_main, back_main and header present but progress_bar absent, the
      // message names progress_bar and recycleview is never looked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityDeviceListBinding((RelativeLayout) rootView, actNameMain, backMain, header,
          progressBar, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
