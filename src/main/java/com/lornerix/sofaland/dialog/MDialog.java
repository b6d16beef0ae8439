/*
 * Bottom-styled confirm dialog whose OK and Cancel buttons forward each press to a caller-supplied
 * Callback. onCreate inflates the view, wires both buttons to this listener, then loads the shared
 * vibration preference. Every click runs Shake() before calling onSure or onCancel, so setCallback
 * must be called before the user can press a button.
 */
package com.lornerix.sofaland.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.databinding.DialogMBinding;

public class MDialog extends Dialog implements View.OnClickListener {
   private Callback mCallback;
   private static final String TAG = "MyDialog";
   private Context context;
   /**
    * Read from the ISSHAKE preference in onCreate, defaulting to false, so it only reflects the
    * stored value once the dialog has been created.
    */
   public boolean isShake;
   private SharedPreferences sharedPreferences;
   private Vibrator myVibrator;
   private DialogMBinding binding;

   public MDialog(Context context) {
      super(context, R.style.dialogStyleBottom);
      this.context = context;
   }


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DialogMBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      eventbind();
      myVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      sharedPreferences = context.getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
      isShake = sharedPreferences.getBoolean("ISSHAKE", false);
   }

   public interface Callback {
      void onSure();

      void onCancel();
   }

   public void setCallback(Callback callback) {
      mCallback = callback;
   }

   @Override
   protected void onStop() {
      super.onStop();
   }

   @Override
   public void onClick(View v) {
      Shake();
      if (v.equals(binding.btnOk)) {
         mCallback.onSure();
      } else if (v.equals(binding.btnCancel)) {
         mCallback.onCancel();
      }
   }

   public void eventbind() {
      binding.btnOk.setOnClickListener(this);
      binding.btnCancel.setOnClickListener(this);
   }

   /**
    * Cancels any vibration still running, then vibrates only when isShake is true. The pattern {0,
    * 70} means no delay and 70 ms on, and the repeat index -1 plays it once.
    */
   public void Shake() {
      if (isShake) {
         myVibrator.cancel();
         long[] pattern = {0, 70};
         myVibrator.vibrate(pattern, -1);
      } else {
         myVibrator.cancel();
      }
   }
}
