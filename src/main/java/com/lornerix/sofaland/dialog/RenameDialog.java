/*
 * Bottom-styled dialog that asks for a new name and passes it to a caller-supplied Callback. The
 * confirm button reads the text field and rejects empty input with a toast. Cancel simply reports
 * onCancel, and every click vibrates first when the shared ISSHAKE preference is on.
 */
package com.lornerix.sofaland.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.databinding.DialogRenameBinding;

public class RenameDialog extends Dialog implements View.OnClickListener {
   private Callback mCallback;
   private Context context;
   public boolean isShake;
   /**
    * Holds the text read at the last confirm press, including an empty value that was rejected.
    */
   public String name_storge;
   private SharedPreferences sharedPreferences;
   private Vibrator myVibrator;
   private DialogRenameBinding binding;

   public RenameDialog(Context context) {
      super(context, R.style.dialogStyleBottom);
      this.context = context;
   }


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DialogRenameBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      eventbind();
      myVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      sharedPreferences = context.getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
      isShake = sharedPreferences.getBoolean("ISSHAKE", false);
   }

   public interface Callback {
      // 确定按钮回调
      void onSure(String name);

      // 取消按钮回调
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
      if (v.equals(binding.renameMakesure)) {
         name_storge = binding.renameEdittext.getText().toString();
         // isEmpty is true only for an empty string, so a name made only of spaces is passed on.
         // On empty input the dialog stays open and no callback runs.
         if (TextUtils.isEmpty(name_storge)) {
            Toast.makeText(context, "请输入名称", Toast.LENGTH_LONG).show();
         } else {
            mCallback.onSure(name_storge);
         }
      } else if (v.equals(binding.renameCancel)) {
         mCallback.onCancel();
      }
   }

   public void eventbind() {
      binding.renameMakesure.setOnClickListener(this);
      binding.renameCancel.setOnClickListener(this);
   }

   /**
    * Cancels any current vibration, then plays a single 70 ms pulse with no delay, but only when
    * isShake is true.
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
