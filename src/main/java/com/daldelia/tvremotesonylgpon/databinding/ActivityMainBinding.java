/*
 * Binds the main screen, whose DrawerLayout root holds a FrameLayout with id display_frame. Both
 * inflate overloads route through bind, which needs only one lookup because the drawer is the root
 * itself.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout displayFrame;

  @NonNull
  public final DrawerLayout drawer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout displayFrame,
      @NonNull DrawerLayout drawer) {
    this.rootView = rootView;
    this.displayFrame = displayFrame;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated drawer, not parent, as the returned view, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.display_frame;
      FrameLayout displayFrame = rootView.findViewById(id);
      if (displayFrame == null) {
        break missingId;
      }

      // No lookup is made here because drawer and rootView are the same object. A root of any
      // other type fails with ClassCastException rather than the missing-view error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, displayFrame, drawer);
    }
    // display_frame is the only lookup that can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
