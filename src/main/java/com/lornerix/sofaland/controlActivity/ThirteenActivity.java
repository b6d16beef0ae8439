/*
 * Drives a bed control screen. Each tap or press becomes a CommandUtils code sent through
 * writeData, and the icons change to match. Next cycles the selected part, which changes both the
 * shown picture and the index into the up, down and stop order arrays. Up and Down send move codes
 * while held and animate the picture through the main-thread handler; release sends three stop
 * codes and locks the opposite button for 300 ms. Head and foot buttons cycle massage modes,
 * on/off stops both, and long presses on M1 or M2 save positions after a confirmation.
 */
package com.lornerix.sofaland.controlActivity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.SettingActivity;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityThirteenBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This activity is registered as its own click, touch and long-press listener, and each callback
 * matches the view against binding fields.
 */
public class ThirteenActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {
    private ActivityThirteenBinding binding;
    /**
     * Head massage index, cycled 0 to 3, where 0 means stopped.
     */
    private int m_1_position;
    /**
     * Foot massage index, cycled 0 to 3, where 0 means stopped; b13OnOff resets both indexes.
     */
    private int m_2_position;
    private Timer timer;
    /**
     * Loaded from preferences on start and on every resume, with -128 when the key is absent.
     */
    public int dp=0;
    /**
     * position selects the picture imgRes[position] and the order entry position - 1, and Next
     * moves it. num stays 0 and names the other animation frame.
     */
    private int position, num;
    /**
     * Selects the frame the next tick shows: false shows imgRes[position], true shows imgRes[num].
     */
    boolean pic;
    private int[] imgRes;

    @Override
    protected void initView() {
        binding = ActivityThirteenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);//状态栏

        eventbind();//事件点击
        // Cleared before SycPic, so the first animation tick shows the selected frame.
        pic = false;
        SycPic();//动画图片显示

