/*
 * Binds the activity_wake_up layout, whose LinearLayout root holds four RelativeLayouts, seven
 * ImageViews, five TextViews and two inner LinearLayouts. inflate creates the tree and passes its
 * root to bind. bind resolves eighteen children by id and reuses the root itself as wakeupLayout.
 * It then passes the root plus all nineteen views to the constructor. A missing id stops
 * construction with an exception that names it.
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

public final class ActivityWakeUpBinding implements ViewBinding {
  /**
   * Same object as wakeupLayout; both names point at the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b1IvAll;

  @NonNull
  public final ImageView sTypeEnter;

  @NonNull
  public final TextView sTypeText;

  @NonNull
  public final RelativeLayout sleepMode;

  @NonNull
  public final LinearLayout stateItem;

  @NonNull
  public final ImageView wakeupBack;

  /**
   * Not found by id: this is the root view cast to LinearLayout, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout wakeupLayout;

  @NonNull
  public final LinearLayout wakeupList;

  @NonNull
  public final ImageView wakeupOnOff;

  @NonNull
  public final RelativeLayout wakeupRepeat;

  @NonNull
  public final RelativeLayout wakeupSong;

  @NonNull
  public final RelativeLayout wakeupTime;

  /**
   * Named after the id wakup_song_text; code referring to it must use this spelling, not the
   * wakeup_ prefix of its neighbours.
   */
  @NonNull
  public final TextView wakupSongText;

  @NonNull
  public final ImageView wuRepeatEnter;

  @NonNull
  public final TextView wuRepeatText;

  @NonNull
  public final ImageView wuRingEnter;

  @NonNull
  public final TextView wuRingText;

  @NonNull
  public final ImageView wuTimeEnter;

  @NonNull
  public final TextView wuTimeText;

  /**
   * Called only from bind, where rootView and wakeupLayout arrive as the same object.
   */
  private ActivityWakeUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView b1IvAll,
      @NonNull ImageView sTypeEnter, @NonNull TextView sTypeText,
      @NonNull RelativeLayout sleepMode, @NonNull LinearLayout stateItem,
      @NonNull ImageView wakeupBack, @NonNull LinearLayout wakeupLayout,
      @NonNull LinearLayout wakeupList, @NonNull ImageView wakeupOnOff,
      @NonNull RelativeLayout wakeupRepeat, @NonNull RelativeLayout wakeupSong,
      @NonNull RelativeLayout wakeupTime, @NonNull TextView wakupSongText,
      @NonNull ImageView wuRepeatEnter, @NonNull TextView wuRepeatText,
      @NonNull ImageView wuRingEnter, @NonNull TextView wuRingText, @NonNull ImageView wuTimeEnter,
      @NonNull TextView wuTimeText) {
    this.rootView = rootView;
    this.b1IvAll = b1IvAll;
    this.sTypeEnter = sTypeEnter;
    this.sTypeText = sTypeText;
    this.sleepMode = sleepMode;
    this.stateItem = stateItem;
    this.wakeupBack = wakeupBack;
    this.wakeupLayout = wakeupLayout;
    this.wakeupList = wakeupList;
    this.wakeupOnOff = wakeupOnOff;
    this.wakeupRepeat = wakeupRepeat;
    this.wakeupSong = wakeupSong;
    this.wakeupTime = wakeupTime;
    this.wakupSongText = wakupSongText;
    this.wuRepeatEnter = wuRepeatEnter;
    this.wuRepeatText = wuRepeatText;
    this.wuRingEnter = wuRingEnter;
    this.wuRingText = wuRingText;
    this.wuTimeEnter = wuTimeEnter;
    this.wuTimeText = wuTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_wake_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so breaking out leaves the missing view's id for the
    // message after the block.
    missingId: {
      id = R.id.b1_iv_all;
      // findChildViewById looks only below rootView, iterating its children, so the root's own id
      // can never be matched this way.
      ImageView b1IvAll = ViewBindings.findChildViewById(rootView, id);
      if (b1IvAll == null) {
        break missingId;
      }

      id = R.id.s_type_enter;
      ImageView sTypeEnter = ViewBindings.findChildViewById(rootView, id);
      if (sTypeEnter == null) {
        break missingId;
      }

      id = R.id.s_type_text;
      TextView sTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sTypeText == null) {
        break missingId;
      }

      id = R.id.sleep_mode;
      RelativeLayout sleepMode = ViewBindings.findChildViewById(rootView, id);
      if (sleepMode == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.wakeup_back;
      ImageView wakeupBack = ViewBindings.findChildViewById(rootView, id);
      if (wakeupBack == null) {
        break missingId;
      }

      // wakeupLayout is the root view itself, and the child search above cannot reach the root, so
      // it is taken by casting instead. A non-LinearLayout root throws ClassCastException here,
      // before the later lookups run.
      LinearLayout wakeupLayout = (LinearLayout) rootView;

      id = R.id.wakeup_list;
      LinearLayout wakeupList = ViewBindings.findChildViewById(rootView, id);
      if (wakeupList == null) {
        break missingId;
      }

      id = R.id.wakeup_on_off;
      ImageView wakeupOnOff = ViewBindings.findChildViewById(rootView, id);
      if (wakeupOnOff == null) {
        break missingId;
      }

      id = R.id.wakeup_repeat;
      RelativeLayout wakeupRepeat = ViewBindings.findChildViewById(rootView, id);
      if (wakeupRepeat == null) {
        break missingId;
      }

      id = R.id.wakeup_song;
      RelativeLayout wakeupSong = ViewBindings.findChildViewById(rootView, id);
      if (wakeupSong == null) {
        break missingId;
      }

      id = R.id.wakeup_time;
      RelativeLayout wakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTime == null) {
        break missingId;
      }

      // Order decides what is reported. If both wakeup_time and wakup_song_text were absent, the
      // message would name wakeup_time because it is checked first.
      id = R.id.wakup_song_text;
      TextView wakupSongText = ViewBindings.findChildViewById(rootView, id);
      if (wakupSongText == null) {
        break missingId;
      }

      id = R.id.wu_repeat_enter;
      ImageView wuRepeatEnter = ViewBindings.findChildViewById(rootView, id);
      if (wuRepeatEnter == null) {
        break missingId;
      }

      id = R.id.wu_repeat_text;
      TextView wuRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (wuRepeatText == null) {
        break missingId;
      }

      id = R.id.wu_ring_enter;
      ImageView wuRingEnter = ViewBindings.findChildViewById(rootView, id);
      if (wuRingEnter == null) {
        break missingId;
      }

      id = R.id.wu_ring_text;
      TextView wuRingText = ViewBindings.findChildViewById(rootView, id);
      if (wuRingText == null) {
        break missingId;
      }

      id = R.id.wu_time_enter;
      ImageView wuTimeEnter = ViewBindings.findChildViewById(rootView, id);
      if (wuTimeEnter == null) {
        break missingId;
      }

      id = R.id.wu_time_text;
      TextView wuTimeText = ViewBindings.findChildViewById(rootView, id);
      if (wuTimeText == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as the public wakeupLayout
      // field.
      return new ActivityWakeUpBinding((LinearLayout) rootView, b1IvAll, sTypeEnter, sTypeText,
          sleepMode, stateItem, wakeupBack, wakeupLayout, wakeupList, wakeupOnOff, wakeupRepeat,
          wakeupSong, wakeupTime, wakupSongText, wuRepeatEnter, wuRepeatText, wuRingEnter,
          wuRingText, wuTimeEnter, wuTimeText);
    }
    // Converts the numeric id left by the failing step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
