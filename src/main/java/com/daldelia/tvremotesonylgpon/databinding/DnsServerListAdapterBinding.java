/*
 * Binds the dns_server_list_adapter layout, whose root is a RapidRelativeLayout, to a holder that
 * exposes its single name TextView. The inflate overloads build the layout and delegate to bind.
 * bind looks up name and throws NullPointerException carrying the id's resource name if it is
 * absent.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class DnsServerListAdapterBinding implements ViewBinding {
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final TextView name;

  private DnsServerListAdapterBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnsServerListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsServerListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters, without attaching. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dns_server_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnsServerListAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast runs only after name was found, and throws ClassCastException if the root is not
      // a RapidRelativeLayout.
      return new DnsServerListAdapterBinding((RapidRelativeLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
