/*
 * Binds the activity_trouble_shooting layout. inflate creates it and calls bind, which requires
 * three views by ID: a LinearLayout, a ViewPager and an ImageView. There is no include. A missing
 * view ends bind with a NullPointerException naming the first ID not found, in the order stated.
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
import androidx.viewpager.widget.ViewPager;

import com.lornerix.sofaland.R;

public final class ActivityTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * The androidx ViewPager found under trouble1_viewadapter. It is typed as ViewPager, so the
   * layout must declare that class for the ID.
   */
  @NonNull
  public final ViewPager trouble1Viewadapter;

  @NonNull
  public final ImageView troubleIvBack;

  private ActivityTroubleShootingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateItem, @NonNull ViewPager trouble1Viewadapter,
      @NonNull ImageView troubleIvBack) {
    this.rootView = rootView;
    this.stateItem = stateItem;
    this.trouble1Viewadapter = trouble1Viewadapter;
    this.troubleIvBack = troubleIvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTroubleShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent,
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_trouble_shooting, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTroubleShootingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. A null result breaks out with id naming the missing view;
    // otherwise the block returns the binding.
    missingId: {
      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.trouble1_viewadapter;
      ViewPager trouble1Viewadapter = ViewBindings.findChildViewById(rootView, id);
      if (trouble1Viewadapter == null) {
        break missingId;
      }

      id = R.id.trouble_iv_back;
      ImageView troubleIvBack = ViewBindings.findChildViewById(rootView, id);
      if (troubleIvBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTroubleShootingBinding((LinearLayout) rootView, stateItem,
          trouble1Viewadapter, troubleIvBack);
    }
    // Gets the name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
