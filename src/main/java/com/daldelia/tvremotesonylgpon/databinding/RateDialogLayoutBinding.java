/*
 * Binds the rate dialog layout to twelve final fields: five star images with their LinearLayout
 * row, later and rateNow images, rateLogo, rateText, a ConstraintLayout rateLayout and a
 * LinearLayout subLaterLayout, all under a LinearLayout root. Both inflate overloads reach bind,
 * which checks the twelve ids one at a time and throws a NullPointerException naming the first one
 * missing. No field is the root itself, so each field comes from a lookup and getRoot is the only
 * way to reach the root. The stars are five separate fields with no array, so code that works on
 * all of them must name exStar1 to exStar5 itself.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class RateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exStar1;

  @NonNull
  public final ImageView exStar2;

  @NonNull
  public final ImageView exStar3;

  @NonNull
  public final ImageView exStar4;

  @NonNull
  public final ImageView exStar5;

  @NonNull
  public final LinearLayout exStarLayout;

  @NonNull
  public final ImageView later;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final ImageView rateLogo;

  @NonNull
  public final ImageView rateNow;

  @NonNull
  public final ImageView rateText;

  @NonNull
  public final LinearLayout subLaterLayout;

  /**
   * The constructor is private, so instances only come from bind, where all twelve views have
   * already passed their null checks.
   */
  private RateDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView exStar1,
      @NonNull ImageView exStar2, @NonNull ImageView exStar3, @NonNull ImageView exStar4,
      @NonNull ImageView exStar5, @NonNull LinearLayout exStarLayout, @NonNull ImageView later,
      @NonNull ConstraintLayout rateLayout, @NonNull ImageView rateLogo, @NonNull ImageView rateNow,
      @NonNull ImageView rateText, @NonNull LinearLayout subLaterLayout) {
    this.rootView = rootView;
    this.exStar1 = exStar1;
    this.exStar2 = exStar2;
    this.exStar3 = exStar3;
    this.exStar4 = exStar4;
    this.exStar5 = exStar5;
    this.exStarLayout = exStarLayout;
    this.later = later;
    this.rateLayout = rateLayout;
    this.rateLogo = rateLogo;
    this.rateNow = rateNow;
    this.rateText = rateText;
    this.subLaterLayout = subLaterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; the parent only gives the root its
    // layout params.
    View root = inflater.inflate(R.layout.rate_dialog_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The stars are checked from 1 to 5, so if stars 3 and 4 are both missing the error names
      // ex_star_3.
      id = R.id.ex_star_1;
      ImageView exStar1 = rootView.findViewById(id);
      if (exStar1 == null) {
        break missingId;
      }

      id = R.id.ex_star_2;
      ImageView exStar2 = rootView.findViewById(id);
      if (exStar2 == null) {
        break missingId;
      }

      id = R.id.ex_star_3;
      ImageView exStar3 = rootView.findViewById(id);
      if (exStar3 == null) {
        break missingId;
      }

      id = R.id.ex_star_4;
      ImageView exStar4 = rootView.findViewById(id);
      if (exStar4 == null) {
        break missingId;
      }

      id = R.id.ex_star_5;
      ImageView exStar5 = rootView.findViewById(id);
      if (exStar5 == null) {
        break missingId;
      }

      id = R.id.ex_star_layout;
      // Each lookup searches the whole tree from rootView, so the stars above are found at any
      // depth under this row and do not depend on it.
      LinearLayout exStarLayout = rootView.findViewById(id);
      if (exStarLayout == null) {
        break missingId;
      }

      id = R.id.later;
      ImageView later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      // This lookup is typed ConstraintLayout; a view of another class under this id throws
      // ClassCastException when assigned.
      ConstraintLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rateLogo;
      ImageView rateLogo = rootView.findViewById(id);
      if (rateLogo == null) {
        break missingId;
      }

      id = R.id.rate_now;
      ImageView rateNow = rootView.findViewById(id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.rateText;
      // rateText is declared as an ImageView, so a TextView under this id fails with
      // ClassCastException at the assignment, before the null check.
      ImageView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.subLater_layout;
      // This is the last of the twelve lookups; once it passes, every constructor argument is
      // non-null.
      LinearLayout subLaterLayout = rootView.findViewById(id);
      if (subLaterLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, even though none of the lookups depends on
      // its type.
      return new RateDialogLayoutBinding((LinearLayout) rootView, exStar1, exStar2, exStar3, exStar4,
          exStar5, exStarLayout, later, rateLayout, rateLogo, rateNow, rateText, subLaterLayout);
    }
    // id holds the failed id, for example R.id.rate_now if only that view is missing, and this
    // turns it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
