/*
 * Binds the seventeen views of the fragment_setting layout below its RelativeLayout root to final
 * typed fields. The inflate overloads build the layout and hand its root to bind, which searches
 * for each view by id in a fixed order. An instance is created only when every lookup succeeds;
 * otherwise bind throws NullPointerException naming the first id it could not find. The ids use
 * underscores while the fields use camel case, so connection_name_et is the field
 * connectionNameEt.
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout's RelativeLayout root, returned by getRoot and assigned by a cast in bind after all
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout connectionName;

  @NonNull
  public final TextView connectionNameEt;

  @NonNull
  public final TextView connectionNameImg;

  @NonNull
  public final ConstraintLayout connectionType;

  @NonNull
  public final TextView connectionTypeEt;

  @NonNull
  public final TextView connectionTypeImg;

  /**
   * header and headerTitle reuse ids also bound by FragmentConnectivityBinding; each bind searches
   * only the root it is given, so the shared names do not clash.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout provider;

  @NonNull
  public final TextView providerEt;

  @NonNull
  public final TextView providerImg;

  @NonNull
  public final ConstraintLayout status;

  @NonNull
  public final TextView statusEt;

  @NonNull
  public final TextView statusImg;

  @NonNull
  public final ConstraintLayout statusOption;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout connectionName, @NonNull TextView connectionNameEt,
      @NonNull TextView connectionNameImg, @NonNull ConstraintLayout connectionType,
      @NonNull TextView connectionTypeEt, @NonNull TextView connectionTypeImg,
      @NonNull RelativeLayout header, @NonNull TextView headerTitle, @NonNull ImageView logo,
      @NonNull ConstraintLayout provider, @NonNull TextView providerEt,
      @NonNull TextView providerImg, @NonNull ConstraintLayout status, @NonNull TextView statusEt,
      @NonNull TextView statusImg, @NonNull ConstraintLayout statusOption) {
    this.rootView = rootView;
    this.back = back;
    this.connectionName = connectionName;
    this.connectionNameEt = connectionNameEt;
    this.connectionNameImg = connectionNameImg;
    this.connectionType = connectionType;
    this.connectionTypeEt = connectionTypeEt;
    this.connectionTypeImg = connectionTypeImg;
    this.header = header;
    this.headerTitle = headerTitle;
    this.logo = logo;
    this.provider = provider;
    this.providerEt = providerEt;
    this.providerImg = providerImg;
    this.status = status;
    this.statusEt = statusEt;
    this.statusImg = statusImg;
    this.statusOption = statusOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here because attach is false. The addView below
    // attaches the root when asked, and throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is assigned before each search, so after a break it still identifies the failed view. For
    // example, a missing provider_et means back through provider were found and provider_et is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The result is cast to ConstraintLayout, so a view with this id of another class throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.connection_name;
      ConstraintLayout connectionName = rootView.findViewById(id);
      if (connectionName == null) {
        break missingId;
      }

      id = R.id.connection_name_et;
      TextView connectionNameEt = rootView.findViewById(id);
      if (connectionNameEt == null) {
        break missingId;
      }

      id = R.id.connection_name_img;
      TextView connectionNameImg = rootView.findViewById(id);
      if (connectionNameImg == null) {
        break missingId;
      }

      id = R.id.connection_type;
      ConstraintLayout connectionType = rootView.findViewById(id);
      if (connectionType == null) {
        break missingId;
      }

      id = R.id.connection_type_et;
      TextView connectionTypeEt = rootView.findViewById(id);
      if (connectionTypeEt == null) {
        break missingId;
      }

      id = R.id.connection_type_img;
      TextView connectionTypeImg = rootView.findViewById(id);
      if (connectionTypeImg == null) {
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

      // logo is bound as an ImageView; the layout's view with this id must be one.
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.provider;
      ConstraintLayout provider = rootView.findViewById(id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.provider_et;
      TextView providerEt = rootView.findViewById(id);
      if (providerEt == null) {
        break missingId;
      }

      id = R.id.provider_img;
      TextView providerImg = rootView.findViewById(id);
      if (providerImg == null) {
        break missingId;
      }

      id = R.id.status;
      ConstraintLayout status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_et;
      TextView statusEt = rootView.findViewById(id);
      if (statusEt == null) {
        break missingId;
      }

      id = R.id.status_img;
      TextView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      // The last lookup; passing it means all seventeen ids resolved.
      id = R.id.status_option;
      ConstraintLayout statusOption = rootView.findViewById(id);
      if (statusOption == null) {
        break missingId;
      }

      // Constructor arguments must stay in parameter order; most neighbours share the TextView
      // type, so a swap would compile but bind the wrong views. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentSettingBinding((RelativeLayout) rootView, back, connectionName,
          connectionNameEt, connectionNameImg, connectionType, connectionTypeEt, connectionTypeImg,
          header, headerTitle, logo, provider, providerEt, providerImg, status, statusEt,
          statusImg, statusOption);
    }
    // Converts the failing id into its full resource name for the message; callers that handle a
    // broken layout must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
