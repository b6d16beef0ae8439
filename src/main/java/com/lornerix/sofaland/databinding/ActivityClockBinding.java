/*
 * View binding for activity_clock. inflate creates the tree from the layout and bind looks up a
 * Button and a LinearLayout by id, keeping them in final fields next to the LinearLayout root. If
 * either view is missing, bind throws and no binding is created.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alarmbutton;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private, so instances come only from bind once both lookups have succeeded.
   */
  private ActivityClockBinding(@NonNull LinearLayout rootView, @NonNull Button alarmbutton,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.alarmbutton = alarmbutton;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the inflated root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // alarmbutton is checked before state_item, so when both are missing the exception names
    // alarmbutton.
    missingId: {
      id = R.id.alarmbutton;
      Button alarmbutton = ViewBindings.findChildViewById(rootView, id);
      if (alarmbutton == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityClockBinding((LinearLayout) rootView, alarmbutton, stateItem);
    }
    // Converts the numeric id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
