/*
 * Shows the settings page, a list of rows that each pass a target page class to pageintent2, plus
 * a back row and the back key that close it. initView inflates the layout and binds the listeners.
 * When bd.isIshidews() returns true, it also hides the wake-up and sleep rows.
 */
package com.lornerix.sofaland.activity;

import android.view.KeyEvent;
import android.view.View;

import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;

    @Override
    protected String getClassName() {
        return "SettingActivity";
    }

    @Override
    protected void initView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        // INVISIBLE keeps the rows' layout space, so the rows below do not move up.
        if (bd.isIshidews()) {
            binding.settingWakeup.setVisibility(View.INVISIBLE);
            binding.settingSleep.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Shake runs before the view is checked, so every tap on a bound row triggers it.
        Shake();
        if (v.equals(binding.setting2IvBack)) {
            finish();
        } else if (v.equals(binding.settingDisclaimer)) {
            pageintent2(DisclaimerActivity.class);
        } else if (v.equals(binding.settingCustom)) {
            pageintent2(CustomActivity.class);
        } else if (v.equals(binding.settingKeymanual)) {
            pageintent2(KeyManualActivity.class);
        } else if (v.equals(binding.settingTroubleshooting)) {
            pageintent2(TroubleShootingActivity.class);
        } else if (v.equals(binding.settingWakeup)) {
            pageintent2(WakeUpActivity.class);
        } else if (v.equals(binding.settingSleep)) {
            pageintent2(SleepActivity.class);
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press finishes the page; repeats from a held key are
        // ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    public void eventbind(){
        binding.setting2IvBack.setOnClickListener(this);
        binding.settingDisclaimer.setOnClickListener(this);
        binding.settingCustom.setOnClickListener(this);
        binding.settingKeymanual.setOnClickListener(this);
        binding.settingTroubleshooting.setOnClickListener(this);
        binding.settingWakeup.setOnClickListener(this);
        binding.settingSleep.setOnClickListener(this);
    }
}
