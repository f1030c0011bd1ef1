/*
 * Holds typed references to the views of the fragment_speed_test layout, so callers look each one
 * up only once. Either inflate overload builds the view tree and hands its root to bind, which
 * finds twelve required views under that root by id and passes them, with the root, to the private
 * constructor. bind can also be called on a view tree that is already inflated. If any required
 * view is missing, bind throws a NullPointerException naming its id, so an instance exists only
 * when every field is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidRelativeLayout;
import com.daldelia.tvremotesonylgpon.R;

public final class FragmentSpeedTestBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; other code reaches it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bst;

  @NonNull
  public final ConstraintLayout clbtn;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final RapidRelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RapidRelativeLayout optionLayout;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so bind is the only caller, and it null-checks every view before getting here; that
   * check is what backs the NonNull marks on the public fields.
   */
  private FragmentSpeedTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bst, @NonNull ConstraintLayout clbtn,
      @NonNull RelativeLayout dataLayout, @NonNull RapidRelativeLayout header,
      @NonNull TextView headerTitle, @NonNull ImageView logo,
      @NonNull RapidRelativeLayout optionLayout, @NonNull TextView question,
      @NonNull RecyclerView recyclerView, @NonNull TextView title1, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.back = back;
    this.bst = bst;
    this.clbtn = clbtn;
    this.dataLayout = dataLayout;
    this.header = header;
    this.headerTitle = headerTitle;
    this.logo = logo;
    this.optionLayout = optionLayout;
    this.question = question;
    this.recyclerView = recyclerView;
    this.title1 = title1;
    this.tv3 = tv3;
  }

  /**
   * Returns the stored root without any lookup; every other field is this view or one of its
   * descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it; if
   * it is false, parent may be null.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent. A
    // given parent still supplies layout params, attaching is done by hand below, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and all its descendants. The root must be a
   * RelativeLayout, or the cast at the return throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bst;
      ImageView bst = rootView.findViewById(id);
      if (bst == null) {
        break missingId;
      }

      id = R.id.clbtn;
      ConstraintLayout clbtn = rootView.findViewById(id);
      if (clbtn == null) {
        break missingId;
      }

      id = R.id.data_layout;
      RelativeLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RapidRelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.option_layout;
      RapidRelativeLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      return new FragmentSpeedTestBinding((RelativeLayout) rootView, back, bst, clbtn, dataLayout,
          header, headerTitle, logo, optionLayout, question, recyclerView, title1, tv3);
    }
    // Reached only through a break, with id set to the first lookup that failed. For example, if
    // question is absent, id is R.id.question and the message ends in its full name,
    // package:id/question. Later ids are never checked, so one call reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
