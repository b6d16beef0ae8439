/*
 * Inflates or wraps the activity_setting layout and exposes its back image, its picture images and
 * its row layouts as typed fields. Callers either inflate, which ends in bind, or call bind on a
 * view tree they already have. bind checks every required child in a fixed order and throws with
 * the resource name of the first one missing. The private constructor then stores the fourteen
 * found children with the root, and nothing changes afterwards.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

/**
 * Only bind creates instances, so a held instance always has every field set.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a root of any other type fails with ClassCastException
   * after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The setting2 fields are ImageViews and the setting fields below are RelativeLayout rows; each
   * picture matches a row by suffix only, and nothing here links them.
   */
  @NonNull
  public final ImageView setting2IvBack;

  @NonNull
  public final ImageView setting2PicCustom;

  @NonNull
  public final ImageView setting2PicDisclaimer;

  @NonNull
  public final ImageView setting2PicKeymanual;

  @NonNull
  public final ImageView setting2PicSleep;

  @NonNull
  public final ImageView setting2PicTroubleshooting;

  @NonNull
  public final ImageView setting2PicWakeup;

  @NonNull
  public final RelativeLayout settingCustom;

  @NonNull
  public final RelativeLayout settingDisclaimer;

  @NonNull
  public final RelativeLayout settingKeymanual;

  @NonNull
  public final RelativeLayout settingSleep;

  @NonNull
  public final RelativeLayout settingTroubleshooting;

  @NonNull
  public final RelativeLayout settingWakeup;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Takes views that bind has already checked and stores them as they are; no parameter is checked
   * again here.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView setting2IvBack,
      @NonNull ImageView setting2PicCustom, @NonNull ImageView setting2PicDisclaimer,
      @NonNull ImageView setting2PicKeymanual, @NonNull ImageView setting2PicSleep,
      @NonNull ImageView setting2PicTroubleshooting, @NonNull ImageView setting2PicWakeup,
      @NonNull RelativeLayout settingCustom, @NonNull RelativeLayout settingDisclaimer,
      @NonNull RelativeLayout settingKeymanual, @NonNull RelativeLayout settingSleep,
      @NonNull RelativeLayout settingTroubleshooting, @NonNull RelativeLayout settingWakeup,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.setting2IvBack = setting2IvBack;
    this.setting2PicCustom = setting2PicCustom;
    this.setting2PicDisclaimer = setting2PicDisclaimer;
    this.setting2PicKeymanual = setting2PicKeymanual;
    this.setting2PicSleep = setting2PicSleep;
    this.setting2PicTroubleshooting = setting2PicTroubleshooting;
    this.setting2PicWakeup = setting2PicWakeup;
    this.settingCustom = settingCustom;
    this.settingDisclaimer = settingDisclaimer;
    this.settingKeymanual = settingKeymanual;
    this.settingSleep = settingSleep;
    this.settingTroubleshooting = settingTroubleshooting;
    this.settingWakeup = settingWakeup;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can still build layout params for it; the
    // add is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding at once makes a layout that lacks a required id fail during inflation rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of the whole block, so at most one missing id is reported.
    // For example, if setting2_pic_sleep is absent, id is R.id.setting2_pic_sleep at the break and
    // the six lookups after it never run.
    missingId: {
      id = R.id.setting2_iv_back;
      ImageView setting2IvBack = ViewBindings.findChildViewById(rootView, id);
      if (setting2IvBack == null) {
        break missingId;
      }

      id = R.id.setting2_pic_custom;
      ImageView setting2PicCustom = ViewBindings.findChildViewById(rootView, id);
      if (setting2PicCustom == null) {
        break missingId;
      }

      id = R.id.setting2_pic_disclaimer;
      ImageView setting2PicDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (setting2PicDisclaimer == null) {
        break missingId;
      }

      id = R.id.setting2_pic_keymanual;
      ImageView setting2PicKeymanual = ViewBindings.findChildViewById(rootView, id);
      if (setting2PicKeymanual == null) {
        break missingId;
      }

      id = R.id.setting2_pic_sleep;
      ImageView setting2PicSleep = ViewBindings.findChildViewById(rootView, id);
      if (setting2PicSleep == null) {
        break missingId;
      }

      id = R.id.setting2_pic_troubleshooting;
      ImageView setting2PicTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (setting2PicTroubleshooting == null) {
        break missingId;
      }

      id = R.id.setting2_pic_wakeup;
      ImageView setting2PicWakeup = ViewBindings.findChildViewById(rootView, id);
      if (setting2PicWakeup == null) {
        break missingId;
      }

      id = R.id.setting_custom;
      RelativeLayout settingCustom = ViewBindings.findChildViewById(rootView, id);
      if (settingCustom == null) {
        break missingId;
      }

      id = R.id.setting_disclaimer;
      RelativeLayout settingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (settingDisclaimer == null) {
        break missingId;
      }

      id = R.id.setting_keymanual;
      RelativeLayout settingKeymanual = ViewBindings.findChildViewById(rootView, id);
      if (settingKeymanual == null) {
        break missingId;
      }

      id = R.id.setting_sleep;
      RelativeLayout settingSleep = ViewBindings.findChildViewById(rootView, id);
      if (settingSleep == null) {
        break missingId;
      }

      id = R.id.setting_troubleshooting;
      RelativeLayout settingTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (settingTroubleshooting == null) {
        break missingId;
      }

      id = R.id.setting_wakeup;
      RelativeLayout settingWakeup = ViewBindings.findChildViewById(rootView, id);
      if (settingWakeup == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups have succeeded; the root is cast, not looked
      // up.
      return new ActivitySettingBinding((LinearLayout) rootView, setting2IvBack, setting2PicCustom,
          setting2PicDisclaimer, setting2PicKeymanual, setting2PicSleep, setting2PicTroubleshooting,
          setting2PicWakeup, settingCustom, settingDisclaimer, settingKeymanual, settingSleep,
          settingTroubleshooting, settingWakeup, stateItem);
    }
    // The numeric id is turned into its resource name through the root's Resources so the message
    // can name it; an id those Resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
