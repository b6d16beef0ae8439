/*
 * Presents a bottom-styled dialog for choosing a time, a mode and a force level for the head side
 * of the device set in BaseActivity, reporting each tap as an int code to a ClickCallBack.
 * onCreate inflates the layout, binds the buttons, loads the vibration setting and the stored head
 * choices, and marks them selected. onClick keeps one button per group selected, remembers the
 * latest value of each group in position1 to position3, and the OK button saves them under the
 * same device-specific keys it loaded from. The callback must be set before any click or cancel
 * reaches the dialog.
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

/**
 * onSure receives 10, 20 or 30 for a time, 1 to 3 for a mode, 4 to 6 for a force level, 0 when a
 * selected button is tapped again, and 100 once OK has saved the choices.
 */
public class HeadControlDialog extends Dialog implements View.OnClickListener {
    private DialogOnOffBinding binding;
    private int control_btn;
    private String dev_mac;
    private int dev_num;
    private SharedPreferences.Editor editor;
    /**
     * Loaded from "ISSHAKE" in onCreate, false by default; being public it can be switched
     * afterwards, and Shake reads it on each click.
     */
    public boolean isShake;
    /**
     * Stays null until setCallback; clicks and cancellation call it unchecked and throw without
     * it.
     */
    private ClickCallBack mCallback;
    private Vibrator myVibrator;
    /**
     * Latest time value, 10, 20 or 30; deselecting does not reset it, so OK saves the last time
     * chosen. position2 works the same way for modes 1 to 3.
     */
    private int position1;
    private int position2;
    private SharedPreferences sharedPreferences;
    private Context context = null;
    /**
     * Per-button toggle flags, 1 once that button was chosen by a tap in this dialog; choosing one
     * zeroes its siblings, so each group has at most one flag at 1. They start at 0 even when
     * onCreate highlights a stored choice.
     */
    private int time_10_position = 0;
    private int time_20_position = 0;
    private int time_30_position = 0;
    private int mode_A_position = 0;
    private int mode_B_position = 0;
    private int mode_C_position = 0;
    private int level_1_position = 0;
    private int level_2_position = 0;
    private int level_3_position = 0;
    /**
     * Latest force level, 4 to 6, handled like position1.
     */
    private int position3 = 0;

