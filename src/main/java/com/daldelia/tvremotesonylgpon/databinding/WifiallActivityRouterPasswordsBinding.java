/*
 * Binds wifiall_activity_router_passwords into a holder with a RelativeLayout root. Its children
 * are a ListView, an EditText, two ImageViews, the header and layADs layouts, the library's topa
 * and topaa layouts, and five TextViews. inflate builds the tree and calls bind, which looks up
 * thirteen children in declaration order and throws NullPointerException naming the first missing
 * one. Callers get either a fully populated holder or that exception.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidLinearLayout;
import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class WifiallActivityRouterPasswordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView allRouterData;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivs;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final TextView textView;

  /**
   * topa and topaa use that library's RapidRelativeLayout and RapidLinearLayout, so the layout
   * must declare those classes for bind's assignments to succeed.
   */
  @NonNull
  public final RapidRelativeLayout topa;

  @NonNull
  public final RapidLinearLayout topaa;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  private WifiallActivityRouterPasswordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView allRouterData, @NonNull ImageView back, @NonNull EditText etSearch,
      @NonNull RelativeLayout header, @NonNull ImageView ivs, @NonNull LinearLayout layADs,
      @NonNull TextView textView, @NonNull RapidRelativeLayout topa,
      @NonNull RapidLinearLayout topaa, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.allRouterData = allRouterData;
    this.back = back;
    this.etSearch = etSearch;
    this.header = header;
    this.ivs = ivs;
    this.layADs = layADs;
    this.textView = textView;
    this.topa = topa;
    this.topaa = topaa;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallActivityRouterPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallActivityRouterPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wifiall_activity_router_passwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallActivityRouterPasswordsBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved so the failure path after the labeled block can name
    // it.
    int id;
    missingId: {
      id = R.id.allRouterData;
      ListView allRouterData = rootView.findViewById(id);
      if (allRouterData == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // Returned as EditText, so the view with id etSearch must be an EditText or a subclass;
      // otherwise the assignment throws ClassCastException.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      // Unlike the main screen's header, this one is a plain RelativeLayout; the shared
      // R.id.header value resolves to whichever view in this tree carries it.
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivs;
      ImageView ivs = rootView.findViewById(id);
      if (ivs == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = rootView.findViewById(id);
      if (layADs == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topa;
      RapidRelativeLayout topa = rootView.findViewById(id);
      if (topa == null) {
        break missingId;
      }

      id = R.id.topaa;
      RapidLinearLayout topaa = rootView.findViewById(id);
      if (topaa == null) {
        break missingId;
      }

      // The four txt lookups run in numeric order, so if txt2 and txt4 were both missing the
      // message would name txt2.
      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      // Constructed only after all thirteen lookups return non-null views.
      return new WifiallActivityRouterPasswordsBinding((RelativeLayout) rootView, allRouterData,
          back, etSearch, header, ivs, layADs, textView, topa, topaa, txt1, txt2, txt3, txt4);
    }
    // Resolves the int id left by the failed lookup to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
