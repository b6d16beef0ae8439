/*
 * Gives typed, final references to the views of the activity_six layout. The inflate overloads
 * inflate R.layout.activity_six and hand the root to bind, which is the only path to the private
 * constructor. bind looks up each required child by ID in a fixed order, stops at the first
 * missing one and throws with its resource name. The included title layout is wrapped in a
 * LayoutTitleBinding.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class ActivitySixBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView airIvAll;

    @NonNull
    public final ImageView airerDisinfect;

    @NonNull
    public final ImageView airerDown;

    @NonNull
    public final ImageView airerDry;

    @NonNull
    public final ImageView airerLight;

    @NonNull
    public final ImageView airerPause;

    @NonNull
    public final ImageView airerUp;

    @NonNull
    public final ImageView airerWinddry;

    /**
     * Wraps the view found under R.id.six_include, so that layout's children are reached through
     * LayoutTitleBinding rather than through a bare View.
     */
    @NonNull
    public final LayoutTitleBinding sixInclude;

    @NonNull
    public final LinearLayout stateItem;

    private ActivitySixBinding(@NonNull LinearLayout rootView, @NonNull ImageView airIvAll,
            @NonNull ImageView airerDisinfect, @NonNull ImageView airerDown,
            @NonNull ImageView airerDry, @NonNull ImageView airerLight,
            @NonNull ImageView airerPause, @NonNull ImageView airerUp,
            @NonNull ImageView airerWinddry, @NonNull LayoutTitleBinding sixInclude,
            @NonNull LinearLayout stateItem) {
        this.rootView = rootView;
        this.airIvAll = airIvAll;
        this.airerDisinfect = airerDisinfect;
        this.airerDown = airerDown;
        this.airerDry = airerDry;
        this.airerLight = airerLight;
        this.airerPause = airerPause;
        this.airerUp = airerUp;
        this.airerWinddry = airerWinddry;
        this.sixInclude = sixInclude;
        this.stateItem = stateItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the very view passed to bind, narrowed from the View that ViewBinding declares
        // to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivitySixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true. parent still supplies
        // layout params, and attaching separately means bind gets the layout's own root, since
        // inflate with attach true returns the parent instead.
        View root = inflater.inflate(R.layout.activity_six, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySixBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before each lookup, so after a break it still
        // holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.air_iv_all;
            // findChildViewById returns null when no view below rootView has this ID. Its generic
            // result is assigned as ImageView, so a view of another class under this ID throws
            // ClassCastException instead.
            ImageView airIvAll = ViewBindings.findChildViewById(rootView, id);
            if (airIvAll == null) {
                break missingId;
            }

            id = R.id.airer_disinfect;
            ImageView airerDisinfect = ViewBindings.findChildViewById(rootView, id);
            if (airerDisinfect == null) {
                break missingId;
            }

            id = R.id.airer_down;
            ImageView airerDown = ViewBindings.findChildViewById(rootView, id);
            if (airerDown == null) {
                break missingId;
            }

            id = R.id.airer_dry;
            ImageView airerDry = ViewBindings.findChildViewById(rootView, id);
            if (airerDry == null) {
                break missingId;
            }

            id = R.id.airer_light;
            ImageView airerLight = ViewBindings.findChildViewById(rootView, id);
            if (airerLight == null) {
                break missingId;
            }

            id = R.id.airer_pause;
            ImageView airerPause = ViewBindings.findChildViewById(rootView, id);
            if (airerPause == null) {
                break missingId;
            }

            id = R.id.airer_up;
            ImageView airerUp = ViewBindings.findChildViewById(rootView, id);
            if (airerUp == null) {
                break missingId;
            }

            id = R.id.airer_winddry;
            ImageView airerWinddry = ViewBindings.findChildViewById(rootView, id);
            if (airerWinddry == null) {
                break missingId;
            }

            id = R.id.six_include;
            View sixInclude = ViewBindings.findChildViewById(rootView, id);
            if (sixInclude == null) {
                break missingId;
            }
            // Any exception from LayoutTitleBinding.bind is not caught here and leaves this method
            // as it is.
            LayoutTitleBinding binding_sixInclude = LayoutTitleBinding.bind(sixInclude);

            // Checked after six_include, so if both IDs are missing the message names six_include.
            id = R.id.state_item;
            LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
            if (stateItem == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups pass, so a missing ID is reported before
            // a root that is not a LinearLayout.
            return new ActivitySixBinding((LinearLayout) rootView, airIvAll, airerDisinfect,
                    airerDown, airerDry, airerLight, airerPause, airerUp, airerWinddry,
                    binding_sixInclude, stateItem);
        }
        // Turns the numeric ID into its full resource name. A missing airer_up, for example, gives
        // a message ending in id/airer_up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