    /**
     * Stores the context for the vibrator and preference lookups that onCreate performs.
     */
    public HeadControlDialog(Context context) {
        super(context, R.style.dialogStyleBottom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before eventbind, which needs its views.
        this.binding = DialogOnOffBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        eventbind();
        this.myVibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
        this.sharedPreferences = this.context.getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
        this.isShake = this.sharedPreferences.getBoolean("ISSHAKE", false);
        // Device number and MAC are read once, so the save keys stay fixed for this dialog even if
        // the device changes later.
        this.dev_num = BaseActivity.dev_num;
        this.dev_mac = BaseActivity.dev_mac;
        // Keys are prefix plus device number plus MAC, e.g. "timehead3AB" for device 3 and MAC
        // "AB"; with nothing stored the first button of each group is chosen via defaults 10, 1
        // and 4.
        this.position1 = this.sharedPreferences.getInt("timehead" + this.dev_num + this.dev_mac, 10);
        this.position2 = this.sharedPreferences.getInt("modehead" + this.dev_num + this.dev_mac, 1);
        this.position3 = this.sharedPreferences.getInt("forcehead" + this.dev_num + this.dev_mac, 4);
        // Marks only the stored button; unexpected stored values leave the group unmarked. Because
        // the toggle flags remain 0, tapping a marked button once reselects it and reports its
        // code rather than clearing it.
        if (this.position1 == 10) {
            this.binding.timeTen.setImageResource(R.mipmap.bed_time_ten_select);
        } else if (this.position1 == 20) {
            this.binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty_select);
        } else if (this.position1 == 30) {
            this.binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty_select);
        }
        if (this.position2 == 1) {
            this.binding.modeOne.setImageResource(R.mipmap.bed_mode_one_select);
        } else if (this.position2 == 2) {
            this.binding.modeTwo.setImageResource(R.mipmap.bed_mode_two_select);
        } else if (this.position2 == 3) {
            this.binding.modeThree.setImageResource(R.mipmap.bed_mode_three_select);
        }
        if (this.position3 == 4) {
            this.binding.forceOne.setImageResource(R.mipmap.bed_force_one_select);
        } else if (this.position3 == 5) {
            this.binding.forceTwo.setImageResource(R.mipmap.bed_force_two_select);
        } else if (this.position3 == 6) {
            this.binding.forceThree.setImageResource(R.mipmap.bed_force_three_select);
        }
    }

    /**
     * Attributes are set after super.show() so the window exists; both sides wrap, and zero
     * decor padding removes the default inset.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public void setCallback(ClickCallBack mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void onClick(View v) {
        // Called before any branch, so each listed button, including OK, triggers the same
        // feedback.
        Shake();
        if (v.equals(this.binding.timeTen)) {
            // Select path: mark this button, unmark the other two and zero their flags, record the
            // value and report it; returning here keeps the deselect path from running.
            if (this.time_10_position == 0) {
                this.binding.timeTen.setImageResource(R.mipmap.bed_time_ten_select);
                this.binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty);
                this.binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty);
                this.time_10_position = 1;
                this.time_20_position = 0;
                this.time_30_position = 0;
                this.position1 = 10;
                this.mCallback.onSure(10);
                return;
            }
            if (this.time_10_position != 1) {
                return;
            }
            // Tapping the selected button again unmarks only it and reports 0; position1 stays 10,
            // so OK afterwards still saves 10.
            this.binding.timeTen.setImageResource(R.mipmap.bed_time_ten);
            this.time_10_position = 0;
            this.mCallback.onSure(0);
        } else if (v.equals(this.binding.timeTwenty)) {
            if (this.time_20_position == 0) {
                this.binding.timeTen.setImageResource(R.mipmap.bed_time_ten);
                this.binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty_select);
                this.binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty);
                this.time_10_position = 0;
                this.time_20_position = 1;
                this.time_30_position = 0;
                this.position1 = 20;
                this.mCallback.onSure(20);
                return;
            }
            if (this.time_20_position != 1) {
                return;
            }
            this.binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty);
            this.time_20_position = 0;
            this.mCallback.onSure(0);
        } else if (v.equals(this.binding.timeThirty)) {
            if (this.time_30_position == 0) {
                this.binding.timeTen.setImageResource(R.mipmap.bed_time_ten);
                this.binding.timeTwenty.setImageResource(R.mipmap.bed_time_twenty);
                this.binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty_select);
                this.time_10_position = 0;
                this.time_20_position = 0;
                this.time_30_position = 1;
                this.position1 = 30;
                this.mCallback.onSure(30);
                return;
            }
            if (this.time_30_position != 1) {
                return;
            }
            this.binding.timeThirty.setImageResource(R.mipmap.bed_time_thirty);
            this.time_30_position = 0;
            this.mCallback.onSure(0);
        } else if (v.equals(this.binding.modeOne)) {
            // Mode buttons repeat the toggle pattern with codes 1 to 3, kept in position2.
            if (this.mode_A_position == 0) {
                this.binding.modeOne.setImageResource(R.mipmap.bed_mode_one_select);
                this.binding.modeTwo.setImageResource(R.mipmap.bed_mode_two);
                this.binding.modeThree.setImageResource(R.mipmap.bed_mode_three);
                this.mode_A_position = 1;
                this.mode_B_position = 0;
                this.mode_C_position = 0;
                this.position2 = 1;
                this.mCallback.onSure(1);
                return;
            }
            if (this.mode_A_position != 1) {
                return;
            }
            this.binding.modeOne.setImageResource(R.mipmap.bed_mode_one);
            this.mode_A_position = 0;
            this.mCallback.onSure(0);
        } else if (v.equals(this.binding.modeTwo)) {
            if (this.mode_B_position == 0) {
                this.binding.modeOne.setImageResource(R.mipmap.bed_mode_one);
                this.binding.modeTwo.setImageResource(R.mipmap.bed_mode_two_select);
                this.binding.modeThree.setImageResource(R.mipmap.bed_mode_three);
                this.mode_A_position = 0;
                this.mode_B_position = 1;
                this.mode_C_position = 0;
                this.position2 = 2;
                this.mCallback.onSure(2);
                return;
            }
            if (this.mode_B_position != 1) {
                return;
            }
            this.binding.modeTwo.setImageResource(R.mipmap.bed_mode_two);
            this.mode_B_position = 0;
            this.mCallback.onSure(0);
        } else if (v.equals(this.binding.modeThree)) {
            if (this.mode_C_position == 0) {
                this.binding.modeOne.setImageResource(R.mipmap.bed_mode_one);
                this.binding.modeTwo.setImageResource(R.mipmap.bed_mode_two);
                this.binding.modeThree.setImageResource(R.mipmap.bed_mode_three_select);
                this.mode_A_position = 0;
                this.mode_B_position = 0;
                this.mode_C_position = 1;
                this.position2 = 3;
                this.mCallback.onSure(3);
                return;
            }
            if (this.mode_C_position != 1) {
                return;
            }
            this.binding.modeThree.setImageResource(R.mipmap.bed_mode_three);
            this.mode_C_position = 0;
            this.mCallback.onSure(0);
        } else if (v.equals(this.binding.onOffOk)) {
            // Store the chosen time, mode and force for the current device
            this.editor = this.sharedPreferences.edit();
            // Writes to the keys onCreate reads, so reopening for this device marks these values;
            // commit finishes writing before onSure(100) is sent, and the dialog itself stays
            // open.
            this.editor.putInt("timehead" + this.dev_num + this.dev_mac, this.position1);
            this.editor.putInt("modehead" + this.dev_num + this.dev_mac, this.position2);
            this.editor.putInt("forcehead" + this.dev_num + this.dev_mac, this.position3);
            this.editor.commit();
            this.mCallback.onSure(100);
        } else if (v.equals(this.binding.forceOne)) {
            // Force codes 4 to 6 do not overlap the mode codes 1 to 3, letting the callback tell
            // the groups apart; code 0 is common to all deselects.
            if (this.level_1_position == 0) {
                this.binding.forceOne.setImageResource(R.mipmap.bed_force_one_select);
                this.binding.forceTwo.setImageResource(R.mipmap.bed_force_two);
                this.binding.forceThree.setImageResource(R.mipmap.bed_force_three);
                this.level_1_position = 1;
                this.level_2_position = 0;
                this.level_3_position = 0;
                this.position3 = 4;
                this.mCallback.onSure(4);
                return;
            }
            if (this.level_1_position != 1) {
                return;
            }
            this.binding.forceOne.setImageResource(R.mipmap.bed_force_one);
            this.level_1_position = 0;
            this.mCallback.onSure(0);
        } else if (v.equals(this.binding.forceTwo)) {
            if (this.level_2_position == 0) {
                this.binding.forceOne.setImageResource(R.mipmap.bed_force_one);
                this.binding.forceTwo.setImageResource(R.mipmap.bed_force_two_select);
                this.binding.forceThree.setImageResource(R.mipmap.bed_force_three);
                this.level_1_position = 0;
                this.level_2_position = 1;
                this.level_3_position = 0;
                this.position3 = 5;
                this.mCallback.onSure(5);
                return;
            }
            if (this.level_2_position != 1) {
                return;
            }
            this.binding.forceTwo.setImageResource(R.mipmap.bed_force_two);
            this.level_2_position = 0;
            this.mCallback.onSure(0);
        } else if (v.equals(this.binding.forceThree)) {
            if (this.level_3_position == 0) {
                this.binding.forceOne.setImageResource(R.mipmap.bed_force_one);
                this.binding.forceTwo.setImageResource(R.mipmap.bed_force_two);
                this.binding.forceThree.setImageResource(R.mipmap.bed_force_three_select);
                this.level_1_position = 0;
                this.level_2_position = 0;
                this.level_3_position = 1;
                this.position3 = 6;
                this.mCallback.onSure(6);
                return;
            }
            if (this.level_3_position != 1) {
                return;
            }
            this.binding.forceThree.setImageResource(R.mipmap.bed_force_three);
            this.level_3_position = 0;
            this.mCallback.onSure(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Run from onCreate after the binding exists; the ten buttons share one listener, and onClick
     * matches the clicked view against each binding view.
     */
    public void eventbind() {
        this.binding.timeTen.setOnClickListener(this);
        this.binding.timeTwenty.setOnClickListener(this);
        this.binding.timeThirty.setOnClickListener(this);
        this.binding.modeOne.setOnClickListener(this);
        this.binding.modeTwo.setOnClickListener(this);
        this.binding.modeThree.setOnClickListener(this);
        this.binding.onOffOk.setOnClickListener(this);
        this.binding.forceOne.setOnClickListener(this);
        this.binding.forceTwo.setOnClickListener(this);
        this.binding.forceThree.setOnClickListener(this);
        // Runs only on cancellation, such as the back key, not when dismiss() is called directly.
        setOnCancelListener(dialog -> mCallback.onCancel());
    }

    /**
     * Haptic feedback for taps when isShake is set; the prior vibration is cancelled first so
     * rapid taps do not stack.
     */
    public void Shake() {
        if (this.isShake) {
            this.myVibrator.cancel();
            // {0, 70} starts at once and vibrates for 70 ms; repeat index -1 means play once.
            this.myVibrator.vibrate(new long[]{0, 70}, -1);
            return;
        }
        // Even with feedback disabled, any running vibration is stopped.
        this.myVibrator.cancel();
    }

    /**
     * Supplied by the caller through setCallback; the codes passed to onSure are listed on the
     * class.
     */
    public interface ClickCallBack {
        void onCancel();

        void onSure(int code);
    }
}
