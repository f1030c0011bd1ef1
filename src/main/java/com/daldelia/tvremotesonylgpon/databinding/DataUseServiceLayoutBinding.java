/*
 * Binds the data_use_service_layout layout, whose LinearLayout root holds two text views and two
 * image views. Bind resolves the four children in a fixed order and throws on the first one
 * missing. The root is stored both as rootView and as mainLl. Once constructed, the binding only
 * hands out these references.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class DataUseServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadDataTv;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a child.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView uploadDataTv;

  @NonNull
  public final ImageView uploadIcon;

  private DataUseServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadDataTv, @NonNull ImageView downloadIcon,
      @NonNull LinearLayout mainLl, @NonNull TextView uploadDataTv,
      @NonNull ImageView uploadIcon) {
    this.rootView = rootView;
    this.downloadDataTv = downloadDataTv;
    this.downloadIcon = downloadIcon;
    this.mainLl = mainLl;
    this.uploadDataTv = uploadDataTv;
    this.uploadIcon = uploadIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater; when attachToParent is true, addView
    // here attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.data_use_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUseServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.download_data_tv;
      TextView downloadDataTv = rootView.findViewById(id);
      if (downloadDataTv == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before upload_data_tv or upload_icon are checked, even if they are
      // missing.
      LinearLayout mainLl = (LinearLayout) rootView;

      // The upload pair is looked up after the download pair; if download_icon and upload_icon
      // were both absent, the error would name download_icon.
      id = R.id.upload_data_tv;
      TextView uploadDataTv = rootView.findViewById(id);
      if (uploadDataTv == null) {
        break missingId;
      }

      id = R.id.upload_icon;
      ImageView uploadIcon = rootView.findViewById(id);
      if (uploadIcon == null) {
        break missingId;
      }

      // Reached only when all four children were found; root and mainLl are passed as the same
      // object.
      return new DataUseServiceLayoutBinding((LinearLayout) rootView, downloadDataTv, downloadIcon,
          mainLl, uploadDataTv, uploadIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
