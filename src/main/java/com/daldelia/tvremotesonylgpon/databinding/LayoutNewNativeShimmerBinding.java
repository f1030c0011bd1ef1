/*
 * Binds the layout_new_native_shimmer tree with the same twelve view types and the same lookup
 * order as LayoutNewNativeBinding. Most ids and field names here end in 1; btn_card and btnCard do
 * not. inflate builds the tree and passes its root to bind, which finds each view under that root
 * and hands them to the private constructor. The class only stores the references and sets no
 * content. A missing view makes bind throw a NullPointerException naming its id, so a returned
 * instance has all fields set.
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

public final class LayoutNewNativeShimmerBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout; reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser1;

  @NonNull
  public final TextView adAttribution1;

  @NonNull
  public final TextView adBody1;

  @NonNull
  public final AppCompatButton adCallToAction1;

  @NonNull
  public final TextView adHeadline1;

  @NonNull
  public final ImageView adIcon1;

  @NonNull
  public final RatingBar adStars1;

  @NonNull
  public final NativeAdView adView1;

  /**
   * The only field without the 1 suffix. It uses the same R.id.btn_card that
   * LayoutNewNativeBinding looks up, but the search covers only the rootView given to this bind.
   */
  @NonNull
  public final CardView btnCard;

  @NonNull
  public final FrameLayout flNativeAds1;

  @NonNull
  public final LinearLayout linerNativeCointer1;

  @NonNull
  public final LinearLayout llNative1;

  /**
   * Private; bind calls it only after each view has passed its null check.
   */
  private LayoutNewNativeShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser1, @NonNull TextView adAttribution1,
      @NonNull TextView adBody1, @NonNull AppCompatButton adCallToAction1,
      @NonNull TextView adHeadline1, @NonNull ImageView adIcon1, @NonNull RatingBar adStars1,
      @NonNull NativeAdView adView1, @NonNull CardView btnCard, @NonNull FrameLayout flNativeAds1,
      @NonNull LinearLayout linerNativeCointer1, @NonNull LinearLayout llNative1) {
    this.rootView = rootView;
    this.adAdvertiser1 = adAdvertiser1;
    this.adAttribution1 = adAttribution1;
    this.adBody1 = adBody1;
    this.adCallToAction1 = adCallToAction1;
    this.adHeadline1 = adHeadline1;
    this.adIcon1 = adIcon1;
    this.adStars1 = adStars1;
    this.adView1 = adView1;
    this.btnCard = btnCard;
    this.flNativeAds1 = flNativeAds1;
    this.linerNativeCointer1 = linerNativeCointer1;
    this.llNative1 = llNative1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static LayoutNewNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which is the view bind must
    // receive and cast.
    View root = inflater.inflate(R.layout.layout_new_native_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after every
   * lookup has passed.
   */
  @NonNull
  public static LayoutNewNativeShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ad_advertiser1;
      TextView adAdvertiser1 = rootView.findViewById(id);
      if (adAdvertiser1 == null) {
        break missingId;
      }

      id = R.id.ad_attribution1;
      TextView adAttribution1 = rootView.findViewById(id);
      if (adAttribution1 == null) {
        break missingId;
      }

      id = R.id.ad_body1;
      TextView adBody1 = rootView.findViewById(id);
      if (adBody1 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action1;
      AppCompatButton adCallToAction1 = rootView.findViewById(id);
      if (adCallToAction1 == null) {
        break missingId;
      }

      id = R.id.ad_headline1;
      TextView adHeadline1 = rootView.findViewById(id);
      if (adHeadline1 == null) {
        break missingId;
      }

      id = R.id.ad_icon1;
      ImageView adIcon1 = rootView.findViewById(id);
      if (adIcon1 == null) {
        break missingId;
      }

      id = R.id.ad_stars1;
      RatingBar adStars1 = rootView.findViewById(id);
      if (adStars1 == null) {
        break missingId;
      }

      id = R.id.ad_view1;
      // The typed assignment casts findViewById's result. A view with id ad_view1 that is not a
      // NativeAdView throws ClassCastException rather than reaching the missing-view path.
      NativeAdView adView1 = rootView.findViewById(id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.flNativeAds1;
      FrameLayout flNativeAds1 = rootView.findViewById(id);
      if (flNativeAds1 == null) {
        break missingId;
      }

      id = R.id.linerNativeCointer1;
      LinearLayout linerNativeCointer1 = rootView.findViewById(id);
      if (linerNativeCointer1 == null) {
        break missingId;
      }

      id = R.id.llNative1;
      LinearLayout llNative1 = rootView.findViewById(id);
      if (llNative1 == null) {
        break missingId;
      }

      return new LayoutNewNativeShimmerBinding((ConstraintLayout) rootView, adAdvertiser1,
          adAttribution1, adBody1, adCallToAction1, adHeadline1, adIcon1, adStars1, adView1, btnCard,
          flNativeAds1, linerNativeCointer1, llNative1);
    }
    // id names the first lookup that failed. For example, if ad_body1 is missing, nothing after it
    // is checked and the message ends in package:id/ad_body1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
