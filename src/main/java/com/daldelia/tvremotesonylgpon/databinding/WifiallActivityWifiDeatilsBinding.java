/*
 * Gives typed, non-null handles to every view in the wifiall_activity_wifi_deatils layout, so
 * callers look each view up once instead of calling findViewById again and again. Control runs
 * from inflate to bind to the private constructor. inflate builds the view tree from the layout
 * resource. bind finds each required view by ID under that root and stops at the first one absent.
 * Only then are the fields filled. The fields are final and set once, so a binding always points
 * at one view tree; pointing at another tree needs a fresh inflate or bind.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class WifiallActivityWifiDeatilsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object that bind received,
   * cast to RelativeLayout, so it is the top of the tree that holds every field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null: bind only reaches the constructor after every lookup
   * has returned a view, and nothing reassigns these fields afterwards.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout deviceInfo;

  @NonNull
  public final TextView diText;

  @NonNull
  public final LinearLayout lvNetIp;

  @NonNull
  public final LinearLayout lvTitleDeviceIp;

  @NonNull
  public final LinearLayout lvTitleWifiBroadcastAddress;

  @NonNull
  public final LinearLayout lvTitleWifiChannel;

  @NonNull
  public final LinearLayout lvTitleWifiDns1;

  @NonNull
  public final LinearLayout lvTitleWifiDns2;

  @NonNull
  public final LinearLayout lvTitleWifiFrequency;

  @NonNull
  public final LinearLayout lvTitleWifiGateway;

  @NonNull
  public final LinearLayout lvTitleWifiMac;

  @NonNull
  public final LinearLayout lvTitleWifiNetmask;

  /**
   * Its type comes from the androidx ConstraintLayout library rather than android.widget, so the
   * layout must declare that exact class for this ID or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout routerdetails;

  @NonNull
  public final ScrollView scrollmain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvDeviceIp;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvNetIp;

  @NonNull
  public final TextView tvSsid;

  /**
   * Field types must match the view classes the layout declares for their IDs. findViewById is
   * generic, so the cast happens silently when its result is assigned in bind, and a mismatch
   * shows up there as a ClassCastException, not here.
   */
  @NonNull
  public final TextView tvTitleDeviceIp;

  @NonNull
  public final TextView tvTitleDeviceMac;

  @NonNull
  public final TextView tvTitleNetIp;

  @NonNull
  public final TextView tvTitleWifiBroadcastAddress;

  @NonNull
  public final TextView tvTitleWifiChannel;

  @NonNull
  public final TextView tvTitleWifiDns1;

  @NonNull
  public final TextView tvTitleWifiDns2;

  @NonNull
  public final TextView tvTitleWifiFrequency;

  @NonNull
  public final TextView tvTitleWifiGateway;

  @NonNull
  public final TextView tvTitleWifiMac;

  @NonNull
  public final TextView tvTitleWifiNetmask;

  @NonNull
  public final TextView tvWifiBroadcastAddress;

  @NonNull
  public final TextView tvWifiChannel;

  @NonNull
  public final TextView tvWifiDns1;

  @NonNull
  public final TextView tvWifiDns2;

  @NonNull
  public final TextView tvWifiFrequency;

  @NonNull
  public final TextView tvWifiGateway;

  @NonNull
  public final TextView tvWifiMac;

  @NonNull
  public final TextView tvWifiNetmask;

  @NonNull
  public final LinearLayout wifiName;

  @NonNull
  public final ImageView wifiicon;

  @NonNull
  public final TextView wrDetailTxt;

  /**
   * Private so that bind is the only way to create an instance, which keeps every argument checked
   * for null first. The parameter order must match the argument order in bind's return statement,
   * because many parameters share a type and a swap would still compile.
   */
  private WifiallActivityWifiDeatilsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout deviceInfo, @NonNull TextView diText,
      @NonNull LinearLayout lvNetIp, @NonNull LinearLayout lvTitleDeviceIp,
      @NonNull LinearLayout lvTitleWifiBroadcastAddress,
      @NonNull LinearLayout lvTitleWifiChannel, @NonNull LinearLayout lvTitleWifiDns1,
      @NonNull LinearLayout lvTitleWifiDns2, @NonNull LinearLayout lvTitleWifiFrequency,
      @NonNull LinearLayout lvTitleWifiGateway, @NonNull LinearLayout lvTitleWifiMac,
      @NonNull LinearLayout lvTitleWifiNetmask, @NonNull ConstraintLayout routerdetails,
      @NonNull ScrollView scrollmain, @NonNull TextView textView, @NonNull LinearLayout topbar,
      @NonNull TextView tvDeviceIp, @NonNull TextView tvDeviceMac, @NonNull TextView tvNetIp,
      @NonNull TextView tvSsid, @NonNull TextView tvTitleDeviceIp,
      @NonNull TextView tvTitleDeviceMac, @NonNull TextView tvTitleNetIp,
      @NonNull TextView tvTitleWifiBroadcastAddress, @NonNull TextView tvTitleWifiChannel,
      @NonNull TextView tvTitleWifiDns1, @NonNull TextView tvTitleWifiDns2,
      @NonNull TextView tvTitleWifiFrequency, @NonNull TextView tvTitleWifiGateway,
      @NonNull TextView tvTitleWifiMac, @NonNull TextView tvTitleWifiNetmask,
      @NonNull TextView tvWifiBroadcastAddress, @NonNull TextView tvWifiChannel,
      @NonNull TextView tvWifiDns1, @NonNull TextView tvWifiDns2,
      @NonNull TextView tvWifiFrequency, @NonNull TextView tvWifiGateway,
      @NonNull TextView tvWifiMac, @NonNull TextView tvWifiNetmask,
      @NonNull LinearLayout wifiName, @NonNull ImageView wifiicon, @NonNull TextView wrDetailTxt) {
    // Only references are stored, so text or visibility set through these fields changes the views
    // in the live tree directly.
    this.rootView = rootView;
    this.back = back;
    this.deviceInfo = deviceInfo;
    this.diText = diText;
    this.lvNetIp = lvNetIp;
    this.lvTitleDeviceIp = lvTitleDeviceIp;
    this.lvTitleWifiBroadcastAddress = lvTitleWifiBroadcastAddress;
    this.lvTitleWifiChannel = lvTitleWifiChannel;
    this.lvTitleWifiDns1 = lvTitleWifiDns1;
    this.lvTitleWifiDns2 = lvTitleWifiDns2;
    this.lvTitleWifiFrequency = lvTitleWifiFrequency;
    this.lvTitleWifiGateway = lvTitleWifiGateway;
    this.lvTitleWifiMac = lvTitleWifiMac;
    this.lvTitleWifiNetmask = lvTitleWifiNetmask;
    this.routerdetails = routerdetails;
    this.scrollmain = scrollmain;
    this.textView = textView;
    this.topbar = topbar;
    this.tvDeviceIp = tvDeviceIp;
    this.tvDeviceMac = tvDeviceMac;
    this.tvNetIp = tvNetIp;
    this.tvSsid = tvSsid;
    this.tvTitleDeviceIp = tvTitleDeviceIp;
    this.tvTitleDeviceMac = tvTitleDeviceMac;
    this.tvTitleNetIp = tvTitleNetIp;
    this.tvTitleWifiBroadcastAddress = tvTitleWifiBroadcastAddress;
    this.tvTitleWifiChannel = tvTitleWifiChannel;
    this.tvTitleWifiDns1 = tvTitleWifiDns1;
    this.tvTitleWifiDns2 = tvTitleWifiDns2;
    this.tvTitleWifiFrequency = tvTitleWifiFrequency;
    this.tvTitleWifiGateway = tvTitleWifiGateway;
    this.tvTitleWifiMac = tvTitleWifiMac;
    this.tvTitleWifiNetmask = tvTitleWifiNetmask;
    this.tvWifiBroadcastAddress = tvWifiBroadcastAddress;
    this.tvWifiChannel = tvWifiChannel;
    this.tvWifiDns1 = tvWifiDns1;
    this.tvWifiDns2 = tvWifiDns2;
    this.tvWifiFrequency = tvWifiFrequency;
    this.tvWifiGateway = tvWifiGateway;
    this.tvWifiMac = tvWifiMac;
    this.tvWifiNetmask = tvWifiNetmask;
    this.wifiName = wifiName;
    this.wifiicon = wifiicon;
    this.wrDetailTxt = wrDetailTxt;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static WifiallActivityWifiDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static WifiallActivityWifiDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent, when given, only supplies layout
    // params for the root. Attaching is left to the addView call below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.wifiall_activity_wifi_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, never the parent, so sibling views already in the parent
    // cannot be picked up even after attaching.
    return bind(root);
  }

  /**
   * Usable on a view tree inflated elsewhere, as long as its root is a RelativeLayout and every ID
   * below appears in its subtree. findViewById also checks the root itself.
   */
  @NonNull
  public static WifiallActivityWifiDeatilsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed.
    int id;
    // A break out of this block skips the return and falls through to the throw at the end, so a
    // single error path serves every lookup.
    missingId: {
      id = R.id.back;
      // Lookups run in a fixed order, and the first missing ID ends the method. IDs later in the
      // order are not checked in that call.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Each step first stores the ID it is about to look up. For example, if back and device_info
      // are found but di_text is not, id still holds R.id.di_text when the break fires, and the
      // error names di_text.
      id = R.id.device_info;
      LinearLayout deviceInfo = rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.di_text;
      TextView diText = rootView.findViewById(id);
      if (diText == null) {
        break missingId;
      }

      id = R.id.lv_net_ip;
      LinearLayout lvNetIp = rootView.findViewById(id);
      if (lvNetIp == null) {
        break missingId;
      }

      id = R.id.lv_title_device_ip;
      LinearLayout lvTitleDeviceIp = rootView.findViewById(id);
      if (lvTitleDeviceIp == null) {
        break missingId;
      }

      id = R.id.lv_title_wifi_broadcast_address;
      LinearLayout lvTitleWifiBroadcastAddress = rootView.findViewById(id);
      if (lvTitleWifiBroadcastAddress == null) {
        break missingId;
      }

      id = R.id.lv_title_wifi_channel;
      LinearLayout lvTitleWifiChannel = rootView.findViewById(id);
      if (lvTitleWifiChannel == null) {
        break missingId;
      }

      id = R.id.lv_title_wifi_dns1;
      LinearLayout lvTitleWifiDns1 = rootView.findViewById(id);
      if (lvTitleWifiDns1 == null) {
        break missingId;
      }

      id = R.id.lv_title_wifi_dns2;
      LinearLayout lvTitleWifiDns2 = rootView.findViewById(id);
      if (lvTitleWifiDns2 == null) {
        break missingId;
      }

      id = R.id.lv_title_wifi_frequency;
      LinearLayout lvTitleWifiFrequency = rootView.findViewById(id);
      if (lvTitleWifiFrequency == null) {
        break missingId;
      }

      id = R.id.lv_title_wifi_gateway;
      LinearLayout lvTitleWifiGateway = rootView.findViewById(id);
      if (lvTitleWifiGateway == null) {
        break missingId;
      }

      id = R.id.lv_title_wifi_mac;
      LinearLayout lvTitleWifiMac = rootView.findViewById(id);
      if (lvTitleWifiMac == null) {
        break missingId;
      }

      id = R.id.lv_title_wifi_netmask;
      LinearLayout lvTitleWifiNetmask = rootView.findViewById(id);
      if (lvTitleWifiNetmask == null) {
        break missingId;
      }

      // Both the ID and the expected class matter here: a view with this ID that is not a
      // ConstraintLayout fails the implicit cast instead of reaching the null check.
      id = R.id.routerdetails;
      ConstraintLayout routerdetails = rootView.findViewById(id);
      if (routerdetails == null) {
        break missingId;
      }

      id = R.id.scrollmain;
      ScrollView scrollmain = rootView.findViewById(id);
      if (scrollmain == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_device_ip;
      TextView tvDeviceIp = rootView.findViewById(id);
      if (tvDeviceIp == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = rootView.findViewById(id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_net_ip;
      TextView tvNetIp = rootView.findViewById(id);
      if (tvNetIp == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = rootView.findViewById(id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tv_title_device_ip;
      TextView tvTitleDeviceIp = rootView.findViewById(id);
      if (tvTitleDeviceIp == null) {
        break missingId;
      }

      id = R.id.tv_title_device_mac;
      TextView tvTitleDeviceMac = rootView.findViewById(id);
      if (tvTitleDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_title_net_ip;
      TextView tvTitleNetIp = rootView.findViewById(id);
      if (tvTitleNetIp == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi_broadcast_address;
      TextView tvTitleWifiBroadcastAddress = rootView.findViewById(id);
      if (tvTitleWifiBroadcastAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi_channel;
      TextView tvTitleWifiChannel = rootView.findViewById(id);
      if (tvTitleWifiChannel == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi_dns1;
      TextView tvTitleWifiDns1 = rootView.findViewById(id);
      if (tvTitleWifiDns1 == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi_dns2;
      TextView tvTitleWifiDns2 = rootView.findViewById(id);
      if (tvTitleWifiDns2 == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi_frequency;
      TextView tvTitleWifiFrequency = rootView.findViewById(id);
      if (tvTitleWifiFrequency == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi_gateway;
      TextView tvTitleWifiGateway = rootView.findViewById(id);
      if (tvTitleWifiGateway == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi_mac;
      TextView tvTitleWifiMac = rootView.findViewById(id);
      if (tvTitleWifiMac == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi_netmask;
      TextView tvTitleWifiNetmask = rootView.findViewById(id);
      if (tvTitleWifiNetmask == null) {
        break missingId;
      }

      id = R.id.tv_wifi_broadcast_address;
      TextView tvWifiBroadcastAddress = rootView.findViewById(id);
      if (tvWifiBroadcastAddress == null) {
        break missingId;
      }

      id = R.id.tv_wifi_channel;
      TextView tvWifiChannel = rootView.findViewById(id);
      if (tvWifiChannel == null) {
        break missingId;
      }

      id = R.id.tv_wifi_dns1;
      TextView tvWifiDns1 = rootView.findViewById(id);
      if (tvWifiDns1 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_dns2;
      TextView tvWifiDns2 = rootView.findViewById(id);
      if (tvWifiDns2 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_frequency;
      TextView tvWifiFrequency = rootView.findViewById(id);
      if (tvWifiFrequency == null) {
        break missingId;
      }

      id = R.id.tv_wifi_gateway;
      TextView tvWifiGateway = rootView.findViewById(id);
      if (tvWifiGateway == null) {
        break missingId;
      }

      id = R.id.tv_wifi_mac;
      TextView tvWifiMac = rootView.findViewById(id);
      if (tvWifiMac == null) {
        break missingId;
      }

      id = R.id.tv_wifi_netmask;
      TextView tvWifiNetmask = rootView.findViewById(id);
      if (tvWifiNetmask == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      LinearLayout wifiName = rootView.findViewById(id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifiicon;
      ImageView wifiicon = rootView.findViewById(id);
      if (wifiicon == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view exists under root.
      id = R.id.wr_detail_txt;
      TextView wrDetailTxt = rootView.findViewById(id);
      if (wrDetailTxt == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups. A root that is not a RelativeLayout
      // therefore throws a ClassCastException here, and only when no view is missing.
      return new WifiallActivityWifiDeatilsBinding((RelativeLayout) rootView, back, deviceInfo,
          diText, lvNetIp, lvTitleDeviceIp, lvTitleWifiBroadcastAddress, lvTitleWifiChannel,
          lvTitleWifiDns1, lvTitleWifiDns2, lvTitleWifiFrequency, lvTitleWifiGateway, lvTitleWifiMac,
          lvTitleWifiNetmask, routerdetails, scrollmain, textView, topbar, tvDeviceIp, tvDeviceMac,
          tvNetIp, tvSsid, tvTitleDeviceIp, tvTitleDeviceMac, tvTitleNetIp,
          tvTitleWifiBroadcastAddress, tvTitleWifiChannel, tvTitleWifiDns1, tvTitleWifiDns2,
          tvTitleWifiFrequency, tvTitleWifiGateway, tvTitleWifiMac, tvTitleWifiNetmask,
          tvWifiBroadcastAddress, tvWifiChannel, tvWifiDns1, tvWifiDns2, tvWifiFrequency,
          tvWifiGateway, tvWifiMac, tvWifiNetmask, wifiName, wifiicon, wrDetailTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // the resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
