/*
 * Wraps the activity_two layout so callers get typed references to its eleven ImageViews, two
 * inner LinearLayouts and an included title section without calling findViewById themselves.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up every
 * required child once and hands them all to the private constructor. The object holds only final
 * references, so it is built once per inflated tree and then only read, and getRoot returns the
 * same LinearLayout that bind received. If any required id is absent, bind throws before an
 * instance exists.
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

public final class ActivityTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b2IvAll;

  @NonNull
  public final ImageView b2IvDown;

  @NonNull
  public final ImageView b2IvHome;

  @NonNull
  public final ImageView b2IvHot;

  @NonNull
  public final ImageView b2IvM1;

  @NonNull
  public final ImageView b2IvM2;

  @NonNull
  public final ImageView b2IvNext;

  @NonNull
  public final ImageView b2IvSnore;

  @NonNull
  public final ImageView b2IvTv;

  @NonNull
  public final ImageView b2IvUp;

  @NonNull
  public final ImageView b2IvZG;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Holds the binding of the included title layout rather than the raw include view, so its
   * children are reached through this nested object.
   */
  @NonNull
  public final LayoutTitleBinding twoInclude;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private ActivityTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView b2IvAll,
      @NonNull ImageView b2IvDown, @NonNull ImageView b2IvHome, @NonNull ImageView b2IvHot,
      @NonNull ImageView b2IvM1, @NonNull ImageView b2IvM2, @NonNull ImageView b2IvNext,
      @NonNull ImageView b2IvSnore, @NonNull ImageView b2IvTv, @NonNull ImageView b2IvUp,
      @NonNull ImageView b2IvZG, @NonNull LinearLayout layout2, @NonNull LinearLayout stateItem,
      @NonNull LayoutTitleBinding twoInclude) {
    this.rootView = rootView;
    this.b2IvAll = b2IvAll;
    this.b2IvDown = b2IvDown;
    this.b2IvHome = b2IvHome;
    this.b2IvHot = b2IvHot;
    this.b2IvM1 = b2IvM1;
    this.b2IvM2 = b2IvM2;
    this.b2IvNext = b2IvNext;
    this.b2IvSnore = b2IvSnore;
    this.b2IvTv = b2IvTv;
    this.b2IvUp = b2IvUp;
    this.b2IvZG = b2IvZG;
    this.layout2 = layout2;
    this.stateItem = stateItem;
    this.twoInclude = twoInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // Passing false keeps the returned view as the layout's own root, which is what bind must
    // receive, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_two, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true needs a non-null parent, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view and control falls through to the error path after the block. A full success returns
    // from inside the block.
    missingId: {
      id = R.id.b2_iv_all;
      // findChildViewById searches the descendants of rootView in a fixed order. If b2_iv_all and
      // b2_iv_up were both absent, the error would name b2_iv_all because it is checked first.
      ImageView b2IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b2IvAll == null) {
        break missingId;
      }

      id = R.id.b2_iv_down;
      ImageView b2IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b2IvDown == null) {
        break missingId;
      }

      id = R.id.b2_iv_home;
      ImageView b2IvHome = ViewBindings.findChildViewById(rootView, id);
      if (b2IvHome == null) {
        break missingId;
      }

      id = R.id.b2_iv_hot;
      ImageView b2IvHot = ViewBindings.findChildViewById(rootView, id);
      if (b2IvHot == null) {
        break missingId;
      }

      id = R.id.b2_iv_m1;
      ImageView b2IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b2IvM1 == null) {
        break missingId;
      }

      id = R.id.b2_iv_m2;
      ImageView b2IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b2IvM2 == null) {
        break missingId;
      }

      id = R.id.b2_iv_next;
      ImageView b2IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b2IvNext == null) {
        break missingId;
      }

      id = R.id.b2_iv_snore;
      ImageView b2IvSnore = ViewBindings.findChildViewById(rootView, id);
      if (b2IvSnore == null) {
        break missingId;
      }

      id = R.id.b2_iv_tv;
      ImageView b2IvTv = ViewBindings.findChildViewById(rootView, id);
      if (b2IvTv == null) {
        break missingId;
      }

      id = R.id.b2_iv_up;
      ImageView b2IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b2IvUp == null) {
        break missingId;
      }

      id = R.id.b2_iv_z_g;
      ImageView b2IvZG = ViewBindings.findChildViewById(rootView, id);
      if (b2IvZG == null) {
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

      id = R.id.two_include;
      // The include's root is found as a plain View because its concrete type belongs to the other
      // layout.
      View twoInclude = ViewBindings.findChildViewById(rootView, id);
      if (twoInclude == null) {
        break missingId;
      }
      // Wraps the included subtree in its own binding, so the title views are resolved from the
      // include rather than from the outer root.
      LayoutTitleBinding binding_twoInclude = LayoutTitleBinding.bind(twoInclude);

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityTwoBinding((LinearLayout) rootView, b2IvAll, b2IvDown, b2IvHome, b2IvHot,
          b2IvM1, b2IvM2, b2IvNext, b2IvSnore, b2IvTv, b2IvUp, b2IvZG, layout2, stateItem,
          binding_twoInclude);
    }
    // Turns the numeric id left by the failed step into its resource name, for example
    // com.lornerix.sofaland:id/state_item, so the message names the id used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
