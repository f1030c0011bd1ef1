/*
 * Binds one router list entry layout: a RelativeLayout root holding four text views, deviceName,
 * ipAddress, macAddress and vendorName. The root is also exposed as the field mainRl. bind finds
 * the four texts by id in that order and throws a NullPointerException naming the first one
 * missing. Passing a parent with attachToParent false gives the row layout params from that parent
 * without adding it, and the caller decides when to add it.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class RouterListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView vendorName;

  private RouterListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView ipAddress, @NonNull TextView macAddress,
      @NonNull RelativeLayout mainRl, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.ipAddress = ipAddress;
    this.macAddress = macAddress;
    this.mainRl = mainRl;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container layout params, which can differ from inflating
    // against the real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.router_list_layout, parent, false);
    if (attachToParent) {
      // Only used when attaching right away; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order device_name, ip_address, mac_address, vendor_name; the first null ends
      // the block.
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TextView ipAddress = rootView.findViewById(id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = rootView.findViewById(id);
      if (macAddress == null) {
        break missingId;
      }

      // mainRl is the root cast, not a lookup, so it cannot fail the null test; it leaves id at
      // R.id.mac_address, which is harmless because nothing here breaks.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.vendor_name;
      TextView vendorName = rootView.findViewById(id);
      if (vendorName == null) {
        break missingId;
      }

      // rootView fills both the root and mainRl, so getRoot() and mainRl are the same object.
      return new RouterListLayoutBinding((RelativeLayout) rootView, deviceName, ipAddress,
          macAddress, mainRl, vendorName);
    }
    // getResourceName turns the id number left by the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
