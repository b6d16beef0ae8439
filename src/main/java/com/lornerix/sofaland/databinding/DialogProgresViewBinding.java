/*
 * Binds the dialog_progres_view layout, whose root is a RelativeLayout, to typed fields for a
 * LinearLayout container and a TextView. The inflate methods build the layout and pass its root to
 * bind. bind looks up the two children by ID and throws a NullPointerException naming the first
 * one missing, then stores them along with the root.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class DialogProgresViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProgressBgToast;

  @NonNull
  public final RelativeLayout rlContentProgressBarDialog;

  @NonNull
  public final TextView tvProgressTextDialog;

  /**
   * rlContentProgressBarDialog arrives as the same object as rootView, so the field and getRoot()
   * refer to one view.
   */
  private DialogProgresViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProgressBgToast,
      @NonNull RelativeLayout rlContentProgressBarDialog,
      @NonNull TextView tvProgressTextDialog) {
    this.rootView = rootView;
    this.llProgressBgToast = llProgressBgToast;
    this.rlContentProgressBarDialog = rlContentProgressBarDialog;
    this.tvProgressTextDialog = tvProgressTextDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgresViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgresViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view becomes the binding root and is added to parent only after inflation, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progres_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgresViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // ll_progressBg_toast is checked first, so when both children are missing the exception
      // names this one.
      id = R.id.ll_progressBg_toast;
      LinearLayout llProgressBgToast = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBgToast == null) {
        break missingId;
      }

      // There is no child lookup for this field: the root itself is reused. A root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view exception.
      RelativeLayout rlContentProgressBarDialog = (RelativeLayout) rootView;

      id = R.id.tv_progressText_dialog;
      TextView tvProgressTextDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTextDialog == null) {
        break missingId;
      }

      return new DialogProgresViewBinding((RelativeLayout) rootView, llProgressBgToast,
          rlContentProgressBarDialog, tvProgressTextDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
