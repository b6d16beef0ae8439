/*
 * Holds typed references to the ten image views of the dialog_on_off layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from an inflate method, which builds
 * the layout and hands its root to bind, or by calling bind on a view that is already inflated.
 * bind looks up each child by ID and throws a NullPointerException naming the first one it cannot
 * find. Otherwise it passes every reference to the private constructor, after which the final
 * fields and the LinearLayout returned by getRoot never change.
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

public final class DialogOnOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forceOne;

  @NonNull
  public final ImageView forceThree;

  @NonNull
  public final ImageView forceTwo;

  @NonNull
  public final ImageView modeOne;

  @NonNull
  public final ImageView modeThree;

  @NonNull
  public final ImageView modeTwo;

  @NonNull
  public final ImageView onOffOk;

  @NonNull
  public final ImageView timeTen;

  @NonNull
  public final ImageView timeThirty;

  @NonNull
  public final ImageView timeTwenty;

  /**
   * The constructor is private, so bind is the only way in, and bind reaches this call only after
   * every lookup has returned a non-null view.
   */
  private DialogOnOffBinding(@NonNull LinearLayout rootView, @NonNull ImageView forceOne,
      @NonNull ImageView forceThree, @NonNull ImageView forceTwo, @NonNull ImageView modeOne,
      @NonNull ImageView modeThree, @NonNull ImageView modeTwo, @NonNull ImageView onOffOk,
      @NonNull ImageView timeTen, @NonNull ImageView timeThirty, @NonNull ImageView timeTwenty) {
    this.rootView = rootView;
    this.forceOne = forceOne;
    this.forceThree = forceThree;
    this.forceTwo = forceTwo;
    this.modeOne = modeOne;
    this.modeThree = modeThree;
    this.modeTwo = modeTwo;
    this.onOffOk = onOffOk;
    this.timeTen = timeTen;
    this.timeThirty = timeThirty;
    this.timeTwenty = timeTwenty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params matching
    // the parent's type. The result is the layout's own root rather than the parent. Attaching is
    // left to the next lines, which need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it holds the ID that
    // failed. For example, if force_one and force_three are found but force_two is not, id is
    // R.id.force_two and the message names that entry.
    missingId: {
      id = R.id.force_one;
      ImageView forceOne = ViewBindings.findChildViewById(rootView, id);
      if (forceOne == null) {
        break missingId;
      }

      id = R.id.force_three;
      ImageView forceThree = ViewBindings.findChildViewById(rootView, id);
      if (forceThree == null) {
        break missingId;
      }

      id = R.id.force_two;
      ImageView forceTwo = ViewBindings.findChildViewById(rootView, id);
      if (forceTwo == null) {
        break missingId;
      }

      id = R.id.mode_one;
      ImageView modeOne = ViewBindings.findChildViewById(rootView, id);
      if (modeOne == null) {
        break missingId;
      }

      id = R.id.mode_three;
      ImageView modeThree = ViewBindings.findChildViewById(rootView, id);
      if (modeThree == null) {
        break missingId;
      }

      id = R.id.mode_two;
      ImageView modeTwo = ViewBindings.findChildViewById(rootView, id);
      if (modeTwo == null) {
        break missingId;
      }

      id = R.id.on_off_ok;
      ImageView onOffOk = ViewBindings.findChildViewById(rootView, id);
      if (onOffOk == null) {
        break missingId;
      }

      id = R.id.time_ten;
      ImageView timeTen = ViewBindings.findChildViewById(rootView, id);
      if (timeTen == null) {
        break missingId;
      }

      id = R.id.time_thirty;
      ImageView timeThirty = ViewBindings.findChildViewById(rootView, id);
      if (timeThirty == null) {
        break missingId;
      }

      id = R.id.time_twenty;
      ImageView timeTwenty = ViewBindings.findChildViewById(rootView, id);
      if (timeTwenty == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogOnOffBinding((LinearLayout) rootView, forceOne, forceThree, forceTwo,
          modeOne, modeThree, modeTwo, onOffOk, timeTen, timeThirty, timeTwenty);
    }
    // getResourceName returns the full "package:type/entry" name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
