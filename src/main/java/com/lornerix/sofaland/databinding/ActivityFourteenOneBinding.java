/*
 * Gives typed, non-null access to the views of the activity_fourteen_one layout, whose root is a
 * LinearLayout and which includes a title layout wrapped in its own LayoutTitleBinding. Both
 * inflate methods inflate the layout and pass its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each required id in a fixed order and builds an instance
 * only after every view was found. The first lookup that finds nothing ends in a
 * NullPointerException naming that id.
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

public final class ActivityFourteenOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title view is exposed through its own binding, so its children are reached as
   * fourteenInclude's fields rather than by further lookups.
   */
  @NonNull
  public final LayoutTitleBinding fourteenInclude;

  @NonNull
  public final ImageView ivAll1;

  @NonNull
  public final ImageView ivDown1;

  @NonNull
  public final ImageView ivHeat1;

  @NonNull
  public final ImageView ivHome1;

  @NonNull
  public final ImageView ivM11;

  @NonNull
  public final ImageView ivM21;

  @NonNull
  public final ImageView ivUp1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout layoutUpanddown;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityFourteenOneBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding fourteenInclude, @NonNull ImageView ivAll1,
      @NonNull ImageView ivDown1, @NonNull ImageView ivHeat1, @NonNull ImageView ivHome1,
      @NonNull ImageView ivM11, @NonNull ImageView ivM21, @NonNull ImageView ivUp1,
      @NonNull LinearLayout layout2, @NonNull RelativeLayout layoutUpanddown,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.fourteenInclude = fourteenInclude;
    this.ivAll1 = ivAll1;
    this.ivDown1 = ivDown1;
    this.ivHeat1 = ivHeat1;
    this.ivHome1 = ivHome1;
    this.ivM11 = ivM11;
    this.ivM21 = ivM21;
    this.ivUp1 = ivUp1;
    this.layout2 = layout2;
    this.layoutUpanddown = layoutUpanddown;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourteenOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourteenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here because LayoutInflater returns the parent, not the
    // layout's root, when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_fourteen_one, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourteenOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the constructor
    // runs only when all views exist.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.fourteen_include;
      View fourteenInclude = ViewBindings.findChildViewById(rootView, id);
      if (fourteenInclude == null) {
        break missingId;
      }
      // The included layout's root, found by fourteen_include, is bound separately so its own
      // views are resolved as a nested binding.
      LayoutTitleBinding binding_fourteenInclude = LayoutTitleBinding.bind(fourteenInclude);

      id = R.id.iv_all_1;
      ImageView ivAll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAll1 == null) {
        break missingId;
      }

      id = R.id.iv_down_1;
      ImageView ivDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown1 == null) {
        break missingId;
      }

      id = R.id.iv_heat_1;
      ImageView ivHeat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeat1 == null) {
        break missingId;
      }

      id = R.id.iv_home_1;
      ImageView ivHome1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHome1 == null) {
        break missingId;
      }

      id = R.id.iv_m1_1;
      ImageView ivM11 = ViewBindings.findChildViewById(rootView, id);
      if (ivM11 == null) {
        break missingId;
      }

      id = R.id.iv_m2_1;
      ImageView ivM21 = ViewBindings.findChildViewById(rootView, id);
      if (ivM21 == null) {
        break missingId;
      }

      id = R.id.iv_up_1;
      ImageView ivUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUp1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_upanddown;
      RelativeLayout layoutUpanddown = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpanddown == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, after every lookup passed.
      return new ActivityFourteenOneBinding((LinearLayout) rootView, binding_fourteenInclude, ivAll1,
          ivDown1, ivHeat1, ivHome1, ivM11, ivM21, ivUp1, layout2, layoutUpanddown, stateItem);
    }
    // Turns the numeric id into its full resource name; for example, an absent state_item yields a
    // message ending in id/state_item.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, since the block is left at the
    // first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
