/*
 * Lets the user turn alarm types on or off, keeping types two and three as 0/1 flags in shared
 * preferences. initView reads both flags, defaulting to 1, and sets the switches to match.
 * Toggling a switch only changes the fields, which are saved only when the back view is clicked or
 * the back key is pressed, just before the screen closes. The first switch cannot be turned off.
 */
package com.lornerix.sofaland.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityAlarmTypeBinding;

public class AlarmTypeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private int type_2 = 0;
    private int type_3 = 0;
    private ActivityAlarmTypeBinding binding;

    @Override
    protected void initView() {
        binding = ActivityAlarmTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        // Listeners are attached before the switches are set, so each setChecked below also runs
        // onCheckedChanged and stores the same flag again.
        eventbind();
        type_2 = sharedPreferences.getInt("type2", 1);
        type_3 = sharedPreferences.getInt("type3", 1);
        binding.type1Check.setChecked(true);
        // A stored value other than 0 or 1 leaves the switch at its layout default, while the
        // field keeps that value until the switch is toggled.
        if (type_2 == 1) {
            binding.type2Check.setChecked(true);
        } else if (type_2 == 0) {
            binding.type2Check.setChecked(false);
        }
        if (type_3 == 1) {
            binding.type3Check.setChecked(true);
        } else if (type_3 == 0) {
            binding.type3Check.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.typeBack)) {
            editor = sharedPreferences.edit();
            editor.putInt("type2", type_2);
            editor.putInt("type3", type_3);
            // commit writes synchronously, so the flags are stored before finish runs.
            editor.commit();
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.equals(binding.type1Check)) {
            // Unchecking shows a notice and checks the switch again; that re-check calls this
            // method again, which then does nothing.
            if (!buttonView.isChecked()) {
                Toast.makeText(mContext, R.string.wakeup_sleep_ringonoff, Toast.LENGTH_LONG).show();
                binding.type1Check.setChecked(true);
            }
        } else if (buttonView.equals(binding.type2Check)) {
            if (buttonView.isChecked()) {
                type_2 = 1;
            } else {
                type_2 = 0;
            }
        } else if (buttonView.equals(binding.type3Check)) {
            if (buttonView.isChecked()) {
                type_3 = 1;
            } else {
                type_3 = 0;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false, so the event is reported as unhandled, even after back saves
        // and finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            editor = sharedPreferences.edit();
            editor.putInt("type2", type_2);
            editor.putInt("type3", type_3);
            editor.commit();
            finish();
        }

        return false;
    }

    public void eventbind() {
        binding.typeBack.setOnClickListener(this);
        binding.type1Check.setOnCheckedChangeListener(this);
        binding.type2Check.setOnCheckedChangeListener(this);
        binding.type3Check.setOnCheckedChangeListener(this);
    }

    @Override
    protected String getClassName() {
        return "AlarmTypeActivity";
    }
}
