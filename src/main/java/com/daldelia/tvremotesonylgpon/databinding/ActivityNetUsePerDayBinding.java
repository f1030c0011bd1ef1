/*
 * Binds the per-day network usage screen: a RelativeLayout root with twelve required children,
 * among them title and value text views for download and upload, their RelativeLayouts, a header
 * and logo views. The layout comes either from inflate, which always finishes in bind, or from a
 * tree passed straight to bind. bind resolves the children in a fixed order and builds the object
 * only when all twelve are present.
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
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

/**
 * Each public field is final and is set once by the private constructor, which only bind calls, so
 * a held instance never changes which views it points to.
 */
public final class ActivityNetUsePerDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actNameMain;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final TextView downTitle;

  @NonNull
  public final TextView downloadData;

  @NonNull
  public final RelativeLayout downloadRl;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoRey;

  @NonNull
  public final TextView logotext;

  @NonNull
  public final TextView upTitle;

  @NonNull
  public final TextView uploadData;

  @NonNull
  public final RelativeLayout uploadRl;

  private ActivityNetUsePerDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actNameMain, @NonNull ImageView backMain, @NonNull TextView downTitle,
      @NonNull TextView downloadData, @NonNull RelativeLayout downloadRl,
      @NonNull RelativeLayout header, @NonNull ImageView logo, @NonNull RelativeLayout logoRey,
      @NonNull TextView logotext, @NonNull TextView upTitle, @NonNull TextView uploadData,
      @NonNull RelativeLayout uploadRl) {
    this.rootView = rootView;
    this.actNameMain = actNameMain;
    this.backMain = backMain;
    this.downTitle = downTitle;
    this.downloadData = downloadData;
    this.downloadRl = downloadRl;
    this.header = header;
    this.logo = logo;
    this.logoRey = logoRey;
    this.logotext = logotext;
    this.upTitle = upTitle;
    this.uploadData = uploadData;
    this.uploadRl = uploadRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetUsePerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetUsePerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent lets bind cast it to RelativeLayout. Parent
    // must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_net_use_per_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetUsePerDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The twelve lookups follow the field order. With a layout missing only upload_rl, all eleven
    // earlier views are found before the block is left with id set to upload_rl.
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

      id = R.id.down_title;
      TextView downTitle = rootView.findViewById(id);
      if (downTitle == null) {
        break missingId;
      }

      id = R.id.download_data;
      TextView downloadData = rootView.findViewById(id);
      if (downloadData == null) {
        break missingId;
      }

      id = R.id.download_rl;
      RelativeLayout downloadRl = rootView.findViewById(id);
      if (downloadRl == null) {
        break missingId;
      }

      // actName_main, back_main and header are the same R.id constants the Wi-Fi list binding
      // uses. Each bind searches only under its own root, so the shared ids never pick up a view
      // from the other screen.
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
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
      TextView logotext = rootView.findViewById(id);
      if (logotext == null) {
        break missingId;
      }

      id = R.id.up_title;
      TextView upTitle = rootView.findViewById(id);
      if (upTitle == null) {
        break missingId;
      }

      id = R.id.upload_data;
      TextView uploadData = rootView.findViewById(id);
      if (uploadData == null) {
        break missingId;
      }

      id = R.id.upload_rl;
      RelativeLayout uploadRl = rootView.findViewById(id);
      if (uploadRl == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so a root of another type is caught only after every
      // child lookup has succeeded.
      return new ActivityNetUsePerDayBinding((RelativeLayout) rootView, actNameMain, backMain,
          downTitle, downloadData, downloadRl, header, logo, logoRey, logotext, upTitle,
          uploadData, uploadRl);
    }
    // id names the view that broke out. In the upload_rl case traced above, the message ends with
    // that id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
