/*
 * Inflates or wraps the activity_repeat layout and keeps typed references to its views, so callers
 * use fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can also
 * be called directly on a view tree inflated elsewhere. bind resolves each required child by id in
 * a fixed order and stops at the first one that is absent, throwing with that view's resource
 * name. Only when every child is found does it build an instance through the private constructor,
 * after which the instance holds only final references.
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

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance exists.
 */
public final class ActivityRepeatBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of any other class fails with
   * ClassCastException even after all children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each day row and the never row has an ImageView partner with a Check suffix; the pairing is by
   * name only, and this class sets no state or visibility on either.
   */
  @NonNull
  public final RelativeLayout friday;

  @NonNull
  public final ImageView fridayCheck;

  @NonNull
  public final RelativeLayout monday;

  @NonNull
  public final ImageView mondayCheck;

  @NonNull
  public final RelativeLayout never;

  @NonNull
  public final ImageView neverCheck;

  @NonNull
  public final ImageView repeatBack;

  @NonNull
  public final RelativeLayout saturday;

  @NonNull
  public final ImageView saturdayCheck;

  @NonNull
  public final LinearLayout stateItem;

  @NonNull
  public final RelativeLayout sunday;

  @NonNull
  public final ImageView sundayCheck;

  @NonNull
  public final RelativeLayout thursday;

  @NonNull
  public final ImageView thursdayCheck;

  @NonNull
  public final RelativeLayout tuesday;

  @NonNull
  public final ImageView tuesdayCheck;

  @NonNull
  public final RelativeLayout wednesday;

  @NonNull
  public final ImageView wednesdayCheck;

  /**
   * Stores views that bind has already checked, without checking them again; the non-null contract
   * on each parameter rests on those lookups.
   */
  private ActivityRepeatBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout friday,
      @NonNull ImageView fridayCheck, @NonNull RelativeLayout monday,
      @NonNull ImageView mondayCheck, @NonNull RelativeLayout never, @NonNull ImageView neverCheck,
      @NonNull ImageView repeatBack, @NonNull RelativeLayout saturday,
      @NonNull ImageView saturdayCheck, @NonNull LinearLayout stateItem,
      @NonNull RelativeLayout sunday, @NonNull ImageView sundayCheck,
      @NonNull RelativeLayout thursday, @NonNull ImageView thursdayCheck,
      @NonNull RelativeLayout tuesday, @NonNull ImageView tuesdayCheck,
      @NonNull RelativeLayout wednesday, @NonNull ImageView wednesdayCheck) {
    this.rootView = rootView;
    this.friday = friday;
    this.fridayCheck = fridayCheck;
    this.monday = monday;
    this.mondayCheck = mondayCheck;
    this.never = never;
    this.neverCheck = neverCheck;
    this.repeatBack = repeatBack;
    this.saturday = saturday;
    this.saturdayCheck = saturdayCheck;
    this.stateItem = stateItem;
    this.sunday = sunday;
    this.sundayCheck = sundayCheck;
    this.thursday = thursday;
    this.thursdayCheck = thursdayCheck;
    this.tuesday = tuesday;
    this.tuesdayCheck = tuesdayCheck;
    this.wednesday = wednesday;
    this.wednesdayCheck = wednesdayCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has nothing to build layout params from, and the caller
    // must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater even when not attaching so that the root's layout params
    // are generated for it; attaching is then done by hand. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh tree at once means a layout without one of the required ids fails here
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break missingId skips the constructor call and lands below the block with id still set to
    // the first id that was not found. For example, if friday exists but friday_check does not, id
    // equals R.id.friday_check at the break, the message names that resource, and the later ids
    // are never checked.
    missingId: {
      id = R.id.friday;
      RelativeLayout friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.friday_check;
      ImageView fridayCheck = ViewBindings.findChildViewById(rootView, id);
      if (fridayCheck == null) {
        break missingId;
      }

      id = R.id.monday;
      RelativeLayout monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.monday_check;
      ImageView mondayCheck = ViewBindings.findChildViewById(rootView, id);
      if (mondayCheck == null) {
        break missingId;
      }

      id = R.id.never;
      RelativeLayout never = ViewBindings.findChildViewById(rootView, id);
      if (never == null) {
        break missingId;
      }

      id = R.id.never_check;
      ImageView neverCheck = ViewBindings.findChildViewById(rootView, id);
      if (neverCheck == null) {
        break missingId;
      }

      id = R.id.repeat_back;
      ImageView repeatBack = ViewBindings.findChildViewById(rootView, id);
      if (repeatBack == null) {
        break missingId;
      }

      id = R.id.saturday;
      RelativeLayout saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.saturday_check;
      ImageView saturdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (saturdayCheck == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.sunday;
      RelativeLayout sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sunday_check;
      ImageView sundayCheck = ViewBindings.findChildViewById(rootView, id);
      if (sundayCheck == null) {
        break missingId;
      }

      id = R.id.thursday;
      RelativeLayout thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursday_check;
      ImageView thursdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (thursdayCheck == null) {
        break missingId;
      }

      id = R.id.tuesday;
      RelativeLayout tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesday_check;
      ImageView tuesdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayCheck == null) {
        break missingId;
      }

      id = R.id.wednesday;
      RelativeLayout wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesday_check;
      ImageView wednesdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayCheck == null) {
        break missingId;
      }

      // Reached only after all eighteen child lookups returned non-null; the root itself is never
      // looked up, only cast.
      return new ActivityRepeatBinding((LinearLayout) rootView, friday, fridayCheck, monday,
          mondayCheck, never, neverCheck, repeatBack, saturday, saturdayCheck, stateItem, sunday,
          sundayCheck, thursday, thursdayCheck, tuesday, tuesdayCheck, wednesday, wednesdayCheck);
    }
    // getResourceName resolves the numeric id through the root's Resources to its
    // package:type/entry name, and it throws Resources.NotFoundException instead if the id is
    // unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