        dp  =sharedPreferences.getInt("DP"+ dev_num +dev_mac,-128);
    }


    /**
     * Main-thread handler that timer threads post to: what 1 animates, 2 re-enables Up and 3
     * re-enables Down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // With position 2, ticks alternate between imgRes[2] and imgRes[0] every 100
                    // ms.
                    if (!pic) {
                        binding.b13IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b13IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;

                case 2:
                    binding.b13IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b13IvDown.setEnabled(true);
                    break;

            }

        }
    };

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.thirteenInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.thirteenInclude.ivBack)) {
            // When pageposition is 2, the link is dropped and the screen closes after 500 ms
            // behind a disconnecting dialog; otherwise it closes at once.
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();// 主动断开蓝牙
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                }, 500);
            } else {
                finish();
            }
        } else if (v.equals(binding.b13IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (v.equals(binding.b13IvNext)) {
            // The motor stop is sent before the part changes. position then steps through 1 to len
            // - 1 and wraps back to 1, skipping frame 0; with 4 images, the order is 1, 2, 3, 1.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            int len = imgRes.length;
            position++;
            if (position >= len) {
                position = 1;
            }
            num = 0;
            // Later Up and Down presses use order index position - 1, so each order array needs
            // imgRes.length - 1 entries.
            binding.b13IvAll.setBackgroundResource(imgRes[position]);
        }
        else if (v.equals(binding.b13IvZG)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));
        } else if (v.equals(binding.b13IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.equals(binding.b13IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        }
        else if (v.equals(binding.b13Head)) {
            // Incrementing and then wrapping at 4 gives 1, 2, 3, 0; indexes 1 to 3 send head modes
            // 1 to 3, and 0 sends stop.
            m_1_position++;
            if (m_1_position >= 4) {
                m_1_position = 0;
            }
            if (m_1_position == 0) {
                binding.b13Head.setImageResource(R.mipmap.head0);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (m_1_position == 1) {
                binding.b13Head.setImageResource(R.mipmap.head1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, 0));
            } else if (m_1_position == 2) {
                binding.b13Head.setImageResource(R.mipmap.head2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, 0));
            } else if (m_1_position == 3) {
                binding.b13Head.setImageResource(R.mipmap.head3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, 0));
            }
        } else if (v.equals(binding.b13OnOff)) {
            // Resets both cycles so the next head or foot tap starts at its first mode again; one
            // stop code covers both, the same code each cycle sends at 0.
            binding.b13Foot.setImageResource(R.mipmap.foot0);
            binding.b13Head.setImageResource(R.mipmap.head0);
            m_1_position = 0;
            m_2_position = 0;
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
        } else if (v.equals(binding.b13Foot)) {
            // Foot indexes 1 to 3 send modes 4 to 6. At 0 it sends the same stop code as the head
            // cycle, while m_1_position and the head icon keep their values.
            m_2_position++;
            if (m_2_position >= 4) {
                m_2_position = 0;
            }
            if (m_2_position == 0) {
                binding.b13Foot.setImageResource(R.mipmap.foot0);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (m_2_position == 1) {
                binding.b13Foot.setImageResource(R.mipmap.foot1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, 0));
            } else if (m_2_position == 2) {
                binding.b13Foot.setImageResource(R.mipmap.foot2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, 0));
            } else if (m_2_position == 3) {
                binding.b13Foot.setImageResource(R.mipmap.foot3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, 0));
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A down event starts the animation and sends the move code for the selected part; an up
        // or cancel event ends it.
        if (v.equals(binding.b13IvUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b13IvUp.setImageResource(R.mipmap.bed_up_select);
                PicChangeTimer();
                // With position 3, this sends bd.getOrderup()[2].
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }

            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Locks Down while the stop codes go out; OKDOWN below re-enables it after 300 ms.
                binding.b13IvDown.setEnabled(false);
                binding.b13IvUp.setImageResource(R.mipmap.bed_up);
                // Relies on the timer created by PicChangeTimer on this button's down event.
                CancelTimer();
                // The stop timer fires every 20 ms from 0 ms: runs 1 to 3 send the stop code for
                // the current part, and run 4 calls stopbuttontimer.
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
        } else if (v.equals(binding.b13IvDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b13IvDown.setImageResource(R.mipmap.bed_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b13IvUp.setEnabled(false);
                binding.b13IvDown.setImageResource(R.mipmap.bed_down);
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
        // Runs for every touch event; Up and Down have no click listener, so no onClick branch
        // follows. Returning true keeps the whole gesture routed here.
        v.performClick();
        return true;

    }

    @Override
    public boolean onLongClick(View v) {
        Shake();
        // The set code is sent only after the dialog is confirmed; cancel just closes the dialog.
        if (v.equals(binding.b13IvM1)) {
            MDialog md = new MDialog(mContext);
            md.show();
            md.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    md.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml1, 0));
                }

                @Override
                public void onCancel() {
                    md.dismiss();
                }
            });
        } else if (v.equals(binding.b13IvM2)) {
            MDialog md = new MDialog(mContext);
            md.show();
            md.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    md.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml2, 0));
                }

                @Override
                public void onCancel() {
                    md.dismiss();
                }
            });
        }
        // Returning true uses up the long press, so no click follows it.
        return true;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
    public void SycPic() {// 显示对应的动画图片
        num=0;
        position = 1;
        imgRes = bd.getImage();
        binding.b13IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Refreshed on each resume so that dp matches the stored value after returning from another
       // screen.
       dp  =sharedPreferences.getInt("DP"+ dev_num +dev_mac,-128);
    }

    public void PicChangeTimer() {// 启动图片播放
        // Any running animation timer is cancelled first, so only one ticker exists. Ticks come at
        // 10 ms and then every 100 ms, each posting what 1.
        if (timer != null) timer.cancel();
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                hMessage(1);
            }
        };
        timer.schedule(timerTask, 10, 100);
    }

    public void CancelTimer() {// 停止图片播放计时器
        // Cancels and purges the ticker, and resets pic so the next animation starts on the
        // selected frame.
        timer.cancel();
        timer.purge();
        pic = false;
        // Shows the resting frame of the part currently selected by Next.
        binding.b13IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes the same exit path as the on-screen back button and ignores key repeats; it
        // returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();// 主动断开蓝牙
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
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
     * 在子線程中發送消息
     */
    public void hMessage(int what) {
        // Pooled message posted to the main-looper handler, so timer threads can update views
        // safely on the UI thread.
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * 发送延迟信息，让按钮取消锁定
     */
    public void OKUP() {
        // After 300 ms it posts what 2 to re-enable Up, then cancels its own Timer so the timer
        // thread ends.
        Timer timer = new Timer();//实例化Timer类
        timer.schedule(new TimerTask() {
            public void run() {
                hMessage(2);
                timer.cancel();
            }
        }, 300);
    }

    /**
     * 发送延迟信息，让按钮取消锁定
     */
    public void OKDOWN() {
        // After 300 ms it posts what 3 to re-enable Down, then cancels its own Timer.
        Timer timer = new Timer();//实例化Timer类
        timer.schedule(new TimerTask() {
            public void run() {
                hMessage(3);
                timer.cancel();
            }
        }, 300);
    }



    @Override
    protected String getClassName() {
        return "ThirteenActivity";
    }

    public void eventbind() {
        // Up and Down get only touch listeners; only M1 and M2 also get long-press listeners.
        binding.thirteenInclude.ivSetting.setOnClickListener(this);
        binding.thirteenInclude.ivBack.setOnClickListener(this);

        binding.b13IvHome.setOnClickListener(this);
        binding.b13IvNext.setOnClickListener(this);
        binding.b13IvZG.setOnClickListener(this);
        binding.b13IvM1.setOnClickListener(this);
        binding.b13IvM2.setOnClickListener(this);
        binding.b13Head.setOnClickListener(this);
        binding.b13OnOff.setOnClickListener(this);
        binding.b13Foot.setOnClickListener(this);
        binding.b13IvUp.setOnTouchListener(this);
        binding.b13IvDown.setOnTouchListener(this);

        binding.b13IvM1.setOnLongClickListener(this);
        binding.b13IvM2.setOnLongClickListener(this);

    }


}
