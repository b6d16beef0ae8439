/*
 * Inflates or wraps the activity_seven layout and exposes its image buttons, a LinearLayout and
 * stateItem as typed fields. The view under seven_include is not kept raw but wrapped by
 * LayoutTitleBinding.bind, so the title's views are reached through a nested binding. bind checks
 * the children in order, binding the include as it passes, and throws with the first missing id;
 * the private constructor runs only after every lookup succeeds.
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

public final class ActivitySevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b7IvAll;

  @NonNull
  public final ImageView b7IvDown;

  @NonNull
  public final ImageView b7IvHome;

  @NonNull
  public final ImageView b7IvNext;

  @NonNull
  public final ImageView b7IvUp;

  @NonNull
  public final LinearLayout layout2;

  /**
   * A nested binding rather than a view; the include's own children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutTitleBinding sevenInclude;

  @NonNull
  public final LinearLayout stateItem;

  private ActivitySevenBinding(@NonNull LinearLayout rootView, @NonNull ImageView b7IvAll,
      @NonNull ImageView b7IvDown, @NonNull ImageView b7IvHome, @NonNull ImageView b7IvNext,
      @NonNull ImageView b7IvUp, @NonNull LinearLayout layout2,
      @NonNull LayoutTitleBinding sevenInclude, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b7IvAll = b7IvAll;
    this.b7IvDown = b7IvDown;
    this.b7IvHome = b7IvHome;
    this.b7IvNext = b7IvNext;
    this.b7IvUp = b7IvUp;
    this.layout2 = layout2;
    this.sevenInclude = sevenInclude;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so layout params come from it; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the first missing view; for example, if b7_iv_next is absent, the
    // message names it and the include is never bound.
    missingId: {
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

      id = R.id.b7_iv_next;
      ImageView b7IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b7IvNext == null) {
        break missingId;
      }

      id = R.id.b7_iv_up;
      ImageView b7IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b7IvUp == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.seven_include;
      // Looked up as a plain View because this class does not cast it; the nested binding gets the
      // view as it is.
      View sevenInclude = ViewBindings.findChildViewById(rootView, id);
      if (sevenInclude == null) {
        break missingId;
      }
      // Runs before the state_item lookup, so an exception thrown by the nested bind propagates
      // out of this method unchanged and state_item is never checked.
      LayoutTitleBinding binding_sevenInclude = LayoutTitleBinding.bind(sevenInclude);

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException only after every child was found.
      return new ActivitySevenBinding((LinearLayout) rootView, b7IvAll, b7IvDown, b7IvHome,
          b7IvNext, b7IvUp, layout2, binding_sevenInclude, stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
