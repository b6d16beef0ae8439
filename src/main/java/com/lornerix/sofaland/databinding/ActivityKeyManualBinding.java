/*
 * Gives typed access to the three required children of the activity_key_manual layout under its
 * LinearLayout root. inflate builds the view tree and hands its root to bind, which finds each
 * child by id in order and constructs the binding only when all three exist, otherwise throwing a
 * NullPointerException named after the first absent id.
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

public final class ActivityKeyManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView keyimage;

  @NonNull
  public final ImageView keymanualIvBack;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private; bind is its only caller and has already checked each view.
   */
  private ActivityKeyManualBinding(@NonNull LinearLayout rootView, @NonNull ImageView keyimage,
      @NonNull ImageView keymanualIvBack, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.keyimage = keyimage;
    this.keymanualIvBack = keymanualIvBack;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; attaching, if asked for, follows by
    // hand.
    View root = inflater.inflate(R.layout.activity_key_manual, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyManualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id names the view that was not found.
    missingId: {
      id = R.id.keyimage;
      ImageView keyimage = ViewBindings.findChildViewById(rootView, id);
      if (keyimage == null) {
        break missingId;
      }

      id = R.id.keymanual_iv_back;
      ImageView keymanualIvBack = ViewBindings.findChildViewById(rootView, id);
      if (keymanualIvBack == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityKeyManualBinding((LinearLayout) rootView, keyimage, keymanualIvBack,
          stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
