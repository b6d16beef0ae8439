/*
 * Drives a connected device from a control screen. Up and Down send the direction code for the
 * selected motor while pressed and animate its picture; on release they send the stop code three
 * times and lock the opposite button for 300 ms. Next steps through the motors, Head and Foot
 * cycle through mode codes, and M1, M2, Home and the light send single commands. Background timers
 * never touch views directly; they post numbered messages to the main-thread handler.
 */
package com.lornerix.sofaland.controlActivity;

import static com.lornerix.sofaland.utils.CommandUtils.*;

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
import com.lornerix.sofaland.databinding.ActivityEightBinding;
import com.lornerix.sofaland.dialog.MDialog;

import java.util.Timer;
import java.util.TimerTask;

public class EightActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {
    private ActivityEightBinding binding;
    /**
     * Taken from bd.getImage(). Index 0 is the frame that alternates with the selected motor's
     * picture during animation, and motors use indexes 1 up to length - 1.
     */
    private int[] imgRes;
    private boolean isHot = false;
    /**
     * Selected motor, starting at 1. The code arrays are read at position - 1, so each needs an
     * entry for every image from index 1 onward.
     */
    private int position;
    /**
     * Chooses the frame for the next animation tick: false shows the motor's picture, true shows
     * imgRes[num].
     */
    private boolean pic;
    private Timer timer;
    /**
     * Hides the inherited handler. Message 1 flips the animation frame, and messages 2 and 3
     * re-enable Up and Down after OKUP and OKDOWN.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.b8IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b8IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b8IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b8IvDown.setEnabled(true);
                    break;
            }
        }
    };
    /**
     * Only ever set to 0 here, so the alternate animation frame is imgRes[0].
     */
    private int num;
    /**
     * Sent with CCD_LED_RGBV. It is read from the key "DP" plus device number and MAC, and is -128
     * when nothing is stored.
     */
    private int dp = 0;
    /**
     * Head state 0 to 3, with 0 meaning stopped; m_2_position is the same for the foot.
     */
    private int m_1_position;
    private int m_2_position;

