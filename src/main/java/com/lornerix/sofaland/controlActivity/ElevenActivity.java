/*
 * Drives a sofa-control screen where taps, long presses and held touches become command codes
 * built by CommandUtils.sendCode and sent with writeData, while a large picture shows the selected
 * part. The field position picks both the shown image in imgRes and, minus one, the entry of bd's
 * up, down and stop order arrays; the next button cycles it. Holding up or down starts a timer
 * that makes the main-thread handler flash the picture. Releasing stops the flash, sends the stop
 * code three times and locks the opposite button for 300 ms through a one-shot timer and a handler
 * message. When pageposition is 2, the back icon and back key disconnect the GATT link before
 * finishing.
 */
package com.lornerix.sofaland.controlActivity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.RGBActivity;
import com.lornerix.sofaland.activity.SettingActivity;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityElevenBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ElevenActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private ActivityElevenBinding binding;
    /**
     * Light state as this screen last set it; each light tap flips it and picks the on or off
     * command.
     */
    private boolean isHot = false;
    /**
     * Selected image index and, minus one, order array index; kept in 1..imgRes.length-1, so index
     * 0 is never selected but serves as the flash partner.
     */
    private int position = 1;
    /**
     * Image index alternated with the selection while flashing; SycPic sets it to 0 in initView
     * before any flash can start.
     */
    private int num = 7;
    private int[] imgRes;
    private Timer timer;
    /**
     * Which half of the flash cycle comes next: false shows imgRes[position], true shows
     * imgRes[num]; CancelTimer resets it to false.
     */
    private boolean pic;
    /**
     * Value sent with the RGB-on command, read from preferences keyed by "DP" plus device number
     * and MAC, or -128 when nothing is stored.
     */
    private int dp;

    @Override
    protected void initView() {
        binding = ActivityElevenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        // Loads imgRes and resets position and num; every later image and order lookup depends on
        // this.
        SycPic();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);

    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.elevenInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.elevenInclude.ivBack)) {
            // With pageposition 2 the GATT link is closed, a loading dialog shows, and the screen
            // finishes 500 ms later from a timer; otherwise it finishes at once.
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
        } else if (v.equals(binding.s2IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (v.equals(binding.s2IvNext)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            int length = imgRes.length;
            // Wraps within 1..length-1: with four images position goes 1, 2, 3, then 4 >= 4 resets
            // it to 1, skipping index 0.
            position++;
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.s2IvAll.setBackgroundResource(imgRes[position]);
        } else if (v.equals(binding.s2IvLight)) {
            // Turning on sends CCD_LED_RGBV carrying dp; turning off sends CCD_LED_off with 0.
            if (!isHot) {
                binding.s2IvLight.setImageResource(R.mipmap.sofa_light_select);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, dp));
                isHot = true;
            } else {
                binding.s2IvLight.setImageResource(R.mipmap.sofa_light);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_off, 0));
                isHot = false;
            }
        } else if (v.equals(binding.s2IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.equals(binding.s2IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Up and down act while held: ACTION_DOWN starts the move, and ACTION_UP or ACTION_CANCEL
        // ends it, so a gesture cancelled off the button still sends stop.
        if (v.equals(binding.s2IvUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s2IvUp.setImageResource(R.mipmap.sofa_up_select);
                PicChangeTimer();
                // Order arrays are indexed by position - 1, so position 1 uses entry 0 of
                // getOrderup.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Down stays disabled until OKDOWN re-enables it 300 ms after release, which is
                // after the stop sends at 0, 20 and 40 ms.
                binding.s2IvDown.setEnabled(false);
                binding.s2IvUp.setImageResource(R.mipmap.sofa_up);
                CancelTimer();
                // stop_position counts buttontimer ticks: ticks 1 to 3 send the stop code for the
                // current position, and tick 4 at 60 ms calls stopbuttontimer.
                stop_position = 0;
                buttontimer = new Timer();
                buttontimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        stop_position++;
                        if (stop_position <= 3) {
                            writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        } else {
                            stopbuttontimer();
                        }
                    }
                }, 0, 20);
                OKDOWN();
            }
        } else if (v.equals(binding.s2IvDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s2IvDown.setImageResource(R.mipmap.sofa_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirrors the up branch: up is disabled here and OKUP re-enables it after 300 ms.
                binding.s2IvUp.setEnabled(false);
                binding.s2IvDown.setImageResource(R.mipmap.sofa_down);
                CancelTimer();
                stop_position = 0;
                buttontimer = new Timer();
                buttontimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        stop_position++;
                        if (stop_position <= 3) {
                            writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        } else {
                            stopbuttontimer();
                        }
                    }
                }, 0, 20);
                OKUP();
            }
        }
        // Every event is passed to performClick and consumed by returning true, so the view keeps
        // receiving the gesture through ACTION_UP.
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        Shake();
        // A long press on a memory button opens MDialog; only onSure sends the store code, and
        // onCancel just closes the dialog.
        if (v.equals(binding.s2IvM1)) {
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            dialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml1, 0));
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        } else if (v.equals(binding.s2IvM2)) {
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            dialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml2, 0));
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        } else if (v.equals(binding.s2IvLight)) {
            // The method returns true, so the long press is consumed and releasing does not also
            // toggle the light.
            pageintent2(RGBActivity.class);
        }
        return true;
    }

    /**
     * Resets the selection to index 1 and the flash partner to 0, then shows imgRes[1], so
     * bd.getImage() must hold at least two entries.
     */
    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.s2IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads dp on each resume so a value stored while another screen was in front is used by
        // the next light-on.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    /**
     * Cancels any earlier flash timer so only one runs, then posts message 1 every 100 ms after 10
     * ms; each image thus shows about 100 ms.
     */
    public void PicChangeTimer() {
        if (timer != null) timer.cancel();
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
     * Ends the flash and restores the selected image; timer must already exist, as PicChangeTimer
     * creates it on ACTION_DOWN, and purge drops the cancelled task from its queue.
     */
    public void CancelTimer() {
        timer.cancel();
        timer.purge();
        pic = false;
        binding.s2IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts to the first back press only, not auto-repeats, with the same
        // disconnect-then-finish path as the back icon; returns false for every key.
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
     * Bound to the main looper so timer threads change views only through messages: 1 flips the
     * flash image, 2 re-enables up, 3 re-enables down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.s2IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.s2IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.s2IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.s2IvDown.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Wraps a what code in a pooled Message and queues it for the main-thread handler; timer
     * threads call this.
     */
    public void hMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * One-shot: after 300 ms posts message 2 to re-enable up, then cancels its own Timer so that
     * timer's thread ends.
     */
    public void OKUP() {
        Timer timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(2);
                timer2.cancel();
            }
        }, 300);
    }

    /**
     * One-shot: after 300 ms posts message 3 to re-enable down, then cancels its own Timer.
     */
    public void OKDOWN() {
        Timer timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(3);
                timer2.cancel();
            }
        }, 300);
    }

    @Override
    protected String getClassName() {
        return "ElevenActivity";
    }

    /**
     * Up and down get touch listeners because they act on press and release; M1, M2 and the light
     * get both click and long-click listeners.
     */
    public void eventbind() {
        //主界面
        binding.elevenInclude.ivSetting.setOnClickListener(this);
        binding.elevenInclude.ivBack.setOnClickListener(this);
        binding.s2IvHome.setOnClickListener(this);
        binding.s2IvNext.setOnClickListener(this);
        binding.s2IvLight.setOnClickListener(this);
        binding.s2IvM1.setOnClickListener(this);
        binding.s2IvM2.setOnClickListener(this);
        //按钮
        binding.s2IvUp.setOnTouchListener(this);
        binding.s2IvDown.setOnTouchListener(this);
        binding.s2IvM1.setOnLongClickListener(this);
        binding.s2IvM2.setOnLongClickListener(this);
        binding.s2IvLight.setOnLongClickListener(this);
    }
}
