/*
 * Binds the question dialog layout: a RapidLinearLayout root holding a cancel image, an ok Button,
 * a LinearLayout rlLay and a serverName text. Callers get a binding from inflate or by calling
 * bind on an existing view; each field is looked up once and kept final. The lookup order cancel,
 * ok, rlLay, serverName decides which id the exception reports when several are missing.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidLinearLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class QuestionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RapidLinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RapidLinearLayout mainLl;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout rlLay;

  @NonNull
  public final TextView serverName;

  private QuestionDialogLayoutBinding(@NonNull RapidLinearLayout rootView,
      @NonNull ImageView cancel, @NonNull RapidLinearLayout mainLl, @NonNull Button ok,
      @NonNull LinearLayout rlLay, @NonNull TextView serverName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainLl = mainLl;
    this.ok = ok;
    this.rlLay = rlLay;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public RapidLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value it returns is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.question_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failure at this first check reports cancel, whatever else is missing.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // mainLl is the root cast, with no null check because the root cannot be absent; it does not
      // touch id.
      RapidLinearLayout mainLl = (RapidLinearLayout) rootView;

      id = R.id.ok;
      // ok is a Button here; the assignment casts the result of findViewById, so a view of another
      // class under this id throws ClassCastException, not the null check.
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rl_lay;
      LinearLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        break missingId;
      }

      id = R.id.serverName;
      TextView serverName = rootView.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as mainLl, so getRoot() and mainLl are the same
      // object.
      return new QuestionDialogLayoutBinding((RapidLinearLayout) rootView, cancel, mainLl, ok,
          rlLay, serverName);
    }
    // Resolves the id number left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
