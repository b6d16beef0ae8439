/*
 * Shows a bottom-styled dialog where the user picks one of three times, modes and force levels for
 * the device currently held in BaseActivity, and reports each tap to a caller-supplied
 * ClickCallBack as an int code. onCreate inflates the layout, wires the buttons, reads the
 * vibration flag and the stored foot choices, and highlights them. onClick keeps each three-button
 * group exclusive and tracks the latest value per group in position1 to position3; the OK button
 * writes those values back under the same per-device keys. setCallback has to be called before the
 * user can click or cancel, because both go straight to mCallback.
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
 * Codes sent to onSure are 10, 20 or 30 for a time, 1 to 3 for a mode, 4 to 6 for a force level, 0
 * when an already selected button is tapped again, and 100 after OK has stored the choices.
 */
public class FootControlDialog extends Dialog implements View.OnClickListener {
    private DialogOnOffBinding binding;
    private int control_btn;
    private String dev_mac;
    private int dev_num;
    private SharedPreferences.Editor editor;
    /**
     * Read once from the "ISSHAKE" preference in onCreate, false when absent; it is public, so a
     * caller may change it later, and Shake checks it on every click.
     */
    public boolean isShake;
    /**
     * Null until setCallback; onClick and the cancel listener call it without a check, so they
     * throw if it was never set.
     */
    private ClickCallBack mCallback;
    private Vibrator myVibrator;
    /**
     * Latest chosen time, 10, 20 or 30; a deselect leaves it as it was, so OK still stores the
     * last time picked. position2 holds the mode, 1 to 3, in the same way.
     */
    private int position1;
    private int position2;
    private SharedPreferences sharedPreferences;
    private Context context = null;
    /**
     * Toggle flags, 1 when that button was selected by a tap while this dialog lives; selecting
     * one resets its two siblings to 0, so at most one flag per group is 1. They start at 0 even
     * for a stored choice that onCreate highlights.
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
     * Latest force level, 4 to 6, kept like position1 and also unchanged by a deselect.
     */
    private int position3 = 0;

    /**
     * Keeps the context because the vibrator and the preferences are looked up from it in
     * onCreate, not here.
     */
    public FootControlDialog(Context context) {
        super(context, R.style.dialogStyleBottom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before eventbind runs, since eventbind reads its views.
        this.binding = DialogOnOffBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        eventbind();
        this.myVibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
        this.sharedPreferences = this.context.getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
        this.isShake = this.sharedPreferences.getBoolean("ISSHAKE", false);
        // Device number and MAC are copied once, so a device change after onCreate does not alter
        // the keys that OK writes to.
        this.dev_num = BaseActivity.dev_num;
        this.dev_mac = BaseActivity.dev_mac;
        // Keys join prefix, device number and MAC; device 3 with MAC "AB" gives "timefoot3AB".
        // Defaults 10, 1 and 4 pick the first button of each group when nothing is stored yet.
        this.position1 = this.sharedPreferences.getInt("timefoot" + this.dev_num + this.dev_mac, 10);
        this.position2 = this.sharedPreferences.getInt("modefoot" + this.dev_num + this.dev_mac, 1);
        this.position3 = this.sharedPreferences.getInt("forcefoot" + this.dev_num + this.dev_mac, 4);
        // Only the stored button's image changes; a stored value outside the three listed leaves
        // the group unhighlighted. The toggle flags stay 0, so the first tap on a highlighted
        // button selects it again and reports its code instead of clearing it.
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
     * Window attributes are applied after super.show(), once the window exists; both sides wrap
     * their content, and zero decor padding lets the content reach the window edges.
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
        // Runs before the branch, so every listed button, OK included, gives the same feedback.
        Shake();
        if (v.equals(this.binding.timeTen)) {
            // First tap, or a tap after a deselect: highlight this button, reset the other two
            // images and flags, record the value and report it; the return skips the deselect path
            // below.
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
            // Second tap on the selected button clears only its image and flag and reports 0;
            // position1 keeps 10, so tapping ten twice and then OK still stores 10.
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
            // Mode buttons follow the same toggle pattern with codes 1 to 3, recorded in
            // position2.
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
            // Same keys onCreate reads, so the next opening for this device highlights these
            // values; commit writes synchronously before onSure(100) is sent. Nothing here
            // dismisses the dialog.
            this.editor.putInt("timefoot" + this.dev_num + this.dev_mac, this.position1);
            this.editor.putInt("modefoot" + this.dev_num + this.dev_mac, this.position2);
            this.editor.putInt("forcefoot" + this.dev_num + this.dev_mac, this.position3);
            this.editor.commit();
            this.mCallback.onSure(100);
        } else if (v.equals(this.binding.forceOne)) {
            // Force codes 4 to 6 differ from mode codes 1 to 3, so onSure can tell the groups
            // apart; only the deselect code 0 is shared by every group.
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
     * Called from onCreate once the binding exists; all ten buttons share this dialog as listener,
     * and onClick tells them apart by comparing the clicked view with each binding view.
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
        // Fires only when the dialog is cancelled, for example with the back key, not on a plain
        // dismiss().
        setOnCancelListener(dialog -> mCallback.onCancel());
    }

    /**
     * Gives haptic feedback when isShake is true; cancelling first stops a vibration from a
     * previous tap so quick taps do not overlap.
     */
    public void Shake() {
        if (this.isShake) {
            this.myVibrator.cancel();
            // Pattern {0, 70} means no delay, then 70 ms on; repeat index -1 plays it once.
            this.myVibrator.vibrate(new long[]{0, 70}, -1);
            return;
        }
        // With feedback off it still stops any vibration already running.
        this.myVibrator.cancel();
    }

    /**
     * Implemented by the caller to react to taps and cancellation; onSure receives the codes
     * listed on the class.
     */
    public interface ClickCallBack {
        void onCancel();

        void onSure(int code);
    }
}
