/*
 * View binding for activity_curtain2_trouble. The layout has a LinearLayout root and no bound
 * children, so a binding only wraps that root and hands it back from getRoot.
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

public final class ActivityCurtain2TroubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCurtain2TroubleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurtain2TroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurtain2TroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the inflated root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_curtain2_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurtain2TroubleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a LinearLayout throws ClassCastException here.
    return new ActivityCurtain2TroubleBinding((LinearLayout) rootView);
  }
}
