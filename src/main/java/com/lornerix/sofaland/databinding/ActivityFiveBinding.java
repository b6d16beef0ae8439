/*
 * Binds the views of the activity_five layout to typed fields: four ImageViews, a nested binding
 * for the included title and the stateItem LinearLayout. The inflate methods build the tree and
 * pass its root to bind. bind resolves each id in a fixed order, throws on the first one missing,
 * and otherwise hands all views to the private constructor, which stores them in final fields.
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

public final class ActivityFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView c2IvAll;

  @NonNull
  public final ImageView curtain2Down;

  @NonNull
  public final ImageView curtain2Pause;

  @NonNull
  public final ImageView curtain2Up;

  /**
   * Nested binding wrapping the included title view, built by LayoutTitleBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final LayoutTitleBinding fiveInclude;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Reachable only through bind, which has already found every argument.
   */
  private ActivityFiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView c2IvAll,
      @NonNull ImageView curtain2Down, @NonNull ImageView curtain2Pause,
      @NonNull ImageView curtain2Up, @NonNull LayoutTitleBinding fiveInclude,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.c2IvAll = c2IvAll;
    this.curtain2Down = curtain2Down;
    this.curtain2Pause = curtain2Pause;
    this.curtain2Up = curtain2Up;
    this.fiveInclude = fiveInclude;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done afterwards with
   * addView, so the result is this layout's root and not the parent. Passing attachToParent as
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first id that findChildViewById cannot find ends the block, leaving id set to that
    // view's id for the error message.
    missingId: {
      id = R.id.c2_iv_all;
      ImageView c2IvAll = ViewBindings.findChildViewById(rootView, id);
      if (c2IvAll == null) {
        break missingId;
      }

      id = R.id.curtain2_down;
      ImageView curtain2Down = ViewBindings.findChildViewById(rootView, id);
      if (curtain2Down == null) {
        break missingId;
      }

      id = R.id.curtain2_pause;
      ImageView curtain2Pause = ViewBindings.findChildViewById(rootView, id);
      if (curtain2Pause == null) {
        break missingId;
      }

      id = R.id.curtain2_up;
      ImageView curtain2Up = ViewBindings.findChildViewById(rootView, id);
      if (curtain2Up == null) {
        break missingId;
      }

      id = R.id.five_include;
      // Looked up as a plain View because its fields come from the separate LayoutTitleBinding.
      View fiveInclude = ViewBindings.findChildViewById(rootView, id);
      if (fiveInclude == null) {
        break missingId;
      }
      LayoutTitleBinding binding_fiveInclude = LayoutTitleBinding.bind(fiveInclude);

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // with ClassCastException.
      return new ActivityFiveBinding((LinearLayout) rootView, c2IvAll, curtain2Down, curtain2Pause,
          curtain2Up, binding_fiveInclude, stateItem);
    }
    // For example, a missing curtain2_pause leaves id at R.id.curtain2_pause, and the message ends
    // in its resource name of the form package:id/curtain2_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
