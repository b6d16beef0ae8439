/*
 * Collects typed references to the activity_ten layout: four LinearLayout children, ten
 * ImageViews, the root, and a nested LayoutTitleBinding for the included title. inflate builds the
 * tree from R.layout.activity_ten and passes it to bind. Only bind calls the private constructor,
 * after looking up fifteen IDs in order and stopping at the first absent one with a
 * NullPointerException that names it. Fields are final, so a new tree needs a new binding.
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

public final class ActivityTenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layoutUpanddown;

    @NonNull
    public final ImageView s1IvAll;

    @NonNull
    public final ImageView s1IvDown;

    @NonNull
    public final ImageView s1IvHeat;

    @NonNull
    public final ImageView s1IvHome;

    @NonNull
    public final ImageView s1IvLight;

    @NonNull
    public final ImageView s1IvM1;

    @NonNull
    public final ImageView s1IvM2;

    @NonNull
    public final ImageView s1IvMassage;

    @NonNull
    public final ImageView s1IvNext;

    @NonNull
    public final ImageView s1IvUp;

    @NonNull
    public final LinearLayout ssssss;

    @NonNull
    public final LinearLayout stateItem;

    /**
     * Built from the view under R.id.ten_include. Its own children come from LayoutTitleBinding,
     * not from this class.
     */
    @NonNull
    public final LayoutTitleBinding tenInclude;

    private ActivityTenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2,
            @NonNull LinearLayout layoutUpanddown, @NonNull ImageView s1IvAll,
            @NonNull ImageView s1IvDown, @NonNull ImageView s1IvHeat, @NonNull ImageView s1IvHome,
            @NonNull ImageView s1IvLight, @NonNull ImageView s1IvM1, @NonNull ImageView s1IvM2,
            @NonNull ImageView s1IvMassage, @NonNull ImageView s1IvNext, @NonNull ImageView s1IvUp,
            @NonNull LinearLayout ssssss, @NonNull LinearLayout stateItem,
            @NonNull LayoutTitleBinding tenInclude) {
        this.rootView = rootView;
        this.layout2 = layout2;
        this.layoutUpanddown = layoutUpanddown;
        this.s1IvAll = s1IvAll;
        this.s1IvDown = s1IvDown;
        this.s1IvHeat = s1IvHeat;
        this.s1IvHome = s1IvHome;
        this.s1IvLight = s1IvLight;
        this.s1IvM1 = s1IvM1;
        this.s1IvM2 = s1IvM2;
        this.s1IvMassage = s1IvMassage;
        this.s1IvNext = s1IvNext;
        this.s1IvUp = s1IvUp;
        this.ssssss = ssssss;
        this.stateItem = stateItem;
        this.tenInclude = tenInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that was given to bind, already cast to LinearLayout there.
        return rootView;
    }

    @NonNull
    public static ActivityTenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false regardless of attachToParent, because inflate with attach true returns
        // the parent. Adding the view below keeps the layout's own root as bind's argument.
        View root = inflater.inflate(R.layout.activity_ten, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTenBinding bind(@NonNull View rootView) {
        // Written before each lookup, so the error path below knows which ID failed.
        int id;
        missingId: {
            id = R.id.layout2;
            // findChildViewById returns null for a missing ID, which breaks out to the error path.
            // A view of the wrong class under this ID instead throws ClassCastException from the
            // inferred type.
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_upanddown;
            LinearLayout layoutUpanddown = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpanddown == null) {
                break missingId;
            }

            id = R.id.s1_iv_all;
            ImageView s1IvAll = ViewBindings.findChildViewById(rootView, id);
            if (s1IvAll == null) {
                break missingId;
            }

            id = R.id.s1_iv_down;
            ImageView s1IvDown = ViewBindings.findChildViewById(rootView, id);
            if (s1IvDown == null) {
                break missingId;
            }

            id = R.id.s1_iv_heat;
            ImageView s1IvHeat = ViewBindings.findChildViewById(rootView, id);
            if (s1IvHeat == null) {
                break missingId;
            }

            id = R.id.s1_iv_home;
            ImageView s1IvHome = ViewBindings.findChildViewById(rootView, id);
            if (s1IvHome == null) {
                break missingId;
            }

            id = R.id.s1_iv_light;
            ImageView s1IvLight = ViewBindings.findChildViewById(rootView, id);
            if (s1IvLight == null) {
                break missingId;
            }

            id = R.id.s1_iv_m1;
            ImageView s1IvM1 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvM1 == null) {
                break missingId;
            }

            id = R.id.s1_iv_m2;
            ImageView s1IvM2 = ViewBindings.findChildViewById(rootView, id);
            if (s1IvM2 == null) {
                break missingId;
            }

            id = R.id.s1_iv_massage;
            ImageView s1IvMassage = ViewBindings.findChildViewById(rootView, id);
            if (s1IvMassage == null) {
                break missingId;
            }

            id = R.id.s1_iv_next;
            ImageView s1IvNext = ViewBindings.findChildViewById(rootView, id);
            if (s1IvNext == null) {
                break missingId;
            }

            id = R.id.s1_iv_up;
            ImageView s1IvUp = ViewBindings.findChildViewById(rootView, id);
            if (s1IvUp == null) {
                break missingId;
            }

            id = R.id.ssssss;
            LinearLayout ssssss = ViewBindings.findChildViewById(rootView, id);
            if (ssssss == null) {
                break missingId;
            }

            id = R.id.state_item;
            LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
            if (stateItem == null) {
                break missingId;
            }

            // The include is looked up last. When it and any earlier ID are both missing, the
            // earlier ID is the one reported.
            id = R.id.ten_include;
            View tenInclude = ViewBindings.findChildViewById(rootView, id);
            if (tenInclude == null) {
                break missingId;
            }
            // Exceptions from LayoutTitleBinding.bind are not caught here and propagate to the
            // caller.
            LayoutTitleBinding binding_tenInclude = LayoutTitleBinding.bind(tenInclude);

            // The root is cast to LinearLayout only now, once all fifteen lookups have succeeded.
            return new ActivityTenBinding((LinearLayout) rootView, layout2, layoutUpanddown,
                    s1IvAll, s1IvDown, s1IvHeat, s1IvHome, s1IvLight, s1IvM1, s1IvM2, s1IvMassage,
                    s1IvNext, s1IvUp, ssssss, stateItem, binding_tenInclude);
        }
        // The numeric ID becomes its resource name for the message. A missing s1_iv_next, for
        // example, gives text ending in id/s1_iv_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
