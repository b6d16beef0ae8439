/*
 * Holds typed references to the views of the activity_eight layout: eleven ImageViews, two
 * LinearLayouts and a nested LayoutTitleBinding for an included layout. Both inflate overloads
 * funnel into bind, which looks up every id in a fixed order and builds the object only when all
 * fourteen are found. A missing view aborts with a NullPointerException naming the first absent
 * id, so callers get either a complete binding or none.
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

/**
 * Only bind can construct it, and bind checks each lookup for null first.
 */
public final class ActivityEightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b8Foot;

  @NonNull
  public final ImageView b8Head;

  @NonNull
  public final ImageView b8IvAll;

  @NonNull
  public final ImageView b8IvDown;

  @NonNull
  public final ImageView b8IvHome;

  @NonNull
  public final ImageView b8IvLight;

  @NonNull
  public final ImageView b8IvM1;

  @NonNull
  public final ImageView b8IvM2;

  @NonNull
  public final ImageView b8IvNext;

  @NonNull
  public final ImageView b8IvUp;

  @NonNull
  public final ImageView b8OnOff;

  /**
   * This is not a raw view: the included layout's root is wrapped in its own binding, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding eightInclude;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityEightBinding(@NonNull LinearLayout rootView, @NonNull ImageView b8Foot,
      @NonNull ImageView b8Head, @NonNull ImageView b8IvAll, @NonNull ImageView b8IvDown,
      @NonNull ImageView b8IvHome, @NonNull ImageView b8IvLight, @NonNull ImageView b8IvM1,
      @NonNull ImageView b8IvM2, @NonNull ImageView b8IvNext, @NonNull ImageView b8IvUp,
      @NonNull ImageView b8OnOff, @NonNull LayoutTitleBinding eightInclude,
      @NonNull LinearLayout layout2, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b8Foot = b8Foot;
    this.b8Head = b8Head;
    this.b8IvAll = b8IvAll;
    this.b8IvDown = b8IvDown;
    this.b8IvHome = b8IvHome;
    this.b8IvLight = b8IvLight;
    this.b8IvM1 = b8IvM1;
    this.b8IvM2 = b8IvM2;
    this.b8IvNext = b8IvNext;
    this.b8IvUp = b8IvUp;
    this.b8OnOff = b8OnOff;
    this.eightInclude = eightInclude;
    this.layout2 = layout2;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when attachToParent is true,
    // and bind runs either way.
    View root = inflater.inflate(R.layout.activity_eight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEightBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of checks decides the error text: if both b8_iv_home and b8_on_off were absent,
    // the exception names b8_iv_home because it is checked first and breaking skips the rest.
    missingId: {
      id = R.id.b8_foot;
      ImageView b8Foot = ViewBindings.findChildViewById(rootView, id);
      if (b8Foot == null) {
        break missingId;
      }

      id = R.id.b8_head;
      ImageView b8Head = ViewBindings.findChildViewById(rootView, id);
      if (b8Head == null) {
        break missingId;
      }

      id = R.id.b8_iv_all;
      ImageView b8IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b8IvAll == null) {
        break missingId;
      }

      id = R.id.b8_iv_down;
      ImageView b8IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b8IvDown == null) {
        break missingId;
      }

      id = R.id.b8_iv_home;
      ImageView b8IvHome = ViewBindings.findChildViewById(rootView, id);
      if (b8IvHome == null) {
        break missingId;
      }

      id = R.id.b8_iv_light;
      ImageView b8IvLight = ViewBindings.findChildViewById(rootView, id);
      if (b8IvLight == null) {
        break missingId;
      }

      id = R.id.b8_iv_m1;
      ImageView b8IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b8IvM1 == null) {
        break missingId;
      }

      id = R.id.b8_iv_m2;
      ImageView b8IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b8IvM2 == null) {
        break missingId;
      }

      id = R.id.b8_iv_next;
      ImageView b8IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b8IvNext == null) {
        break missingId;
      }

      id = R.id.b8_iv_up;
      ImageView b8IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b8IvUp == null) {
        break missingId;
      }

      id = R.id.b8_on_off;
      ImageView b8OnOff = ViewBindings.findChildViewById(rootView, id);
      if (b8OnOff == null) {
        break missingId;
      }

      id = R.id.eight_include;
      View eightInclude = ViewBindings.findChildViewById(rootView, id);
      if (eightInclude == null) {
        break missingId;
      }
      // The include's id resolves to the included layout's root, which is then bound as its own
      // layout; this runs only after the null check above.
      LayoutTitleBinding binding_eightInclude = LayoutTitleBinding.bind(eightInclude);

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityEightBinding((LinearLayout) rootView, b8Foot, b8Head, b8IvAll, b8IvDown,
          b8IvHome, b8IvLight, b8IvM1, b8IvM2, b8IvNext, b8IvUp, b8OnOff, binding_eightInclude,
          layout2, stateItem);
    }
    // Converts the numeric id of the failed lookup into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
