/*
 * Bottom-styled picker for a device's on/off settings: a time of 10, 20 or 30, a mode of 1 to 3
 * and a force of 4 to 6, each chosen from a group of three image buttons. onCreate restores the
 * last saved choice for the current device from shared preferences and highlights it. Each tap
 * swaps the group's images, records the choice and reports a numeric code through
 * ClickCallBack.onSure. Pressing the OK button writes all three choices back to preferences.
 * setCallback must be called before any tap or cancel, because every path calls mCallback without
 * a null check.
 */
package com.lornerix.sofaland.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.DialogOnOffBinding;

public class OnOffControlDialog extends Dialog implements View.OnClickListener {
   private ClickCallBack mCallback;
   private Context context;
   public boolean isShake;
   /**
    * Per-button toggle flags, where 1 means the button was last selected by a tap in this dialog.
    * They start at 0 even when onCreate highlights a saved choice, so the first tap on that
    * highlighted button selects it again and reports its code instead of clearing it.
    */
   private int time_10_position = 0, time_20_position = 0, time_30_position = 0;
   private int mode_A_position = 0, mode_B_position = 0, mode_C_position = 0;
   private int level_1_position = 0, level_2_position = 0, level_3_position = 0;
   private SharedPreferences sharedPreferences;
   private SharedPreferences.Editor editor;
   private Vibrator myVibrator;
   private int dev_num;
   private String dev_mac;
   /**
    * The current choice in each group, and the values that OK saves: position1 holds 10, 20 or 30,
    * position2 holds 1, 2 or 3, and position3 holds 4, 5 or 6.
    */
   private int position1, position2, position3 = 0;
   private DialogOnOffBinding binding;

