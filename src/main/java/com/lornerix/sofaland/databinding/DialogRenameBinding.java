/*
 * Gives typed access to the dialog_rename layout: an EditText and two TextViews, renameCancel and
 * renameMakesure, under a LinearLayout root. inflate builds the layout and defers to bind. bind
 * resolves the three children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView renameCancel;

  @NonNull
  public final EditText renameEdittext;

  @NonNull
  public final TextView renameMakesure;

  /**
   * Reached only from bind, after all three lookups succeeded, so none of the fields is ever null.
   */
  private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView renameCancel,
      @NonNull EditText renameEdittext, @NonNull TextView renameMakesure) {
    this.rootView = rootView;
    this.renameCancel = renameCancel;
    this.renameEdittext = renameEdittext;
    this.renameMakesure = renameMakesure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, and attaching happens separately below, so the
    // returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break exits with id still set to the failed lookup. For example, if rename_cancel is
    // found but rename_edittext is not, the thrown message names rename_edittext.
    missingId: {
      id = R.id.rename_cancel;
      TextView renameCancel = ViewBindings.findChildViewById(rootView, id);
      if (renameCancel == null) {
        break missingId;
      }

      id = R.id.rename_edittext;
      // The lookup is generic, so the declared EditText type fixes what the view must be; a view
      // of a different class under this ID fails when the result is assigned.
      EditText renameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (renameEdittext == null) {
        break missingId;
      }

      id = R.id.rename_makesure;
      TextView renameMakesure = ViewBindings.findChildViewById(rootView, id);
      if (renameMakesure == null) {
        break missingId;
      }

      return new DialogRenameBinding((LinearLayout) rootView, renameCancel, renameEdittext,
          renameMakesure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
