/*
 * View binding for activity_auto_search, whose root is a RelativeLayout. inflate creates the tree
 * and bind collects three ImageViews, a LinearLayout and a TextView by id into final fields.
 * layoutAll is not looked up but is the root itself, so it and getRoot return the same object. If
 * any looked-up view is absent, bind throws and no binding is made.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class ActivityAutoSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoCircle;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final ImageView modeTwoChangeconnectway;

  @NonNull
  public final ImageView slideBackground;

  @NonNull
  public final LinearLayout stateItem;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind with all fields filled.
   */
  private ActivityAutoSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoCircle, @NonNull RelativeLayout layoutAll,
      @NonNull ImageView modeTwoChangeconnectway, @NonNull ImageView slideBackground,
      @NonNull LinearLayout stateItem, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoCircle = ivLogoCircle;
    this.layoutAll = layoutAll;
    this.modeTwoChangeconnectway = modeTwoChangeconnectway;
    this.slideBackground = slideBackground;
    this.stateItem = stateItem;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the inflated root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auto_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in this order, so when several ids are missing only the first one reached
    // (iv_logo before iv_logo_circle, and so on) is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_circle;
      ImageView ivLogoCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCircle == null) {
        break missingId;
      }

      // No lookup or null check: layoutAll is rootView cast to RelativeLayout, so a root of any
      // other type throws ClassCastException here.
      RelativeLayout layoutAll = (RelativeLayout) rootView;

      id = R.id.mode_two_changeconnectway;
      ImageView modeTwoChangeconnectway = ViewBindings.findChildViewById(rootView, id);
      if (modeTwoChangeconnectway == null) {
        break missingId;
      }

      id = R.id.slide_background;
      ImageView slideBackground = ViewBindings.findChildViewById(rootView, id);
      if (slideBackground == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; layoutAll and the root argument are the same
      // view.
      return new ActivityAutoSearchBinding((RelativeLayout) rootView, ivLogo, ivLogoCircle,
          layoutAll, modeTwoChangeconnectway, slideBackground, stateItem, tv);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
