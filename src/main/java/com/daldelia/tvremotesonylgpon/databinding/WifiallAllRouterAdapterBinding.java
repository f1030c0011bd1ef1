/*
 * Holds typed references to the views of the wifiall_all_router_adapter layout, found once by ID.
 * inflate builds the tree and passes it to bind. bind checks llAllText and the four text fields in
 * order, and only when all are present does it call the private constructor. Otherwise it throws,
 * naming the first missing ID.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class WifiallAllRouterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllText;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Private, so every instance comes from bind with all five views checked for null.
   */
  private WifiallAllRouterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllText, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.llAllText = llAllText;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallAllRouterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallAllRouterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens solely in the addView
    // below, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wifiall_all_router_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallAllRouterAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_allText is absent, the break happens with id still set to R.id.ll_allText, and the
      // exception names that entry.
      id = R.id.ll_allText;
      LinearLayout llAllText = rootView.findViewById(id);
      if (llAllText == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs after every lookup has succeeded, so a
      // missing view is reported before a wrong root type.
      return new WifiallAllRouterAdapterBinding((LinearLayout) rootView, llAllText, txt1, txt2,
          txt3, txt4);
    }
    // Reached only through a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
