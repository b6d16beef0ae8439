/*
 * View binding for activity_custom, whose root is a LinearLayout. inflate creates the tree and
 * bind collects a ShapeableImageView, a TextView, three ImageViews, a Switch and a LinearLayout by
 * id into final public fields. customLayout is not looked up but is the root itself, so it and
 * getRoot return the same object. If any looked-up view is missing, bind throws instead of
 * returning a partly filled binding.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lornerix.sofaland.R;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView customIcon;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final TextView customRename;

  @NonNull
  public final ImageView picTest;

  @NonNull
  public final ImageView settingInterfaceDescription;

  @NonNull
  public final ImageView settingIvBack;

  @NonNull
  public final Switch settingSwitcher;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private, so each instance is made by bind with every field non-null.
   */
  private ActivityCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView customIcon, @NonNull LinearLayout customLayout,
      @NonNull TextView customRename, @NonNull ImageView picTest,
      @NonNull ImageView settingInterfaceDescription, @NonNull ImageView settingIvBack,
      @NonNull Switch settingSwitcher, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.customIcon = customIcon;
    this.customLayout = customLayout;
    this.customRename = customRename;
    this.picTest = picTest;
    this.settingInterfaceDescription = settingInterfaceDescription;
    this.settingIvBack = settingIvBack;
    this.settingSwitcher = settingSwitcher;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, then goes through the three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the inflated root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Views are checked in this fixed order, so when several are missing only the first one
    // reached (custom_icon before custom_rename, and so on) appears in the exception.
    missingId: {
      id = R.id.custom_icon;
      ShapeableImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      // No lookup or null check: customLayout is rootView cast to LinearLayout, so a root of
      // another type throws ClassCastException here.
      LinearLayout customLayout = (LinearLayout) rootView;

      id = R.id.custom_rename;
      TextView customRename = ViewBindings.findChildViewById(rootView, id);
      if (customRename == null) {
        break missingId;
      }

      id = R.id.pic_test;
      ImageView picTest = ViewBindings.findChildViewById(rootView, id);
      if (picTest == null) {
        break missingId;
      }

      id = R.id.setting_interface_description;
      ImageView settingInterfaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingInterfaceDescription == null) {
        break missingId;
      }

      id = R.id.setting_iv_back;
      ImageView settingIvBack = ViewBindings.findChildViewById(rootView, id);
      if (settingIvBack == null) {
        break missingId;
      }

      id = R.id.setting_switcher;
      Switch settingSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitcher == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; customLayout and the root argument are the
      // same view.
      return new ActivityCustomBinding((LinearLayout) rootView, customIcon, customLayout,
          customRename, picTest, settingInterfaceDescription, settingIvBack, settingSwitcher,
          stateItem);
    }
    // getResourceName turns the numeric id of the missing view into its resource name; for
    // example, a missing setting_switcher gives a name ending in id/setting_switcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
