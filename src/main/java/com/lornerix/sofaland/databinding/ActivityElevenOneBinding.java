/*
 * Binds the activity_eleven_one layout. It reuses the include, layout2 and state_item ids of
 * ActivityElevenBinding but exposes a RelativeLayout for layout_upanddown and seven ImageViews
 * whose ids carry a _1 suffix. An inflate overload calls bind, and bind checks each id in order.
 * bind either returns a complete object or throws a NullPointerException naming the first missing
 * id. Unlike ActivityElevenBinding it has no counterpart to s2IvNext.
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
 * Its constructor is private, so bind is the only source of instances and every field is non-null.
 */
public final class ActivityElevenOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding elevenInclude;

  @NonNull
  public final LinearLayout layout2;

  /**
   * This is a RelativeLayout, not a LinearLayout as in ActivityElevenBinding, so code shared
   * between the two bindings cannot treat this field as the same type.
   */
  @NonNull
  public final RelativeLayout layoutUpanddown;

  @NonNull
  public final ImageView s2IvAll1;

  @NonNull
  public final ImageView s2IvDown1;

  @NonNull
  public final ImageView s2IvHome1;

  @NonNull
  public final ImageView s2IvLight1;

  @NonNull
  public final ImageView s2IvM11;

  @NonNull
  public final ImageView s2IvM21;

  @NonNull
  public final ImageView s2IvUp1;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityElevenOneBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding elevenInclude, @NonNull LinearLayout layout2,
      @NonNull RelativeLayout layoutUpanddown, @NonNull ImageView s2IvAll1,
      @NonNull ImageView s2IvDown1, @NonNull ImageView s2IvHome1, @NonNull ImageView s2IvLight1,
      @NonNull ImageView s2IvM11, @NonNull ImageView s2IvM21, @NonNull ImageView s2IvUp1,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.elevenInclude = elevenInclude;
    this.layout2 = layout2;
    this.layoutUpanddown = layoutUpanddown;
    this.s2IvAll1 = s2IvAll1;
    this.s2IvDown1 = s2IvDown1;
    this.s2IvHome1 = s2IvHome1;
    this.s2IvLight1 = s2IvLight1;
    this.s2IvM11 = s2IvM11;
    this.s2IvM21 = s2IvM21;
    this.s2IvUp1 = s2IvUp1;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElevenOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when attachToParent is true, after
    // which the same root is bound.
    View root = inflater.inflate(R.layout.activity_eleven_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevenOneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in declaration order, so if both s2_iv_down_1 and state_item are absent, the
    // exception reports s2_iv_down_1.
    missingId: {
      id = R.id.eleven_include;
      View elevenInclude = ViewBindings.findChildViewById(rootView, id);
      if (elevenInclude == null) {
        break missingId;
      }
      // Reached only once the include root exists; the nested binding is built from that view.
      LayoutTitleBinding binding_elevenInclude = LayoutTitleBinding.bind(elevenInclude);

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_upanddown;
      // The generic lookup is cast to the assigned type, so a layout that declares this id with
      // another view class fails here with ClassCastException.
      RelativeLayout layoutUpanddown = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpanddown == null) {
        break missingId;
      }

      id = R.id.s2_iv_all_1;
      ImageView s2IvAll1 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvAll1 == null) {
        break missingId;
      }

      id = R.id.s2_iv_down_1;
      ImageView s2IvDown1 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvDown1 == null) {
        break missingId;
      }

      id = R.id.s2_iv_home_1;
      ImageView s2IvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvHome1 == null) {
        break missingId;
      }

      id = R.id.s2_iv_light_1;
      ImageView s2IvLight1 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvLight1 == null) {
        break missingId;
      }

      id = R.id.s2_iv_m1_1;
      ImageView s2IvM11 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvM11 == null) {
        break missingId;
      }

      id = R.id.s2_iv_m2_1;
      ImageView s2IvM21 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvM21 == null) {
        break missingId;
      }

      id = R.id.s2_iv_up_1;
      ImageView s2IvUp1 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvUp1 == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // All eleven lookups passed; the root itself must be a LinearLayout for this cast to
      // succeed.
      return new ActivityElevenOneBinding((LinearLayout) rootView, binding_elevenInclude, layout2,
          layoutUpanddown, s2IvAll1, s2IvDown1, s2IvHome1, s2IvLight1, s2IvM11, s2IvM21, s2IvUp1,
          stateItem);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
