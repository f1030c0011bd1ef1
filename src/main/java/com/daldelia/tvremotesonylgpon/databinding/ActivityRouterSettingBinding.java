/*
 * Binds the router settings layout to fourteen typed view references: ImageViews, a TextView,
 * RelativeLayouts and a ConstraintLayout. inflate builds the tree from
 * R.layout.activity_router_setting and hands it to bind. bind looks up each id in a fixed
 * sequence. It stops at the first id it can't find and throws a NullPointerException with that
 * id's resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores the views in public final fields that stay fixed for the life of the binding.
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
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivityRouterSettingBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. Its RelativeLayout type must match the root of the
     * inflated layout, because bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actNameMain;

    @NonNull
    public final ImageView backMain;

    @NonNull
    public final ImageView btnRouterPassword;

    @NonNull
    public final ImageView btnWifiDetailsRouterDetails;

    @NonNull
    public final ConstraintLayout clPwd;

    @NonNull
    public final ImageView deviceList;

    @NonNull
    public final RelativeLayout firsttwo;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout logoRey;

    @NonNull
    public final ImageView logotext;

    @NonNull
    public final ImageView routerAdmin;

    @NonNull
    public final RelativeLayout routerSettingCl;

    @NonNull
    public final RelativeLayout secondtwo;

    /**
     * Parameters follow the same alphabetical order bind uses for its lookups. Adding a view needs
     * a field, a parameter here and a lookup step in bind.
     */
    private ActivityRouterSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actNameMain, @NonNull ImageView backMain,
            @NonNull ImageView btnRouterPassword, @NonNull ImageView btnWifiDetailsRouterDetails,
            @NonNull ConstraintLayout clPwd, @NonNull ImageView deviceList,
            @NonNull RelativeLayout firsttwo, @NonNull RelativeLayout header,
            @NonNull ImageView logo, @NonNull RelativeLayout logoRey, @NonNull ImageView logotext,
            @NonNull ImageView routerAdmin, @NonNull RelativeLayout routerSettingCl,
            @NonNull RelativeLayout secondtwo) {
        this.rootView = rootView;
        this.actNameMain = actNameMain;
        this.backMain = backMain;
        this.btnRouterPassword = btnRouterPassword;
        this.btnWifiDetailsRouterDetails = btnWifiDetailsRouterDetails;
        this.clPwd = clPwd;
        this.deviceList = deviceList;
        this.firsttwo = firsttwo;
        this.header = header;
        this.logo = logo;
        this.logoRey = logoRey;
        this.logotext = logotext;
        this.routerAdmin = routerAdmin;
        this.routerSettingCl = routerSettingCl;
        this.secondtwo = secondtwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRouterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root detached and without parent layout params, so the caller must place it,
        // for instance as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRouterSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. If attachToParent is true, addView adds the root next, so
        // a null parent with true throws a NullPointerException at that call.
        View root = inflater.inflate(R.layout.activity_router_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRouterSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The fourteen lookups run in this order and each one overwrites id. With a layout
            // missing both clPwd and logo, the break happens at clPwd, the earlier of the two, so
            // only that id is reported.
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

            id = R.id.btnRouterPassword;
            ImageView btnRouterPassword = rootView.findViewById(id);
            if (btnRouterPassword == null) {
                break missingId;
            }

            id = R.id.btnWifiDetails_Router_details;
            ImageView btnWifiDetailsRouterDetails = rootView.findViewById(id);
            if (btnWifiDetailsRouterDetails == null) {
                break missingId;
            }

            id = R.id.clPwd;
            // A view with id clPwd that is not a ConstraintLayout throws ClassCastException here
            // instead of producing the missing-view message.
            ConstraintLayout clPwd = rootView.findViewById(id);
            if (clPwd == null) {
                break missingId;
            }

            id = R.id.device_list;
            ImageView deviceList = rootView.findViewById(id);
            if (deviceList == null) {
                break missingId;
            }

            id = R.id.firsttwo;
            RelativeLayout firsttwo = rootView.findViewById(id);
            if (firsttwo == null) {
                break missingId;
            }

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
            ImageView logotext = rootView.findViewById(id);
            if (logotext == null) {
                break missingId;
            }

            id = R.id.routerAdmin;
            ImageView routerAdmin = rootView.findViewById(id);
            if (routerAdmin == null) {
                break missingId;
            }

            id = R.id.router_setting_cl;
            RelativeLayout routerSettingCl = rootView.findViewById(id);
            if (routerSettingCl == null) {
                break missingId;
            }

            id = R.id.secondtwo;
            RelativeLayout secondtwo = rootView.findViewById(id);
            if (secondtwo == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null views. The cast still
            // requires the root itself to be a RelativeLayout.
            return new ActivityRouterSettingBinding((RelativeLayout) rootView, actNameMain, backMain,
                    btnRouterPassword, btnWifiDetailsRouterDetails, clPwd, deviceList, firsttwo, header,
                    logo, logoRey, logotext, routerAdmin, routerSettingCl, secondtwo);
        }
        // getResourceName returns the full name in package:type/entry form, and the message
        // appends it after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
