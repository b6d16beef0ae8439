/*
 * Drives a bed control screen: taps, long presses and touch holds become command codes sent
 * through writeData, while a picture shows the selected part. The Next button picks the part;
 * position then indexes the picture array directly and, minus one, the up, down and stop order
 * arrays from bd. Holding Up or Down flashes the picture through a Timer feeding a main-thread
 * Handler, and releasing sends the stop code three times and locks the opposite button for 300 ms.
 * Head and Foot each cycle through four modes, and the light toggles using a value read from
 * preferences.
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
import com.lornerix.sofaland.databinding.ActivityFourteenBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FourteenActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private ActivityFourteenBinding binding;

    /**
     * Starts false, so the first light tap on a new screen sends the on command.
     */
    private boolean isHot = false;
    /**
     * Argument sent with the light-on command, loaded in initView and again on each resume.
     */
    private int dp = 0;

    private int[] imgRes;
    /**
     * Index of the alternate flash picture; SycPic and Next both set it to 0.
     */
    private int num;

    /**
     * Head and foot mode counters, each cycling 0 to 3, where 0 is the stopped state.
     */
    private int m_1_position;
    private int m_2_position;
    boolean pic;
    /**
     * Selected part, kept between 1 and imgRes.length - 1; it indexes imgRes directly and the
     * order arrays as position - 1.
     */
    private int position;
    private Timer timer;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message 1 toggles the flashing picture; 2 and 3 re-enable Up and Down after the
            // lockout set in onTouch.
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.b14IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b14IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }

                    break;
                case 2:
                    binding.b14IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b14IvDown.setEnabled(true);
                    break;
            }


        }
    };

    @Override
    protected void initView() {
        binding = ActivityFourteenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);

        eventbind();
        pic = false;
        SycPic();
        // -128 is used until a value has been stored under the key built from dev_num and dev_mac.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    @Override
    public void onClick(View view) {

        Shake();

        if (view.equals(binding.fourteenInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (view.equals(binding.fourteenInclude.ivBack)) {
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
        } else if (view.equals(binding.b14IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (view.equals(binding.b14IvNext)) {
            // Next stops the motor, then advances position, wrapping past the end back to 1 so
            // index 0 is never selected; with 4 pictures it goes 1, 2, 3, 1.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            int length = imgRes.length;

            position = position + 1;
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.b14IvAll.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b14IvSnore)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));
        } else if (view.equals(binding.b14IvTv)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2, 0));
        } else if (view.equals(binding.b14IvZG)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));
        } else if (view.equals(binding.b14IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (view.equals(binding.b14IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        } else if (view.equals(binding.b14IvLight)) {
            // On sends the LED code with dp as argument; off sends the LED-off code with 0.
            if (!isHot) {
                binding.b14IvLight.setImageResource(R.mipmap.bed_light_select);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, dp));
                isHot = true;
            } else {
                binding.b14IvLight.setImageResource(R.mipmap.bed_light);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_off, 0));
                isHot = false;
            }

        } else if (view.equals(binding.b14Head)) {
            // Each tap steps 0, 1, 2, 3, 0; steps 1 to 3 start head modes 1 to 3 and the wrap to 0
            // sends the shared stop code.
            m_1_position = m_1_position + 1;
            if (m_1_position >= 4) {
                m_1_position = 0;
            }
            if (m_1_position == 0) {
                binding.b14Head.setImageResource(R.mipmap.head0);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (m_1_position == 1) {
                binding.b14Head.setImageResource(R.mipmap.head1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, 0));
            } else if (m_1_position == 2) {
                binding.b14Head.setImageResource(R.mipmap.head2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, 0));
            } else if (m_1_position == 3) {
                binding.b14Head.setImageResource(R.mipmap.head3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, 0));
            }

        } else if (view.equals(binding.b14OnOff)) {
            // Resets both icons and both counters, so the next Head or Foot tap restarts at step
            // 1, and one stop code covers both.
            binding.b14Foot.setImageResource(R.mipmap.foot0);
            binding.b14Head.setImageResource(R.mipmap.head0);

            m_1_position = 0;
            m_2_position = 0;
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));

        } else if (view.equals(binding.b14Foot)) {
            // Same cycle as Head, but steps 1 to 3 send modes 4 to 6.
            m_2_position = m_2_position + 1;
            if (m_2_position >= 4) {
                m_2_position = 0;
            }
            if (m_2_position == 0) {
                binding.b14Foot.setImageResource(R.mipmap.foot0);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (m_2_position == 1) {
                binding.b14Foot.setImageResource(R.mipmap.foot1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, 0));
            } else if (m_2_position == 2) {
                binding.b14Foot.setImageResource(R.mipmap.foot2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, 0));
            } else if (m_2_position == 3) {
                binding.b14Foot.setImageResource(R.mipmap.foot3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, 0));
            }
        }

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (view.equals(binding.b14IvUp)) {
            // Press starts flashing and sends the up code of the selected part; position 1 uses
            // bd.getOrderup()[0].
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b14IvUp.setImageResource(R.mipmap.bed_up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            // Cancel is handled like release, so a gesture taken over by a parent view still stops
            // the motor.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Down stays disabled until OKDOWN re-enables it 300 ms later, covering the three
                // stop codes sent below.
                binding.b14IvDown.setEnabled(false);
                binding.b14IvUp.setImageResource(R.mipmap.bed_up);
                CancelTimer();

                // stop_position and buttontimer are shared with the Down branch, so each release
                // restarts the count at 0. Ticks run every 20 ms: ticks 1 to 3 (0, 20 and 40 ms)
                // send the stop code, and tick 4 at 60 ms ends the timer through stopbuttontimer.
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
        } else if (view.equals(binding.b14IvDown)) {
            // Mirror of Up with the down order array; on release Up is locked and OKUP re-enables
            // it after 300 ms.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b14IvDown.setImageResource(R.mipmap.bed_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b14IvUp.setEnabled(false);
                binding.b14IvDown.setImageResource(R.mipmap.bed_down);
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

        // performClick runs for every touch event, and returning true consumes them all, so this
        // listener receives the whole press-release sequence.
        view.performClick();
        return true;
    }


    /**
     * 长按事件
     */
    @Override
    public boolean onLongClick(View view) {

        // Returning true consumes the long press, so the ordinary click of M1, M2 or the light
        // does not also fire; M1 and M2 send CCD_set_ml1 or CCD_set_ml2 only after the dialog's
        // confirm button.
        Shake();
        if (view.equals(binding.b14IvM1)) {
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
        } else if (view.equals(binding.b14IvM2)) {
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
        } else if (view.equals(binding.b14IvLight)) {
            pageintent2(RGBActivity.class);
        }

        return true;
    }


    /**
     * 同步图片
     */
    public void SycPic() {

        // Resetting before loading makes every sync show imgRes[1]; the array needs at least two
        // entries.
        num = 0;
        position = 1;

        imgRes = bd.getImage();
        binding.b14IvAll.setBackgroundResource(imgRes[position]);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again so a value stored under the same key while another screen was in front is
        // used by the next light-on command.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }



    /**
     * 开启图片定时器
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
        // Starts after 10 ms and ticks every 100 ms. Each call cancels the previous Timer before
        // creating a new one, so CancelTimer stops the only one running.
        timer.schedule(task, 10, 100);
    }

    public void CancelTimer() {
        // Leaves imgRes[position] shown and resets pic so the next flash starts on it; timer is
        // created by PicChangeTimer on press, before any release calls this.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b14IvAll.setBackgroundResource(imgRes[position]);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same exit path as the header back button; only the first key-down of a press acts, so a
        // held key does not repeat the disconnect.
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
     * Called from Timer threads; the main-looper Handler applies the change on the UI thread, and
     * Message.obtain reuses pooled messages.
     */
    public void hMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }


    /**
     * One-shot: after 300 ms posts message 2 to re-enable Up, then cancels its own Timer so its
     * thread ends.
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
     * One-shot: after 300 ms posts message 3 to re-enable Down, then cancels its own Timer.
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

    public void eventbind() {
        binding.fourteenInclude.ivSetting.setOnClickListener(this);
        binding.fourteenInclude.ivBack.setOnClickListener(this);

        binding.b14IvHome.setOnClickListener(this);
        binding.b14IvNext.setOnClickListener(this);
        binding.b14IvSnore.setOnClickListener(this);
        binding.b14IvTv.setOnClickListener(this);
        binding.b14IvZG.setOnClickListener(this);
        binding.b14IvM1.setOnClickListener(this);
        binding.b14IvM2.setOnClickListener(this);
        binding.b14IvLight.setOnClickListener(this);
        binding.b14Head.setOnClickListener(this);
        binding.b14OnOff.setOnClickListener(this);
        binding.b14Foot.setOnClickListener(this);
        // Up and Down use touch listeners rather than clicks, so holding sends the move code and
        // releasing sends stop.
        binding.b14IvUp.setOnTouchListener(this);
        binding.b14IvDown.setOnTouchListener(this);


        binding.b14IvM1.setOnLongClickListener(this);
        binding.b14IvM2.setOnLongClickListener(this);
        binding.b14IvLight.setOnLongClickListener(this);
    }

    @Override
    protected String getClassName() {
        return "FourteenActivity";
    }


}
