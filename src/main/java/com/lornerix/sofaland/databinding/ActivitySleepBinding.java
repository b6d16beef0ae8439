/*
 * Holds final, typed references to the views of the activity_sleep layout, including two TextViews
 * alongside image and layout views. Callers either inflate R.layout.activity_sleep through the
 * inflate overloads or pass an existing tree to bind. Both paths end in bind, the only caller of
 * the private constructor. bind looks up each child by ID in order and throws at the first missing
 * one, naming it. The root itself is exposed twice, through getRoot and as sleepLayout.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class ActivitySleepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView b1IvAll;

    @NonNull
    public final ImageView sRepeatEnter;

    @NonNull
    public final TextView sRepeatText;

    @NonNull
    public final ImageView sTimeEnter;

    @NonNull
    public final TextView sTimeText;

    @NonNull
    public final ImageView sleepBack;

    /**
     * Not looked up by ID: bind assigns the root itself here, so sleepLayout and getRoot() return
     * the same object.
     */
    @NonNull
    public final LinearLayout sleepLayout;

    @NonNull
    public final LinearLayout sleepList;

    @NonNull
    public final ImageView sleepOnOff;

    @NonNull
    public final RelativeLayout sleepRepeat;

    @NonNull
    public final RelativeLayout sleepTime;

    @NonNull
    public final LinearLayout stateItem;

    private ActivitySleepBinding(@NonNull LinearLayout rootView, @NonNull ImageView b1IvAll,
            @NonNull ImageView sRepeatEnter, @NonNull TextView sRepeatText,
            @NonNull ImageView sTimeEnter, @NonNull TextView sTimeText, @NonNull ImageView sleepBack,
            @NonNull LinearLayout sleepLayout, @NonNull LinearLayout sleepList,
            @NonNull ImageView sleepOnOff, @NonNull RelativeLayout sleepRepeat,
            @NonNull RelativeLayout sleepTime, @NonNull LinearLayout stateItem) {
        this.rootView = rootView;
        this.b1IvAll = b1IvAll;
        this.sRepeatEnter = sRepeatEnter;
        this.sRepeatText = sRepeatText;
        this.sTimeEnter = sTimeEnter;
        this.sTimeText = sTimeText;
        this.sleepBack = sleepBack;
        this.sleepLayout = sleepLayout;
        this.sleepList = sleepList;
        this.sleepOnOff = sleepOnOff;
        this.sleepRepeat = sleepRepeat;
        this.sleepTime = sleepTime;
        this.stateItem = stateItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout params of the XML root are not created for any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. Attaching happens below, so the inflated root, not the
        // parent that inflate with attach true would return, reaches bind.
        View root = inflater.inflate(R.layout.activity_sleep, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, which is the one reported if the block is left
        // by break.
        int id;
        // Leaving this block by break is the only way to reach the exception below it.
        missingId: {
            id = R.id.b1_iv_all;
            ImageView b1IvAll = ViewBindings.findChildViewById(rootView, id);
            if (b1IvAll == null) {
                break missingId;
            }

            id = R.id.s_repeat_enter;
            ImageView sRepeatEnter = ViewBindings.findChildViewById(rootView, id);
            if (sRepeatEnter == null) {
                break missingId;
            }

            id = R.id.s_repeat_text;
            // The result type is inferred from the assignment. A view under s_repeat_text that is
            // not a TextView therefore throws ClassCastException rather than yielding null.
            TextView sRepeatText = ViewBindings.findChildViewById(rootView, id);
            if (sRepeatText == null) {
                break missingId;
            }

            id = R.id.s_time_enter;
            ImageView sTimeEnter = ViewBindings.findChildViewById(rootView, id);
            if (sTimeEnter == null) {
                break missingId;
            }

            id = R.id.s_time_text;
            TextView sTimeText = ViewBindings.findChildViewById(rootView, id);
            if (sTimeText == null) {
                break missingId;
            }

            id = R.id.sleep_back;
            ImageView sleepBack = ViewBindings.findChildViewById(rootView, id);
            if (sleepBack == null) {
                break missingId;
            }

            // This cast runs between lookups, right after sleep_back. A root of another type whose
            // first six children are present throws ClassCastException here, while a missing
            // earlier child is still reported by name first.
            LinearLayout sleepLayout = (LinearLayout) rootView;

            id = R.id.sleep_list;
            LinearLayout sleepList = ViewBindings.findChildViewById(rootView, id);
            if (sleepList == null) {
                break missingId;
            }

            id = R.id.sleep_on_off;
            ImageView sleepOnOff = ViewBindings.findChildViewById(rootView, id);
            if (sleepOnOff == null) {
                break missingId;
            }

            id = R.id.sleep_repeat;
            RelativeLayout sleepRepeat = ViewBindings.findChildViewById(rootView, id);
            if (sleepRepeat == null) {
                break missingId;
            }

            id = R.id.sleep_time;
            RelativeLayout sleepTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepTime == null) {
                break missingId;
            }

            id = R.id.state_item;
            LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
            if (stateItem == null) {
                break missingId;
            }

            // rootView is cast again for the first argument; it is the same object as sleepLayout.
            return new ActivitySleepBinding((LinearLayout) rootView, b1IvAll, sRepeatEnter,
                    sRepeatText, sTimeEnter, sTimeText, sleepBack, sleepLayout, sleepList,
                    sleepOnOff, sleepRepeat, sleepTime, stateItem);
        }
        // getResourceName gives the ID's full resource name. A missing sleep_time, for example,
        // yields a NullPointerException whose message ends in id/sleep_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
