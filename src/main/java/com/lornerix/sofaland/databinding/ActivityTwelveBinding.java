/*
 * Binds the activity_twelve layout. inflate creates the views and passes the root to bind, which
 * looks up ten required views in a fixed order. These are two LinearLayouts, seven ImageViews with
 * the s3 prefix, and an include wrapped as LayoutTitleBinding. If one is absent, bind throws a
 * NullPointerException naming it. Otherwise it returns a holder whose final fields keep those
 * references.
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

public final class ActivityTwelveBinding implements ViewBinding {
  /**
   * Exposed by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView s3IvAll;

  @NonNull
  public final ImageView s3IvDown;

  @NonNull
  public final ImageView s3IvHome;

  @NonNull
  public final ImageView s3IvM1;

  @NonNull
  public final ImageView s3IvM2;

  @NonNull
  public final ImageView s3IvNext;

  @NonNull
  public final ImageView s3IvUp;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Binding for the title include, built by LayoutTitleBinding.bind from the view found under
   * twelve_include.
   */
  @NonNull
  public final LayoutTitleBinding twelveInclude;

  /**
   * Private. Instances come only from bind, after all ten lookups succeed.
   */
  private ActivityTwelveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2,
      @NonNull ImageView s3IvAll, @NonNull ImageView s3IvDown, @NonNull ImageView s3IvHome,
      @NonNull ImageView s3IvM1, @NonNull ImageView s3IvM2, @NonNull ImageView s3IvNext,
      @NonNull ImageView s3IvUp, @NonNull LinearLayout stateItem,
      @NonNull LayoutTitleBinding twelveInclude) {
    this.rootView = rootView;
    this.layout2 = layout2;
    this.s3IvAll = s3IvAll;
    this.s3IvDown = s3IvDown;
    this.s3IvHome = s3IvHome;
    this.s3IvM1 = s3IvM1;
    this.s3IvM2 = s3IvM2;
    this.s3IvNext = s3IvNext;
    this.s3IvUp = s3IvUp;
    this.stateItem = stateItem;
    this.twelveInclude = twelveInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwelveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it returns the parent
    // rather than this layout's root. Supplying parent still gives the root proper layout params.
    View root = inflater.inflate(R.layout.activity_twelve, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwelveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that returned null.
    // For example, if s3_iv_m2 is absent, the break after that check leaves id as R.id.s3_iv_m2,
    // and the message names that view.
    missingId: {
      // R.id.layout2 and R.id.state_item are used by other bindings too. Each search is limited to
      // this rootView, so other screens do not affect it.
      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.s3_iv_all;
      ImageView s3IvAll = ViewBindings.findChildViewById(rootView, id);
      if (s3IvAll == null) {
        break missingId;
      }

      id = R.id.s3_iv_down;
      ImageView s3IvDown = ViewBindings.findChildViewById(rootView, id);
      if (s3IvDown == null) {
        break missingId;
      }

      id = R.id.s3_iv_home;
      ImageView s3IvHome = ViewBindings.findChildViewById(rootView, id);
      if (s3IvHome == null) {
        break missingId;
      }

      id = R.id.s3_iv_m1;
      ImageView s3IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (s3IvM1 == null) {
        break missingId;
      }

      id = R.id.s3_iv_m2;
      ImageView s3IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (s3IvM2 == null) {
        break missingId;
      }

      id = R.id.s3_iv_next;
      ImageView s3IvNext = ViewBindings.findChildViewById(rootView, id);
      if (s3IvNext == null) {
        break missingId;
      }

      id = R.id.s3_iv_up;
      ImageView s3IvUp = ViewBindings.findChildViewById(rootView, id);
      if (s3IvUp == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.twelve_include;
      View twelveInclude = ViewBindings.findChildViewById(rootView, id);
      if (twelveInclude == null) {
        break missingId;
      }
      // The found include view is handed to LayoutTitleBinding.bind to get its typed binding.
      LayoutTitleBinding binding_twelveInclude = LayoutTitleBinding.bind(twelveInclude);

      return new ActivityTwelveBinding((LinearLayout) rootView, layout2, s3IvAll, s3IvDown,
          s3IvHome, s3IvM1, s3IvM2, s3IvNext, s3IvUp, stateItem, binding_twelveInclude);
    }
    // Runs only after a break. The numeric id is turned into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
