/*
 * Shows one fixed device image and sends motor up, stop and down codes through writeData when the
 * matching buttons are tapped. Settings opens SettingActivity. When pageposition is 2, the back
 * icon and back key disconnect the GATT link and finish 500 ms later; otherwise they finish at
 * once. A timer-driven helper can flash the image through a main-thread handler, and CancelTimer
 * restores it.
 */
package com.lornerix.sofaland.controlActivity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.SettingActivity;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityFiveBinding;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FiveActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFiveBinding binding;
    /**
     * Fixed at 1, so imgRes[1] is the image shown and restored, and bd.getImage() must hold at
     * least two entries.
     */
    private final int position = 1;
    /**
     * Left at its default 0, so a flash alternates imgRes[1] with imgRes[0].
     */
    private int num;
    private int[] imgRes;
    private Timer timer;
    /**
     * Flash phase: false shows imgRes[position] next, true shows imgRes[num].
     */
    private boolean pic;

    @Override
    protected void initView() {
        binding = ActivityFiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        pic = false;
        SycPic();
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.fiveInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.fiveInclude.ivBack)) {
            // Closes the link first when pageposition is 2, showing a loading dialog until finish
            // runs 500 ms later.
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                }, 500);
            } else {
                finish();
            }
        } else if (v.equals(binding.curtain2Up)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_up, 0));
        } else if (v.equals(binding.curtain2Pause)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
        } else if (v.equals(binding.curtain2Down)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        }
    }

    public void SycPic() {
        imgRes = bd.getImage();
        binding.c2IvAll.setBackgroundResource(imgRes[position]);
    }

    /**
     * Creates a new Timer that posts message 1 every 100 ms after 10 ms, and stores it in timer
     * for CancelTimer.
     */
    public void PicChangeTimer() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                hMessage(1);
            }
        };
        timer.schedule(task, 10, 100);
    }

    /**
     * Requires timer to be set by PicChangeTimer first; it stops the flash, resets the phase and
     * shows imgRes[1] again.
     */
    public void CancelTimer() {
        timer.cancel();
        timer.purge();
        pic = false;
        binding.c2IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts only to the first, non-repeated back press; false is returned for every key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                }, 500);
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Runs on the main looper so timer-thread flashes change the view safely in order: each
     * message 1 swaps the image.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!pic) {
                    binding.c2IvAll.setBackgroundResource(imgRes[position]);
                    pic = true;
                } else {
                    binding.c2IvAll.setBackgroundResource(imgRes[num]);
                    pic = false;
                }
            }
        }
    };

    public void hMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    @Override
    protected String getClassName() {
        return "FiveActivity";
    }

    /**
     * Only click listeners are bound, so up, pause and down each send one code per tap.
     */
    public void eventbind() {
        binding.fiveInclude.ivSetting.setOnClickListener(this);
        binding.fiveInclude.ivBack.setOnClickListener(this);
        binding.curtain2Up.setOnClickListener(this);
        binding.curtain2Pause.setOnClickListener(this);
        binding.curtain2Down.setOnClickListener(this);
    }
}
