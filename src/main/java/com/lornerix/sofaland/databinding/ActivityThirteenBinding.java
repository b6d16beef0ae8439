/*
 * Binds the activity_thirteen layout. inflate builds the view tree from that resource and hands
 * its root to bind. bind looks up fourteen required views by ID and returns an object that holds
 * them all. If any ID is missing, bind throws a NullPointerException that names it, so a caller
 * either gets every field filled or no instance at all. All fields are final and set once in the
 * private constructor.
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

public final class ActivityThirteenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b13Foot;

  @NonNull
  public final ImageView b13Head;

  @NonNull
  public final ImageView b13IvAll;

  @NonNull
  public final ImageView b13IvDown;

  @NonNull
  public final ImageView b13IvHome;

  @NonNull
  public final ImageView b13IvM1;

  @NonNull
  public final ImageView b13IvM2;

  @NonNull
  public final ImageView b13IvNext;

  @NonNull
  public final ImageView b13IvUp;

  @NonNull
  public final ImageView b13IvZG;

  @NonNull
  public final ImageView b13OnOff;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Holds a LayoutTitleBinding wrapped around the included view, not the raw View, so callers
   * reach the include through that binding type.
   */
  @NonNull
  public final LayoutTitleBinding thirteenInclude;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityThirteenBinding(@NonNull LinearLayout rootView, @NonNull ImageView b13Foot,
      @NonNull ImageView b13Head, @NonNull ImageView b13IvAll, @NonNull ImageView b13IvDown,
      @NonNull ImageView b13IvHome, @NonNull ImageView b13IvM1, @NonNull ImageView b13IvM2,
      @NonNull ImageView b13IvNext, @NonNull ImageView b13IvUp, @NonNull ImageView b13IvZG,
      @NonNull ImageView b13OnOff, @NonNull LinearLayout layout2, @NonNull LinearLayout stateItem,
      @NonNull LayoutTitleBinding thirteenInclude) {
    this.rootView = rootView;
    this.b13Foot = b13Foot;
    this.b13Head = b13Head;
    this.b13IvAll = b13IvAll;
    this.b13IvDown = b13IvDown;
    this.b13IvHome = b13IvHome;
    this.b13IvM1 = b13IvM1;
    this.b13IvM2 = b13IvM2;
    this.b13IvNext = b13IvNext;
    this.b13IvUp = b13IvUp;
    this.b13IvZG = b13IvZG;
    this.b13OnOff = b13OnOff;
    this.layout2 = layout2;
    this.stateItem = stateItem;
    this.thirteenInclude = thirteenInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirteenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater would return the
    // parent rather than the inflated root, and bind would search the wrong view. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_thirteen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirteenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a null check breaks out of this block, id still
    // holds the ID that was not found, and the code after the block reports it. Lookups run in the
    // order written, so only the first missing ID is reported.
    missingId: {
      id = R.id.b13_foot;
      ImageView b13Foot = ViewBindings.findChildViewById(rootView, id);
      if (b13Foot == null) {
        break missingId;
      }

      id = R.id.b13_head;
      ImageView b13Head = ViewBindings.findChildViewById(rootView, id);
      if (b13Head == null) {
        break missingId;
      }

      id = R.id.b13_iv_all;
      ImageView b13IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b13IvAll == null) {
        break missingId;
      }

      id = R.id.b13_iv_down;
      ImageView b13IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b13IvDown == null) {
        break missingId;
      }

      id = R.id.b13_iv_home;
      ImageView b13IvHome = ViewBindings.findChildViewById(rootView, id);
      if (b13IvHome == null) {
        break missingId;
      }

      id = R.id.b13_iv_m1;
      ImageView b13IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b13IvM1 == null) {
        break missingId;
      }

      id = R.id.b13_iv_m2;
      ImageView b13IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b13IvM2 == null) {
        break missingId;
      }

      id = R.id.b13_iv_next;
      ImageView b13IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b13IvNext == null) {
        break missingId;
      }

      id = R.id.b13_iv_up;
      ImageView b13IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b13IvUp == null) {
        break missingId;
      }

      id = R.id.b13_iv_z_g;
      ImageView b13IvZG = ViewBindings.findChildViewById(rootView, id);
      if (b13IvZG == null) {
        break missingId;
      }

      id = R.id.b13_on_off;
      ImageView b13OnOff = ViewBindings.findChildViewById(rootView, id);
      if (b13OnOff == null) {
        break missingId;
      }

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

      id = R.id.thirteen_include;
      View thirteenInclude = ViewBindings.findChildViewById(rootView, id);
      if (thirteenInclude == null) {
        break missingId;
      }
      // The include is found as a plain View and only then wrapped by LayoutTitleBinding.bind.
      LayoutTitleBinding binding_thirteenInclude = LayoutTitleBinding.bind(thirteenInclude);

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ActivityThirteenBinding((LinearLayout) rootView, b13Foot, b13Head, b13IvAll,
          b13IvDown, b13IvHome, b13IvM1, b13IvM2, b13IvNext, b13IvUp, b13IvZG, b13OnOff, layout2,
          stateItem, binding_thirteenInclude);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
