/*
 * Gives typed, non-null access to the views of the activity_nine layout: a LinearLayout root, its
 * ImageViews, two LinearLayouts and an included title layout wrapped in LayoutTitleBinding. Either
 * inflate overload inflates the layout and hands the root to bind, and bind may also be used on a
 * tree inflated elsewhere. bind looks up every required id in a fixed order and builds the
 * instance only when all were found. Otherwise it throws a NullPointerException naming the first
 * id missing.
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

public final class ActivityNineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b9Foot;

  @NonNull
  public final ImageView b9Head;

  @NonNull
  public final ImageView b9IvAll;

  @NonNull
  public final ImageView b9IvDown;

  @NonNull
  public final ImageView b9IvHome;

  @NonNull
  public final ImageView b9IvM1;

  @NonNull
  public final ImageView b9IvNext;

  @NonNull
  public final ImageView b9IvSnore;

  @NonNull
  public final ImageView b9IvUp;

  @NonNull
  public final ImageView b9IvZG;

  @NonNull
  public final ImageView b9OnOff;

  @NonNull
  public final LinearLayout layout2;

  /**
   * The included title is kept as its own binding, so its children are reached through
   * nineInclude's fields.
   */
  @NonNull
  public final LayoutTitleBinding nineInclude;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private, so every instance comes from bind after all fourteen lookups succeeded.
   */
  private ActivityNineBinding(@NonNull LinearLayout rootView, @NonNull ImageView b9Foot,
      @NonNull ImageView b9Head, @NonNull ImageView b9IvAll, @NonNull ImageView b9IvDown,
      @NonNull ImageView b9IvHome, @NonNull ImageView b9IvM1, @NonNull ImageView b9IvNext,
      @NonNull ImageView b9IvSnore, @NonNull ImageView b9IvUp, @NonNull ImageView b9IvZG,
      @NonNull ImageView b9OnOff, @NonNull LinearLayout layout2,
      @NonNull LayoutTitleBinding nineInclude, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b9Foot = b9Foot;
    this.b9Head = b9Head;
    this.b9IvAll = b9IvAll;
    this.b9IvDown = b9IvDown;
    this.b9IvHome = b9IvHome;
    this.b9IvM1 = b9IvM1;
    this.b9IvNext = b9IvNext;
    this.b9IvSnore = b9IvSnore;
    this.b9IvUp = b9IvUp;
    this.b9IvZG = b9IvZG;
    this.b9OnOff = b9OnOff;
    this.layout2 = layout2;
    this.nineInclude = nineInclude;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so LayoutInflater returns the layout's root rather than the parent;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.activity_nine, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared exit: a break skips the constructor and
    // reaches the throw below.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was absent.
      id = R.id.b9_foot;
      ImageView b9Foot = ViewBindings.findChildViewById(rootView, id);
      if (b9Foot == null) {
        break missingId;
      }

      id = R.id.b9_head;
      ImageView b9Head = ViewBindings.findChildViewById(rootView, id);
      if (b9Head == null) {
        break missingId;
      }

      id = R.id.b9_iv_all;
      ImageView b9IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b9IvAll == null) {
        break missingId;
      }

      id = R.id.b9_iv_down;
      ImageView b9IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b9IvDown == null) {
        break missingId;
      }

      id = R.id.b9_iv_home;
      ImageView b9IvHome = ViewBindings.findChildViewById(rootView, id);
      if (b9IvHome == null) {
        break missingId;
      }

      id = R.id.b9_iv_m1;
      ImageView b9IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b9IvM1 == null) {
        break missingId;
      }

      id = R.id.b9_iv_next;
      ImageView b9IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b9IvNext == null) {
        break missingId;
      }

      id = R.id.b9_iv_snore;
      ImageView b9IvSnore = ViewBindings.findChildViewById(rootView, id);
      if (b9IvSnore == null) {
        break missingId;
      }

      id = R.id.b9_iv_up;
      ImageView b9IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b9IvUp == null) {
        break missingId;
      }

      id = R.id.b9_iv_z_g;
      ImageView b9IvZG = ViewBindings.findChildViewById(rootView, id);
      if (b9IvZG == null) {
        break missingId;
      }

      id = R.id.b9_on_off;
      ImageView b9OnOff = ViewBindings.findChildViewById(rootView, id);
      if (b9OnOff == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.nine_include;
      View nineInclude = ViewBindings.findChildViewById(rootView, id);
      if (nineInclude == null) {
        break missingId;
      }
      // The include's root, found by nine_include, is bound as a nested LayoutTitleBinding.
      LayoutTitleBinding binding_nineInclude = LayoutTitleBinding.bind(nineInclude);

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; otherwise a ClassCastException is thrown here, after
      // every lookup passed.
      return new ActivityNineBinding((LinearLayout) rootView, b9Foot, b9Head, b9IvAll, b9IvDown,
          b9IvHome, b9IvM1, b9IvNext, b9IvSnore, b9IvUp, b9IvZG, b9OnOff, layout2,
          binding_nineInclude, stateItem);
    }
    // For example, if b9_iv_snore is absent the message ends in id/b9_iv_snore, and the ids after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
