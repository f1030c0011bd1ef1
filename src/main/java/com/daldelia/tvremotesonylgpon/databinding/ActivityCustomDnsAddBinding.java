/*
 * Binds the activity_custom_dns_add layout, giving typed access to its edit fields, labels, two
 * checkboxes, layouts and image views. Either inflate overload creates the tree from the layout
 * resource and hands its root to bind. bind resolves twenty-seven child views by id in a fixed
 * order and passes them, with the root cast to RapidRelativeLayout, to the private constructor. A
 * missing view stops construction with a NullPointerException naming its id, so a returned binding
 * always has every field set.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

/**
 * Holds one final reference per required view plus the root, all set once by the private
 * constructor. The only ways to get an instance are the two inflate overloads and bind.
 */
public final class ActivityCustomDnsAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RapidRelativeLayout so callers need no cast.
   */
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CheckBox checkboxV4;

  @NonNull
  public final CheckBox checkboxV6;

  @NonNull
  public final TextView dns1;

  /**
   * Field names follow the ids with underscores dropped and camel case applied. dns1Et comes from
   * dns_1_et, while dns1 above comes from the separate id dns1.
   */
  @NonNull
  public final EditText dns1Et;

  @NonNull
  public final TextView dns2;

  @NonNull
  public final EditText dns2Et;

  @NonNull
  public final TextView dnsV61;

  @NonNull
  public final EditText dnsV61Et;

  @NonNull
  public final TextView dnsV62;

  @NonNull
  public final EditText dnsV62Et;

  @NonNull
  public final TextView enableIpv4;

  @NonNull
  public final TextView enableIpv6;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout ipv4Slider;

  @NonNull
  public final RelativeLayout ipv6Slider;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final ConstraintLayout v41Cl;

  @NonNull
  public final ConstraintLayout v42Cl;

  @NonNull
  public final ConstraintLayout v61Cl;

  @NonNull
  public final ConstraintLayout v62Cl;

  /**
   * Parameters are positional and follow the field names alphabetically, matching the call at the
   * end of bind. Many neighbours share a type, such as the TextView and EditText pairs, so a swap
   * in either place would still compile and bind the wrong view. Adding a view means inserting it
   * at the same position in both lists.
   */
  private ActivityCustomDnsAddBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull ImageView backMain, @NonNull ImageView cancel,
      @NonNull CheckBox checkboxV4, @NonNull CheckBox checkboxV6, @NonNull TextView dns1,
      @NonNull EditText dns1Et, @NonNull TextView dns2, @NonNull EditText dns2Et,
      @NonNull TextView dnsV61, @NonNull EditText dnsV61Et, @NonNull TextView dnsV62,
      @NonNull EditText dnsV62Et, @NonNull TextView enableIpv4, @NonNull TextView enableIpv6,
      @NonNull LinearLayout footer, @NonNull RelativeLayout header,
      @NonNull RelativeLayout ipv4Slider, @NonNull RelativeLayout ipv6Slider,
      @NonNull LinearLayout mainLl, @NonNull EditText nameEt, @NonNull ImageView ok,
      @NonNull TextView serverName, @NonNull ConstraintLayout v41Cl,
      @NonNull ConstraintLayout v42Cl, @NonNull ConstraintLayout v61Cl,
      @NonNull ConstraintLayout v62Cl) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.cancel = cancel;
    this.checkboxV4 = checkboxV4;
    this.checkboxV6 = checkboxV6;
    this.dns1 = dns1;
    this.dns1Et = dns1Et;
    this.dns2 = dns2;
    this.dns2Et = dns2Et;
    this.dnsV61 = dnsV61;
    this.dnsV61Et = dnsV61Et;
    this.dnsV62 = dnsV62;
    this.dnsV62Et = dnsV62Et;
    this.enableIpv4 = enableIpv4;
    this.enableIpv6 = enableIpv6;
    this.footer = footer;
    this.header = header;
    this.ipv4Slider = ipv4Slider;
    this.ipv6Slider = ipv6Slider;
    this.mainLl = mainLl;
    this.nameEt = nameEt;
    this.ok = ok;
    this.serverName = serverName;
    this.v41Cl = v41Cl;
    this.v42Cl = v42Cl;
    this.v61Cl = v61Cl;
    this.v62Cl = v62Cl;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDnsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDnsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent without adding the view. With a null parent the root has no such params.
    View root = inflater.inflate(R.layout.activity_custom_dns_add, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing id, the view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDnsAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If both actName_main and footer are
      // absent, the exception reports only actName_main.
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

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Example: if checkbox_v4 is the first view not found, id still holds R.id.checkbox_v4 when
      // the block is left. The message then ends with that entry's full resource name, in the
      // package:id/checkbox_v4 form.
      id = R.id.checkbox_v4;
      CheckBox checkboxV4 = rootView.findViewById(id);
      if (checkboxV4 == null) {
        break missingId;
      }

      id = R.id.checkbox_v6;
      CheckBox checkboxV6 = rootView.findViewById(id);
      if (checkboxV6 == null) {
        break missingId;
      }

      id = R.id.dns1;
      TextView dns1 = rootView.findViewById(id);
      if (dns1 == null) {
        break missingId;
      }

      id = R.id.dns_1_et;
      EditText dns1Et = rootView.findViewById(id);
      if (dns1Et == null) {
        break missingId;
      }

      id = R.id.dns2;
      TextView dns2 = rootView.findViewById(id);
      if (dns2 == null) {
        break missingId;
      }

      id = R.id.dns_2_et;
      EditText dns2Et = rootView.findViewById(id);
      if (dns2Et == null) {
        break missingId;
      }

      id = R.id.dnsV61;
      TextView dnsV61 = rootView.findViewById(id);
      if (dnsV61 == null) {
        break missingId;
      }

      id = R.id.dns_v6_1_et;
      EditText dnsV61Et = rootView.findViewById(id);
      if (dnsV61Et == null) {
        break missingId;
      }

      id = R.id.dnsV62;
      TextView dnsV62 = rootView.findViewById(id);
      if (dnsV62 == null) {
        break missingId;
      }

      id = R.id.dns_v6_2_et;
      EditText dnsV62Et = rootView.findViewById(id);
      if (dnsV62Et == null) {
        break missingId;
      }

      id = R.id.enable_ipv4;
      TextView enableIpv4 = rootView.findViewById(id);
      if (enableIpv4 == null) {
        break missingId;
      }

      id = R.id.enable_ipv6;
      TextView enableIpv6 = rootView.findViewById(id);
      if (enableIpv6 == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ipv4Slider;
      RelativeLayout ipv4Slider = rootView.findViewById(id);
      if (ipv4Slider == null) {
        break missingId;
      }

      id = R.id.ipv6Slider;
      RelativeLayout ipv6Slider = rootView.findViewById(id);
      if (ipv6Slider == null) {
        break missingId;
      }

      id = R.id.mainLl;
      LinearLayout mainLl = rootView.findViewById(id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.serverName;
      TextView serverName = rootView.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      // The four constraint layouts are looked up last. findViewById is generic, so if a view of
      // another type carries one of these ids, the assignment fails with ClassCastException
      // instead of taking the missing-view path.
      id = R.id.v41Cl;
      ConstraintLayout v41Cl = rootView.findViewById(id);
      if (v41Cl == null) {
        break missingId;
      }

      id = R.id.v42Cl;
      ConstraintLayout v42Cl = rootView.findViewById(id);
      if (v42Cl == null) {
        break missingId;
      }

      id = R.id.v61Cl;
      ConstraintLayout v61Cl = rootView.findViewById(id);
      if (v61Cl == null) {
        break missingId;
      }

      id = R.id.v62Cl;
      ConstraintLayout v62Cl = rootView.findViewById(id);
      if (v62Cl == null) {
        break missingId;
      }

      // The cast of rootView is the final check. A root that is not a RapidRelativeLayout fails
      // with ClassCastException rather than the NullPointerException below.
      return new ActivityCustomDnsAddBinding((RapidRelativeLayout) rootView, actNameMain, backMain,
          cancel, checkboxV4, checkboxV6, dns1, dns1Et, dns2, dns2Et, dnsV61, dnsV61Et, dnsV62,
          dnsV62Et, enableIpv4, enableIpv6, footer, header, ipv4Slider, ipv6Slider, mainLl, nameEt,
          ok, serverName, v41Cl, v42Cl, v61Cl, v62Cl);
    }
    // getResourceName turns the numeric id into its readable name for the message, and it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
