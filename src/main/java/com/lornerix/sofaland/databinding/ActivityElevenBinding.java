/*
 * Binds the activity_eleven layout as final public fields: a nested LayoutTitleBinding for an
 * included layout, three LinearLayouts and eight ImageViews. Either inflate overload ends in bind,
 * which checks the ids in declaration order. bind constructs the object only if every id resolves,
 * and otherwise throws a NullPointerException that names the first missing id. It follows
 * ActivityEightBinding's flow but starts with the include, so a missing include is reported before
 * any other view.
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
 * Every instance comes from bind after all twelve lookups succeed, so no field is null.
 */
public final class ActivityElevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding object rather than a view; the included layout's children are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding elevenInclude;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Typed as LinearLayout here, so a layout that declares this id with another view class fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout layoutUpanddown;

  @NonNull
  public final ImageView s2IvAll;

  @NonNull
  public final ImageView s2IvDown;

  @NonNull
  public final ImageView s2IvHome;

  @NonNull
  public final ImageView s2IvLight;

  @NonNull
  public final ImageView s2IvM1;

  @NonNull
  public final ImageView s2IvM2;

  @NonNull
  public final ImageView s2IvNext;

  @NonNull
  public final ImageView s2IvUp;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityElevenBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding elevenInclude, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutUpanddown, @NonNull ImageView s2IvAll,
      @NonNull ImageView s2IvDown, @NonNull ImageView s2IvHome, @NonNull ImageView s2IvLight,
      @NonNull ImageView s2IvM1, @NonNull ImageView s2IvM2, @NonNull ImageView s2IvNext,
      @NonNull ImageView s2IvUp, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.elevenInclude = elevenInclude;
    this.layout2 = layout2;
    this.layoutUpanddown = layoutUpanddown;
    this.s2IvAll = s2IvAll;
    this.s2IvDown = s2IvDown;
    this.s2IvHome = s2IvHome;
    this.s2IvLight = s2IvLight;
    this.s2IvM1 = s2IvM1;
    this.s2IvM2 = s2IvM2;
    this.s2IvNext = s2IvNext;
    this.s2IvUp = s2IvUp;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only controls the addView call below,
    // after inflation has finished.
    View root = inflater.inflate(R.layout.activity_eleven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Breaking out leaves id at the failing lookup's value, which is the only state the error path
    // below needs.
    missingId: {
      id = R.id.eleven_include;
      View elevenInclude = ViewBindings.findChildViewById(rootView, id);
      if (elevenInclude == null) {
        break missingId;
      }
      // Bound only after the null check, so LayoutTitleBinding.bind always receives a non-null
      // view.
      LayoutTitleBinding binding_elevenInclude = LayoutTitleBinding.bind(elevenInclude);

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_upanddown;
      LinearLayout layoutUpanddown = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpanddown == null) {
        break missingId;
      }

      id = R.id.s2_iv_all;
      ImageView s2IvAll = ViewBindings.findChildViewById(rootView, id);
      if (s2IvAll == null) {
        break missingId;
      }

      id = R.id.s2_iv_down;
      ImageView s2IvDown = ViewBindings.findChildViewById(rootView, id);
      if (s2IvDown == null) {
        break missingId;
      }

      id = R.id.s2_iv_home;
      ImageView s2IvHome = ViewBindings.findChildViewById(rootView, id);
      if (s2IvHome == null) {
        break missingId;
      }

      id = R.id.s2_iv_light;
      ImageView s2IvLight = ViewBindings.findChildViewById(rootView, id);
      if (s2IvLight == null) {
        break missingId;
      }

      id = R.id.s2_iv_m1;
      ImageView s2IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvM1 == null) {
        break missingId;
      }

      id = R.id.s2_iv_m2;
      ImageView s2IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (s2IvM2 == null) {
        break missingId;
      }

      id = R.id.s2_iv_next;
      ImageView s2IvNext = ViewBindings.findChildViewById(rootView, id);
      if (s2IvNext == null) {
        break missingId;
      }

      id = R.id.s2_iv_up;
      ImageView s2IvUp = ViewBindings.findChildViewById(rootView, id);
      if (s2IvUp == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ActivityElevenBinding((LinearLayout) rootView, binding_elevenInclude, layout2,
          layoutUpanddown, s2IvAll, s2IvDown, s2IvHome, s2IvLight, s2IvM1, s2IvM2, s2IvNext, s2IvUp,
          stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
