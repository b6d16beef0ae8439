/*
 * Wraps the inflated activity_disclaimer layout so its three required child views are reachable as
 * typed fields. Both inflate overloads end in bind, and bind can also take an existing root view
 * directly. bind resolves each id once and either returns a fully populated instance or throws.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

/**
 * Instances come only from bind, so every field below is non-null once an object exists.
 */
public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disclaimerContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disclaimerContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.disclaimerContent = disclaimerContent;
    this.ivBack = ivBack;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind and cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters, while any attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so on a break id still holds the one that failed
    // and later ids are never checked.
    missingId: {
      id = R.id.disclaimer_content;
      TextView disclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityDisclaimerBinding((LinearLayout) rootView, disclaimerContent, ivBack,
          stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
