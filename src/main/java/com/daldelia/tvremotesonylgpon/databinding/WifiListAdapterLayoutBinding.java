/*
 * Holds typed references to the views of wifi_list_adapter_layout: an icon, a LinearLayout named
 * more with its own icon, and a name TextView. The RelativeLayout root is exposed both through
 * getRoot() and as mainLl. Either inflate overload leads to bind, which resolves the children in a
 * fixed order and throws NullPointerException with the resource name of the first missing id.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class WifiListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView name;

  private WifiListAdapterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icIcon,
      @NonNull RelativeLayout mainLl, @NonNull LinearLayout more, @NonNull ImageView moreIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.mainLl = mainLl;
    this.more = more;
    this.moreIcon = moreIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller decides via attachToParent; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.wifi_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icIcon;
      ImageView icIcon = rootView.findViewById(id);
      if (icIcon == null) {
        break missingId;
      }

      // No lookup here: mainLl is rootView itself, cast the same way as the root passed to the
      // constructor.
      RelativeLayout mainLl = (RelativeLayout) rootView;

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // The resource id is spelled more_icon while the field is moreIcon; renaming one without the
      // other breaks this lookup at compile time.
      id = R.id.more_icon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new WifiListAdapterLayoutBinding((RelativeLayout) rootView, icIcon, mainLl, more,
          moreIcon, name);
    }
    // Only reached through a break; id still holds the id whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
