/*
 * Binds a speed test row layout: a RapidLinearLayout root, also exposed as mainLl, with TextViews
 * dns1, dns2, name, result and status and a LinearLayout tvStatus. Both inflate overloads end in
 * bind, which looks up six ids in the order dns1, dns2, name, result, status, tvStatus. It throws
 * a NullPointerException naming the first id that is absent. Every field is final and non-null
 * once bind returns.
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

import com.fom.rapid.views.RapidLinearLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class SpeedTestAdapterBinding implements ViewBinding {
  @NonNull
  private final RapidLinearLayout rootView;

  @NonNull
  public final TextView dns1;

  @NonNull
  public final TextView dns2;

  @NonNull
  public final RapidLinearLayout mainLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView status;

  /**
   * tvStatus is a LinearLayout; a view of another class under this id throws ClassCastException
   * when it is assigned in bind.
   */
  @NonNull
  public final LinearLayout tvStatus;

  /**
   * Private, so a binding can only be built by bind after all six lookups pass.
   */
  private SpeedTestAdapterBinding(@NonNull RapidLinearLayout rootView, @NonNull TextView dns1,
      @NonNull TextView dns2, @NonNull RapidLinearLayout mainLl, @NonNull TextView name,
      @NonNull TextView result, @NonNull TextView status, @NonNull LinearLayout tvStatus) {
    this.rootView = rootView;
    this.dns1 = dns1;
    this.dns2 = dns2;
    this.mainLl = mainLl;
    this.name = name;
    this.result = result;
    this.status = status;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RapidLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without the layout params a containing list or group would
    // give it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout params but
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.speed_test_adapter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTestAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dns1;
      TextView dns1 = rootView.findViewById(id);
      if (dns1 == null) {
        break missingId;
      }

      id = R.id.dns2;
      TextView dns2 = rootView.findViewById(id);
      if (dns2 == null) {
        break missingId;
      }

      // mainLl is the root cast and needs no null check; a root that is not a RapidLinearLayout
      // throws ClassCastException here, partway through the lookups.
      RapidLinearLayout mainLl = (RapidLinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // status and tvStatus are separate ids with different types, a TextView and a LinearLayout,
      // so they cannot be swapped.
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      LinearLayout tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView appears both as the root and as mainLl, so the two are the same object.
      return new SpeedTestAdapterBinding((RapidLinearLayout) rootView, dns1, dns2, mainLl, name,
          result, status, tvStatus);
    }
    // id holds the id whose lookup broke out; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
