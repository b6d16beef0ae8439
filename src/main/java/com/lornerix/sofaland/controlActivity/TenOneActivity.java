/*
 * Drives one sofa control screen. Each tap or press becomes a CommandUtils code passed to
 * writeData, and the icons change to match. Taps toggle the light, cycle heat and massage levels,
 * recall M1 or M2, or go home. Holding Up or Down sends a move code and animates the picture from
 * a timer through the main-thread handler. Release sends three stop codes and locks the opposite
 * button for 300 ms. Long presses save M1 or M2 after a confirmation dialog, or open the RGB
 * screen from the light.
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
import com.lornerix.sofaland.activity.RGBActivity;
import com.lornerix.sofaland.activity.SettingActivity;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityTenOneBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * eventbind registers this activity as its own click, touch and long-press listener, so each
 * callback tells buttons apart by comparing the view with binding fields.
 */
public class TenOneActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {
    private ActivityTenOneBinding binding;
    /**
     * Heat level index, cycled 0, 1, 2 by onClick, where 0 means off; it starts at 0, so the first
     * tap selects level 1.
     */
    private int m_1_position;
    /**
     * Massage mode index, cycled the same way as m_1_position, where 0 means stopped.
     */
    private int m_2_position;
    /**
     * Records whether the last light tap turned the light on, and picks between the on and off
     * codes on the next tap.
     */
    private boolean isHot=false;
    /**
     * Animation timer created by PicChangeTimer; it is null until the first Up or Down press.
     */
    private Timer timer;
    /**
     * Nothing here changes position, so it stays 1: it picks the resting frame imgRes[1] and the
     * order index position - 1 = 0. num stays 0 and names the other animation frame. dp is the
     * stored brightness sent with the light-on code.
     */
    private int position = 1, num = 0,dp;
    /**
     * Chooses the frame the next animation tick shows: false shows imgRes[position], true shows
     * imgRes[num].
     */
    private boolean pic;
    private int[] imgRes;

    @Override
    protected void initView() {
        binding = ActivityTenOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        // Loads the frame list and draws the resting frame before any press can start the
        // animation that indexes imgRes.
        SycPic();

//        获取RGB亮度数值
        dp  =sharedPreferences.getInt("DP"+ dev_num +dev_mac,-128);
    }

