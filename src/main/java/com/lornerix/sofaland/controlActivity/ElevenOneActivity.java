/*
 * Drives a sofa-control screen built from the views with a trailing 1, turning taps, long presses
 * and held touches into command codes sent with writeData. No handler changes position after
 * SycPic sets it to 1. As a result, every up, down and stop code comes from entry 0 of bd's order
 * arrays, and the flash alternates imgRes[1] with imgRes[0]. Holding up or down starts a flash
 * timer and sends the move code. Releasing stops the flash, sends stop three times at 20 ms
 * spacing and locks the opposite button for 300 ms via a handler message. When pageposition is 2,
 * back disconnects the GATT link before finishing.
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
import com.lornerix.sofaland.databinding.ActivityElevenOneBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ElevenOneActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private ActivityElevenOneBinding binding;
    /**
     * Light state as this screen last set it; light taps flip it.
     */
    private boolean isHot = false;
    /**
     * Stays 1, so the shown image is imgRes[1] and order lookups use index 0.
     */
    private int position = 1;
    /**
     * Flash partner index; nothing changes it, so the flash alternates with imgRes[0].
     */
    private int num = 0;
    private int[] imgRes;
    private Timer timer;
    /**
     * Flash phase: false shows imgRes[position] next, true shows imgRes[num].
     */
    private boolean pic;
    /**
     * Value for the RGB-on command from preferences keyed by "DP", device number and MAC, default
     * -128.
     */
    private int dp;

    @Override
    protected void initView() {
        binding = ActivityElevenOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        // Loads imgRes before any touch can reach image lookups.
        SycPic();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.elevenInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.elevenInclude.ivBack)) {
            // When pageposition is 2 the link is disconnected and finish runs 500 ms later behind
            // a loading dialog; otherwise finish runs immediately.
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
        }else if (v.equals(binding.s2IvHome1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (v.equals(binding.s2IvLight1)) {
            // On sends CCD_LED_RGBV with dp, off sends CCD_LED_off with 0, and the icon follows
            // the new state.
            if (!isHot) {
                binding.s2IvLight1.setImageResource(R.mipmap.sofa_light_select);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, dp));
                isHot = true;
            } else {
                binding.s2IvLight1.setImageResource(R.mipmap.sofa_light);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_off, 0));
                isHot = false;
            }
        } else if (v.equals(binding.s2IvM11)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.equals(binding.s2IvM21)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN starts the move and flash; ACTION_UP or ACTION_CANCEL stops both, so a
        // cancelled gesture also ends the motion.
        if (v.equals(binding.s2IvUp1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s2IvUp1.setImageResource(R.mipmap.sofa_up_select);
                PicChangeTimer();
                // position - 1 is 0 here, so the first entry of getOrderup is sent.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Down stays disabled until OKDOWN's message 3 arrives 300 ms later, after the
                // three stop sends.
                binding.s2IvDown1.setEnabled(false);
                binding.s2IvUp1.setImageResource(R.mipmap.sofa_up);
                CancelTimer();
                // Ticks at 0, 20 and 40 ms send the stop code; the fourth tick, at 60 ms, calls
                // stopbuttontimer.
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
        } else if (v.equals(binding.s2IvDown1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s2IvDown1.setImageResource(R.mipmap.sofa_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Same release handling as up, with the roles swapped: up is locked and OKUP
                // unlocks it.
                binding.s2IvUp1.setEnabled(false);
                binding.s2IvDown1.setImageResource(R.mipmap.sofa_down);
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
        // Consumes every event after performClick so the view keeps getting the gesture through
        // its release.
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        Shake();
        // Store codes are sent only after the user confirms in MDialog; cancel just closes it.
        if (v.equals(binding.s2IvM11)) {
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
        } else if (v.equals(binding.s2IvM21)) {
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
        } else if (v.equals(binding.s2IvLight1)) {
            // The method returns true, so the long press is consumed and the click does not also
            // toggle the light.
            pageintent2(RGBActivity.class);
        }
        return true;
    }

    /**
     * Sets position to 1 and shows imgRes[1], so bd.getImage() must return at least two images;
     * num is left untouched.
     */
    public void SycPic() {
        position = 1;
        imgRes = bd.getImage();
        binding.s2IvAll1.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes dp on each resume so a value stored while another screen was shown takes
        // effect on the next light-on.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    /**
     * Cancels a previous flash timer so only one runs, then posts message 1 every 100 ms starting
     * after 10 ms.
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
     * Requires timer to exist, which PicChangeTimer ensures on ACTION_DOWN; it stops flashing,
     * resets the phase and restores imgRes[1].
     */
    public void CancelTimer() {
        timer.cancel();
        timer.purge();
        pic = false;
        binding.s2IvAll1.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only a non-repeated back press, using the same disconnect-then-finish logic as
        // the back icon; false is returned for all keys.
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
     * Main-looper handler through which timer threads touch views: 1 toggles the flash image, 2
     * enables up, 3 enables down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.s2IvAll1.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.s2IvAll1.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.s2IvUp1.setEnabled(true);
                    break;
                case 3:
                    binding.s2IvDown1.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Queues a pooled Message with the given what code to the main-thread handler.
     */
    public void hMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * After 300 ms posts message 2 to re-enable up, then cancels its own Timer.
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
     * After 300 ms posts message 3 to re-enable down, then cancels its own Timer.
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
        return "ElevenOneActivity";
    }

    /**
     * Up and down use touch listeners to act on press and release; memory and light buttons take
     * both taps and long presses.
     */
    public void eventbind() {
        //主界面
        binding.elevenInclude.ivSetting.setOnClickListener(this);
        binding.elevenInclude.ivBack.setOnClickListener(this);
        binding.s2IvHome1.setOnClickListener(this);
        binding.s2IvLight1.setOnClickListener(this);
        binding.s2IvM11.setOnClickListener(this);
        binding.s2IvM21.setOnClickListener(this);
        //按钮
        binding.s2IvUp1.setOnTouchListener(this);
        binding.s2IvDown1.setOnTouchListener(this);
        binding.s2IvM11.setOnLongClickListener(this);
        binding.s2IvM21.setOnLongClickListener(this);
        binding.s2IvLight1.setOnLongClickListener(this);
    }
}
