/*
 * Binds the views of the activity_speed_test layout to typed final fields, so callers reach each
 * widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which end in bind, or passes an already inflated root to bind directly. bind
 * looks up every required ID in a fixed order and wraps the included mainbanner view in its own
 * ShimmerSmallAllBannerLayoutBinding. Only after every lookup succeeds does it call the private
 * constructor, so a half-filled instance cannot exist. If an ID is absent, bind returns no binding
 * and instead throws a NullPointerException that names that ID.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.ui.GaugeView;

/**
 * Holds one reference per required view. Every field is final and assigned once in the private
 * constructor, so the set of views is fixed for the life of the binding and matches the layout
 * that was bound.
 */
public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View fields are public so activity code reads them directly. Their names come from the layout
   * IDs with underscores dropped and the next letter capitalized; for example, actName_st becomes
   * actNameSt and fail_button becomes failButton.
   */
  @NonNull
  public final TextView actNameSt;

  @NonNull
  public final ImageView backSt;

  @NonNull
  public final TextView dMbps;

  @NonNull
  public final ConstraintLayout dlArea;

  /**
   * GaugeView is the app's own view class, but bind finds it with the same ID lookup as the
   * platform widgets, so the layout must declare it under the dlGauge ID.
   */
  @NonNull
  public final GaugeView dlGauge;

  @NonNull
  public final TextView dlLabel;

  @NonNull
  public final ProgressBar dlProgress;

  @NonNull
  public final TextView dlText;

  @NonNull
  public final Button failButton;

  @NonNull
  public final TextView failText;

  @NonNull
  public final LinearLayout gaugeArea;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ProgressBar initProgress;

  @NonNull
  public final TextView initText;

  @NonNull
  public final TextView ipInfo;

  @NonNull
  public final ImageView jIcon;

  @NonNull
  public final TextView jitterLabel;

  @NonNull
  public final TextView jitterText;

  @NonNull
  public final RelativeLayout logoRey;

  @NonNull
  public final TextView logotext;

  /**
   * Nested binding for an included layout rather than a single view. bind builds it from the view
   * found under the mainbanner ID, so its own fields come from that subtree.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView pIcon;

  /**
   * The five page containers (fail, init, serverSelect, splash, test) are all required by bind, so
   * each must be present in the layout for binding to succeed.
   */
  @NonNull
  public final RelativeLayout pageFail;

  @NonNull
  public final RelativeLayout pageInit;

  @NonNull
  public final RelativeLayout pageServerSelect;

  @NonNull
  public final RelativeLayout pageSplash;

  @NonNull
  public final RelativeLayout pageTest;

  @NonNull
  public final LinearLayout pingArea;

  @NonNull
  public final TextView pingLabel;

  @NonNull
  public final LinearLayout pingRL;

  @NonNull
  public final TextView pingText;

  @NonNull
  public final TextView selectServerMessage;

  @NonNull
  public final Spinner serverList;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final Button start;

  @NonNull
  public final ImageView testBackground;

  @NonNull
  public final ConstraintLayout ulArea;

  @NonNull
  public final GaugeView ulGauge;

  @NonNull
  public final TextView ulLabel;

  @NonNull
  public final ProgressBar ulProgress;

  @NonNull
  public final TextView ulText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself does no checks and only stores the references.
   */
  private ActivitySpeedTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView actNameSt,
      @NonNull ImageView backSt, @NonNull TextView dMbps, @NonNull ConstraintLayout dlArea,
      @NonNull GaugeView dlGauge, @NonNull TextView dlLabel, @NonNull ProgressBar dlProgress,
      @NonNull TextView dlText, @NonNull Button failButton, @NonNull TextView failText,
      @NonNull LinearLayout gaugeArea, @NonNull RelativeLayout header,
      @NonNull ProgressBar initProgress, @NonNull TextView initText, @NonNull TextView ipInfo,
      @NonNull ImageView jIcon, @NonNull TextView jitterLabel, @NonNull TextView jitterText,
      @NonNull RelativeLayout logoRey, @NonNull TextView logotext,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ImageView pIcon,
      @NonNull RelativeLayout pageFail, @NonNull RelativeLayout pageInit,
      @NonNull RelativeLayout pageServerSelect, @NonNull RelativeLayout pageSplash,
      @NonNull RelativeLayout pageTest, @NonNull LinearLayout pingArea,
      @NonNull TextView pingLabel, @NonNull LinearLayout pingRL, @NonNull TextView pingText,
      @NonNull TextView selectServerMessage, @NonNull Spinner serverList,
      @NonNull TextView serverName, @NonNull Button start, @NonNull ImageView testBackground,
      @NonNull ConstraintLayout ulArea, @NonNull GaugeView ulGauge, @NonNull TextView ulLabel,
      @NonNull ProgressBar ulProgress, @NonNull TextView ulText) {
    this.rootView = rootView;
    this.actNameSt = actNameSt;
    this.backSt = backSt;
    this.dMbps = dMbps;
    this.dlArea = dlArea;
    this.dlGauge = dlGauge;
    this.dlLabel = dlLabel;
    this.dlProgress = dlProgress;
    this.dlText = dlText;
    this.failButton = failButton;
    this.failText = failText;
    this.gaugeArea = gaugeArea;
    this.header = header;
    this.initProgress = initProgress;
    this.initText = initText;
    this.ipInfo = ipInfo;
    this.jIcon = jIcon;
    this.jitterLabel = jitterLabel;
    this.jitterText = jitterText;
    this.logoRey = logoRey;
    this.logotext = logotext;
    this.mainbanner = mainbanner;
    this.pIcon = pIcon;
    this.pageFail = pageFail;
    this.pageInit = pageInit;
    this.pageServerSelect = pageServerSelect;
    this.pageSplash = pageSplash;
    this.pageTest = pageTest;
    this.pingArea = pingArea;
    this.pingLabel = pingLabel;
    this.pingRL = pingRL;
    this.pingText = pingText;
    this.selectServerMessage = selectServerMessage;
    this.serverList = serverList;
    this.serverName = serverName;
    this.start = start;
    this.testBackground = testBackground;
    this.ulArea = ulArea;
    this.ulGauge = ulGauge;
    this.ulLabel = ulLabel;
    this.ulProgress = ulProgress;
    this.ulText = ulText;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, with the narrower RelativeLayout
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must attach it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it. Attachment stays
    // false here and is done below through addView, so the inflated layout root comes back rather
    // than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first missing view in the order checked below. For example, if actName_st and
   * back_st exist but dMbps does not, the third check breaks out and the exception names dMbps.
   */
  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a check breaks out of the labeled block, it still
    // holds the ID that was not found.
    int id;
    // Labeled block: the success path returns from inside it, so control reaches the code after it
    // only through a break.
    missingId: {
      id = R.id.actName_st;
      // findViewById searches rootView and all its descendants, so views nested at any depth in
      // the layout are found.
      TextView actNameSt = rootView.findViewById(id);
      if (actNameSt == null) {
        break missingId;
      }

      id = R.id.back_st;
      ImageView backSt = rootView.findViewById(id);
      if (backSt == null) {
        break missingId;
      }

      id = R.id.dMbps;
      TextView dMbps = rootView.findViewById(id);
      if (dMbps == null) {
        break missingId;
      }

      id = R.id.dlArea;
      ConstraintLayout dlArea = rootView.findViewById(id);
      if (dlArea == null) {
        break missingId;
      }

      id = R.id.dlGauge;
      GaugeView dlGauge = rootView.findViewById(id);
      if (dlGauge == null) {
        break missingId;
      }

      id = R.id.dlLabel;
      TextView dlLabel = rootView.findViewById(id);
      if (dlLabel == null) {
        break missingId;
      }

      id = R.id.dlProgress;
      ProgressBar dlProgress = rootView.findViewById(id);
      if (dlProgress == null) {
        break missingId;
      }

      id = R.id.dlText;
      TextView dlText = rootView.findViewById(id);
      if (dlText == null) {
        break missingId;
      }

      id = R.id.fail_button;
      Button failButton = rootView.findViewById(id);
      if (failButton == null) {
        break missingId;
      }

      id = R.id.fail_text;
      TextView failText = rootView.findViewById(id);
      if (failText == null) {
        break missingId;
      }

      id = R.id.gaugeArea;
      LinearLayout gaugeArea = rootView.findViewById(id);
      if (gaugeArea == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.init_progress;
      ProgressBar initProgress = rootView.findViewById(id);
      if (initProgress == null) {
        break missingId;
      }

      id = R.id.init_text;
      TextView initText = rootView.findViewById(id);
      if (initText == null) {
        break missingId;
      }

      id = R.id.ipInfo;
      TextView ipInfo = rootView.findViewById(id);
      if (ipInfo == null) {
        break missingId;
      }

      id = R.id.j_icon;
      ImageView jIcon = rootView.findViewById(id);
      if (jIcon == null) {
        break missingId;
      }

      id = R.id.jitterLabel;
      TextView jitterLabel = rootView.findViewById(id);
      if (jitterLabel == null) {
        break missingId;
      }

      id = R.id.jitterText;
      TextView jitterText = rootView.findViewById(id);
      if (jitterText == null) {
        break missingId;
      }

      id = R.id.logoRey;
      RelativeLayout logoRey = rootView.findViewById(id);
      if (logoRey == null) {
        break missingId;
      }

      id = R.id.logotext;
      TextView logotext = rootView.findViewById(id);
      if (logotext == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // The include's root is looked up as a plain View, and only its existence is checked here.
      // Its children are then bound through the nested binding class.
      View mainbanner = rootView.findViewById(id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.p_icon;
      ImageView pIcon = rootView.findViewById(id);
      if (pIcon == null) {
        break missingId;
      }

      id = R.id.page_fail;
      RelativeLayout pageFail = rootView.findViewById(id);
      if (pageFail == null) {
        break missingId;
      }

      id = R.id.page_init;
      RelativeLayout pageInit = rootView.findViewById(id);
      if (pageInit == null) {
        break missingId;
      }

      id = R.id.page_serverSelect;
      RelativeLayout pageServerSelect = rootView.findViewById(id);
      if (pageServerSelect == null) {
        break missingId;
      }

      id = R.id.page_splash;
      RelativeLayout pageSplash = rootView.findViewById(id);
      if (pageSplash == null) {
        break missingId;
      }

      id = R.id.page_test;
      RelativeLayout pageTest = rootView.findViewById(id);
      if (pageTest == null) {
        break missingId;
      }

      id = R.id.pingArea;
      LinearLayout pingArea = rootView.findViewById(id);
      if (pingArea == null) {
        break missingId;
      }

      id = R.id.pingLabel;
      TextView pingLabel = rootView.findViewById(id);
      if (pingLabel == null) {
        break missingId;
      }

      id = R.id.pingRL;
      LinearLayout pingRL = rootView.findViewById(id);
      if (pingRL == null) {
        break missingId;
      }

      id = R.id.pingText;
      TextView pingText = rootView.findViewById(id);
      if (pingText == null) {
        break missingId;
      }

      id = R.id.selectServer_message;
      TextView selectServerMessage = rootView.findViewById(id);
      if (selectServerMessage == null) {
        break missingId;
      }

      id = R.id.serverList;
      Spinner serverList = rootView.findViewById(id);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.serverName;
      TextView serverName = rootView.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.testBackground;
      ImageView testBackground = rootView.findViewById(id);
      if (testBackground == null) {
        break missingId;
      }

      id = R.id.ulArea;
      ConstraintLayout ulArea = rootView.findViewById(id);
      if (ulArea == null) {
        break missingId;
      }

      id = R.id.ulGauge;
      GaugeView ulGauge = rootView.findViewById(id);
      if (ulGauge == null) {
        break missingId;
      }

      id = R.id.ulLabel;
      TextView ulLabel = rootView.findViewById(id);
      if (ulLabel == null) {
        break missingId;
      }

      id = R.id.ulProgress;
      ProgressBar ulProgress = rootView.findViewById(id);
      if (ulProgress == null) {
        break missingId;
      }

      id = R.id.ulText;
      TextView ulText = rootView.findViewById(id);
      if (ulText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type would
      // throw ClassCastException here.
      return new ActivitySpeedTestBinding((RelativeLayout) rootView, actNameSt, backSt, dMbps,
          dlArea, dlGauge, dlLabel, dlProgress, dlText, failButton, failText, gaugeArea, header,
          initProgress, initText, ipInfo, jIcon, jitterLabel, jitterText, logoRey, logotext,
          binding_mainbanner, pIcon, pageFail, pageInit, pageServerSelect, pageSplash, pageTest,
          pingArea, pingLabel, pingRL, pingText, selectServerMessage, serverList, serverName, start,
          testBackground, ulArea, ulGauge, ulLabel, ulProgress, ulText);
    }
    // Turns the failing numeric ID back into its resource name, in Android's package:type/entry
    // form, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
