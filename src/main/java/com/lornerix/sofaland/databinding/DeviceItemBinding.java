/*
 * Binds the device_item layout: a RelativeLayout root holding a ShapeableImageView and a TextView.
 * Either inflate overload builds the view and hands it to bind. bind finds both children and
 * builds the binding, or throws naming the first id it could not find.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lornerix.sofaland.R;

public final class DeviceItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as RelativeLayout to match the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final TextView name;

  private DeviceItemBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView head,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.head = head;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params for that parent while
    // still returning the item's own root. An attachToParent of true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break reports the view that was missing.
    missingId: {
      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DeviceItemBinding((RelativeLayout) rootView, head, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id, for example one ending in id/head, forms the message of
    // the thrown exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
