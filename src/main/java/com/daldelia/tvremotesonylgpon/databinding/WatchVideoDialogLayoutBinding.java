/*
 * Wraps the watch_video_dialog_layout tree in a holder exposing its footer, two ImageViews and
 * three TextViews. inflate builds the tree and hands it to bind. bind checks each required child
 * in turn and either returns a holder or throws NullPointerException carrying the resource name of
 * the first child not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class WatchVideoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Same object as the root returned by getRoot(); bind assigns it from rootView rather than from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final ImageView noThanks;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvnoThanks;

  @NonNull
  public final TextView tvwatchVideo;

  @NonNull
  public final ImageView watchVideo;

  private WatchVideoDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout footer, @NonNull RelativeLayout mainLl,
      @NonNull ImageView noThanks, @NonNull TextView title, @NonNull TextView tvnoThanks,
      @NonNull TextView tvwatchVideo, @NonNull ImageView watchVideo) {
    this.rootView = rootView;
    this.footer = footer;
    this.mainLl = mainLl;
    this.noThanks = noThanks;
    this.title = title;
    this.tvnoThanks = tvnoThanks;
    this.tvwatchVideo = tvwatchVideo;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchVideoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchVideoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets its layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.watch_video_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchVideoDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the labeled block it names
    // exactly the child that was missing.
    int id;
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // The root view is its own mainLl, so no findViewById is done; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout mainLl = (RelativeLayout) rootView;

      id = R.id.noThanks;
      ImageView noThanks = rootView.findViewById(id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvnoThanks;
      TextView tvnoThanks = rootView.findViewById(id);
      if (tvnoThanks == null) {
        break missingId;
      }

      id = R.id.tvwatchVideo;
      TextView tvwatchVideo = rootView.findViewById(id);
      if (tvwatchVideo == null) {
        break missingId;
      }

      id = R.id.watchVideo;
      ImageView watchVideo = rootView.findViewById(id);
      if (watchVideo == null) {
        break missingId;
      }

      return new WatchVideoDialogLayoutBinding((RelativeLayout) rootView, footer, mainLl, noThanks,
          title, tvnoThanks, tvwatchVideo, watchVideo);
    }
    // Reached only by a break; getResourceName turns the numeric id into a package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
