/*
 * Builds a progress dialog in the app's DialogTheme style. The Builder collects a message and a
 * cancelable flag, and create() inflates the progress layout, puts the message in its text view
 * and applies the flag to the new dialog.
 */
package com.lornerix.sofaland.dialog;

import android.app.Dialog;
import android.content.Context;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.databinding.DialogProgresViewBinding;

/**
 * Progress dialog shown while a connection starts or ends; it shows its message in
 * dialog_progres_view.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Defaults to false, so a dialog built without setCancelable cannot be dismissed with the
         * back button or an outside touch.
         */
        private boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            DialogProgresViewBinding binding = DialogProgresViewBinding.inflate(dialog.getLayoutInflater());
            // If setMessage was never called, message is null and TextView.setText shows empty
            // text.
            binding.tvProgressTextDialog.setText(message);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
