/*
 * Drives the device from one screen. Clicks send one-shot commands, while the up and down buttons
 * send a motion command on press and a short burst of stop commands on release. While a button is
 * held, a 100 ms Timer posts messages to a main-looper Handler, and the Handler flips the preview
 * between imgRes[position] and imgRes[num] so that it blinks. CancelTimer ends the blinking and
 * restores the still frame. After each release the opposite button is disabled, then re-enabled
 * 300 ms later through the same Handler, because the timers run on their own threads.
 */
package com.lornerix.sofaland.controlActivity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.SettingActivity;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityTwelveOneBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TwelveOneActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    /**
     * Blink timer; it is replaced on every press and cancelled on release.
     */
    private Timer timer;
    /**
     * Chooses the frame for the next blink tick: false shows the still image imgRes[position],
     * true shows imgRes[num].
     */
    private boolean pic;
    private int[] imgRes;
    /**
     * Index of the still image, also used as position - 1 into the order arrays; only SycPic sets
     * it, always to 1, so every motion and stop command here comes from index 0.
     */
    private int position = 1;
    /**
     * Index of the alternate blink frame; it stays 0.
     */
    private int num = 0;
    private ActivityTwelveOneBinding binding;

    /**
     * The binding must exist before eventbind and SycPic use its views. SycPic must run before any
     * touch, because CancelTimer and the Handler both index imgRes.
     */
    @Override
    protected void initView() {
        binding = ActivityTwelveOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem2(binding.stateItem);
        eventbind();
        SycPic();
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.twelveoneInclude.ivSetting)) {
            pageintent2(SettingActivity.class);

        } else if (v.equals(binding.s3IvHome1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));

        } else if (v.equals(binding.s3IvM21)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));

        } else if (v.equals(binding.s3IvM11)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));

        } else if (v.equals(binding.twelveoneInclude.ivBack)) {
            // With pageposition 2 the connection is dropped first and the screen closes 500 ms
            // later behind a loading dialog; any other value closes it at once.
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
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.equals(binding.s3IvUp1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s3IvUp1.setImageResource(R.mipmap.sofa_up_select);
                PicChangeTimer();
                // Index position - 1 is 0 here, since position is always 1.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            // ACTION_CANCEL is treated like a release, so a gesture taken away from the button
            // still stops the motion and the blinking.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Down stays disabled until OKDOWN re-enables it 300 ms later, which blocks an
                // instant reversal.
                binding.s3IvDown1.setEnabled(false);
                binding.s3IvUp1.setImageResource(R.mipmap.sofa_up);
                CancelTimer();
                // Stop burst: the counter restarts at 0, and the task runs at once and then every
                // 20 ms. Ticks 1 to 3 (at 0, 20 and 40 ms) each send the stop command, and tick 4
                // at 60 ms calls stopbuttontimer, so each release sends three stops.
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
        } else if (view.equals(binding.s3IvDown1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s3IvDown1.setImageResource(R.mipmap.sofa_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirror of the up release: here up is disabled and OKUP re-enables it.
                binding.s3IvUp1.setEnabled(false);
                binding.s3IvDown1.setImageResource(R.mipmap.sofa_down);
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
        // performClick runs for every event that reaches here, not only on release. Returning true
        // keeps the rest of the gesture coming to this listener.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press on either memory button asks for confirmation first; only onSure sends the
        // set command, and cancel sends nothing.
        Shake();
        if (view.equals(binding.s3IvM11)) {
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
        } else if (view.equals(binding.s3IvM21)) {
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
        }
        // Returning true consumes the long press, so no click reaches onClick after it and the
        // memory-move command is not sent.
        return true;
    }

    /**
     * imgRes needs at least two entries, since index 1 is the still frame and index 0 the blink
     * frame.
     */
    public void SycPic() {
        position = 1;
        imgRes = bd.getImage();
        binding.s3IvAll1.setBackgroundResource(imgRes[position]);
    }

    /**
     * Any earlier blink timer is cancelled first so that repeated presses never leave two running.
     * The first tick comes after 10 ms, then one every 100 ms; starting with pic false, the frames
     * go still, alternate, still, alternate.
     */
    public void PicChangeTimer() {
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
        // Requires that PicChangeTimer has run, since timer is null before the first press.
        timer.cancel();
        timer.purge();
        // Resetting pic makes the next press start on the still frame. The still image is set
        // again in case the last tick showed the alternate one.
        pic = false;
        binding.s3IvAll1.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held back key act only once; the disconnect path is the same
        // as for the back icon in onClick.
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
     * Bound to the main looper, so posts from timer threads change views on the UI thread. what 1
     * is a blink tick, 2 re-enables up, and 3 re-enables down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.s3IvAll1.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.s3IvAll1.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.s3IvUp1.setEnabled(true);
                    break;
                case 3:
                    binding.s3IvDown1.setEnabled(true);
                    break;
            }
        }
    };

    public void hMessage(int what) {
        // Message.obtain reuses a pooled message instead of allocating one on every 100 ms tick.
        Message m = Message.obtain();
        m.what = what;
        handler.sendMessage(m);
    }

    /**
     * One-shot 300 ms delay that re-enables the up button. The task cancels its own Timer, so that
     * Timer's thread ends after it runs.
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
     * Same as OKUP, but it re-enables the down button.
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
     * Both memory buttons get click and long-click listeners; up and down get only touch
     * listeners.
     */
    public void eventbind() {
        binding.twelveoneInclude.ivSetting.setOnClickListener(this);
        binding.s3IvHome1.setOnClickListener(this);
        binding.s3IvM21.setOnClickListener(this);
        binding.s3IvM11.setOnClickListener(this);
        binding.twelveoneInclude.ivBack.setOnClickListener(this);

        binding.s3IvUp1.setOnTouchListener(this);
        binding.s3IvDown1.setOnTouchListener(this);
        binding.s3IvM11.setOnLongClickListener(this);
        binding.s3IvM21.setOnLongClickListener(this);
    }

    @Override
    protected String getClassName() {
        return "TwelveOneActivity";
    }
}
