/*
 * Binds the wifiall_activity_main tree, whose root is a RapidRelativeLayout, to a holder with one
 * field per required child. The children are a title TextView, thirteen ImageViews, a
 * RapidRelativeLayout header, and two RelativeLayout containers plus a ConstraintLayout. inflate
 * produces the tree and calls bind, which performs eighteen findViewById lookups in a fixed order.
 * The first lookup to return null ends the labeled block, and the method throws
 * NullPointerException with that id's resource name.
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

import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class WifiallActivityMainBinding implements ViewBinding {
  /**
   * Typed as the library's RapidRelativeLayout, so bind's cast fails with ClassCastException if
   * the layout root is changed to another class.
   */
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnLanguage;

  @NonNull
  public final ImageView btnRouterDetails;

  @NonNull
  public final ImageView btnRouterPassword;

  @NonNull
  public final ImageView btnWiFi;

  @NonNull
  public final ImageView btnWifiDetailsRouterDetails;

  @NonNull
  public final ImageView btnWifiSpeed;

  @NonNull
  public final ImageView deviceList;

  @NonNull
  public final RapidRelativeLayout header;

  @NonNull
  public final ImageView nearWifiList;

  @NonNull
  public final ImageView netUsePerDay;

  @NonNull
  public final ImageView routerAdmin;

  @NonNull
  public final RelativeLayout routerSettingCl;

  @NonNull
  public final ConstraintLayout settingCl;

  @NonNull
  public final RelativeLayout wifiSettingCl;

  @NonNull
  public final ImageView wifiStrength;

  private WifiallActivityMainBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull ImageView backMain, @NonNull ImageView btnHelp,
      @NonNull ImageView btnLanguage, @NonNull ImageView btnRouterDetails,
      @NonNull ImageView btnRouterPassword, @NonNull ImageView btnWiFi,
      @NonNull ImageView btnWifiDetailsRouterDetails, @NonNull ImageView btnWifiSpeed,
      @NonNull ImageView deviceList, @NonNull RapidRelativeLayout header,
      @NonNull ImageView nearWifiList, @NonNull ImageView netUsePerDay,
      @NonNull ImageView routerAdmin, @NonNull RelativeLayout routerSettingCl,
      @NonNull ConstraintLayout settingCl, @NonNull RelativeLayout wifiSettingCl,
      @NonNull ImageView wifiStrength) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.btnHelp = btnHelp;
    this.btnLanguage = btnLanguage;
    this.btnRouterDetails = btnRouterDetails;
    this.btnRouterPassword = btnRouterPassword;
    this.btnWiFi = btnWiFi;
    this.btnWifiDetailsRouterDetails = btnWifiDetailsRouterDetails;
    this.btnWifiSpeed = btnWifiSpeed;
    this.deviceList = deviceList;
    this.header = header;
    this.nearWifiList = nearWifiList;
    this.netUsePerDay = netUsePerDay;
    this.routerAdmin = routerAdmin;
    this.routerSettingCl = routerSettingCl;
    this.settingCl = settingCl;
    this.wifiSettingCl = wifiSettingCl;
    this.wifiStrength = wifiStrength;
  }

  /**
   * Returns the same RapidRelativeLayout that bind passed in, typed narrower than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; addView then attaches when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wifiall_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallActivityMainBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at a break it names the missing view. findViewById
    // returns the view cast to the declared local type, so a view with the right id but a
    // different class fails with ClassCastException rather than the missing-id error.
    int id;
    missingId: {
      // Resource ids here keep the layout's spelling (actName_main, back_main) while the fields
      // are camelCase; both sides must change together.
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

      id = R.id.btnHelp;
      ImageView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      ImageView btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnRouterDetails;
      ImageView btnRouterDetails = rootView.findViewById(id);
      if (btnRouterDetails == null) {
        break missingId;
      }

      id = R.id.btnRouterPassword;
      ImageView btnRouterPassword = rootView.findViewById(id);
      if (btnRouterPassword == null) {
        break missingId;
      }

      id = R.id.btnWiFi;
      ImageView btnWiFi = rootView.findViewById(id);
      if (btnWiFi == null) {
        break missingId;
      }

      id = R.id.btnWifiDetails_Router_details;
      ImageView btnWifiDetailsRouterDetails = rootView.findViewById(id);
      if (btnWifiDetailsRouterDetails == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first null, so if btnWifiSpeed and wifiStrength
      // were both absent the exception would name btnWifiSpeed, the earlier of the two.
      id = R.id.btnWifiSpeed;
      ImageView btnWifiSpeed = rootView.findViewById(id);
      if (btnWifiSpeed == null) {
        break missingId;
      }

      id = R.id.device_list;
      ImageView deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      // R.id.header is one shared id value, but findViewById only searches this root's subtree, so
      // only a view inside this tree is found.
      id = R.id.header;
      RapidRelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nearWifiList;
      ImageView nearWifiList = rootView.findViewById(id);
      if (nearWifiList == null) {
        break missingId;
      }

      id = R.id.netUsePerDay;
      ImageView netUsePerDay = rootView.findViewById(id);
      if (netUsePerDay == null) {
        break missingId;
      }

      id = R.id.routerAdmin;
      ImageView routerAdmin = rootView.findViewById(id);
      if (routerAdmin == null) {
        break missingId;
      }

      // The three setting containers mix RelativeLayout and ConstraintLayout; each local type must
      // match the widget class declared in the layout.
      id = R.id.router_setting_cl;
      RelativeLayout routerSettingCl = rootView.findViewById(id);
      if (routerSettingCl == null) {
        break missingId;
      }

      id = R.id.setting_cl;
      ConstraintLayout settingCl = rootView.findViewById(id);
      if (settingCl == null) {
        break missingId;
      }

      id = R.id.wifi_setting_cl;
      RelativeLayout wifiSettingCl = rootView.findViewById(id);
      if (wifiSettingCl == null) {
        break missingId;
      }

      id = R.id.wifiStrength;
      ImageView wifiStrength = rootView.findViewById(id);
      if (wifiStrength == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every field of the returned holder is
      // non-null.
      return new WifiallActivityMainBinding((RapidRelativeLayout) rootView, actNameMain, backMain,
          btnHelp, btnLanguage, btnRouterDetails, btnRouterPassword, btnWiFi,
          btnWifiDetailsRouterDetails, btnWifiSpeed, deviceList, header, nearWifiList, netUsePerDay,
          routerAdmin, routerSettingCl, settingCl, wifiSettingCl, wifiStrength);
    }
    // getResourceName yields the full package:type/entry name of the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
