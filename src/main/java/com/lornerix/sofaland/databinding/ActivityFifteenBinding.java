/*
 * Binds the views of the activity_fifteen layout to typed fields, so callers reach them without
 * calling findViewById themselves. Either inflate method builds the view tree and passes its root
 * to bind. bind looks up each required id in a fixed order and throws on the first one that is
 * absent. The fields are set once in the private constructor and do not change afterwards;
 * sevenLayout is the root itself rather than a looked-up child.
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

public final class ActivityFifteenBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts whatever view it receives to LinearLayout before
   * building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b7Foot;

  @NonNull
  public final ImageView b7Head;

  @NonNull
  public final ImageView b7IvAll;

  @NonNull
  public final ImageView b7IvDown;

  @NonNull
  public final ImageView b7IvHome;

  @NonNull
  public final ImageView b7IvM1;

  @NonNull
  public final ImageView b7IvM2;

  @NonNull
  public final ImageView b7IvNext;

  @NonNull
  public final ImageView b7IvSnore;

  @NonNull
  public final ImageView b7IvTv;

  @NonNull
  public final ImageView b7IvUp;

  @NonNull
  public final ImageView b7IvZG;

  @NonNull
  public final ImageView b7OnOff;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Binding for the included title layout; that layout's own children are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutTitleBinding sevenInclude;

  /**
   * Refers to the same view as rootView, so sevenLayout and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout sevenLayout;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private ActivityFifteenBinding(@NonNull LinearLayout rootView, @NonNull ImageView b7Foot,
      @NonNull ImageView b7Head, @NonNull ImageView b7IvAll, @NonNull ImageView b7IvDown,
      @NonNull ImageView b7IvHome, @NonNull ImageView b7IvM1, @NonNull ImageView b7IvM2,
      @NonNull ImageView b7IvNext, @NonNull ImageView b7IvSnore, @NonNull ImageView b7IvTv,
      @NonNull ImageView b7IvUp, @NonNull ImageView b7IvZG, @NonNull ImageView b7OnOff,
      @NonNull LinearLayout layout2, @NonNull LayoutTitleBinding sevenInclude,
      @NonNull LinearLayout sevenLayout, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b7Foot = b7Foot;
    this.b7Head = b7Head;
    this.b7IvAll = b7IvAll;
    this.b7IvDown = b7IvDown;
    this.b7IvHome = b7IvHome;
    this.b7IvM1 = b7IvM1;
    this.b7IvM2 = b7IvM2;
    this.b7IvNext = b7IvNext;
    this.b7IvSnore = b7IvSnore;
    this.b7IvTv = b7IvTv;
    this.b7IvUp = b7IvUp;
    this.b7IvZG = b7IvZG;
    this.b7OnOff = b7OnOff;
    this.layout2 = layout2;
    this.sevenInclude = sevenInclude;
    this.sevenLayout = sevenLayout;
    this.stateItem = stateItem;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use the root as a LinearLayout without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityFifteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that the root's layout attributes become params
   * for that parent. Inflating with attach false and then calling addView makes the returned view
   * the layout's own root rather than the parent. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityFifteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fifteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFifteenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps straight to the error path below, with id still naming that view;
    // reaching the return inside the block means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so if both b7_head and state_item are absent, the error names
      // b7_head.
      id = R.id.b7_foot;
      ImageView b7Foot = ViewBindings.findChildViewById(rootView, id);
      if (b7Foot == null) {
        break missingId;
      }

      id = R.id.b7_head;
      ImageView b7Head = ViewBindings.findChildViewById(rootView, id);
      if (b7Head == null) {
        break missingId;
      }

      id = R.id.b7_iv_all;
      ImageView b7IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b7IvAll == null) {
        break missingId;
      }

      id = R.id.b7_iv_down;
      ImageView b7IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b7IvDown == null) {
        break missingId;
      }

      id = R.id.b7_iv_home;
      ImageView b7IvHome = ViewBindings.findChildViewById(rootView, id);
      if (b7IvHome == null) {
        break missingId;
      }

      id = R.id.b7_iv_m1;
      ImageView b7IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b7IvM1 == null) {
        break missingId;
      }

      id = R.id.b7_iv_m2;
      ImageView b7IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b7IvM2 == null) {
        break missingId;
      }

      id = R.id.b7_iv_next;
      ImageView b7IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b7IvNext == null) {
        break missingId;
      }

      id = R.id.b7_iv_snore;
      ImageView b7IvSnore = ViewBindings.findChildViewById(rootView, id);
      if (b7IvSnore == null) {
        break missingId;
      }

      id = R.id.b7_iv_tv;
      ImageView b7IvTv = ViewBindings.findChildViewById(rootView, id);
      if (b7IvTv == null) {
        break missingId;
      }

      id = R.id.b7_iv_up;
      ImageView b7IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b7IvUp == null) {
        break missingId;
      }

      id = R.id.b7_iv_z_g;
      ImageView b7IvZG = ViewBindings.findChildViewById(rootView, id);
      if (b7IvZG == null) {
        break missingId;
      }

      id = R.id.b7_on_off;
      ImageView b7OnOff = ViewBindings.findChildViewById(rootView, id);
      if (b7OnOff == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.seven_include;
      // Fetched as a plain View and handed to LayoutTitleBinding.bind, which produces the nested
      // binding stored in sevenInclude.
      View sevenInclude = ViewBindings.findChildViewById(rootView, id);
      if (sevenInclude == null) {
        break missingId;
      }
      LayoutTitleBinding binding_sevenInclude = LayoutTitleBinding.bind(sevenInclude);

      // Taken from rootView with no lookup or null check, so this step cannot reach the missing-id
      // path; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout sevenLayout = (LinearLayout) rootView;

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      return new ActivityFifteenBinding((LinearLayout) rootView, b7Foot, b7Head, b7IvAll, b7IvDown,
          b7IvHome, b7IvM1, b7IvM2, b7IvNext, b7IvSnore, b7IvTv, b7IvUp, b7IvZG, b7OnOff, layout2,
          binding_sevenInclude, sevenLayout, stateItem);
    }
    // Example: if b7_head is absent, id still holds R.id.b7_head, and getResourceName gives a name
    // of the form package:id/b7_head for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
