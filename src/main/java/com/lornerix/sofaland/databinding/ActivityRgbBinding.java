/*
 * Inflates or wraps the activity_rgb layout and exposes its child views as typed fields. Both
 * inflate overloads hand the new tree to bind. bind resolves each required child in order and
 * throws with the name of the first one missing, so the private constructor runs only with a
 * complete set.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class ActivityRgbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rgbBack;

  @NonNull
  public final ImageView rgbCircle;

  @NonNull
  public final TextView rgbCommit;

  /**
   * Always the same object as the one getRoot returns, since bind assigns it from rootView and not
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout rgbLayout;

  @NonNull
  public final SeekBar rgbSeekbar1;

  @NonNull
  public final SeekBar rgbSeekbar2;

  @NonNull
  public final TextView rgbTimeValue;

  /**
   * Found under the same state_item id that the other binding classes in this package use.
   */
  @NonNull
  public final LinearLayout stateItem;

  private ActivityRgbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rgbBack,
      @NonNull ImageView rgbCircle, @NonNull TextView rgbCommit, @NonNull RelativeLayout rgbLayout,
      @NonNull SeekBar rgbSeekbar1, @NonNull SeekBar rgbSeekbar2, @NonNull TextView rgbTimeValue,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.rgbBack = rgbBack;
    this.rgbCircle = rgbCircle;
    this.rgbCommit = rgbCommit;
    this.rgbLayout = rgbLayout;
    this.rgbSeekbar1 = rgbSeekbar1;
    this.rgbSeekbar2 = rgbSeekbar2;
    this.rgbTimeValue = rgbTimeValue;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRgbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a parent and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still shapes the root's layout params when not attaching; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_rgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgbBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the first failed lookup; for example, if rgb_seekbar1 is found and
    // rgb_seekbar2 is not, the exception names rgb_seekbar2 and rgb_time_value and state_item are
    // never checked.
    missingId: {
      id = R.id.rgb_back;
      ImageView rgbBack = ViewBindings.findChildViewById(rootView, id);
      if (rgbBack == null) {
        break missingId;
      }

      id = R.id.rgb_circle;
      ImageView rgbCircle = ViewBindings.findChildViewById(rootView, id);
      if (rgbCircle == null) {
        break missingId;
      }

      id = R.id.rgb_commit;
      TextView rgbCommit = ViewBindings.findChildViewById(rootView, id);
      if (rgbCommit == null) {
        break missingId;
      }

      // No lookup and no id update here, because this view is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and since it comes before the seek
      // bar lookups, a wrong root type fails before those children are checked.
      RelativeLayout rgbLayout = (RelativeLayout) rootView;

      id = R.id.rgb_seekbar1;
      SeekBar rgbSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rgbSeekbar1 == null) {
        break missingId;
      }

      id = R.id.rgb_seekbar2;
      SeekBar rgbSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (rgbSeekbar2 == null) {
        break missingId;
      }

      id = R.id.rgb_time_value;
      TextView rgbTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (rgbTimeValue == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Reached only once all seven child lookups succeeded.
      return new ActivityRgbBinding((RelativeLayout) rootView, rgbBack, rgbCircle, rgbCommit,
          rgbLayout, rgbSeekbar1, rgbSeekbar2, rgbTimeValue, stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
