/*
 * Binds the activity_twelve_one layout. inflate creates its views, then bind resolves nine
 * required views by ID: two LinearLayouts, six ImageViews whose IDs end in _1, and a title include
 * wrapped as LayoutTitleBinding. bind returns a holder only when all nine exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class ActivityTwelveOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView s3IvAll1;

  @NonNull
  public final ImageView s3IvDown1;

  @NonNull
  public final ImageView s3IvHome1;

  @NonNull
  public final ImageView s3IvM11;

  @NonNull
  public final ImageView s3IvM21;

  @NonNull
  public final ImageView s3IvUp1;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Typed wrapper over the view found under twelveone_include, built by LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding twelveoneInclude;

  /**
   * Private. Construction happens only at the end of bind, so no field is ever null.
   */
  private ActivityTwelveOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2,
      @NonNull ImageView s3IvAll1, @NonNull ImageView s3IvDown1, @NonNull ImageView s3IvHome1,
      @NonNull ImageView s3IvM11, @NonNull ImageView s3IvM21, @NonNull ImageView s3IvUp1,
      @NonNull LinearLayout stateItem, @NonNull LayoutTitleBinding twelveoneInclude) {
    this.rootView = rootView;
    this.layout2 = layout2;
    this.s3IvAll1 = s3IvAll1;
    this.s3IvDown1 = s3IvDown1;
    this.s3IvHome1 = s3IvHome1;
    this.s3IvM11 = s3IvM11;
    this.s3IvM21 = s3IvM21;
    this.s3IvUp1 = s3IvUp1;
    this.stateItem = stateItem;
    this.twelveoneInclude = twelveoneInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwelveOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwelveOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. The real attach
    // happens below, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_twelve_one, parent, false);
    // With attachToParent true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwelveOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each sets id first. For example, if s3_iv_m1_1 is
    // absent, the first five lookups succeed, the break leaves id as R.id.s3_iv_m1_1, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.s3_iv_all_1;
      ImageView s3IvAll1 = ViewBindings.findChildViewById(rootView, id);
      if (s3IvAll1 == null) {
        break missingId;
      }

      id = R.id.s3_iv_down_1;
      ImageView s3IvDown1 = ViewBindings.findChildViewById(rootView, id);
      if (s3IvDown1 == null) {
        break missingId;
      }

      id = R.id.s3_iv_home_1;
      ImageView s3IvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (s3IvHome1 == null) {
        break missingId;
      }

      id = R.id.s3_iv_m1_1;
      ImageView s3IvM11 = ViewBindings.findChildViewById(rootView, id);
      if (s3IvM11 == null) {
        break missingId;
      }

      id = R.id.s3_iv_m2_1;
      ImageView s3IvM21 = ViewBindings.findChildViewById(rootView, id);
      if (s3IvM21 == null) {
        break missingId;
      }

      id = R.id.s3_iv_up_1;
      ImageView s3IvUp1 = ViewBindings.findChildViewById(rootView, id);
      if (s3IvUp1 == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.twelveone_include;
      View twelveoneInclude = ViewBindings.findChildViewById(rootView, id);
      if (twelveoneInclude == null) {
        break missingId;
      }
      // The include's view is wrapped by LayoutTitleBinding.bind before the constructor call.
      LayoutTitleBinding binding_twelveoneInclude = LayoutTitleBinding.bind(twelveoneInclude);

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ActivityTwelveOneBinding((LinearLayout) rootView, layout2, s3IvAll1, s3IvDown1,
          s3IvHome1, s3IvM11, s3IvM21, s3IvUp1, stateItem, binding_twelveoneInclude);
    }
    // Builds the message from the resource name of the missing id. In the example above the name
    // ends in id/s3_iv_m1_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
