/*
 * Binds the activity_dns_option layout under a plain RelativeLayout root. inflate builds the view
 * tree and attaches it to a parent only on request. bind collects sixteen views by id, a mix of
 * image views, text views, relative layouts and constraint layouts, into final fields. Any missing
 * id aborts bind with a NullPointerException carrying that id's resource name, so a returned
 * binding always has every field set.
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

/**
 * Every public field is final, so holders of the binding can read the views but never replace
 * them. getRoot returns the root typed as RelativeLayout.
 */
public final class ActivityDnsOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  /**
   * cldnsService and cldnsSpeedTest are ConstraintLayout references. dnsService and dnsSpeedTest
   * below are separate ImageView references with ids of their own.
   */
  @NonNull
  public final ConstraintLayout cldnsService;

  @NonNull
  public final ConstraintLayout cldnsSpeedTest;

  @NonNull
  public final ImageView dnsCustomCreate;

  @NonNull
  public final ImageView dnsService;

  @NonNull
  public final ImageView dnsSpeedTest;

  @NonNull
  public final ImageView dnsStatus;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoRey;

  @NonNull
  public final ImageView logotext;

  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView viewCdl;

  /**
   * Arguments are positional, and several neighbours share a type, such as the four ImageView
   * parameters from dnsCustomCreate to dnsStatus. Swapping two of them in bind would compile and
   * bind the wrong view.
   */
  private ActivityDnsOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull ImageView backMain,
      @NonNull ConstraintLayout cldnsService, @NonNull ConstraintLayout cldnsSpeedTest,
      @NonNull ImageView dnsCustomCreate, @NonNull ImageView dnsService,
      @NonNull ImageView dnsSpeedTest, @NonNull ImageView dnsStatus,
      @NonNull RelativeLayout header, @NonNull ImageView logo, @NonNull RelativeLayout logoRey,
      @NonNull ImageView logotext, @NonNull ConstraintLayout option, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull ImageView viewCdl) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.cldnsService = cldnsService;
    this.cldnsSpeedTest = cldnsSpeedTest;
    this.dnsCustomCreate = dnsCustomCreate;
    this.dnsService = dnsService;
    this.dnsSpeedTest = dnsSpeedTest;
    this.dnsStatus = dnsStatus;
    this.header = header;
    this.logo = logo;
    this.logoRey = logoRey;
    this.logotext = logotext;
    this.option = option;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewCdl = viewCdl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDnsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDnsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dns_option, parent, false);
    if (attachToParent) {
      // This runs before bind, so when bind throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDnsOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.cldns_service;
      ConstraintLayout cldnsService = rootView.findViewById(id);
      if (cldnsService == null) {
        break missingId;
      }

      id = R.id.cldns_speed_test;
      ConstraintLayout cldnsSpeedTest = rootView.findViewById(id);
      if (cldnsSpeedTest == null) {
        break missingId;
      }

      id = R.id.dns_custom_create;
      ImageView dnsCustomCreate = rootView.findViewById(id);
      if (dnsCustomCreate == null) {
        break missingId;
      }

      id = R.id.dns_service;
      ImageView dnsService = rootView.findViewById(id);
      if (dnsService == null) {
        break missingId;
      }

      id = R.id.dns_speed_test;
      ImageView dnsSpeedTest = rootView.findViewById(id);
      if (dnsSpeedTest == null) {
        break missingId;
      }

      id = R.id.dns_status;
      ImageView dnsStatus = rootView.findViewById(id);
      if (dnsStatus == null) {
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

      // logotext, like logo above, is assigned as an ImageView. If the layout gives this id to a
      // TextView, the typed assignment fails with ClassCastException instead of taking the
      // missing-view path.
      id = R.id.logotext;
      ImageView logotext = rootView.findViewById(id);
      if (logotext == null) {
        break missingId;
      }

      id = R.id.option;
      ConstraintLayout option = rootView.findViewById(id);
      if (option == null) {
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

      // view_cdl is the last lookup, so it is reached only when all fifteen earlier views were
      // found. If it alone is missing, the message names view_cdl.
      id = R.id.view_cdl;
      ImageView viewCdl = rootView.findViewById(id);
      if (viewCdl == null) {
        break missingId;
      }

      // The root is cast only after all sixteen views are found, so a wrong root type surfaces as
      // ClassCastException here, not as a missing-view error.
      return new ActivityDnsOptionBinding((RelativeLayout) rootView, actNameMain, backMain,
          cldnsService, cldnsSpeedTest, dnsCustomCreate, dnsService, dnsSpeedTest, dnsStatus,
          header, logo, logoRey, logotext, option, tv1, tv2, viewCdl);
    }
    // id is definitely assigned at this point because every break follows an assignment to it. Its
    // name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
