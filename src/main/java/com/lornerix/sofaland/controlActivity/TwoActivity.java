/*
 * Drives the device from a screen with a cycling preview. The next button steps position through
 * imgRes, and the up and down buttons send the command at position - 1 of their order arrays,
 * followed by a burst of stop commands on release. Other buttons send one-shot preset and memory
 * commands, and the light button switches between an on command carrying dp and an off command.
 * Blinking while a button is held, and the 300 ms re-enable of the opposite button, come from
 * Timer threads posting to a main-looper Handler, which applies those view changes on the UI
 * thread.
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
import com.lornerix.sofaland.databinding.ActivityTwoBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TwoActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    /**
     * Light toggle state; it starts false, so the first tap sends the on command.
     */
    private boolean isHot = false;
    /**
     * Value sent with the light-on command. It is read from preferences under "DP" + dev_num +
     * dev_mac, and is -128 when nothing is stored.
     */
    private int dp = 0;
    private Timer timer;
    private boolean pic;
    private int[] imgRes;
    /**
     * Index of the shown still image, from 1 to imgRes.length - 1; it also selects index position
     * - 1 in the order arrays.
     */
    private int position;
    /**
     * Index of the blink frame; SycPic and each next step reset it to 0.
     */
    private int num;
    private ActivityTwoBinding binding;

    @Override
    protected void initView() {
        // The binding must exist before eventbind and SycPic touch its views. imgRes must be
        // loaded before any touch or next click indexes it.
        binding = ActivityTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem2(binding.stateItem);
        eventbind();
        SycPic();

        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.twoInclude.ivSetting)) {
            pageintent2(SettingActivity.class);


        } else if (v.equals(binding.twoInclude.ivBack)) {
            // With pageposition 2 the connection is dropped, and the screen finishes 500 ms later
            // behind a loading dialog; otherwise it finishes at once.
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                }, 500);
            } else {
                finish();
            }
        } else if (v.equals(binding.b2IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));


        } else if (v.equals(binding.b2IvNext)) {
            // The stop command goes out before position moves on, and only then is the preview
            // switched.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            int length = imgRes.length;
            position++;
            // Wraps to 1, never 0, because index 0 is the blink frame. With 4 images, position
            // goes 1, 2, 3, 1, and up and down use order indexes 0, 1, 2.
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.b2IvAll.setBackgroundResource(imgRes[position]);
        } else if (v.equals(binding.b2IvSnore)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));


        } else if (v.equals(binding.b2IvTv)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2, 0));


        } else if (v.equals(binding.b2IvZG)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml4, 0));


        } else if (v.equals(binding.b2IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));


        } else if (v.equals(binding.b2IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));


        } else if (v.equals(binding.b2IvHot)) {
            // On sends CCD_LED_RGBV with dp as its argument; off sends CCD_LED_off with 0. The
            // icon follows isHot, not any reply.
            if (!isHot) {
                binding.b2IvHot.setImageResource(R.mipmap.bed_light_select);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, dp));
                isHot = true;
            } else {
                binding.b2IvHot.setImageResource(R.mipmap.bed_light);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_off, 0));
                isHot = false;
            }

        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.equals(binding.b2IvUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b2IvUp.setImageResource(R.mipmap.bed_up_select);
                PicChangeTimer();
                // For example, position 3 sends order index 2, so the order arrays need at least
                // imgRes.length - 1 entries.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            // A cancelled gesture is handled like a release, so motion and blinking still stop.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Down stays disabled until OKDOWN fires 300 ms later.
                binding.b2IvDown.setEnabled(false);
                binding.b2IvUp.setImageResource(R.mipmap.bed_up);
                CancelTimer();
                // The counter restarts; the task runs at 0 ms and then every 20 ms. Ticks 1 to 3
                // (0, 20, 40 ms) send stop, and tick 4 at 60 ms calls stopbuttontimer, so three
                // stops go out.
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
        } else if (view.equals(binding.b2IvDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b2IvDown.setImageResource(R.mipmap.bed_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirror of the up release: up is disabled here and OKUP re-enables it.
                binding.b2IvUp.setEnabled(false);
                binding.b2IvDown.setImageResource(R.mipmap.bed_down);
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
        // performClick runs for every touch event, not only on release. Returning true keeps the
        // whole gesture on this listener.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // For the memory buttons only onSure sends the set command; a long press on the light
        // button opens RGBActivity instead.
        Shake();
        if (view.equals(binding.b2IvM1)) {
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
        } else if (view.equals(binding.b2IvM2)) {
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
        } else if (view.equals(binding.b2IvHot)) {
            pageintent2(RGBActivity.class);
        }
        // Returning true consumes the long press, so no click follows it and a long press on the
        // light does not toggle it as well.
        return true;
    }


    /**
     * Resets to the first still image and the blink frame 0. imgRes needs at least two entries.
     */
    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b2IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a value saved while this screen was hidden is used by the
        // next light-on tap.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }


    public void PicChangeTimer() {
        // The previous blink timer is cancelled so that two presses never run two timers. The
        // first tick comes at 10 ms and then one every 100 ms, alternating still and blink frames.
        if (timer != null) timer.cancel();
        timer = new Timer();
        TimerTask tuTask = new TimerTask() {
            @Override
            public void run() {
                hMessage(1);
            }
        };
        timer.schedule(tuTask, 10, 100);
    }

    public void CancelTimer() {
        // Expects PicChangeTimer to have created timer, since timer is null before the first
        // press.
        timer.cancel();
        timer.purge();
        // Clearing pic makes the next press start on the still frame, and the still image is
        // restored in case the last tick left the blink frame showing.
        pic = false;
        binding.b2IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held back key trigger only once, using the same path as the
        // back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                new Timer().schedule(new TimerTask() {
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
     * Bound to the main looper so timer threads can hand view changes to the UI thread: what 1
     * flips the blink frame, 2 re-enables up, and 3 re-enables down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.b2IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b2IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b2IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b2IvDown.setEnabled(true);
                    break;
            }
        }
    };

    public void hMessage(int what) {
        // Message.obtain reuses pooled messages, which matters for a tick every 100 ms.
        Message m = Message.obtain();
        m.what = what;
        handler.sendMessage(m);
    }

    /**
     * One-shot 300 ms delay before re-enabling up; the task cancels its own Timer, so that thread
     * ends after it runs.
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
     * Same as OKUP, for the down button.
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

    /**
     * The light button has both listeners: a click toggles it and a long click opens RGBActivity.
     * Up and down use touch listeners only.
     */
    public void eventbind() {
        binding.twoInclude.ivSetting.setOnClickListener(this);
        binding.twoInclude.ivBack.setOnClickListener(this);
        binding.b2IvHome.setOnClickListener(this);
        binding.b2IvNext.setOnClickListener(this);
        binding.b2IvSnore.setOnClickListener(this);
        binding.b2IvTv.setOnClickListener(this);
        binding.b2IvZG.setOnClickListener(this);
        binding.b2IvM1.setOnClickListener(this);
        binding.b2IvM2.setOnClickListener(this);
        binding.b2IvHot.setOnClickListener(this);
        binding.b2IvUp.setOnTouchListener(this);
        binding.b2IvDown.setOnTouchListener(this);
        binding.b2IvM1.setOnLongClickListener(this);
        binding.b2IvM2.setOnLongClickListener(this);
        binding.b2IvHot.setOnLongClickListener(this);
    }

    @Override
    protected String getClassName() {
        return "TwoActivity";
    }
}
