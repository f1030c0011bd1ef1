/*
 * Wraps the inflated activity_wi_fi_setting layout in an object whose final fields point straight
 * at its child views, so callers need no repeated id lookups. Control runs inflate, then bind,
 * then the private constructor. Inflate builds the view tree, bind looks up 26 fixed ids under the
 * root, and the constructor only stores what bind found. If any id is absent, bind throws before
 * an object exists, so a returned binding has every field set. The root must be a RelativeLayout,
 * because bind casts it.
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

public final class ActivityWiFiSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can hand back the top of the tree; every public field
   * below refers to a view found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final ImageView btnRouterDetails;

  @NonNull
  public final ImageView btnWiFi;

  @NonNull
  public final ImageView btnWifiSpeed;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final RelativeLayout firstw;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoRey;

  @NonNull
  public final ImageView nearWifiList;

  @NonNull
  public final ImageView netUsePerDay;

  @NonNull
  public final RelativeLayout secndtw;

  @NonNull
  public final RelativeLayout thirdtw;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final RelativeLayout wifiSettingCl;

  @NonNull
  public final ImageView wifiStrength;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind's null checks.
   */
  private ActivityWiFiSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull ImageView backMain,
      @NonNull ImageView btnRouterDetails, @NonNull ImageView btnWiFi,
      @NonNull ImageView btnWifiSpeed, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6,
      @NonNull RelativeLayout firstw, @NonNull RelativeLayout header, @NonNull ImageView logo,
      @NonNull RelativeLayout logoRey, @NonNull ImageView nearWifiList,
      @NonNull ImageView netUsePerDay, @NonNull RelativeLayout secndtw,
      @NonNull RelativeLayout thirdtw, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull RelativeLayout wifiSettingCl, @NonNull ImageView wifiStrength) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.btnRouterDetails = btnRouterDetails;
    this.btnWiFi = btnWiFi;
    this.btnWifiSpeed = btnWifiSpeed;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.firstw = firstw;
    this.header = header;
    this.logo = logo;
    this.logoRey = logoRey;
    this.nearWifiList = nearWifiList;
    this.netUsePerDay = netUsePerDay;
    this.secndtw = secndtw;
    this.thirdtw = thirdtw;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.wifiSettingCl = wifiSettingCl;
    this.wifiStrength = wifiStrength;
  }

  /**
   * Returns the same view on every call: the one bind received, which is the view to attach or
   * display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is built detached and gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityWiFiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching LayoutParams for the root, and
   * attachment is always refused there; when requested, it is done here by addView. A null parent
   * with attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityWiFiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wi_fi_setting, parent, false);
    // The root joins the parent before bind runs, yet bind searches only down from root, so the
    // parent's other children are never matched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, so a tree can be bound without inflating it again.
   */
  @NonNull
  public static ActivityWiFiSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null wins: if back_main and logo were both
      // absent, id would still hold R.id.back_main at the break, so only back_main is named in the
      // error.
      id = R.id.actName_main;
      // findViewById is generic, so a view that has this id but is not a TextView makes the
      // assignment throw ClassCastException instead of taking the missing-id path.
      TextView actNameMain = rootView.findViewById(id);
      if (actNameMain == null) {
        break missingId;
      }

      id = R.id.back_main;
      ImageView backMain = rootView.findViewById(id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.btnRouterDetails;
      ImageView btnRouterDetails = rootView.findViewById(id);
      if (btnRouterDetails == null) {
        break missingId;
      }

      id = R.id.btnWiFi;
      ImageView btnWiFi = rootView.findViewById(id);
      if (btnWiFi == null) {
        break missingId;
      }

      id = R.id.btnWifiSpeed;
      ImageView btnWifiSpeed = rootView.findViewById(id);
      if (btnWifiSpeed == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = rootView.findViewById(id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl6;
      ConstraintLayout cl6 = rootView.findViewById(id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.firstw;
      RelativeLayout firstw = rootView.findViewById(id);
      if (firstw == null) {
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

      id = R.id.secndtw;
      RelativeLayout secndtw = rootView.findViewById(id);
      if (secndtw == null) {
        break missingId;
      }

      id = R.id.thirdtw;
      RelativeLayout thirdtw = rootView.findViewById(id);
      if (thirdtw == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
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

      // Reached only after all 26 lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityWiFiSettingBinding((RelativeLayout) rootView, actNameMain, backMain,
          btnRouterDetails, btnWiFi, btnWifiSpeed, cl2, cl3, cl4, cl5, cl6, firstw, header, logo,
          logoRey, nearWifiList, netUsePerDay, secndtw, thirdtw, tv1, tv2, tv3, tv4, tv5, tv6,
          wifiSettingCl, wifiStrength);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
