/*
 * Collects typed references to the activity_ten_one layout: a LinearLayout and a RelativeLayout
 * container, nine ImageViews whose IDs end in _1, the state_item LinearLayout, the root, and a
 * LayoutTitleBinding for the included title. inflate builds R.layout.activity_ten_one and hands
 * the root to bind. bind alone constructs the binding, after thirteen ID lookups in a fixed order,
 * and throws at the first missing one with its resource name.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class ActivityTenOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout2;

    /**
     * Typed RelativeLayout, unlike the LinearLayout that ActivityTenBinding reads under the same
     * R.id.layout_upanddown.
     */
    @NonNull
    public final RelativeLayout layoutUpanddown;

    @NonNull
    public final ImageView s1IvAll1;

    @NonNull
    public final ImageView s1IvDown1;

    @NonNull
    public final ImageView s1IvHeat1;

    @NonNull
    public final ImageView s1IvHome1;

    @NonNull
    public final ImageView s1IvLight1;

    /**
     * Named from the ID s1_iv_m1_1: dropping the underscores and capitalizing each following part
     * gives s1IvM11.
     */
    @NonNull
    public final ImageView s1IvM11;

    @NonNull
    public final ImageView s1IvM21;

    @NonNull
    public final ImageView s1IvMassage1;

    @NonNull
    public final ImageView s1IvUp1;

    @NonNull
    public final LinearLayout stateItem;

    @NonNull
    public final LayoutTitleBinding tenoneInclude;

    private ActivityTenOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2,
            @NonNull RelativeLayout layoutUpanddown, @NonNull ImageView s1IvAll1,
            @NonNull ImageView s1IvDown1, @NonNull ImageView s1IvHeat1,
            @NonNull ImageView s1IvHome1, @NonNull ImageView s1IvLight1,
            @NonNull ImageView s1IvM11, @NonNull ImageView s1IvM21,
            @NonNull ImageView s1IvMassage1, @NonNull ImageView s1IvUp1,
            @NonNull LinearLayout stateItem, @NonNull LayoutTitleBinding tenoneInclude) {
        this.rootView = rootView;
        this.layout2 = layout2;
        this.layoutUpanddown = layoutUpanddown;
        this.s1IvAll1 = s1IvAll1;
        this.s1IvDown1 = s1IvDown1;
        this.s1IvHeat1 = s1IvHeat1;
        this.s1IvHome1 = s1IvHome1;
        this.s1IvLight1 = s1IvLight1;
        this.s1IvM11 = s1IvM11;
        this.s1IvM21 = s1IvM21;
        this.s1IvMassage1 = s1IvMassage1;
        this.s1IvUp1 = s1IvUp1;
        this.stateItem = stateItem;
        this.tenoneInclude = tenoneInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that was passed to bind, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityTenOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTenOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, since that would return parent instead of the new root;
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.activity_ten_one, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTenOneBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so a break leaves the failing ID here.
        int id;
        // Every null result breaks out of this block to the error path that follows it.
        missingId: {
            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_upanddown;
            // Assigning to RelativeLayout fixes the inferred type, so a LinearLayout under this ID
            // throws ClassCastException rather than breaking out.
            RelativeLayout layoutUpanddown = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpanddown == null) {
                break missingId;
            }

            id = R.id.s1_iv_all_1;
            ImageView s1IvAll1 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvAll1 == null) {
                break missingId;
            }

            id = R.id.s1_iv_down_1;
            ImageView s1IvDown1 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvDown1 == null) {
                break missingId;
            }

            id = R.id.s1_iv_heat_1;
            ImageView s1IvHeat1 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvHeat1 == null) {
                break missingId;
            }

            id = R.id.s1_iv_home_1;
            ImageView s1IvHome1 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvHome1 == null) {
                break missingId;
            }

            id = R.id.s1_iv_light_1;
            ImageView s1IvLight1 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvLight1 == null) {
                break missingId;
            }

            id = R.id.s1_iv_m1_1;
            ImageView s1IvM11 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvM11 == null) {
                break missingId;
            }

            id = R.id.s1_iv_m2_1;
            ImageView s1IvM21 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvM21 == null) {
                break missingId;
            }

            id = R.id.s1_iv_massage_1;
            ImageView s1IvMassage1 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvMassage1 == null) {
                break missingId;
            }

            id = R.id.s1_iv_up_1;
            ImageView s1IvUp1 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvUp1 == null) {
                break missingId;
            }

            id = R.id.state_item;
            LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
            if (stateItem == null) {
                break missingId;
            }

            // Looked up last, so a missing include is only reported when all twelve earlier IDs
            // exist.
            id = R.id.tenone_include;
            View tenoneInclude = ViewBindings.findChildViewById(rootView, id);
            if (tenoneInclude == null) {
                break missingId;
            }
            // Failures inside LayoutTitleBinding.bind propagate uncaught from this method.
            LayoutTitleBinding binding_tenoneInclude = LayoutTitleBinding.bind(tenoneInclude);

            // The root cast happens here, after every lookup has succeeded.
            return new ActivityTenOneBinding((LinearLayout) rootView, layout2, layoutUpanddown,
                    s1IvAll1, s1IvDown1, s1IvHeat1, s1IvHome1, s1IvLight1, s1IvM11, s1IvM21,
                    s1IvMassage1, s1IvUp1, stateItem, binding_tenoneInclude);
        }
        // getResourceName yields the full name for the message. A missing s1_iv_up_1, for example,
        // gives text ending in id/s1_iv_up_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
