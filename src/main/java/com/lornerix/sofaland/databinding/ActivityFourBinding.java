/*
 * Binds the views of the activity_four layout to typed fields: four ImageViews, a binding for the
 * included title layout and the stateItem LinearLayout. Callers use one of the inflate methods, or
 * call bind on an already inflated tree. bind resolves the ids in order and either returns a fully
 * populated instance or throws naming the first missing id, so a returned binding never holds a
 * null field.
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

public final class ActivityFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView c1IvAll;

  @NonNull
  public final ImageView curtain1Close;

  @NonNull
  public final ImageView curtain1Open;

  @NonNull
  public final ImageView curtain1Pause;

  /**
   * Holds the included title layout as its own binding object rather than as a raw View.
   */
  @NonNull
  public final LayoutTitleBinding fourInclude;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private; bind is the only caller, after it has checked each view for null.
   */
  private ActivityFourBinding(@NonNull LinearLayout rootView, @NonNull ImageView c1IvAll,
      @NonNull ImageView curtain1Close, @NonNull ImageView curtain1Open,
      @NonNull ImageView curtain1Pause, @NonNull LayoutTitleBinding fourInclude,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.c1IvAll = c1IvAll;
    this.curtain1Close = curtain1Close;
    this.curtain1Open = curtain1Open;
    this.curtain1Pause = curtain1Pause;
    this.fourInclude = fourInclude;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied to any container.
   */
  @NonNull
  public static ActivityFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the inflater's return value as the layout root; addView then
   * attaches it only when asked. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the view that was not found; the return at the
    // end of the block runs only when all six views were found.
    missingId: {
      id = R.id.c1_iv_all;
      ImageView c1IvAll = ViewBindings.findChildViewById(rootView, id);
      if (c1IvAll == null) {
        break missingId;
      }

      id = R.id.curtain1_close;
      ImageView curtain1Close = ViewBindings.findChildViewById(rootView, id);
      if (curtain1Close == null) {
        break missingId;
      }

      id = R.id.curtain1_open;
      ImageView curtain1Open = ViewBindings.findChildViewById(rootView, id);
      if (curtain1Open == null) {
        break missingId;
      }

      id = R.id.curtain1_pause;
      ImageView curtain1Pause = ViewBindings.findChildViewById(rootView, id);
      if (curtain1Pause == null) {
        break missingId;
      }

      id = R.id.four_include;
      // Looked up as a plain View, then wrapped by LayoutTitleBinding.bind on the next step.
      View fourInclude = ViewBindings.findChildViewById(rootView, id);
      if (fourInclude == null) {
        break missingId;
      }
      LayoutTitleBinding binding_fourInclude = LayoutTitleBinding.bind(fourInclude);

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      return new ActivityFourBinding((LinearLayout) rootView, c1IvAll, curtain1Close, curtain1Open,
          curtain1Pause, binding_fourInclude, stateItem);
    }
    // For example, if curtain1_open is absent, the lookups of c1_iv_all and curtain1_close
    // succeed, id is left at R.id.curtain1_open, and that name of the form
    // package:id/curtain1_open goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
