/*
 * Binds the activity_three layout in the same way. inflate creates the views and calls bind, which
 * resolves thirteen required children by ID, including one include wrapped in LayoutTitleBinding.
 * On success it returns a holder with all of them. The first ID that cannot be found stops bind
 * with a NullPointerException carrying that resource's name. getRoot returns the same LinearLayout
 * that was passed to bind.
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

public final class ActivityThreeBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout inside bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b3IvAll;

  @NonNull
  public final ImageView b3IvDown;

  @NonNull
  public final ImageView b3IvHome;

  @NonNull
  public final ImageView b3IvM1;

  @NonNull
  public final ImageView b3IvM2;

  @NonNull
  public final ImageView b3IvNext;

  @NonNull
  public final ImageView b3IvSnore;

  @NonNull
  public final ImageView b3IvTv;

  @NonNull
  public final ImageView b3IvUp;

  @NonNull
  public final ImageView b3IvZG;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * A LayoutTitleBinding built over the included view, not the included View itself.
   */
  @NonNull
  public final LayoutTitleBinding threeInclude;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private ActivityThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView b3IvAll,
      @NonNull ImageView b3IvDown, @NonNull ImageView b3IvHome, @NonNull ImageView b3IvM1,
      @NonNull ImageView b3IvM2, @NonNull ImageView b3IvNext, @NonNull ImageView b3IvSnore,
      @NonNull ImageView b3IvTv, @NonNull ImageView b3IvUp, @NonNull ImageView b3IvZG,
      @NonNull LinearLayout layout2, @NonNull LinearLayout stateItem,
      @NonNull LayoutTitleBinding threeInclude) {
    this.rootView = rootView;
    this.b3IvAll = b3IvAll;
    this.b3IvDown = b3IvDown;
    this.b3IvHome = b3IvHome;
    this.b3IvM1 = b3IvM1;
    this.b3IvM2 = b3IvM2;
    this.b3IvNext = b3IvNext;
    this.b3IvSnore = b3IvSnore;
    this.b3IvTv = b3IvTv;
    this.b3IvUp = b3IvUp;
    this.b3IvZG = b3IvZG;
    this.layout2 = layout2;
    this.stateItem = stateItem;
    this.threeInclude = threeInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root and places it itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching through the inflater would make it return the
    // parent, not the layout root that bind expects. The parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_three, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block with shared id. Every failed check breaks here with id still set to the view
    // that was just searched for. A successful run returns from inside the block, so the code
    // after it only runs on failure.
    missingId: {
      id = R.id.b3_iv_all;
      ImageView b3IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b3IvAll == null) {
        break missingId;
      }

      id = R.id.b3_iv_down;
      ImageView b3IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b3IvDown == null) {
        break missingId;
      }

      id = R.id.b3_iv_home;
      ImageView b3IvHome = ViewBindings.findChildViewById(rootView, id);
      if (b3IvHome == null) {
        break missingId;
      }

      id = R.id.b3_iv_m1;
      ImageView b3IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b3IvM1 == null) {
        break missingId;
      }

      id = R.id.b3_iv_m2;
      ImageView b3IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b3IvM2 == null) {
        break missingId;
      }

      id = R.id.b3_iv_next;
      ImageView b3IvNext = ViewBindings.findChildViewById(rootView, id);
      if (b3IvNext == null) {
        break missingId;
      }

      // b3_iv_snore and b3_iv_tv are required here but not by the other bindings in this package.
      // A layout without them fails at this point.
      id = R.id.b3_iv_snore;
      ImageView b3IvSnore = ViewBindings.findChildViewById(rootView, id);
      if (b3IvSnore == null) {
        break missingId;
      }

      id = R.id.b3_iv_tv;
      ImageView b3IvTv = ViewBindings.findChildViewById(rootView, id);
      if (b3IvTv == null) {
        break missingId;
      }

      id = R.id.b3_iv_up;
      ImageView b3IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b3IvUp == null) {
        break missingId;
      }

      id = R.id.b3_iv_z_g;
      ImageView b3IvZG = ViewBindings.findChildViewById(rootView, id);
      if (b3IvZG == null) {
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

      id = R.id.three_include;
      View threeInclude = ViewBindings.findChildViewById(rootView, id);
      if (threeInclude == null) {
        break missingId;
      }
      // The include's own views are bound by passing the found view to LayoutTitleBinding.bind.
      LayoutTitleBinding binding_threeInclude = LayoutTitleBinding.bind(threeInclude);

      return new ActivityThreeBinding((LinearLayout) rootView, b3IvAll, b3IvDown, b3IvHome, b3IvM1,
          b3IvM2, b3IvNext, b3IvSnore, b3IvTv, b3IvUp, b3IvZG, layout2, stateItem,
          binding_threeInclude);
    }
    // Turns the failing numeric ID into its resource name, so the exception says which view is
    // missing, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
