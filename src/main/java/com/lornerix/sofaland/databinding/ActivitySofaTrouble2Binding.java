/*
 * Wraps the root of the activity_sofa_trouble2 layout as a LinearLayout and exposes nothing else.
 * Both inflate overloads inflate R.layout.activity_sofa_trouble2 and end in bind, which does no ID
 * lookups and only rejects a null root.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornerix.sofaland.R;

public final class ActivitySofaTrouble2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySofaTrouble2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySofaTrouble2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySofaTrouble2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the new root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_sofa_trouble2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySofaTrouble2Binding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a binding with a null root from
    // being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other kind of view.
    return new ActivitySofaTrouble2Binding((LinearLayout) rootView);
  }
}
