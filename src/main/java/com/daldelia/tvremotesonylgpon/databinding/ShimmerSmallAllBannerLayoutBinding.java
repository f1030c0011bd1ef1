/*
 * Binds a ConstraintLayout holding a ShimmerFrameLayout, a FrameLayout ad container, a
 * RelativeLayout adsLay, a LinearLayout layADs, and an included layout under id lay that gets its
 * own BannerAllBinding. bind looks up the direct views in order, hands the included view to
 * BannerAllBinding.bind, then goes on with the rest, so an exception can come from either class.
 * The result is nested: callers reach the included layout's views through the lay field instead of
 * through fields of this class.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class ShimmerSmallAllBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adsLay;

  /**
   * lay is a binding, not a view; the included layout's own views are reached through its fields.
   */
  @NonNull
  public final BannerAllBinding lay;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private ShimmerSmallAllBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adsLay,
      @NonNull BannerAllBinding lay, @NonNull LinearLayout layADs,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adsLay = adsLay;
    this.lay = lay;
    this.layADs = layADs;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSmallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSmallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.shimmer_small_all_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSmallAllBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ads_lay;
      RelativeLayout adsLay = rootView.findViewById(id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.lay;
      // Looked up as a plain View because the included layout's root type is handled by
      // BannerAllBinding.bind.
      View lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }
      // Any exception BannerAllBinding.bind throws passes straight out of this bind before layADs
      // and shimmerEffect are checked.
      BannerAllBinding binding_lay = BannerAllBinding.bind(lay);

      id = R.id.layADs;
      LinearLayout layADs = rootView.findViewById(id);
      if (layADs == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      // This lookup is typed ShimmerFrameLayout from the Facebook shimmer library; a view of
      // another class under this id throws ClassCastException when assigned.
      ShimmerFrameLayout shimmerEffect = rootView.findViewById(id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // The nested binding_lay, not the raw lay view, is stored, so the field gives typed access
      // to the included layout.
      return new ShimmerSmallAllBannerLayoutBinding((ConstraintLayout) rootView, adViewContainer,
          adsLay, binding_lay, layADs, shimmerEffect);
    }
    // Reached only from the direct lookups; a failure inside BannerAllBinding.bind never gets
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
