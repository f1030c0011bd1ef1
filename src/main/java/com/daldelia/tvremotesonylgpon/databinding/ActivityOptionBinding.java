/*
 * Gives typed access to the views of the activity_option layout, including a nested binding for
 * the section found under the mainNative id. inflate inflates the layout and passes its root to
 * bind. bind looks up each required view by id in a fixed order and wraps the mainNative view in
 * MainSmallNativeBinding. It builds an instance only when every lookup succeeded; otherwise it
 * throws, naming the first missing id.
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

public final class ActivityOptionBinding implements ViewBinding {
  /**
   * Root of this layout; bind's cast requires it to be a RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final ConstraintLayout cldns;

  @NonNull
  public final ConstraintLayout clrouterSetting;

  @NonNull
  public final ConstraintLayout clsetting;

  @NonNull
  public final ConstraintLayout clwifiSetting;

  @NonNull
  public final ImageView dns;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoRey;

  @NonNull
  public final ImageView logotext;

  /**
   * Unlike the other fields this holds a binding object rather than a view; bind builds it from
   * the view found under the mainNative id.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final ImageView routerSetting;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tvdns;

  @NonNull
  public final TextView tvrouterSetting;

  @NonNull
  public final TextView tvsetting;

  @NonNull
  public final TextView tvwifiSetting;

  @NonNull
  public final ImageView wifiSetting;

  /**
   * Private so only bind can build an instance. Several adjacent parameters share a type, such as
   * the four ConstraintLayouts, so an argument swap in bind would compile and bind the wrong
   * views.
   */
  private ActivityOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView actNameMain,
      @NonNull ImageView backMain, @NonNull ConstraintLayout cldns,
      @NonNull ConstraintLayout clrouterSetting, @NonNull ConstraintLayout clsetting,
      @NonNull ConstraintLayout clwifiSetting, @NonNull ImageView dns,
      @NonNull RelativeLayout header, @NonNull ImageView logo, @NonNull RelativeLayout logoRey,
      @NonNull ImageView logotext, @NonNull MainSmallNativeBinding mainNative,
      @NonNull ImageView routerSetting, @NonNull ImageView setting, @NonNull TextView tvdns,
      @NonNull TextView tvrouterSetting, @NonNull TextView tvsetting,
      @NonNull TextView tvwifiSetting, @NonNull ImageView wifiSetting) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.cldns = cldns;
    this.clrouterSetting = clrouterSetting;
    this.clsetting = clsetting;
    this.clwifiSetting = clwifiSetting;
    this.dns = dns;
    this.header = header;
    this.logo = logo;
    this.logoRey = logoRey;
    this.logotext = logotext;
    this.mainNative = mainNative;
    this.routerSetting = routerSetting;
    this.setting = setting;
    this.tvdns = tvdns;
    this.tvrouterSetting = tvrouterSetting;
    this.tvsetting = tvsetting;
    this.tvwifiSetting = tvwifiSetting;
    this.wifiSetting = wifiSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params. The addView
    // below does the attaching, so the method can still return a binding of the layout root.
    View root = inflater.inflate(R.layout.activity_option, parent, false);
    // A true attachToParent with a null parent fails at addView, so a caller that attaches must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup that returns null breaks out with id set to the id just tried; falling out of
    // the block therefore always means a required view was missing.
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

      id = R.id.cldns;
      ConstraintLayout cldns = rootView.findViewById(id);
      if (cldns == null) {
        break missingId;
      }

      id = R.id.clrouter_setting;
      ConstraintLayout clrouterSetting = rootView.findViewById(id);
      if (clrouterSetting == null) {
        break missingId;
      }

      id = R.id.clsetting;
      ConstraintLayout clsetting = rootView.findViewById(id);
      if (clsetting == null) {
        break missingId;
      }

      id = R.id.clwifi_setting;
      ConstraintLayout clwifiSetting = rootView.findViewById(id);
      if (clwifiSetting == null) {
        break missingId;
      }

      id = R.id.dns;
      ImageView dns = rootView.findViewById(id);
      if (dns == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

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

      // The included section is found as a plain View because its binding, not the view itself, is
      // what gets stored. It must be non-null before MainSmallNativeBinding.bind receives it, so a
      // missing include is reported under mainNative's own id.
      id = R.id.mainNative;
      View mainNative = rootView.findViewById(id);
      if (mainNative == null) {
        break missingId;
      }
      // Runs before router_setting and the later ids are looked up, so whatever
      // MainSmallNativeBinding.bind does with the view happens before those checks.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.router_setting;
      ImageView routerSetting = rootView.findViewById(id);
      if (routerSetting == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tvdns;
      TextView tvdns = rootView.findViewById(id);
      if (tvdns == null) {
        break missingId;
      }

      id = R.id.tvrouter_setting;
      TextView tvrouterSetting = rootView.findViewById(id);
      if (tvrouterSetting == null) {
        break missingId;
      }

      id = R.id.tvsetting;
      TextView tvsetting = rootView.findViewById(id);
      if (tvsetting == null) {
        break missingId;
      }

      id = R.id.tvwifi_setting;
      TextView tvwifiSetting = rootView.findViewById(id);
      if (tvwifiSetting == null) {
        break missingId;
      }

      id = R.id.wifi_setting;
      ImageView wifiSetting = rootView.findViewById(id);
      if (wifiSetting == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The RelativeLayout cast of rootView is
      // the one remaining check, and it throws ClassCastException if the root has another type.
      return new ActivityOptionBinding((RelativeLayout) rootView, actNameMain, backMain, cldns,
          clrouterSetting, clsetting, clwifiSetting, dns, header, logo, logoRey, logotext,
          binding_mainNative, routerSetting, setting, tvdns, tvrouterSetting, tvsetting,
          tvwifiSetting, wifiSetting);
    }
    // Resolves the numeric id to its resource name, so the message names the view as declared, for
    // example header if that were the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
