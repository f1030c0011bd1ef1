/*
 * Holds typed references to the views of the dialog_vpn_connect layout so callers need no lookups
 * of their own. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each required child by id in a fixed order and builds the instance only when all are present;
 * otherwise it throws, naming the first absent id. The root must be a ConstraintLayout and is
 * stored twice, as the private root and as mainDataHolder.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class DialogVpnConnectBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind stores this same object in
   * mainDataHolder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConnect;

  @NonNull
  public final ImageView closeLogo;

  @NonNull
  public final Guideline guideline;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot always
   * return one object.
   */
  @NonNull
  public final ConstraintLayout mainDataHolder;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final ConstraintLayout vpnDataHolder;

  @NonNull
  public final ImageView vpnLogo;

  private DialogVpnConnectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnConnect,
      @NonNull ImageView closeLogo, @NonNull Guideline guideline,
      @NonNull ConstraintLayout mainDataHolder, @NonNull TextView tvHeader, @NonNull TextView tvText,
      @NonNull TextView tvText1, @NonNull ConstraintLayout vpnDataHolder,
      @NonNull ImageView vpnLogo) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.closeLogo = closeLogo;
    this.guideline = guideline;
    this.mainDataHolder = mainDataHolder;
    this.tvHeader = tvHeader;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.vpnDataHolder = vpnDataHolder;
    this.vpnLogo = vpnLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout_ attributes have no
    // container to resolve against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root only takes layout parameters from parent; attaching
    // happens separately below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vpn_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnConnectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each lookup sets id before it searches, so a break reports the view that failed. For
    // example, if tvText is absent, btnConnect through tvHeader were found and the message names
    // tvText.
    missingId: {
      id = R.id.btnConnect;
      ImageView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.closeLogo;
      ImageView closeLogo = rootView.findViewById(id);
      if (closeLogo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, after the first three views were found.
      ConstraintLayout mainDataHolder = (ConstraintLayout) rootView;

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.vpnDataHolder;
      ConstraintLayout vpnDataHolder = rootView.findViewById(id);
      if (vpnDataHolder == null) {
        break missingId;
      }

      id = R.id.vpnLogo;
      ImageView vpnLogo = rootView.findViewById(id);
      if (vpnLogo == null) {
        break missingId;
      }

      return new DialogVpnConnectBinding((ConstraintLayout) rootView, btnConnect, closeLogo,
          guideline, mainDataHolder, tvHeader, tvText, tvText1, vpnDataHolder, vpnLogo);
    }
    // getResourceName gives the failing id's full package:type/entry name for the message; callers
    // that handle a bad layout must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
