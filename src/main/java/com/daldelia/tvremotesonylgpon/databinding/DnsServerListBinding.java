/*
 * Binds the dns_server_list layout: a RelativeLayout root that also serves as mainLL, plus a
 * RecyclerView found by the id recycler_view. The inflate overloads build the layout and call
 * bind. bind throws NullPointerException naming recycler_view when that view is absent.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class DnsServerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root; bind assigns it by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout mainLL;

  @NonNull
  public final RecyclerView recyclerView;

  private DnsServerListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLL,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainLL = mainLL;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnsServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; it is added to parent below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dns_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnsServerListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before recycler_view is checked.
      RelativeLayout mainLL = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DnsServerListBinding((RelativeLayout) rootView, mainLL, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
