/*
 * Binds the settings screen layout to twelve typed view references: TextViews, ImageViews, two
 * ConstraintLayouts and RelativeLayouts. inflate turns R.layout.activity_setting into a view tree
 * and passes it to bind. bind resolves the ids one after another and gives up at the first that
 * returns null, throwing a NullPointerException with that id's resource name. The returned binding
 * holds no state beyond the root and these final fields, all set at construction.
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

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to RelativeLayout before it is stored
     * here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actNameMain;

    @NonNull
    public final ImageView backMain;

    @NonNull
    public final ImageView btnHelp;

    @NonNull
    public final ImageView btnLanguage;

    @NonNull
    public final ConstraintLayout clHelp;

    @NonNull
    public final ConstraintLayout clLan;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView lan;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout logoRey;

    @NonNull
    public final RelativeLayout settingCl;

    @NonNull
    public final TextView tvHelp;

    /**
     * Private, so only bind creates instances, and only after all twelve lookups have succeeded.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView actNameMain,
            @NonNull ImageView backMain, @NonNull ImageView btnHelp, @NonNull ImageView btnLanguage,
            @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clLan,
            @NonNull RelativeLayout header, @NonNull TextView lan, @NonNull ImageView logo,
            @NonNull RelativeLayout logoRey, @NonNull RelativeLayout settingCl,
            @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.actNameMain = actNameMain;
        this.backMain = backMain;
        this.btnHelp = btnHelp;
        this.btnLanguage = btnLanguage;
        this.clHelp = clHelp;
        this.clLan = clLan;
        this.header = header;
        this.lan = lan;
        this.logo = logo;
        this.logoRey = logoRey;
        this.settingCl = settingCl;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root gets no parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout params are built for it. Attaching happens
        // separately below through addView, which throws a NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // findViewById matches the root itself if it carries the id, and otherwise searches
            // its descendants. If several views share an id, whichever one it returns is the one
            // bound.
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

            id = R.id.btnHelp;
            ImageView btnHelp = rootView.findViewById(id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btnLanguage;
            ImageView btnLanguage = rootView.findViewById(id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.clHelp;
            // clHelp and clLan must be ConstraintLayout instances. A view of another class under
            // either id fails with ClassCastException rather than the missing-view message.
            ConstraintLayout clHelp = rootView.findViewById(id);
            if (clHelp == null) {
                break missingId;
            }

            id = R.id.clLan;
            ConstraintLayout clLan = rootView.findViewById(id);
            if (clLan == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.lan;
            TextView lan = rootView.findViewById(id);
            if (lan == null) {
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

            id = R.id.setting_cl;
            RelativeLayout settingCl = rootView.findViewById(id);
            if (settingCl == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            TextView tvHelp = rootView.findViewById(id);
            if (tvHelp == null) {
                break missingId;
            }

            // All twelve views were found, so the binding is built. The RelativeLayout cast fails
            // with ClassCastException if the root is some other layout.
            return new ActivitySettingBinding((RelativeLayout) rootView, actNameMain, backMain, btnHelp,
                    btnLanguage, clHelp, clLan, header, lan, logo, logoRey, settingCl, tvHelp);
        }
        // Example: if only the view with R.id.lan is absent, the first seven checks pass and the
        // eighth breaks. id still holds R.id.lan, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
