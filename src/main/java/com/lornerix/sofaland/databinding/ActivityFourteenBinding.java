/*
 * Binds the views of the activity_fourteen layout to typed fields: fourteen ImageViews, a nested
 * title binding and two LinearLayouts. The inflate methods create the tree and pass its root to
 * bind. bind searches under the root for each required id in a fixed order, stops at the first one
 * missing with a NullPointerException that names it, and otherwise passes everything to the
 * private constructor. The fields are final, so a binding keeps the views it was built with for
 * its whole life.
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

public final class ActivityFourteenBinding implements ViewBinding {
  /**
   * The root view cast to LinearLayout; getRoot returns it, and it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b14Foot;

  @NonNull
  public final ImageView b14Head;

  @NonNull
  public final ImageView b14IvAll;

  @NonNull
  public final ImageView b14IvDown;

  @NonNull
  public final ImageView b14IvHome;

  @NonNull
  public final ImageView b14IvLight;

  @NonNull
  public final ImageView b14IvM1;

  @NonNull
  public final ImageView b14IvM2;

  @NonNull
  public final ImageView b14IvNext;

  @NonNull
  public final ImageView b14IvSnore;

  @NonNull
  public final ImageView b14IvTv;

  @NonNull
  public final ImageView b14IvUp;

  @NonNull
  public final ImageView b14IvZG;

  @NonNull
  public final ImageView b14OnOff;

  /**
   * Binding for the included title view, built in bind by handing the found include root to
   * LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding fourteenInclude;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private, so every instance passes through bind, which guarantees that none of these arguments
   * is null.
   */
  private ActivityFourteenBinding(@NonNull LinearLayout rootView, @NonNull ImageView b14Foot,
      @NonNull ImageView b14Head, @NonNull ImageView b14IvAll, @NonNull ImageView b14IvDown,
      @NonNull ImageView b14IvHome, @NonNull ImageView b14IvLight, @NonNull ImageView b14IvM1,
      @NonNull ImageView b14IvM2, @NonNull ImageView b14IvNext, @NonNull ImageView b14IvSnore,
      @NonNull ImageView b14IvTv, @NonNull ImageView b14IvUp, @NonNull ImageView b14IvZG,
      @NonNull ImageView b14OnOff, @NonNull LayoutTitleBinding fourteenInclude,
      @NonNull LinearLayout layout2, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b14Foot = b14Foot;
    this.b14Head = b14Head;
    this.b14IvAll = b14IvAll;
    this.b14IvDown = b14IvDown;
    this.b14IvHome = b14IvHome;
    this.b14IvLight = b14IvLight;
    this.b14IvM1 = b14IvM1;
    this.b14IvM2 = b14IvM2;
    this.b14IvNext = b14IvNext;
    this.b14IvSnore = b14IvSnore;
    this.b14IvTv = b14IvTv;
    this.b14IvUp = b14IvUp;
    this.b14IvZG = b14IvZG;
    this.b14OnOff = b14OnOff;
    this.fourteenInclude = fourteenInclude;
    this.layout2 = layout2;
    this.stateItem = stateItem;
  }

  /**
   * Returns the LinearLayout type so callers need no cast to use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent, so layout params from the root's attributes are not
   * generated.
   */
  @NonNull
  public static ActivityFourteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params suited to it, while attach false
   * keeps the returned view as the layout root; addView then attaches it only when requested. A
   * null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityFourteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fourteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFourteenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first failed lookup the code breaks out of this block with id set to that view's id;
    // falling through to the return means all seventeen lookups succeeded.
    missingId: {
      // Order matters only for reporting: if b14_foot and state_item are both absent, the error
      // names b14_foot, because it is checked first.
      id = R.id.b14_foot;
      ImageView b14Foot = ViewBindings.findChildViewById(rootView, id);
      if (b14Foot == null) {
        break missingId;
      }

      id = R.id.b14_head;
      ImageView b14Head = ViewBindings.findChildViewById(rootView, id);
      if (b14Head == null) {
        break missingId;
      }

      id = R.id.b14_iv_all;
      ImageView b14IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b14IvAll == null) {
        break missingId;
      }

      id = R.id.b14_iv_down;
      ImageView b14IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b14IvDown == null) {
        break missingId;
      }

      id = R.id.b14_iv_home;
      ImageView b14IvHome = ViewBindings.findChildViewById(rootView, id);
      if (b14IvHome == null) {
        break missingId;
      }

      id = R.id.b14_iv_light;
      ImageView b14IvLight = ViewBindings.findChildViewById(rootView, id);
      if (b14IvLight == null) {
        break missingId;
      }

      id = R.id.b14_iv_m1;
      ImageView b14IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b14IvM1 == null) {
        break missingId;
      }

      id = R.id.b14_iv_m2;
      ImageView b14IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b14IvM2 == null) {
        break missingId;
      }

      id = R.id.b14_iv_next;
      ImageView b14IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b14IvNext == null) {
        break missingId;
      }

      id = R.id.b14_iv_snore;
      ImageView b14IvSnore = ViewBindings.findChildViewById(rootView, id);
      if (b14IvSnore == null) {
        break missingId;
      }

      id = R.id.b14_iv_tv;
      ImageView b14IvTv = ViewBindings.findChildViewById(rootView, id);
      if (b14IvTv == null) {
        break missingId;
      }

      id = R.id.b14_iv_up;
      ImageView b14IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b14IvUp == null) {
        break missingId;
      }

      id = R.id.b14_iv_z_g;
      ImageView b14IvZG = ViewBindings.findChildViewById(rootView, id);
      if (b14IvZG == null) {
        break missingId;
      }

      id = R.id.b14_on_off;
      ImageView b14OnOff = ViewBindings.findChildViewById(rootView, id);
      if (b14OnOff == null) {
        break missingId;
      }

      id = R.id.fourteen_include;
      // Found as a plain View, since the included layout is exposed through its own binding type
      // rather than its root view.
      View fourteenInclude = ViewBindings.findChildViewById(rootView, id);
      if (fourteenInclude == null) {
        break missingId;
      }
      LayoutTitleBinding binding_fourteenInclude = LayoutTitleBinding.bind(fourteenInclude);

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

      // The root is cast to LinearLayout here, so a layout with a different top-level type throws
      // ClassCastException even after every lookup succeeds.
      return new ActivityFourteenBinding((LinearLayout) rootView, b14Foot, b14Head, b14IvAll,
          b14IvDown, b14IvHome, b14IvLight, b14IvM1, b14IvM2, b14IvNext, b14IvSnore, b14IvTv,
          b14IvUp, b14IvZG, b14OnOff, binding_fourteenInclude, layout2, stateItem);
    }
    // Example: a layout missing b14_iv_light leaves id at R.id.b14_iv_light, and getResourceName
    // turns it into a name of the form package:id/b14_iv_light.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so a renamed or deleted id in the layout shows up
    // here at runtime under its old name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
