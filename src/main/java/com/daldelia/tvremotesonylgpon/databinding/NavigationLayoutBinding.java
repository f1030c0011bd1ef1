/*
 * Binds the navigation layout to typed references for its rows and icons: a logo container and
 * four RelativeLayout entries (privacy, rate app, setting, share app), each paired with an
 * ImageView. inflate creates the tree from the layout resource and passes it to bind, which
 * resolves each child by id in order and throws for the first one missing. The root is a
 * RapidLinearLayout and is exposed both through getRoot and as mainLl.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidLinearLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class NavigationLayoutBinding implements ViewBinding {
  /**
   * Same object as mainLl; both come from the view given to bind.
   */
  @NonNull
  private final RapidLinearLayout rootView;

  @NonNull
  public final LinearLayout logoLl;

  /**
   * Assigned from the root by a cast, not by lookup, so it is never reported missing.
   */
  @NonNull
  public final RapidLinearLayout mainLl;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final ImageView privacyIc;

  @NonNull
  public final RelativeLayout rateApp;

  @NonNull
  public final ImageView rateIc;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final ImageView settingIc;

  @NonNull
  public final RelativeLayout shareApp;

  @NonNull
  public final ImageView shareIc;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private NavigationLayoutBinding(@NonNull RapidLinearLayout rootView, @NonNull LinearLayout logoLl,
      @NonNull RapidLinearLayout mainLl, @NonNull RelativeLayout privacy,
      @NonNull ImageView privacyIc, @NonNull RelativeLayout rateApp, @NonNull ImageView rateIc,
      @NonNull RelativeLayout setting, @NonNull ImageView settingIc,
      @NonNull RelativeLayout shareApp, @NonNull ImageView shareIc) {
    this.rootView = rootView;
    this.logoLl = logoLl;
    this.mainLl = mainLl;
    this.privacy = privacy;
    this.privacyIc = privacyIc;
    this.rateApp = rateApp;
    this.rateIc = rateIc;
    this.setting = setting;
    this.settingIc = settingIc;
    this.shareApp = shareApp;
    this.shareIc = shareIc;
  }

  @Override
  @NonNull
  public RapidLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached.
   */
  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the new root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      // A null parent here fails when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // Holds the last id looked up; the error message uses it.
    int id;
    // Any break leaves this block and goes to the throw; success returns from inside it.
    missingId: {
      id = R.id.logo_ll;
      LinearLayout logoLl = rootView.findViewById(id);
      if (logoLl == null) {
        break missingId;
      }

      // This cast sits between id lookups and does not change id; it throws ClassCastException if
      // the root is not a RapidLinearLayout, even though logo_ll was already found.
      RapidLinearLayout mainLl = (RapidLinearLayout) rootView;

      id = R.id.privacy;
      RelativeLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_ic;
      ImageView privacyIc = rootView.findViewById(id);
      if (privacyIc == null) {
        break missingId;
      }

      id = R.id.rate_app;
      RelativeLayout rateApp = rootView.findViewById(id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rate_ic;
      ImageView rateIc = rootView.findViewById(id);
      if (rateIc == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_ic;
      ImageView settingIc = rootView.findViewById(id);
      if (settingIc == null) {
        break missingId;
      }

      id = R.id.share_app;
      RelativeLayout shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.share_ic;
      ImageView shareIc = rootView.findViewById(id);
      if (shareIc == null) {
        break missingId;
      }

      // Reached only after all eight id lookups succeed.
      return new NavigationLayoutBinding((RapidLinearLayout) rootView, logoLl, mainLl, privacy,
          privacyIc, rateApp, rateIc, setting, settingIc, shareApp, shareIc);
    }
    // Example: if share_ic is absent, the exception names the resource ending in id/share_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
