/*
 * Binds the dialog_firstopen layout: a LinearLayout root with three TextViews. inflate builds the
 * tree and forwards it to bind. bind finds btn_cancel, btn_ok and dis_content in turn and
 * constructs the binding only when every one is present. A missing one ends in an exception
 * carrying its resource name.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class DialogFirstopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView disContent;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private DialogFirstopenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView disContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.disContent = disContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstopenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on passing false here. Attachment
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_firstopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstopenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so the code after this block knows which view was
    // missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dis_content;
      TextView disContent = ViewBindings.findChildViewById(rootView, id);
      if (disContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogFirstopenBinding((LinearLayout) rootView, btnCancel, btnOk, disContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the missing id, for example one ending in id/btn_ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
