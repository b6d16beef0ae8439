/*
 * Gives typed, non-null access to the views of the activity_one layout: a LinearLayout root, its
 * ImageViews, two further LinearLayouts found by id and an included title layout wrapped in
 * LayoutTitleBinding. The inflate overloads inflate the layout and pass its root to bind, which
 * can also bind a tree inflated elsewhere. bind resolves each required id in a fixed order and
 * calls the private constructor only when all were found. The first id not found ends in a
 * NullPointerException naming it. The root is exposed twice, through getRoot and as oneLayout.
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

public final class ActivityOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b1Foot;

  @NonNull
  public final ImageView b1Head;

  @NonNull
  public final ImageView b1IvAll;

  @NonNull
  public final ImageView b1IvDown;

  @NonNull
  public final ImageView b1IvHome;

  @NonNull
  public final ImageView b1IvLight;

  @NonNull
  public final ImageView b1IvM1;

  @NonNull
  public final ImageView b1IvM2;

  @NonNull
  public final ImageView b1IvNext;

  @NonNull
  public final ImageView b1IvSnore;

  @NonNull
  public final ImageView b1IvTv;

  @NonNull
  public final ImageView b1IvUp;

  @NonNull
  public final ImageView b1IvZG;

  @NonNull
  public final ImageView b1OnOff;

  @NonNull
  public final LinearLayout layout2;

  /**
   * The included title is kept as its own binding, so its children are read through oneInclude's
   * fields.
   */
  @NonNull
  public final LayoutTitleBinding oneInclude;

  /**
   * The same object as rootView; bind sets it with a cast of the root, not an id lookup.
   */
  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private; bind calls it only after every lookup succeeded.
   */
  private ActivityOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView b1Foot,
      @NonNull ImageView b1Head, @NonNull ImageView b1IvAll, @NonNull ImageView b1IvDown,
      @NonNull ImageView b1IvHome, @NonNull ImageView b1IvLight, @NonNull ImageView b1IvM1,
      @NonNull ImageView b1IvM2, @NonNull ImageView b1IvNext, @NonNull ImageView b1IvSnore,
      @NonNull ImageView b1IvTv, @NonNull ImageView b1IvUp, @NonNull ImageView b1IvZG,
      @NonNull ImageView b1OnOff, @NonNull LinearLayout layout2,
      @NonNull LayoutTitleBinding oneInclude, @NonNull LinearLayout oneLayout,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b1Foot = b1Foot;
    this.b1Head = b1Head;
    this.b1IvAll = b1IvAll;
    this.b1IvDown = b1IvDown;
    this.b1IvHome = b1IvHome;
    this.b1IvLight = b1IvLight;
    this.b1IvM1 = b1IvM1;
    this.b1IvM2 = b1IvM2;
    this.b1IvNext = b1IvNext;
    this.b1IvSnore = b1IvSnore;
    this.b1IvTv = b1IvTv;
    this.b1IvUp = b1IvUp;
    this.b1IvZG = b1IvZG;
    this.b1OnOff = b1OnOff;
    this.layout2 = layout2;
    this.oneInclude = oneInclude;
    this.oneLayout = oneLayout;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so LayoutInflater returns the layout's root rather than the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_one, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id,
    // reaching the throw without building anything.
    missingId: {
      // Lookups run in this order, so if both b1_iv_tv and state_item were absent, only b1_iv_tv
      // would be reported.
      id = R.id.b1_foot;
      ImageView b1Foot = ViewBindings.findChildViewById(rootView, id);
      if (b1Foot == null) {
        break missingId;
      }

      id = R.id.b1_head;
      ImageView b1Head = ViewBindings.findChildViewById(rootView, id);
      if (b1Head == null) {
        break missingId;
      }

      id = R.id.b1_iv_all;
      ImageView b1IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b1IvAll == null) {
        break missingId;
      }

      id = R.id.b1_iv_down;
      ImageView b1IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b1IvDown == null) {
        break missingId;
      }

      id = R.id.b1_iv_home;
      ImageView b1IvHome = ViewBindings.findChildViewById(rootView, id);
      if (b1IvHome == null) {
        break missingId;
      }

      id = R.id.b1_iv_light;
      ImageView b1IvLight = ViewBindings.findChildViewById(rootView, id);
      if (b1IvLight == null) {
        break missingId;
      }

      id = R.id.b1_iv_m1;
      ImageView b1IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b1IvM1 == null) {
        break missingId;
      }

      id = R.id.b1_iv_m2;
      ImageView b1IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b1IvM2 == null) {
        break missingId;
      }

      id = R.id.b1_iv_next;
      ImageView b1IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b1IvNext == null) {
        break missingId;
      }

      id = R.id.b1_iv_snore;
      ImageView b1IvSnore = ViewBindings.findChildViewById(rootView, id);
      if (b1IvSnore == null) {
        break missingId;
      }

      id = R.id.b1_iv_tv;
      ImageView b1IvTv = ViewBindings.findChildViewById(rootView, id);
      if (b1IvTv == null) {
        break missingId;
      }

      id = R.id.b1_iv_up;
      ImageView b1IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b1IvUp == null) {
        break missingId;
      }

      id = R.id.b1_iv_z_g;
      ImageView b1IvZG = ViewBindings.findChildViewById(rootView, id);
      if (b1IvZG == null) {
        break missingId;
      }

      id = R.id.b1_on_off;
      ImageView b1OnOff = ViewBindings.findChildViewById(rootView, id);
      if (b1OnOff == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.one_include;
      View oneInclude = ViewBindings.findChildViewById(rootView, id);
      if (oneInclude == null) {
        break missingId;
      }
      // The include's root, found by one_include, is bound as a nested LayoutTitleBinding.
      LayoutTitleBinding binding_oneInclude = LayoutTitleBinding.bind(oneInclude);

      // No lookup: findChildViewById only searches below rootView, so the root itself is taken by
      // a cast, which throws ClassCastException if it is not a LinearLayout.
      LinearLayout oneLayout = (LinearLayout) rootView;

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // rootView and oneLayout are passed as the same LinearLayout, so getRoot() and oneLayout
      // return one object.
      return new ActivityOneBinding((LinearLayout) rootView, b1Foot, b1Head, b1IvAll, b1IvDown,
          b1IvHome, b1IvLight, b1IvM1, b1IvM2, b1IvNext, b1IvSnore, b1IvTv, b1IvUp, b1IvZG, b1OnOff,
          layout2, binding_oneInclude, oneLayout, stateItem);
    }
    // Builds the message from the id's resource name; an absent b1_iv_light, for example, gives a
    // message ending in id/b1_iv_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