    @Override
    protected void initView() {
        // The binding must exist before eventbind and SycPic touch its views. setStateitem2 sizes
        // the spacer because the base window draws under the status bar.
        binding = ActivityEightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        pic = false;
        SycPic();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.eightInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (view.equals(binding.eightInclude.ivBack)) {
            //断开蓝牙

            if (pageposition == 2) {
                // Same exit as the base right-fling rule 3. The local timer shadows the animation
                // timer field, so that timer is left untouched.
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                Timer timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                },500);
            } else {
                finish();
            }
        } else if (view.equals(binding.b8IvHome)) {
            writeData(sendCode(CCD_m_down, 0));
        } else if (view.equals(binding.b8IvNext)) {
            // The current motor is stopped before switching. With 4 images, position goes 1, 2, 3
            // and then wraps to 1, skipping index 0, which is kept for the animation frame.
            writeData(sendCode(CCDstop_motor, 0));
            int alen = imgRes.length;
            position++;

            if (position >= alen) {
                position = 1;
            }
            num = 0;
            binding.b8IvAll.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b8IvM1)) {
            writeData(sendCode(CCD_mov_ml1, 0));
        } else if (view.equals(binding.b8IvM2)) {
            writeData(sendCode(CCD_mov_ml2, 0));
        } else if (view.equals(binding.b8IvLight)) {
            // isHot tracks the light locally and starts off; each tap flips it and sends the
            // matching code.
            if (!isHot) {
                binding.b8IvLight.setImageResource(R.mipmap.bed_light_select);
                //打开灯
                writeData(sendCode(CCD_LED_RGBV, dp));
                isHot = true;
            } else {
                //关闭灯
                binding.b8IvLight.setImageResource(R.mipmap.bed_light);
                writeData(sendCode(CCD_LED_off, 0));
                isHot = false;
            }
        } else if (view.equals(binding.b8Head)) {
            // Each tap advances 0, 1, 2, 3 and back to 0: starting from 0, three taps send mode 1,
            // 2 and 3, and the fourth sends the stop.
            m_1_position++;
            if (m_1_position >= 4) {
                m_1_position = 0;
            }
            if (m_1_position == 0) {
                binding.b8Head.setImageResource(R.mipmap.head0);
                binding.b8Foot.setImageResource(R.mipmap.foot0);
                m_2_position = 0;
                writeData(sendCode(CCD_mmode_stop, 0));
            } else if (m_1_position == 1) {
                binding.b8Head.setImageResource(R.mipmap.head1);
                writeData(sendCode(CCD_mmode1_run, 0));
            } else if (m_1_position == 2) {
                binding.b8Head.setImageResource(R.mipmap.head2);
                writeData(sendCode(CCD_mmode2_run, 0));
            } else if (m_1_position == 3) {
                binding.b8Head.setImageResource(R.mipmap.head3);
                writeData(sendCode(CCD_mmode3_run, 0));
            }
        } else if (view.equals(binding.b8Foot)) {
            // Foot works the same way with modes 4 to 6; both state 0s send the same shared stop
            // code, so each also resets the other zone to state 0.
            m_2_position++;
            if (m_2_position >= 4) {
                m_2_position = 0;
            }
            if (m_2_position == 0) {
                binding.b8Foot.setImageResource(R.mipmap.foot0);
                binding.b8Head.setImageResource(R.mipmap.head0);
                m_1_position = 0;
                writeData(sendCode(CCD_mmode_stop, 0));
            } else if (m_2_position == 1) {
                binding.b8Foot.setImageResource(R.mipmap.foot1);
                writeData(sendCode(CCD_mmode4_run, 0));
            } else if (m_2_position == 2) {
                binding.b8Foot.setImageResource(R.mipmap.foot2);
                writeData(sendCode(CCD_mmode5_run, 0));
            } else if (m_2_position == 3) {
                binding.b8Foot.setImageResource(R.mipmap.foot3);
                writeData(sendCode(CCD_mmode6_run, 0));
            }
        } else if (view.equals(binding.b8OnOff)) {
            // Stops both zones at once and returns their states and pictures to 0.
            binding.b8Foot.setImageResource(R.mipmap.foot0);
            binding.b8Head.setImageResource(R.mipmap.head0);
            m_1_position = 0;
            m_2_position = 0;
            writeData(sendCode(CCD_mmode_stop, 0));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // ACTION_DOWN starts the animation and sends the up code for the selected motor once;
        // nothing more is sent while the finger stays down.
        if (view.equals(binding.b8IvUp)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Shake();
                    binding.b8IvUp.setImageResource(R.mipmap.bed_up_select);
                    PicChangeTimer();
                    writeData(sendCode(bd.getOrderup()[position - 1], 0));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release or cancel locks Down until OKDOWN re-enables it 300 ms later, so the
                    // opposite direction cannot follow at once.
                    binding.b8IvDown.setEnabled(false);
                    binding.b8IvUp.setImageResource(R.mipmap.bed_up);
                    CancelTimer();
                    stop_position = 0;
                    // The stop code repeats through the shared buttontimer. Ticks at 0, 20 and 40
                    // ms write it, and the fourth tick at 60 ms cancels the timer, giving three
                    // writes.
                    buttontimer = new Timer();
                    buttontimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            stop_position++;
                            if (stop_position <= 3) {
                                writeData(sendCode(bd.getOrderstop()[position - 1], 0));
                            } else {
                                stopbuttontimer();
                            }
                        }
                    }, 0, 20);
                    OKDOWN();
                    break;
            }
        } else if (view.equals(binding.b8IvDown)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Shake();
                    binding.b8IvDown.setImageResource(R.mipmap.bed_down_select);
                    PicChangeTimer();
                    writeData(sendCode(bd.getOrderdown()[position - 1], 0));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Mirror of the Up branch: Up is locked, and OKUP frees it after 300 ms.
                    binding.b8IvUp.setEnabled(false);
                    binding.b8IvDown.setImageResource(R.mipmap.bed_down);
                    CancelTimer();
                    stop_position = 0;
                    buttontimer = new Timer();
                    buttontimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            stop_position++;
                            if (stop_position <= 3) {
                                writeData(sendCode(bd.getOrderstop()[position - 1], 0));
                            } else {
                                stopbuttontimer();
                            }
                        }
                    }, 0, 20);
                    OKUP();
                    break;
            }
        }
        // Returning true consumes every touch on these buttons. performClick is still called for
        // accessibility, which is why the lint warning is suppressed.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        Shake();
        // M1 and M2 ask for confirmation in an MDialog before sending their set codes, and cancel
        // sends nothing; a long press on the light opens RGBActivity. Returning true keeps a click
        // from also firing after the long press.
        if (view.equals(binding.b8IvM1)) {
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            dialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    writeData(sendCode(CCD_set_ml1, 0));
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        } else if (view.equals(binding.b8IvM2)) {
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            dialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    writeData(sendCode(CCD_set_ml2, 0));
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        } else if (view.equals(binding.b8IvLight)) {
            pageintent2(RGBActivity.class);
        }
        return true;
    }

    @Override
    protected String getClassName() {
        return "EightActivity";
    }

    public void SycPic() {
        // Resets the selection to motor 1 and shows its picture. bd has to be set before this
        // screen is created, because getImage is read from it here.
        num = 0;
        position = 1;
        //滑动项目
        imgRes = bd.getImage();
        binding.b8IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on return so a value saved while this screen was hidden is the one sent the next
        // time the light turns on.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    public void PicChangeTimer() {
        // A running animation is cancelled first so only one exists. The first tick fires after 10
        // ms and then every 100 ms, so each frame stays up for 100 ms.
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
        // Expects the timer created by the ACTION_DOWN branch. Resetting pic and showing
        // imgRes[position] leaves the motor's picture on screen, whichever frame the animation had
        // reached.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b8IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no repeat leaves the same way as the back icon. The method returns false for
        // every key, so the key also goes on to default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                Timer timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                },500);
            } else {
                finish();
            }
        }
        return false;
    }

    public void hMessage(int what) {
        // Message.obtain takes a pooled message, and sendMessage hands it to the main-thread
        // handler so timer threads can update views.
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    public void OKUP() {
        // One-shot: after 300 ms it posts message 2 to re-enable Up, then cancels its own timer
        // thread; OKDOWN does the same with message 3 for Down.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(2);
                timer.cancel();
            }
        }, 300);
    }

    public void OKDOWN() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(3);
                timer.cancel();
            }
        }, 300);
    }

    public void eventbind() {
        // Up and Down get only touch listeners because they act on press and release. M1, M2 and
        // the light get both click and long-click listeners.
        binding.eightInclude.ivSetting.setOnClickListener(this);
        binding.eightInclude.ivBack.setOnClickListener(this);
        binding.b8IvHome.setOnClickListener(this);
        binding.b8IvNext.setOnClickListener(this);
        binding.b8IvM1.setOnClickListener(this);
        binding.b8IvM2.setOnClickListener(this);
        binding.b8IvLight.setOnClickListener(this);
        binding.b8Head.setOnClickListener(this);
        binding.b8OnOff.setOnClickListener(this);
        binding.b8Foot.setOnClickListener(this);
        binding.b8IvUp.setOnTouchListener(this);
        binding.b8IvDown.setOnTouchListener(this);
        binding.b8IvM1.setOnLongClickListener(this);
        binding.b8IvM2.setOnLongClickListener(this);
        binding.b8IvLight.setOnLongClickListener(this);
    }
}
