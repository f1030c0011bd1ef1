/*
 * Holds typed references to the views of the activity_ntmvraoatan_router_details layout, so
 * callers can reach them without their own lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind finds each required view by id in a fixed order, then either
 * builds an instance from all of them or throws, naming the first id it did not find. An instance
 * only stores the references and sets no text, so every field points into the one view tree
 * returned by getRoot.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityNtmvraoatanRouterDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to RelativeLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor; because bind constructs only after
   * every lookup returned non-null, none of them is null on a live instance.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bbssid;

  @NonNull
  public final TextView dhcpServer;

  @NonNull
  public final TextView externalIP;

  @NonNull
  public final TextView gatewayIP;

  @NonNull
  public final TextView ipv6;

  @NonNull
  public final TextView leaseTime2;

  @NonNull
  public final TextView linkSpeed2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoRey;

  @NonNull
  public final ImageView logotext;

  /**
   * lvBbssid, bbssid and tvBbssid are three distinct views found under the ids lv_bbssid, bbssid
   * and tv_bbssid; removing any one of them from the layout makes bind fail.
   */
  @NonNull
  public final LinearLayout lvBbssid;

  @NonNull
  public final LinearLayout lvDhcpServer;

  @NonNull
  public final LinearLayout lvExternalIP;

  @NonNull
  public final LinearLayout lvGatewayIP;

  @NonNull
  public final LinearLayout lvIpv6;

  @NonNull
  public final LinearLayout lvLeaseTime;

  @NonNull
  public final LinearLayout lvLinkSpeed;

  @NonNull
  public final LinearLayout lvNetMask;

  @NonNull
  public final LinearLayout lvPhoneIP;

  @NonNull
  public final LinearLayout lvSsid;

  @NonNull
  public final LinearLayout lvVendorName;

  @NonNull
  public final TextView netMask;

  @NonNull
  public final TextView phoneIP;

  @NonNull
  public final TextView riText;

  @NonNull
  public final TextView routerVendor;

  @NonNull
  public final ConstraintLayout routerinfo;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvBbssid;

  @NonNull
  public final TextView tvDhcpServer;

  @NonNull
  public final TextView tvExternalIP;

  @NonNull
  public final TextView tvGatewayIP;

  @NonNull
  public final TextView tvIpv6;

  @NonNull
  public final TextView tvLeaseTime;

  @NonNull
  public final TextView tvLinkSpeed;

  @NonNull
  public final TextView tvNetMask;

  @NonNull
  public final TextView tvPhoneIP;

  @NonNull
  public final TextView tvRouterVendor;

  @NonNull
  public final TextView tvSsid;

  /**
   * Private so that instances come only from bind. The parameter order must match the argument
   * order of bind's single constructor call: many neighbouring parameters share a type, so a swap
   * would still compile and bind the wrong views.
   */
  private ActivityNtmvraoatanRouterDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView bbssid, @NonNull TextView dhcpServer,
      @NonNull TextView externalIP, @NonNull TextView gatewayIP, @NonNull TextView ipv6,
      @NonNull TextView leaseTime2, @NonNull TextView linkSpeed2, @NonNull ImageView logo,
      @NonNull RelativeLayout logoRey, @NonNull ImageView logotext, @NonNull LinearLayout lvBbssid,
      @NonNull LinearLayout lvDhcpServer, @NonNull LinearLayout lvExternalIP,
      @NonNull LinearLayout lvGatewayIP, @NonNull LinearLayout lvIpv6,
      @NonNull LinearLayout lvLeaseTime, @NonNull LinearLayout lvLinkSpeed,
      @NonNull LinearLayout lvNetMask, @NonNull LinearLayout lvPhoneIP,
      @NonNull LinearLayout lvSsid, @NonNull LinearLayout lvVendorName, @NonNull TextView netMask,
      @NonNull TextView phoneIP, @NonNull TextView riText, @NonNull TextView routerVendor,
      @NonNull ConstraintLayout routerinfo, @NonNull TextView ssid, @NonNull TextView textView,
      @NonNull LinearLayout topbar, @NonNull TextView tvBbssid, @NonNull TextView tvDhcpServer,
      @NonNull TextView tvExternalIP, @NonNull TextView tvGatewayIP, @NonNull TextView tvIpv6,
      @NonNull TextView tvLeaseTime, @NonNull TextView tvLinkSpeed, @NonNull TextView tvNetMask,
      @NonNull TextView tvPhoneIP, @NonNull TextView tvRouterVendor, @NonNull TextView tvSsid) {
    // Assignments only; no view is read or changed while binding.
    this.rootView = rootView;
    this.back = back;
    this.bbssid = bbssid;
    this.dhcpServer = dhcpServer;
    this.externalIP = externalIP;
    this.gatewayIP = gatewayIP;
    this.ipv6 = ipv6;
    this.leaseTime2 = leaseTime2;
    this.linkSpeed2 = linkSpeed2;
    this.logo = logo;
    this.logoRey = logoRey;
    this.logotext = logotext;
    this.lvBbssid = lvBbssid;
    this.lvDhcpServer = lvDhcpServer;
    this.lvExternalIP = lvExternalIP;
    this.lvGatewayIP = lvGatewayIP;
    this.lvIpv6 = lvIpv6;
    this.lvLeaseTime = lvLeaseTime;
    this.lvLinkSpeed = lvLinkSpeed;
    this.lvNetMask = lvNetMask;
    this.lvPhoneIP = lvPhoneIP;
    this.lvSsid = lvSsid;
    this.lvVendorName = lvVendorName;
    this.netMask = netMask;
    this.phoneIP = phoneIP;
    this.riText = riText;
    this.routerVendor = routerVendor;
    this.routerinfo = routerinfo;
    this.ssid = ssid;
    this.textView = textView;
    this.topbar = topbar;
    this.tvBbssid = tvBbssid;
    this.tvDhcpServer = tvDhcpServer;
    this.tvExternalIP = tvExternalIP;
    this.tvGatewayIP = tvGatewayIP;
    this.tvIpv6 = tvIpv6;
    this.tvLeaseTime = tvLeaseTime;
    this.tvLinkSpeed = tvLinkSpeed;
    this.tvNetMask = tvNetMask;
    this.tvPhoneIP = tvPhoneIP;
    this.tvRouterVendor = tvRouterVendor;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNtmvraoatanRouterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNtmvraoatanRouterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to. It still uses
    // parent to build the root's layout params, and it returns the layout root itself rather than
    // parent; the explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_ntmvraoatan_router_details, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new layout root, not parent, so its lookups and its RelativeLayout cast
    // apply to this layout alone.
    return bind(root);
  }

  @NonNull
  public static ActivityNtmvraoatanRouterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block is a single exit. Each failed lookup breaks out with id still holding the
    // id that was searched for, and only the return at the block's end avoids the throw after it.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      // Lookups run in this fixed order: if both logo and tv_ssid were absent, the exception would
      // name logo, because logo is checked first.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bbssid;
      TextView bbssid = rootView.findViewById(id);
      if (bbssid == null) {
        break missingId;
      }

      id = R.id.dhcp_server;
      TextView dhcpServer = rootView.findViewById(id);
      if (dhcpServer == null) {
        break missingId;
      }

      id = R.id.externalIP;
      TextView externalIP = rootView.findViewById(id);
      if (externalIP == null) {
        break missingId;
      }

      id = R.id.gatewayIP;
      TextView gatewayIP = rootView.findViewById(id);
      if (gatewayIP == null) {
        break missingId;
      }

      id = R.id.ipv6;
      TextView ipv6 = rootView.findViewById(id);
      if (ipv6 == null) {
        break missingId;
      }

      id = R.id.leaseTime2;
      TextView leaseTime2 = rootView.findViewById(id);
      if (leaseTime2 == null) {
        break missingId;
      }

      id = R.id.linkSpeed2;
      TextView linkSpeed2 = rootView.findViewById(id);
      if (linkSpeed2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // logoRey is typed as RelativeLayout here; if the layout declared that id on another view
      // class, this assignment would fail with a ClassCastException instead of taking the
      // missing-view path.
      id = R.id.logoRey;
      RelativeLayout logoRey = rootView.findViewById(id);
      if (logoRey == null) {
        break missingId;
      }

      id = R.id.logotext;
      ImageView logotext = rootView.findViewById(id);
      if (logotext == null) {
        break missingId;
      }

      id = R.id.lv_bbssid;
      LinearLayout lvBbssid = rootView.findViewById(id);
      if (lvBbssid == null) {
        break missingId;
      }

      id = R.id.lv_dhcp_server;
      LinearLayout lvDhcpServer = rootView.findViewById(id);
      if (lvDhcpServer == null) {
        break missingId;
      }

      id = R.id.lv_externalIP;
      LinearLayout lvExternalIP = rootView.findViewById(id);
      if (lvExternalIP == null) {
        break missingId;
      }

      id = R.id.lv_gatewayIP;
      LinearLayout lvGatewayIP = rootView.findViewById(id);
      if (lvGatewayIP == null) {
        break missingId;
      }

      id = R.id.lv_ipv6;
      LinearLayout lvIpv6 = rootView.findViewById(id);
      if (lvIpv6 == null) {
        break missingId;
      }

      id = R.id.lv_leaseTime;
      LinearLayout lvLeaseTime = rootView.findViewById(id);
      if (lvLeaseTime == null) {
        break missingId;
      }

      id = R.id.lv_linkSpeed;
      LinearLayout lvLinkSpeed = rootView.findViewById(id);
      if (lvLinkSpeed == null) {
        break missingId;
      }

      id = R.id.lv_netMask;
      LinearLayout lvNetMask = rootView.findViewById(id);
      if (lvNetMask == null) {
        break missingId;
      }

      id = R.id.lv_phoneIP;
      LinearLayout lvPhoneIP = rootView.findViewById(id);
      if (lvPhoneIP == null) {
        break missingId;
      }

      id = R.id.lv_ssid;
      LinearLayout lvSsid = rootView.findViewById(id);
      if (lvSsid == null) {
        break missingId;
      }

      id = R.id.lv_vendor_name;
      LinearLayout lvVendorName = rootView.findViewById(id);
      if (lvVendorName == null) {
        break missingId;
      }

      id = R.id.netMask;
      TextView netMask = rootView.findViewById(id);
      if (netMask == null) {
        break missingId;
      }

      id = R.id.phoneIP;
      TextView phoneIP = rootView.findViewById(id);
      if (phoneIP == null) {
        break missingId;
      }

      id = R.id.ri_text;
      TextView riText = rootView.findViewById(id);
      if (riText == null) {
        break missingId;
      }

      id = R.id.routerVendor;
      TextView routerVendor = rootView.findViewById(id);
      if (routerVendor == null) {
        break missingId;
      }

      id = R.id.routerinfo;
      ConstraintLayout routerinfo = rootView.findViewById(id);
      if (routerinfo == null) {
        break missingId;
      }

      id = R.id.ssid;
      TextView ssid = rootView.findViewById(id);
      if (ssid == null) {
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

      id = R.id.tv_bbssid;
      TextView tvBbssid = rootView.findViewById(id);
      if (tvBbssid == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_server;
      TextView tvDhcpServer = rootView.findViewById(id);
      if (tvDhcpServer == null) {
        break missingId;
      }

      id = R.id.tv_externalIP;
      TextView tvExternalIP = rootView.findViewById(id);
      if (tvExternalIP == null) {
        break missingId;
      }

      id = R.id.tv_gatewayIP;
      TextView tvGatewayIP = rootView.findViewById(id);
      if (tvGatewayIP == null) {
        break missingId;
      }

      id = R.id.tv_ipv6;
      TextView tvIpv6 = rootView.findViewById(id);
      if (tvIpv6 == null) {
        break missingId;
      }

      id = R.id.tv_leaseTime;
      TextView tvLeaseTime = rootView.findViewById(id);
      if (tvLeaseTime == null) {
        break missingId;
      }

      id = R.id.tv_linkSpeed;
      TextView tvLinkSpeed = rootView.findViewById(id);
      if (tvLinkSpeed == null) {
        break missingId;
      }

      id = R.id.tv_netMask;
      TextView tvNetMask = rootView.findViewById(id);
      if (tvNetMask == null) {
        break missingId;
      }

      id = R.id.tv_phoneIP;
      TextView tvPhoneIP = rootView.findViewById(id);
      if (tvPhoneIP == null) {
        break missingId;
      }

      id = R.id.tv_routerVendor;
      TextView tvRouterVendor = rootView.findViewById(id);
      if (tvRouterVendor == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = rootView.findViewById(id);
      if (tvSsid == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout, which the missing-view message
      // does not cover.
      return new ActivityNtmvraoatanRouterDetailsBinding((RelativeLayout) rootView, back, bbssid,
          dhcpServer, externalIP, gatewayIP, ipv6, leaseTime2, linkSpeed2, logo, logoRey, logotext,
          lvBbssid, lvDhcpServer, lvExternalIP, lvGatewayIP, lvIpv6, lvLeaseTime, lvLinkSpeed,
          lvNetMask, lvPhoneIP, lvSsid, lvVendorName, netMask, phoneIP, riText, routerVendor,
          routerinfo, ssid, textView, topbar, tvBbssid, tvDhcpServer, tvExternalIP, tvGatewayIP,
          tvIpv6, tvLeaseTime, tvLinkSpeed, tvNetMask, tvPhoneIP, tvRouterVendor, tvSsid);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reports
    // the id as declared in the resources rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
