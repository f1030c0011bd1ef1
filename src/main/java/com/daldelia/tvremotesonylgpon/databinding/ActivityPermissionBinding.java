/*
 * Binds the permission screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_permission and passes it to bind. bind looks up seven child views by id in a
 * fixed order and returns a binding only when it finds all of them. If a view is missing, bind
 * stops at that id and throws a NullPointerException that names it. A caller that already holds
 * the tree can call bind directly, as long as the tree's root is a RelativeLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityPermissionBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the passed view to RelativeLayout first, so a root of any
     * other type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView goToStart;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final SwitchCompat permission;

    @NonNull
    public final RelativeLayout permissionBg;

    @NonNull
    public final RelativeLayout permissionBgTwo;

    @NonNull
    public final SwitchCompat permissionCamera;

    @NonNull
    public final TextView tvGo;

    /**
     * Private, so every instance comes from bind after all seven lookups have succeeded. Each
     * field is final and is assigned once here.
     */
    private ActivityPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goToStart,
            @NonNull ImageView logo, @NonNull SwitchCompat permission, @NonNull RelativeLayout permissionBg,
            @NonNull RelativeLayout permissionBgTwo, @NonNull SwitchCompat permissionCamera,
            @NonNull TextView tvGo) {
        this.rootView = rootView;
        this.goToStart = goToStart;
        this.logo = logo;
        this.permission = permission;
        this.permissionBg = permissionBg;
        this.permissionBgTwo = permissionBgTwo;
        this.permissionCamera = permissionCamera;
        this.tvGo = tvGo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from a parent and comes back
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and addView below does any attaching. The
        // parent is still passed so the root's layout params are built for it. If attachToParent
        // is true and parent is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.goToStart;
            // findViewById searches the root and its descendants. The result is assigned to the
            // declared type, so a view of another class under this id throws ClassCastException.
            ImageView goToStart = rootView.findViewById(id);
            if (goToStart == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.permission;
            SwitchCompat permission = rootView.findViewById(id);
            if (permission == null) {
                break missingId;
            }

            id = R.id.permission_bg;
            RelativeLayout permissionBg = rootView.findViewById(id);
            if (permissionBg == null) {
                break missingId;
            }

            id = R.id.permission_bg_two;
            RelativeLayout permissionBgTwo = rootView.findViewById(id);
            if (permissionBgTwo == null) {
                break missingId;
            }

            id = R.id.permission_camera;
            SwitchCompat permissionCamera = rootView.findViewById(id);
            if (permissionCamera == null) {
                break missingId;
            }

            id = R.id.tvGo;
            TextView tvGo = rootView.findViewById(id);
            if (tvGo == null) {
                break missingId;
            }

            return new ActivityPermissionBinding((RelativeLayout) rootView, goToStart, logo, permission,
                    permissionBg, permissionBgTwo, permissionCamera, tvGo);
        }
        // Example: if goToStart and logo are found but R.id.permission is absent, id still holds
        // R.id.permission here. The message then ends with that id's name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
