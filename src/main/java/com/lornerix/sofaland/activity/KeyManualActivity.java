/*
 * Shows the key manual image of the current device type, taken from bd, with a back button and the
 * back key both closing the screen.
 */
package com.lornerix.sofaland.activity;

import android.view.KeyEvent;
import android.view.View;

import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityKeyManualBinding;

public class KeyManualActivity extends BaseActivity implements View.OnClickListener {
    private ActivityKeyManualBinding binding;
    protected void initView() {
        binding=ActivityKeyManualBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        binding.keyimage.setImageResource(bd.getDevice_keymanual());
    }

    @Override
    public void onClick(View view) {
        // The back button vibrates twice: once here for any click and again in the branch below.
        Shake();
        //判断触发的按钮是哪个，是否是它
        if(view.equals(binding.keymanualIvBack)){
            Shake();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, not auto-repeat, finishes; false is returned regardless.
        if(keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0)
        {
            finish();
        }
        return false;
    }
    protected String getClassName() {
        return "KeyManualActivity";
    }

    public void eventbind() {
        binding.keymanualIvBack.setOnClickListener(this);
    }
}
