/*
 * Binds the signal test layout to eleven typed view references: four TextViews, four ImageViews, a
 * header RelativeLayout, a LinearLayout and a ProgressBar. inflate produces the view tree from
 * R.layout.activity_signal_test and passes it to bind. bind verifies each id in sequence and
 * throws a NullPointerException naming the first id that is absent. The bound fields are public
 * and final, so callers read views straight from the binding and cannot reassign them.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class ActivitySignalTestBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. It is stored only after bind's RelativeLayout cast
     * succeeds.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actNameMain;

    @NonNull
    public final ImageView backMain;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final LinearLayout laydata;

    @NonNull
    public final TextView msg;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView signalDetails;

    @NonNull
    public final TextView wifiName;

    /**
     * Arguments arrive in the same order bind resolves them, so keep the two in step when adding
     * or removing a view.
     */
    private ActivitySignalTestBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actNameMain, @NonNull ImageView backMain,
            @NonNull RelativeLayout header, @NonNull ImageView icon, @NonNull ImageView icon2,
            @NonNull ImageView icon3, @NonNull LinearLayout laydata, @NonNull TextView msg,
            @NonNull ProgressBar progressBar, @NonNull TextView signalDetails,
            @NonNull TextView wifiName) {
        this.rootView = rootView;
        this.actNameMain = actNameMain;
        this.backMain = backMain;
        this.header = header;
        this.icon = icon;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.laydata = laydata;
        this.msg = msg;
        this.progressBar = progressBar;
        this.signalDetails = signalDetails;
        this.wifiName = wifiName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignalTestBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no parent layout params, ready for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignalTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, and addView attaches it afterwards when asked. A null
        // parent combined with attachToParent true therefore throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_signal_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignalTestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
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

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // icon, icon2 and icon3 are three separate ids, each checked on its own. Any one of
            // them missing stops bind.
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = rootView.findViewById(id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.laydata;
            LinearLayout laydata = rootView.findViewById(id);
            if (laydata == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }

            // The id here is R.id.progressBar, not the R.id.progress_bar used by the router admin
            // binding, so the two layouts must keep their bars under these different ids.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.signal_details;
            TextView signalDetails = rootView.findViewById(id);
            if (signalDetails == null) {
                break missingId;
            }

            id = R.id.wifi_name;
            TextView wifiName = rootView.findViewById(id);
            if (wifiName == null) {
                break missingId;
            }

            // Every check passed. The cast needs the root to be a RelativeLayout, otherwise it
            // throws ClassCastException.
            return new ActivitySignalTestBinding((RelativeLayout) rootView, actNameMain, backMain,
                    header, icon, icon2, icon3, laydata, msg, progressBar, signalDetails, wifiName);
        }
        // Example: if every view except wifi_name exists, ten checks pass and the eleventh breaks.
        // id still holds R.id.wifi_name for the resource name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
