/*
 * Gives typed access to the thirty views of the fragment_connectivity layout below its
 * RapidRelativeLayout root. Either inflate overload creates the layout and passes the root to
 * bind. bind looks up each view by id in field order, assigning id before every search, and
 * constructs the binding only if none is absent. The first absent view stops the search and is
 * reported by resource name in a NullPointerException. Once built, every field is final and
 * non-null, so callers may use any view without null checks.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class FragmentConnectivityBinding implements ViewBinding {
  /**
   * The RapidRelativeLayout returned by getRoot; bind casts the root to this type only after all
   * thirty lookups succeed.
   */
  @NonNull
  private final RapidRelativeLayout rootView;

  /**
   * A Lottie animation view; if the animation id names a view of another class, the lookup throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView animationGif;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView chooseDnsProvider;

  @NonNull
  public final ConstraintLayout cltextStatus;

  @NonNull
  public final TextView dns1;

  @NonNull
  public final TextView dns1Et;

  @NonNull
  public final ConstraintLayout dns1Slider;

  @NonNull
  public final TextView dns2;

  @NonNull
  public final TextView dns2Et;

  @NonNull
  public final ConstraintLayout dns2Slider;

  @NonNull
  public final RelativeLayout dnsNameSlide;

  @NonNull
  public final TextView dnsProviderName;

  @NonNull
  public final TextView dnsV61;

  @NonNull
  public final TextView dnsV61Et;

  @NonNull
  public final TextView dnsV62;

  @NonNull
  public final TextView dnsV62Et;

  @NonNull
  public final TextView enableIpv6;

  @NonNull
  public final RelativeLayout footerRl;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout ipv6Slider;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final ImageView startStop;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvstartStop;

  @NonNull
  public final ImageView upDown;

  @NonNull
  public final ConstraintLayout v61Cl;

  @NonNull
  public final ConstraintLayout v62Cl;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private FragmentConnectivityBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView animationGif,
      @NonNull ImageView back, @NonNull CheckBox checkbox, @NonNull TextView chooseDnsProvider,
      @NonNull ConstraintLayout cltextStatus, @NonNull TextView dns1, @NonNull TextView dns1Et,
      @NonNull ConstraintLayout dns1Slider, @NonNull TextView dns2, @NonNull TextView dns2Et,
      @NonNull ConstraintLayout dns2Slider, @NonNull RelativeLayout dnsNameSlide,
      @NonNull TextView dnsProviderName, @NonNull TextView dnsV61, @NonNull TextView dnsV61Et,
      @NonNull TextView dnsV62, @NonNull TextView dnsV62Et, @NonNull TextView enableIpv6,
      @NonNull RelativeLayout footerRl, @NonNull RelativeLayout header,
      @NonNull TextView headerTitle, @NonNull RelativeLayout ipv6Slider,
      @NonNull LinearLayout mainLl, @NonNull ImageView startStop, @NonNull TextView textStatus,
      @NonNull TextView tvstartStop, @NonNull ImageView upDown, @NonNull ConstraintLayout v61Cl,
      @NonNull ConstraintLayout v62Cl) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationGif = animationGif;
    this.back = back;
    this.checkbox = checkbox;
    this.chooseDnsProvider = chooseDnsProvider;
    this.cltextStatus = cltextStatus;
    this.dns1 = dns1;
    this.dns1Et = dns1Et;
    this.dns1Slider = dns1Slider;
    this.dns2 = dns2;
    this.dns2Et = dns2Et;
    this.dns2Slider = dns2Slider;
    this.dnsNameSlide = dnsNameSlide;
    this.dnsProviderName = dnsProviderName;
    this.dnsV61 = dnsV61;
    this.dnsV61Et = dnsV61Et;
    this.dnsV62 = dnsV62;
    this.dnsV62Et = dnsV62Et;
    this.enableIpv6 = enableIpv6;
    this.footerRl = footerRl;
    this.header = header;
    this.headerTitle = headerTitle;
    this.ipv6Slider = ipv6Slider;
    this.mainLl = mainLl;
    this.startStop = startStop;
    this.textStatus = textStatus;
    this.tvstartStop = tvstartStop;
    this.upDown = upDown;
    this.v61Cl = v61Cl;
    this.v62Cl = v62Cl;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that parent only supplies layout parameters; the explicit addView
    // below then attaches only when asked. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_connectivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // A break leaves id set to the view that failed. For example, if dns1 is missing, the six
    // views before it were found and the message names dns1; views after the first missing one are
    // never checked.
    missingId: {
      id = R.id.animation;
      // findViewById also matches the root itself, and the result is cast to the variable's type,
      // so a present view of the wrong class throws ClassCastException.
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animationGif;
      ImageView animationGif = rootView.findViewById(id);
      if (animationGif == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Only presence is checked; the checkbox's checked state is neither read nor set here.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.chooseDnsProvider;
      TextView chooseDnsProvider = rootView.findViewById(id);
      if (chooseDnsProvider == null) {
        break missingId;
      }

      id = R.id.cltextStatus;
      ConstraintLayout cltextStatus = rootView.findViewById(id);
      if (cltextStatus == null) {
        break missingId;
      }

      id = R.id.dns1;
      TextView dns1 = rootView.findViewById(id);
      if (dns1 == null) {
        break missingId;
      }

      // The id is dns_1_et while the field is dns1Et. Renaming the id in the layout means updating
      // this R.id reference; the field name need not change.
      id = R.id.dns_1_et;
      TextView dns1Et = rootView.findViewById(id);
      if (dns1Et == null) {
        break missingId;
      }

      id = R.id.dns1Slider;
      ConstraintLayout dns1Slider = rootView.findViewById(id);
      if (dns1Slider == null) {
        break missingId;
      }

      id = R.id.dns2;
      TextView dns2 = rootView.findViewById(id);
      if (dns2 == null) {
        break missingId;
      }

      id = R.id.dns_2_et;
      TextView dns2Et = rootView.findViewById(id);
      if (dns2Et == null) {
        break missingId;
      }

      id = R.id.dns2Slider;
      ConstraintLayout dns2Slider = rootView.findViewById(id);
      if (dns2Slider == null) {
        break missingId;
      }

      // The id dns_name_slide maps to the field dnsNameSlide, so searching for the field name will
      // not find the id.
      id = R.id.dns_name_slide;
      RelativeLayout dnsNameSlide = rootView.findViewById(id);
      if (dnsNameSlide == null) {
        break missingId;
      }

      id = R.id.dnsProviderName;
      TextView dnsProviderName = rootView.findViewById(id);
      if (dnsProviderName == null) {
        break missingId;
      }

      id = R.id.dnsV61;
      TextView dnsV61 = rootView.findViewById(id);
      if (dnsV61 == null) {
        break missingId;
      }

      id = R.id.dns_v6_1_et;
      TextView dnsV61Et = rootView.findViewById(id);
      if (dnsV61Et == null) {
        break missingId;
      }

      id = R.id.dnsV62;
      TextView dnsV62 = rootView.findViewById(id);
      if (dnsV62 == null) {
        break missingId;
      }

      id = R.id.dns_v6_2_et;
      TextView dnsV62Et = rootView.findViewById(id);
      if (dnsV62Et == null) {
        break missingId;
      }

      // The id enable_ipv6 is bound as a TextView, so the layout must declare a TextView or a
      // subclass of it.
      id = R.id.enable_ipv6;
      TextView enableIpv6 = rootView.findViewById(id);
      if (enableIpv6 == null) {
        break missingId;
      }

      id = R.id.footerRl;
      RelativeLayout footerRl = rootView.findViewById(id);
      if (footerRl == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ipv6Slider;
      RelativeLayout ipv6Slider = rootView.findViewById(id);
      if (ipv6Slider == null) {
        break missingId;
      }

      // mainLl is found by id like any other child, not taken from the root, so it is a separate
      // view from getRoot.
      id = R.id.mainLl;
      LinearLayout mainLl = rootView.findViewById(id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.startStop;
      ImageView startStop = rootView.findViewById(id);
      if (startStop == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tvstartStop;
      TextView tvstartStop = rootView.findViewById(id);
      if (tvstartStop == null) {
        break missingId;
      }

      // The id up_down becomes the field upDown.
      id = R.id.up_down;
      ImageView upDown = rootView.findViewById(id);
      if (upDown == null) {
        break missingId;
      }

      id = R.id.v61Cl;
      ConstraintLayout v61Cl = rootView.findViewById(id);
      if (v61Cl == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty ids resolved to views.
      id = R.id.v62Cl;
      ConstraintLayout v62Cl = rootView.findViewById(id);
      if (v62Cl == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because most
      // neighbouring parameters share a type and a swap would still compile.
      return new FragmentConnectivityBinding((RapidRelativeLayout) rootView, animation, animationGif,
          back, checkbox, chooseDnsProvider, cltextStatus, dns1, dns1Et, dns1Slider, dns2, dns2Et,
          dns2Slider, dnsNameSlide, dnsProviderName, dnsV61, dnsV61Et, dnsV62, dnsV62Et, enableIpv6,
          footerRl, header, headerTitle, ipv6Slider, mainLl, startStop, textStatus, tvstartStop,
          upDown, v61Cl, v62Cl);
    }
    // getResourceName turns the stored id into its full package:type/entry name; callers that
    // guard against a broken layout must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
