/*
 * Inflates the splash-screen layout and holds its ads text, GIF view, text label, logo, loading
 * progress bar and progress text as final fields. Either inflate overload returns the new root and
 * passes it to bind. bind finds each view in turn and throws with the name of the first one
 * missing. The root must be a RapidConstraintLayout, the container type from the imported views
 * library, for bind's cast to succeed.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidConstraintLayout;
import com.daldelia.tvremotesonylgpon.R;

import pl.droidsonroids.gif.GifImageView;

public final class WifiallActivitySplashscreenBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot with its RapidConstraintLayout type.
   */
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TextView ivText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar seekBarLoading;

  @NonNull
  public final TextView textProgress;

  /**
   * Private, so bind is the only way to get an instance, and only after all six views were found.
   */
  private WifiallActivitySplashscreenBinding(@NonNull RapidConstraintLayout rootView,
      @NonNull TextView adsText, @NonNull GifImageView gif, @NonNull TextView ivText,
      @NonNull ImageView logo, @NonNull ProgressBar seekBarLoading,
      @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.gif = gif;
    this.ivText = ivText;
    this.logo = logo;
    this.seekBarLoading = seekBarLoading;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public RapidConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflated root takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root. The optional parent still
    // sets the root's layout parameters, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.wifiall_activity_splashscreen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallActivitySplashscreenBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.ads_text;
      TextView adsText = rootView.findViewById(id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.gif;
      // The GIF view's type comes from the imported GIF library, so the layout must declare that
      // class for this lookup to give a usable view.
      GifImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = rootView.findViewById(id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.seekBarLoading;
      ProgressBar seekBarLoading = rootView.findViewById(id);
      if (seekBarLoading == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RapidConstraintLayout.
      return new WifiallActivitySplashscreenBinding((RapidConstraintLayout) rootView, adsText, gif,
          ivText, logo, seekBarLoading, textProgress);
    }
    // Example: if ads_text, gif and iv_text are present but logo is absent, id holds R.id.logo
    // when the block is left, so the message names logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
