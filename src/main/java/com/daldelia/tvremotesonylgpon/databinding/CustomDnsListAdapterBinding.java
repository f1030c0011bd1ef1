/*
 * Binds the custom_dns_list_adapter layout, whose root is a RapidLinearLayout, to six child views
 * plus the root itself. Bind looks up the six children by id in order and stops at the first one
 * that is absent. The root takes no lookup: it is cast and stored twice, as rootView and as
 * mainLl. Every field is final and is set only by the private constructor that bind calls.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidLinearLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class CustomDnsListAdapterBinding implements ViewBinding {
  @NonNull
  private final RapidLinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView dns1;

  @NonNull
  public final TextView dns2;

  @NonNull
  public final TextView dnsv61;

  @NonNull
  public final TextView dnsv62;

  @NonNull
  public final ImageView edit;

  /**
   * The same object as rootView, exposed as a public field; changes made through mainLl are
   * changes to the root.
   */
  @NonNull
  public final RapidLinearLayout mainLl;

  private CustomDnsListAdapterBinding(@NonNull RapidLinearLayout rootView,
      @NonNull ImageView delete, @NonNull TextView dns1, @NonNull TextView dns2,
      @NonNull TextView dnsv61, @NonNull TextView dnsv62, @NonNull ImageView edit,
      @NonNull RapidLinearLayout mainLl) {
    this.rootView = rootView;
    this.delete = delete;
    this.dns1 = dns1;
    this.dns2 = dns2;
    this.dnsv61 = dnsv61;
    this.dnsv62 = dnsv62;
    this.edit = edit;
    this.mainLl = mainLl;
  }

  @Override
  @NonNull
  public RapidLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDnsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDnsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attachment follows through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dns_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDnsListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Six child lookups run in order; with both dns2 and edit absent, id holds R.id.dns2 at the
    // break and only dns2 is reported.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dns1;
      TextView dns1 = rootView.findViewById(id);
      if (dns1 == null) {
        break missingId;
      }

      id = R.id.dns2;
      TextView dns2 = rootView.findViewById(id);
      if (dns2 == null) {
        break missingId;
      }

      id = R.id.dnsv61;
      TextView dnsv61 = rootView.findViewById(id);
      if (dnsv61 == null) {
        break missingId;
      }

      id = R.id.dnsv62;
      TextView dnsv62 = rootView.findViewById(id);
      if (dnsv62 == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The root itself carries the main_ll id, so it is cast rather than searched for, and it
      // needs no null check; a root of another type throws ClassCastException here.
      RapidLinearLayout mainLl = (RapidLinearLayout) rootView;

      // Passing the root twice makes getRoot and mainLl return one and the same view.
      return new CustomDnsListAdapterBinding((RapidLinearLayout) rootView, delete, dns1, dns2,
          dnsv61, dnsv62, edit, mainLl);
    }
    // The failure message uses the resource name of the first missing child, never of the root,
    // since the root is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
