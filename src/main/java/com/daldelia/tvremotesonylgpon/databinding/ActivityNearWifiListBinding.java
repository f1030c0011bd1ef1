/*
 * Binds the nearby Wi-Fi list screen by collecting seven required children of a RelativeLayout
 * root into final fields. Callers inflate the layout or pass an existing tree, and both paths end
 * in bind. Because bind throws before construction when any child is absent, every field of a
 * built object refers to a found view. getRoot returns the very root that was passed in.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityNearWifiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView wifiRv;

  private ActivityNearWifiListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull FrameLayout adViewContainer,
      @NonNull ImageView backMain, @NonNull RelativeLayout header, @NonNull LinearLayout layADs,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView wifiRv) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.adViewContainer = adViewContainer;
    this.backMain = backMain;
    this.header = header;
    this.layADs = layADs;
    this.progressBar = progressBar;
    this.wifiRv = wifiRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate hand back the RelativeLayout itself so bind can cast it.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_near_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearWifiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For a layout lacking both
    // progress_bar and wifi_rv, id is left at progress_bar and wifi_rv is never searched.
    missingId: {
      id = R.id.actName_main;
      TextView actNameMain = rootView.findViewById(id);
      if (actNameMain == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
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

      id = R.id.layADs;
      LinearLayout layADs = rootView.findViewById(id);
      if (layADs == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wifi_rv;
      RecyclerView wifiRv = rootView.findViewById(id);
      if (wifiRv == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a non-RelativeLayout root with
      // every child present still fails, with ClassCastException.
      return new ActivityNearWifiListBinding((RelativeLayout) rootView, actNameMain, adViewContainer,
          backMain, header, layADs, progressBar, wifiRv);
    }
    // getResourceName turns the numeric id into its package:id/name form, which ends in
    // id/progress_bar in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
