/*
 * Binds the activity_view_custom_dns_list layout to final typed fields. The two inflate methods
 * inflate the layout and hand its root to bind. bind checks nine required IDs in a fixed order and
 * builds the binding only if all are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class ActivityViewCustomDnsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  /**
   * Typed as RapidRelativeLayout from the com.fom.rapid library rather than as a platform layout.
   * The view under the header ID must be of that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RapidRelativeLayout header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoRey;

  /**
   * An ImageView in this layout, while the speed test binding types a view with the same ID as a
   * TextView. Each binding's field types come from its own layout.
   */
  @NonNull
  public final ImageView logotext;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvt;

  /**
   * Private, so instances come only from bind, after all nine views have been found non-null.
   */
  private ActivityViewCustomDnsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull ImageView backMain,
      @NonNull RapidRelativeLayout header, @NonNull ImageView logo, @NonNull RelativeLayout logoRey,
      @NonNull ImageView logotext, @NonNull TextView msg, @NonNull RecyclerView recycleView,
      @NonNull TextView tvt) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.header = header;
    this.logo = logo;
    this.logoRey = logoRey;
    this.logotext = logotext;
    this.msg = msg;
    this.recycleView = recycleView;
    this.tvt = tvt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCustomDnsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCustomDnsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachment is done below, so the returned root is
    // the inflated layout. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_custom_dns_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCustomDnsListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor, and id then holds the ID of the
    // view that was not found. For example, if msg is missing after the six earlier lookups
    // succeed, the message names msg.
    missingId: {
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

      id = R.id.header;
      RapidRelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoRey;
      RelativeLayout logoRey = rootView.findViewById(id);
      if (logoRey == null) {
        break missingId;
      }

      id = R.id.logotext;
      ImageView logotext = rootView.findViewById(id);
      if (logotext == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvt;
      TextView tvt = rootView.findViewById(id);
      if (tvt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a different root element type
      // throws ClassCastException.
      return new ActivityViewCustomDnsListBinding((RelativeLayout) rootView, actNameMain, backMain,
          header, logo, logoRey, logotext, msg, recycleView, tvt);
    }
    // Resolves the failing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
