/*
 * Drives a bed control screen over Bluetooth by turning button events into CommandUtils codes sent
 * with writeData. The next button steps position through the pictures from bd.getImage(). position
 * picks the picture shown and, minus one, the entry of the bd up, down and stop tables used when
 * up or down is held. Holding up or down flashes the picture through a Timer that reaches the
 * main-thread handler via hMessage, and releasing sends stop three times and disables the opposite
 * button for 300 ms. Head and foot buttons each cycle through massage modes and share one stop
 * command.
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
import com.lornerix.sofaland.databinding.ActivityNineBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class NineActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {
    private ActivityNineBinding binding;
    /**
     * Flash phase: false means the next tick shows imgRes[position], true means it shows
     * imgRes[num]. CancelTimer resets it to false.
     */
    private boolean pic;
    private Timer timer;
    /**
     * Picture shown at rest, kept between 1 and imgRes.length-1 by SycPic and the next button. The
     * order tables are read at position-1, so the picture and the command chosen change together.
     */
    private int position;
    private int[] imgRes;
    /**
     * Alternate flash frame. SycPic and the next button set it to 0, and no other code changes it.
     */
    private int num;
    private int m_1_position;//头部按摩选择
    private int m_2_position;//脚部按摩选择
    public int dp = 0;

    /**
     * Runs on the main thread, so Timer code touches views only through hMessage. Message 1
     * toggles the flash frame, and messages 2 and 3 re-enable the up and down buttons.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.b9IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b9IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b9IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b9IvDown.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        binding = ActivityNineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        pic = false;
        // SycPic must run after inflate, since it sets b9IvAll and fills imgRes for the handler
        // and CancelTimer.
        SycPic();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    @Override
    protected String getClassName() {
        return "NineActivity";
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.nineInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.nineInclude.ivBack)) {
            // When pageposition is 2, the GATT link is disconnected and a loading dialog shows for
            // 500 ms before the screen closes. Otherwise the screen closes at once.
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
        } else if (v.equals(binding.b9IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (v.equals(binding.b9IvNext)) {
            // stop_motor is sent before position changes, so the command goes out while the old
            // picture is still selected.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            int length = imgRes.length;
            // position wraps back to 1, never 0. Example: with 4 pictures, taps give 1, 2, 3, 1.
            position++;
            if (position >= length) {
                position = 1;
            }
            // num is reset so the flash keeps alternating with picture 0.
            num = 0;
            binding.b9IvAll.setBackgroundResource(imgRes[position]);
        } else if (v.equals(binding.b9IvSnore)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));//打鼾
        } else if (v.equals(binding.b9IvZG)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));//追光
        } else if (v.equals(binding.b9IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.equals(binding.b9Head)) {//头部
            m_1_position++;
            // m_1_position cycles 0..3; 0 sends the shared massage stop, which also resets foot to
            // its idle state, and 1..3 start modes one to three.
            if (m_1_position >= 4) {
                m_1_position = 0;
            }
            // Example: from head mode 2, a tap gives 3 and sends mmode3_run. The next tap gives 4,
            // wraps to 0 and sends the stop.
            if (m_1_position == 0) {
                binding.b9Head.setImageResource(R.mipmap.head0);
                binding.b9Foot.setImageResource(R.mipmap.foot0);
                m_2_position = 0;
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (m_1_position == 1) {
                binding.b9Head.setImageResource(R.mipmap.head1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, 0));
            } else if (m_1_position == 2) {
                binding.b9Head.setImageResource(R.mipmap.head2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, 0));
            } else if (m_1_position == 3) {
                binding.b9Head.setImageResource(R.mipmap.head3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, 0));
            }
        } else if (v.equals(binding.b9OnOff)) {
            // On/off stops all massage and clears both counters, so the next head or foot tap
            // starts again at mode one of that group.
            binding.b9Foot.setImageResource(R.mipmap.foot0);
            binding.b9Head.setImageResource(R.mipmap.head0);
            m_1_position = 0;
            m_2_position = 0;
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
        } else if (v.equals(binding.b9Foot)) {//脚部
            m_2_position++;
            // Foot uses the same 0..3 cycle, with modes four to six; going back to 0 sends the
            // shared stop, which also stops any running head mode, so head goes back to its idle
            // state as well.
            if (m_2_position >= 4) {
                m_2_position = 0;
            }
            // Example: from foot mode 3, a tap wraps to 0, sends the stop, and resets both icons
            // and the head counter.
            if (m_2_position == 0) {
                binding.b9Foot.setImageResource(R.mipmap.foot0);
                binding.b9Head.setImageResource(R.mipmap.head0);
                m_1_position = 0;
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (m_2_position == 1) {
                binding.b9Foot.setImageResource(R.mipmap.foot1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, 0));
            } else if (m_2_position == 2) {
                binding.b9Foot.setImageResource(R.mipmap.foot2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, 0));
            } else if (m_2_position == 3) {
                binding.b9Foot.setImageResource(R.mipmap.foot3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, 0));
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(binding.b9IvUp)) {
            // On touch down the up command for the current position is sent once and the flash
            // starts. Nothing more is sent until release or cancel.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b9IvUp.setImageResource(R.mipmap.bed_up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            // On release or cancel, the down button is disabled and the flash stops. buttontimer
            // sends the stop for the current position at 0, 20 and 40 ms, and at 60 ms
            // stop_position reaches 4 and stopbuttontimer ends it.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b9IvDown.setEnabled(false);
                binding.b9IvUp.setImageResource(R.mipmap.bed_up);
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
                // OKDOWN re-enables the down button 300 ms later through message 3.
                OKDOWN();
            }
        } else if (v.equals(binding.b9IvDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b9IvDown.setImageResource(R.mipmap.bed_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            // This mirrors the up release: the up button is disabled here and OKUP re-enables it
            // after 300 ms.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b9IvUp.setEnabled(false);
                binding.b9IvDown.setImageResource(R.mipmap.bed_down);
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
        // No click listener is set on b9IvUp or b9IvDown, so performClick does not reach onClick.
        // Returning true keeps the view from handling the touch itself.
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        Shake();
        // b9IvM1 is the only view given a long click listener. Its save command goes out only
        // after onSure.
        if (v.equals(binding.b9IvM1)) {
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
        }
        // Returning true consumes the long press, so the memory recall click does not also fire.
        return true;
    }

    /**
     * Resets the next-button cycle to its first picture. Index 0 is left out because it is used as
     * the flash frame.
     */
    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b9IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    /**
     * Any earlier flash timer is cancelled before the new one starts, so only one ticks at a time.
     * The first tick comes at 10 ms, then one every 100 ms.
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

    public void CancelTimer() {
        // This relies on PicChangeTimer having set timer on an earlier touch down. Resetting pic
        // and the background shows the rest picture whatever phase the flash ended on.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b9IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is handled, so holding the key does not start
        // several disconnects. False is returned for every key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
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

    public void hMessage(int what) {
        // Message.obtain takes a pooled message instead of allocating one on each 100 ms tick.
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    public void OKUP() {
        // A one-shot Timer per call. The task cancels its own Timer after posting, so the thread
        // ends.
        Timer timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(2);
                timer2.cancel();
            }
        }, 300);
    }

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
     * Head, foot and on/off are click-only, while up and down use touch listeners so that press
     * and release can be handled separately.
     */
    public void eventbind() {
        binding.nineInclude.ivSetting.setOnClickListener(this);
        binding.nineInclude.ivBack.setOnClickListener(this);
        binding.b9IvHome.setOnClickListener(this);
        binding.b9IvNext.setOnClickListener(this);
        binding.b9IvSnore.setOnClickListener(this);
        binding.b9IvZG.setOnClickListener(this);
        binding.b9IvM1.setOnClickListener(this);
        binding.b9Head.setOnClickListener(this);
        binding.b9OnOff.setOnClickListener(this);
        binding.b9Foot.setOnClickListener(this);

        binding.b9IvUp.setOnTouchListener(this);
        binding.b9IvDown.setOnTouchListener(this);

        binding.b9IvM1.setOnLongClickListener(this);
    }

}
