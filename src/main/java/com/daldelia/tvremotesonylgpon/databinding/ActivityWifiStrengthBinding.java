/*
 * Binds the activity_wifi_strength layout to nine typed view fields under a RelativeLayout root.
 * inflate builds the tree and bind resolves each id in turn. The first id that is not found ends
 * the lookup with a NullPointerException, and the private constructor runs only after every view
 * has been found. Instances hold only these references and never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityWifiStrengthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView levelOne;

  @NonNull
  public final TextView levelTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressRl;

  @NonNull
  public final TextView wifiName;

  /**
   * Private, so bind is the only way to create an instance; it assigns without checks because bind
   * has already rejected nulls.
   */
  private ActivityWifiStrengthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull ImageView backMain, @NonNull RelativeLayout header,
      @NonNull ImageView icIcon, @NonNull TextView levelOne, @NonNull TextView levelTwo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressRl,
      @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.header = header;
    this.icIcon = icIcon;
    this.levelOne = levelOne;
    this.levelTwo = levelTwo;
    this.progressBar = progressBar;
    this.progressRl = progressRl;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflater; attaching happens separately through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityWifiStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for nine fixed ids and throws on the first one that is
   * absent; it never returns null.
   */
  @NonNull
  public static ActivityWifiStrengthBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id is reported: if both ic_icon and wifi_name were absent,
      // the error names ic_icon, since the block breaks there first.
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

      id = R.id.ic_icon;
      ImageView icIcon = rootView.findViewById(id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.level_one;
      TextView levelOne = rootView.findViewById(id);
      if (levelOne == null) {
        break missingId;
      }

      id = R.id.level_two;
      TextView levelTwo = rootView.findViewById(id);
      if (levelTwo == null) {
        break missingId;
      }

      // A view with this id that is not a ProgressBar throws ClassCastException at this
      // assignment, because findViewById casts to the declared type.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_rl;
      RelativeLayout progressRl = rootView.findViewById(id);
      if (progressRl == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = rootView.findViewById(id);
      if (wifiName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, so a missing child is reported before a wrong root
      // type would be.
      return new ActivityWifiStrengthBinding((RelativeLayout) rootView, actNameMain, backMain,
          header, icIcon, levelOne, levelTwo, progressBar, progressRl, wifiName);
    }
    // Converts the int id held at the break into its resource name, so the exception text reads as
    // a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
