/*
 * View binding for activity_alarm_type. inflate builds the view tree and passes it to bind, which
 * looks up a header LinearLayout, three RelativeLayout rows each paired with a Switch, and a back
 * ImageView, and stores them in final public fields. bind fails as a whole if any of the eight
 * views is absent, so a binding that is built has every field non-null. Callers reach the views
 * through those fields and the whole tree through getRoot.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class ActivityAlarmTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stateItem;

  @NonNull
  public final RelativeLayout type1;

  @NonNull
  public final Switch type1Check;

  @NonNull
  public final RelativeLayout type2;

  @NonNull
  public final Switch type2Check;

  @NonNull
  public final RelativeLayout type3;

  @NonNull
  public final Switch type3Check;

  @NonNull
  public final ImageView typeBack;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAlarmTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateItem, @NonNull RelativeLayout type1, @NonNull Switch type1Check,
      @NonNull RelativeLayout type2, @NonNull Switch type2Check, @NonNull RelativeLayout type3,
      @NonNull Switch type3Check, @NonNull ImageView typeBack) {
    this.rootView = rootView;
    this.stateItem = stateItem;
    this.type1 = type1;
    this.type1Check = type1Check;
    this.type2 = type2;
    this.type2Check = type2Check;
    this.type3 = type3;
    this.type3Check = type3Check;
    this.typeBack = typeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, then goes through the three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the inflated root is
    // what bind receives; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_alarm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Views are checked in a fixed order, so when several are missing only the first one in this
    // order (state_item, type1, type1_check and so on) is named in the exception.
    missingId: {
      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.type1;
      RelativeLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type1_check;
      Switch type1Check = ViewBindings.findChildViewById(rootView, id);
      if (type1Check == null) {
        break missingId;
      }

      id = R.id.type2;
      RelativeLayout type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type2_check;
      Switch type2Check = ViewBindings.findChildViewById(rootView, id);
      if (type2Check == null) {
        break missingId;
      }

      id = R.id.type3;
      RelativeLayout type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type3_check;
      Switch type3Check = ViewBindings.findChildViewById(rootView, id);
      if (type3Check == null) {
        break missingId;
      }

      id = R.id.type_back;
      ImageView typeBack = ViewBindings.findChildViewById(rootView, id);
      if (typeBack == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityAlarmTypeBinding((LinearLayout) rootView, stateItem, type1, type1Check,
          type2, type2Check, type3, type3Check, typeBack);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message; for
    // example, a missing type2_check gives a name ending in id/type2_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