   public OnOffControlDialog(Context context) {
      super(context, R.style.dialogStyleBottom);
      this.context = context;
   }


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DialogOnOffBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      eventbind();
      myVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      sharedPreferences = context.getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
      isShake = sharedPreferences.getBoolean("ISSHAKE", false);
      // The device number and MAC are read from BaseActivity's static fields once, at creation
      // time. They then form every preference key, so each device keeps its own saved trio.
      dev_num = BaseActivity.dev_num;
      dev_mac = BaseActivity.dev_mac;
      // Keys join the prefix, the device number and the MAC string. When nothing is saved yet, the
      // defaults are time 10, mode 1 and force 4, which highlights the first button of each group.
      position1 = sharedPreferences.getInt("timeonoff" + dev_num + dev_mac, 10);
      position2 = sharedPreferences.getInt("modeonoff" + dev_num + dev_mac, 1);
      position3 = sharedPreferences.getInt("forceonoff" + dev_num + dev_mac, 4);
      // Only the saved button is switched to its selected image; the other buttons keep whatever
      // images the layout gives them. A stored value outside a group's three values leaves that
      // whole group unhighlighted.
      if (position1 == 10) {
         binding.timeTen.setImageResource(R.mipmap.bed_time_ten_select);
      } else if (position1 == 20) {
         binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty_select);
      } else if (position1 == 30) {
         binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty_select);
      }
      if (position2 == 1) {
         binding.modeOne.setImageResource(R.mipmap.bed_mode_one_select);
      } else if (position2 == 2) {
         binding.modeTwo.setImageResource(R.mipmap.bed_mode_two_select);
      } else if (position2 == 3) {
         binding.modeThree.setImageResource(R.mipmap.bed_mode_three_select);
      }
      if (position3 == 4) {
         binding.forceOne.setImageResource(R.mipmap.bed_force_one_select);
      } else if (position3 == 5) {
         binding.forceTwo.setImageResource(R.mipmap.bed_force_two_select);
      } else if (position3 == 6) {
         binding.forceThree.setImageResource(R.mipmap.bed_force_three_select);
      }

   }

   @Override
   public void show() {
      super.show();
      // After the dialog is shown, the window is resized to wrap its content and the decor view's
      // padding is removed, so the dialog takes only the space its layout needs.
      WindowManager.LayoutParams p = getWindow().getAttributes();
      p.width = WindowManager.LayoutParams.WRAP_CONTENT;
      p.height = WindowManager.LayoutParams.WRAP_CONTENT;
      getWindow().getDecorView().setPadding(0, 0, 0, 0);
      getWindow().setAttributes(p);
   }

   public interface ClickCallBack {
      /**
       * Receives 10, 20 or 30 for time, 1, 2 or 3 for mode and 4, 5 or 6 for force when a button
       * is selected. It receives 0 when a selected button is tapped again, and 100 after OK has
       * saved the choices.
       */
      void onSure(int code);

      void onCancel();
   }

   public void setCallback(ClickCallBack callback) {
      mCallback = callback;
   }

   @Override
   protected void onStop() {
      super.onStop();
   }

   @Override
   public void onClick(View v) {
      Shake();
      if (v.equals(binding.timeTen)) {
         // Selecting a button sets its image and flag and resets the other two in its group, so at
         // most one flag per group is 1. For example, a tap on 20 after 10 sets time_10_position
         // to 0 and time_20_position to 1, then reports 20.
         if (time_10_position == 0) {
            binding.timeTen.setImageResource(R.mipmap.bed_time_ten_select);
            binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty);
            binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty);
            time_10_position = 1;
            time_20_position = 0;
            time_30_position = 0;
            position1 = 10;
            mCallback.onSure(10);
         } else if (time_10_position == 1) {
            // Deselecting only restores this button's image and reports 0. position1 keeps its
            // last value, so pressing OK afterwards still saves that time.
            binding.timeTen.setImageResource(R.mipmap.bed_time_ten);
            time_10_position = 0;
            mCallback.onSure(0);
         }
      } else if (v.equals(binding.timeTwenty)) {
         if (time_20_position == 0) {
            binding.timeTen.setImageResource(R.mipmap.bed_time_ten);
            binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty_select);
            binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty);
            time_10_position = 0;
            time_20_position = 1;
            time_30_position = 0;
            position1 = 20;
            mCallback.onSure(20);
         } else if (time_20_position == 1) {
            binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty);
            time_20_position = 0;
            mCallback.onSure(0);
         }

      } else if (v.equals(binding.timeThirty)) {
         if (time_30_position == 0) {
            binding.timeTen.setImageResource(R.mipmap.bed_time_ten);
            binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty);
            binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty_select);
            time_10_position = 0;
            time_20_position = 0;
            time_30_position = 1;
            position1 = 30;
            mCallback.onSure(30);
         } else if (time_30_position == 1) {
            binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty);
            time_30_position = 0;
            mCallback.onSure(0);
         }
      }
      /* mode 模式*/
      else if (v.equals(binding.modeOne)) {
         if (mode_A_position == 0) {
            binding.modeOne.setImageResource(R.mipmap.bed_mode_one_select);
            binding.modeTwo.setImageResource(R.mipmap.bed_mode_two);
            binding.modeThree.setImageResource(R.mipmap.bed_mode_three);
            mode_A_position = 1;
            mode_B_position = 0;
            mode_C_position = 0;
            position2 = 1;
            mCallback.onSure(1);
         } else if (mode_A_position == 1) {
            binding.modeOne.setImageResource(R.mipmap.bed_mode_one);
            mode_A_position = 0;
            mCallback.onSure(0);
         }

      } else if (v.equals(binding.modeTwo)) {
         if (mode_B_position == 0) {
            binding.modeOne.setImageResource(R.mipmap.bed_mode_one);
            binding.modeTwo.setImageResource(R.mipmap.bed_mode_two_select);
            binding.modeThree.setImageResource(R.mipmap.bed_mode_three);
            mode_A_position = 0;
            mode_B_position = 1;
            mode_C_position = 0;
            position2 = 2;
            mCallback.onSure(2);
         } else if (mode_B_position == 1) {
            binding.modeTwo.setImageResource(R.mipmap.bed_mode_two);
            mode_B_position = 0;
            mCallback.onSure(0);
         }

      } else if (v.equals(binding.modeThree)) {
         if (mode_C_position == 0) {
            binding.modeOne.setImageResource(R.mipmap.bed_mode_one);
            binding.modeTwo.setImageResource(R.mipmap.bed_mode_two);
            binding.modeThree.setImageResource(R.mipmap.bed_mode_three_select);
            mode_A_position = 0;
            mode_B_position = 0;
            mode_C_position = 1;
            position2 = 3;
            mCallback.onSure(3);
         } else if (mode_C_position == 1) {
            binding.modeThree.setImageResource(R.mipmap.bed_mode_three);
            mode_C_position = 0;
            mCallback.onSure(0);
         }
      }
      /*保存 onoff模式下选择的时间 模式 等级 */
      else if (v.equals(binding.onOffOk)) {
         // Saves all three current choices under the device-specific keys read in onCreate.
         // commit() writes synchronously, so the values are stored before code 100 reaches the
         // caller.
         editor = sharedPreferences.edit();
         editor.putInt("timeonoff" + dev_num + dev_mac, position1);// 添加数据
         editor.putInt("modeonoff" + dev_num + dev_mac, position2);// 添加数据
         editor.putInt("forceonoff" + dev_num + dev_mac, position3);// 添加数据
         editor.commit();
         mCallback.onSure(100);
      }
      /*确定等级*/
      else if (v.equals(binding.forceOne)) {
         if (level_1_position == 0) {
            binding.forceOne.setImageResource(R.mipmap.bed_force_one_select);
            binding.forceTwo.setImageResource(R.mipmap.bed_force_two);
            binding.forceThree.setImageResource(R.mipmap.bed_force_three);
            level_1_position = 1;
            level_2_position = 0;
            level_3_position = 0;
            position3 = 4;
            mCallback.onSure(4);
         } else if (level_1_position == 1) {
            binding.forceOne.setImageResource(R.mipmap.bed_force_one);
            level_1_position = 0;
            mCallback.onSure(0);
         }
      } else if (v.equals(binding.forceTwo)) {
         if (level_2_position == 0) {
            binding.forceOne.setImageResource(R.mipmap.bed_force_one);
            binding.forceTwo.setImageResource(R.mipmap.bed_force_two_select);
            binding.forceThree.setImageResource(R.mipmap.bed_force_three);
            level_1_position = 0;
            level_2_position = 1;
            level_3_position = 0;
            position3 = 5;
            mCallback.onSure(5);
         } else if (level_2_position == 1) {
            binding.forceTwo.setImageResource(R.mipmap.bed_force_two);
            level_2_position = 0;
            mCallback.onSure(0);
         }
      } else if (v.equals(binding.forceThree)) {
         if (level_3_position == 0) {
            binding.forceOne.setImageResource(R.mipmap.bed_force_one);
            binding.forceTwo.setImageResource(R.mipmap.bed_force_two);
            binding.forceThree.setImageResource(R.mipmap.bed_force_three_select);
            level_1_position = 0;
            level_2_position = 0;
            level_3_position = 1;
            position3 = 6;
            mCallback.onSure(6);
         } else if (level_3_position == 1) {
            binding.forceThree.setImageResource(R.mipmap.bed_force_three);
            level_3_position = 0;
            mCallback.onSure(0);
         }
      }
   }

   /**
    * Called from onCreate right after setContentView, because the binding fields are only set at
    * that point.
    */
   public void eventbind() {
      binding.timeTen.setOnClickListener(this);
      binding.timeTwenty.setOnClickListener(this);
      binding.timeThirty.setOnClickListener(this);
      binding.modeOne.setOnClickListener(this);
      binding.modeTwo.setOnClickListener(this);
      binding.modeThree.setOnClickListener(this);
      binding.onOffOk.setOnClickListener(this);

      binding.forceOne.setOnClickListener(this);
      binding.forceTwo.setOnClickListener(this);
      binding.forceThree.setOnClickListener(this);
      // Cancelling the dialog, for example with the back button, reports onCancel. No button in
      // this layout calls onCancel directly.
      setOnCancelListener(dialog -> mCallback.onCancel());
   }

   /**
    * Same one-shot 70 ms vibration as the other dialogs, played only when the ISSHAKE preference
    * is on; any earlier vibration is always cancelled first.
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