    /**
     * Runs on the main thread so that timer threads can change views through it: what 1 is an
     * animation tick, 2 re-enables Up and 3 re-enables Down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // With position 1 and num 0, each 100 ms tick swaps the picture between
                    // imgRes[1] and imgRes[0].
                    if (!pic) {

                        binding.s1IvAll1.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.s1IvAll1.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.s1IvUp1.setEnabled(true);
                    break;
                case 3:
                    binding.s1IvDown1.setEnabled(true);
                    break;
            }

        }
    };
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Feedback is given before any branch runs, so it fires for every registered view.
        Shake();
        if (v.equals(binding.tenoneInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.s1IvHome1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (v.equals(binding.s1IvLight1)) {
            // The on code carries dp as its value, and the off code carries 0.
            if(!isHot){
                binding.s1IvLight1.setImageResource(R.mipmap.sofa_light_select);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV,dp));
                isHot =true;
            }
            else {
                binding.s1IvLight1.setImageResource(R.mipmap.sofa_light);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_off, 0));
                isHot =false;
            }
        } else if (v.equals(binding.s1IvM21)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        } else if (v.equals(binding.s1IvM11)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.equals(binding.s1IvMassage1)) {
            // Incrementing and then wrapping at 3 gives the cycle 1, 2, 0, 1; from 2, a tap wraps
            // to 0 and sends the stop code.
            m_2_position++;
            if (m_2_position >= 3) {
                m_2_position = 0;
            }
            if (m_2_position == 0) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
                binding.s1IvMassage1.setImageResource(R.mipmap.sofa_massage);
            } else if (m_2_position == 1) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, 0));
                binding.s1IvMassage1.setImageResource(R.mipmap.sofa_massage1_select);
            } else if (m_2_position == 2) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, 0));
                binding.s1IvMassage1.setImageResource(R.mipmap.sofa_massage2_select);
            }
        } else if (v.equals(binding.s1IvHeat1)) {
            // Heat uses the same 1, 2, 0 cycle as massage, and 0 sends the heat-off code.
            m_1_position++;
            if (m_1_position >= 3) {
                m_1_position = 0;
            }
            if (m_1_position == 0) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_off, 0));
                binding.s1IvHeat1.setImageResource(R.mipmap.sofa_heat);
            } else if (m_1_position == 1) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m1, 0));
                binding.s1IvHeat1.setImageResource(R.mipmap.sofa_heat1_select);
            } else if (m_1_position == 2) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m2, 0));
                binding.s1IvHeat1.setImageResource(R.mipmap.sofa_heat2_select);
            }
        } else if (v.equals(binding.tenoneInclude.ivBack)) {
            // When pageposition is 2, the GATT link is dropped first and the screen closes 500 ms
            // later with the disconnecting dialog shown meanwhile; otherwise it closes at once.
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();// 主动断开蓝牙
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                // This local Timer shadows the animation timer field and is used only for the
                // delayed close.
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
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only Up and Down reach this method. A down event starts the animation and sends the move
        // code, and an up or cancel event ends it.
        if (v.equals(binding.s1IvUp1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s1IvUp1.setImageResource(R.mipmap.sofa_up_select);
                PicChangeTimer();
                // The order arrays are indexed by position - 1, so with position 1 the first entry
                // is sent.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }

            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Locks Down while the stop sequence runs; OKDOWN below re-enables it after 300
                // ms.
                binding.s1IvDown1.setEnabled(false);
                binding.s1IvUp1.setImageResource(R.mipmap.sofa_up);
                // Stops the animation and restores the resting frame; it relies on the timer that
                // PicChangeTimer created on this button's down event.
                CancelTimer();
                // The stop timer runs every 20 ms starting at once: runs 1 to 3 (about 0, 20 and
                // 40 ms) send the stop code, and run 4 at about 60 ms calls stopbuttontimer.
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
        } else if (v.equals(binding.s1IvDown1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s1IvDown1.setImageResource(R.mipmap.sofa_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.s1IvUp1.setEnabled(false);
                binding.s1IvDown1.setImageResource(R.mipmap.sofa_down);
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
        // performClick is called for every touch event, not only on release; eventbind gives Up
        // and Down no click listener, so it reaches no onClick branch. Returning true keeps the
        // rest of the gesture coming here.
        v.performClick();
        return true;

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onLongClick(View v) {
        Shake();
        // For M1 and M2, the set code that stores the position is sent only after the dialog is
        // confirmed.
        if (v.equals(binding.s1IvM11)) {
            MDialog md = new MDialog(mContext);
            md.show();
            // The callback is attached after show(); both buttons dismiss the dialog, and only
            // onSure sends a code.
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
        } else if (v.equals(binding.s1IvM21)) {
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

        }else if(v.equals(binding.s1IvLight1)){
            pageintent2(RGBActivity.class);
        }
        // Returning true consumes the long press, so a long press on M1, M2 or the light does not
        // also send its click command.
        return true;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
    public void SycPic() {// 显示对应的动画图片
        position=1;
        imgRes = bd.getImage();
        binding.s1IvAll1.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();

                // Reread on every resume, so a light-on tap after returning from another screen
                // such as RGBActivity uses the currently stored value; -128 is used when the key
                // is absent.
                dp  =sharedPreferences.getInt("DP"+ dev_num +dev_mac,-128);
    }

    /**
     * Cancels any running animation timer before creating a new one, so repeated presses never
     * leave two tickers. The first tick comes after 10 ms and then one every 100 ms, each posting
     * what 1.
     */
    public void PicChangeTimer() {// 启动图片播放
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
        // purge drops the cancelled tasks, and resetting pic makes the next animation start with
        // the resting frame.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.s1IvAll1.setBackgroundResource(imgRes[position]);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes the same exit path as the on-screen back button and ignores repeats of a held key;
        // it returns false without calling super.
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
        // Message.obtain reuses a pooled message; sending it to the main-looper handler lets timer
        // threads update views.
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * 发送延迟信息，让按钮取消锁定
     */
    public void OKUP() {
        // One-shot: after 300 ms it posts what 2 to re-enable Up, then cancels its own Timer so
        // that timer's thread ends.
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
        // Same as OKUP, but it posts what 3 to re-enable Down.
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
        return "TenOneActivity";
    }

    public void eventbind() {
        // Up and Down get only touch listeners; M1, M2 and the light get both click and long-press
        // listeners.
        binding.tenoneInclude.ivSetting.setOnClickListener(this);
        binding.s1IvHome1.setOnClickListener(this);
        binding.s1IvLight1.setOnClickListener(this);
        binding.s1IvM21.setOnClickListener(this);
        binding.s1IvM11.setOnClickListener(this);
        binding.s1IvMassage1.setOnClickListener(this);
        binding.s1IvHeat1.setOnClickListener(this);
        binding.tenoneInclude.ivBack.setOnClickListener(this);

        binding.s1IvUp1.setOnTouchListener(this);
        binding.s1IvDown1.setOnTouchListener(this);

        binding.s1IvM11.setOnLongClickListener(this);
        binding.s1IvM21.setOnLongClickListener(this);

        binding.s1IvLight1.setOnLongClickListener(this);
    }
}
