/*
 * Binds the layout_new_native tree. inflate builds it, and bind looks up twelve required views
 * below the ConstraintLayout root: text fields, an icon, a RatingBar, a button, a NativeAdView, a
 * CardView, a FrameLayout and two LinearLayouts. bind then passes them to the private constructor.
 * The class only stores these references; nothing in it fills in content or links views to the
 * NativeAdView. A missing id makes bind throw a NullPointerException naming it, so any returned
 * instance has every field set.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.daldelia.tvremotesonylgpon.R;

public final class LayoutNewNativeBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  /**
   * Found by id like the others; which of the other views sit inside it is decided by the layout,
   * not by this class.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout linerNativeCointer;

  @NonNull
  public final LinearLayout llNative;

  /**
   * Private; bind is the only caller, and it passes every view only after checking it for null.
   */
  private LayoutNewNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull RatingBar adStars,
      @NonNull NativeAdView adView, @NonNull CardView btnCard, @NonNull FrameLayout flNativeAds,
      @NonNull LinearLayout linerNativeCointer, @NonNull LinearLayout llNative) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.btnCard = btnCard;
    this.flNativeAds = flNativeAds;
    this.linerNativeCointer = linerNativeCointer;
    this.llNative = llNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutNewNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root instead of the parent, so bind can
    // cast it; attaching then happens by hand below.
    View root = inflater.inflate(R.layout.layout_new_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched in rootView and all its descendants, and only one view comes back per id,
   * so each id should pick out the intended view within this subtree.
   */
  @NonNull
  public static LayoutNewNativeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // findViewById is generic, so assigning its result to NativeAdView adds a cast. A view with
      // this id but of another type throws ClassCastException here instead of breaking out as a
      // missing view.
      NativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.linerNativeCointer;
      LinearLayout linerNativeCointer = rootView.findViewById(id);
      if (linerNativeCointer == null) {
        break missingId;
      }

      id = R.id.llNative;
      LinearLayout llNative = rootView.findViewById(id);
      if (llNative == null) {
        break missingId;
      }

      return new LayoutNewNativeBinding((ConstraintLayout) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adStars, adView, btnCard, flNativeAds,
          linerNativeCointer, llNative);
    }
    // id is the first lookup that failed. For example, if ad_stars is absent, the remaining ids
    // from ad_view to llNative are skipped and the message ends in package:id/ad_stars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
