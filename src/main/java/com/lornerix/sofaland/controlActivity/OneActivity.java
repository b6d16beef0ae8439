/*
 * Drives a device by sending command codes from button presses. Single taps send one command each.
 * Holding Up or Down sends a start command, and release sends a short burst of stop commands. Long
 * presses open dialogs that set and start one of three zones (head, on/off, foot). Each zone's
 * time, mode and power are loaded from SharedPreferences in initView and saved again when a dialog
 * confirms with code 100. Timer threads do the delayed and repeated work, and they route every
 * view change through a main-looper Handler. The zone flags make each zone click clear the other
 * two zones.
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
import com.lornerix.sofaland.databinding.ActivityOneBinding;
import com.lornerix.sofaland.dialog.FootControlDialog;
import com.lornerix.sofaland.dialog.HeadControlDialog;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.dialog.OnOffControlDialog;

import java.util.Timer;
import java.util.TimerTask;

import static com.lornerix.sofaland.utils.CommandUtils.*;

public class OneActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    /**
     * Set in initView before eventbind attaches any listener, so every handler can read views
     * through it.
     */
    private ActivityOneBinding binding;

    /**
     * Light toggle state. False means the next Light click sends CCD_LED_RGBV with dp and sets it
     * true. True means the next click sends CCD_LED_off and sets it false.
     */
    private boolean isHot = false;
    /**
     * Repeating timer that flashes b1IvAll while Up or Down is held. PicChangeTimer replaces it
     * and CancelTimer stops it.
     */
    private Timer timer;
    /**
     * Chooses which frame message 1 shows next. False shows imgRes[position], true shows
     * imgRes[num].
     */
    boolean pic;
    /**
     * Stays 0 after SycPic and Next, so the flashing alternates between imgRes[position] and
     * imgRes[0].
     */
    private int num;
    /**
     * Current image index, kept between 1 and imgRes.length - 1. onTouch also uses position - 1 to
     * index the up, down and stop order arrays, so position 1 selects entry 0.
     */
    private int position;
    private int[] imgRes;

    /**
     * Value sent with CCD_LED_RGBV. It is read from "DP" + dev_num + dev_mac, with -128 when that
     * key is absent, and reread in onResume.
     */
    private int dp = 0;
    /**
     * Head zone active flag, 0 or 1. It, m_2_position (foot) and on_off_position are cleared by
     * clicks on the other zones, so a click leaves only its own zone marked.
     */
    private int m_1_position;
    private int m_2_position;
    private int on_off_position = 0;
    /**
     * Per-zone settings for on/off (m_3..m_5_onoff), head and foot. m_3 holds 10, 20 or 30 and is
     * multiplied by 60 before sending, so 20 sends 1200. m_4 holds 1 to 3 and picks the run
     * command. m_5 holds 4 to 6 and maps to a power value of 5, 8 or 10.
     */
    private int m_3_onoff_position = 0;
    private int m_4_onoff_position = 0;
    private int m_5_onoff_position = 0;
    private int m_3_head_position = 0;
    private int m_4_head_position = 0;
    private int m_5_head_position = 0;
    private int m_3_foot_position = 0;
    private int m_4_foot_position = 0;
    private int m_5_foot_position = 0;

    /**
     * Bound to the main looper so TimerTask threads can change views by posting a message number
     * through hMessage instead of touching views themselves.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {    //TIMER定时方式
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:     //开始按键按钮动画
                    // Called every 100 ms by PicChangeTimer's task. Flipping pic alternates the
                    // two frames, giving a blink while a button is held.
                    if (!pic) {
                        binding.b1IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b1IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                // Posted by OKUP 300 ms after Down is released. It re-enables Up, which the
                // release of Down had disabled.
                case 2:         //延时解除OKUPOKDONE线程限制
                    binding.b1IvUp.setEnabled(true);
                    break;
                // Posted by OKDOWN 300 ms after Up is released, re-enabling Down.
                case 3:        //延时解除OKDOWN线程限制
                    binding.b1IvDown.setEnabled(true);
                    break;

            }
        }
    };

    @Override
    protected void initView() {
        // Inflate and set the content view before setStateitem2 and eventbind, which both reach
        // views through binding.
        binding = ActivityOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        // For dev_num 300 the M1 and M2 buttons are hidden. INVISIBLE keeps their space in the
        // layout, so the other buttons do not shift.
        if (dev_num == 300) {
            binding.b1IvM1.setVisibility(View.INVISIBLE);
            binding.b1IvM2.setVisibility(View.INVISIBLE);
        }

        // Reset before SycPic so the first blink tick shows the current position frame.
        pic = false;
        SycPic();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);

        // Zone settings are keyed by dev_num plus dev_mac, so each device keeps its own values.
        // The defaults are time 10, mode 1 and power 4.
        m_3_onoff_position = sharedPreferences.getInt("timeonoff" + dev_num + dev_mac, 10);
        m_4_onoff_position = sharedPreferences.getInt("modeonoff" + dev_num + dev_mac, 1);
        m_5_onoff_position = sharedPreferences.getInt("poweronoff" + dev_num + dev_mac, 4);

        m_3_head_position = sharedPreferences.getInt("timehead" + dev_num + dev_mac, 10);
        m_4_head_position = sharedPreferences.getInt("modehead" + dev_num + dev_mac, 1);
        m_5_head_position = sharedPreferences.getInt("powerhead" + dev_num + dev_mac, 4);

        m_3_foot_position = sharedPreferences.getInt("timefoot" + dev_num + dev_mac, 10);
        m_4_foot_position = sharedPreferences.getInt("modefoot" + dev_num + dev_mac, 1);
        m_5_foot_position = sharedPreferences.getInt("powerfoot" + dev_num + dev_mac, 4);
    }

    @Override
    public void onClick(View v) {
        // Shake runs for every click before the view is matched.
        Shake();
        if (v.equals(binding.oneInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.oneInclude.ivBack)) {
            // When pageposition is 2 it disconnects mBluetoothGatt, shows a loading dialog, and
            // finishes 500 ms later on a Timer thread. Any other page finishes at once. onKeyDown
            // repeats this for the back key.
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
        } else if (v.equals(binding.b1IvHome)) {
            writeData(sendCode(CCD_m_down, 0));
        } else if (v.equals(binding.b1IvNext)) {
            // The motor stop goes out before position advances, so the next image is shown after
            // stopping. Index 0 is skipped on wrap because it is the blink frame. With 3 images,
            // position cycles 1, 2, 1, 2.
            writeData(sendCode(CCDstop_motor, 0));
            int length = imgRes.length;
            position++;
            if (position >= length) {
                position = 1;
            }
            // Clears num so the blink alternate stays imgRes[0].
            num = 0;
            binding.b1IvAll.setBackgroundResource(imgRes[position]);
        } else if (v.equals(binding.b1IvSnore)) {
            writeData(sendCode(CCD_def_ml1, 0));
        } else if (v.equals(binding.b1IvTv)) {
            writeData(sendCode(CCD_def_ml2, 0));
        } else if (v.equals(binding.b1IvZG)) {
            writeData(sendCode(CCD_def_ml3, 0));
        } else if (v.equals(binding.b1IvM1)) {
            writeData(sendCode(CCD_mov_ml1, 0));
        } else if (v.equals(binding.b1IvM2)) {
            writeData(sendCode(CCD_mov_ml2, 0));
        } else if (v.equals(binding.b1IvLight)) {
            if (!isHot) {
                binding.b1IvLight.setImageResource(R.mipmap.bed_light_select);
                writeData(sendCode(CCD_LED_RGBV, dp));
                isHot = true;
            } else {
                binding.b1IvLight.setImageResource(R.mipmap.bed_light);
                writeData(sendCode(CCD_LED_off, 0));
                isHot = false;
            }
        } else if (v.equals(binding.b1Head)) {
            binding.b1OnOff.setImageResource(R.mipmap.bed_massage_on_off);
            binding.b1Foot.setImageResource(R.mipmap.bed_foot);
            m_2_position = 0;
            on_off_position = 0;
            if (m_1_position == 0) {
                m_1_position = 1;
                binding.b1Head.setImageResource(R.mipmap.bed_head_select);
                // Mode 1, 2 or 3 sends CCD_mmode1/2/3_run with 60 times the time setting. With any
                // other mode no run command is sent, but the icon and flag still switch on.
                if (m_4_head_position == 1) {
                    writeData(sendCode(CCD_mmode1_run, 60 * m_3_head_position));
                } else if (m_4_head_position == 2) {
                    writeData(sendCode(CCD_mmode2_run, 60 * m_3_head_position));
                } else if (m_4_head_position == 3) {
                    writeData(sendCode(CCD_mmode3_run, 60 * m_3_head_position));
                }
                // The power command goes on a separate Timer 200 ms later, so it follows the mode
                // command. Power 4, 5 or 6 sends 5, 8 or 10. Other values send nothing.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        if (m_5_head_position == 4) {
                            writeData(sendCode(CCD_mpower1_run, 5));
                        } else if (m_5_head_position == 5) {
                            writeData(sendCode(CCD_mpower1_run, 8));
                        } else if (m_5_head_position == 6) {
                            writeData(sendCode(CCD_mpower1_run, 10));
                        }
                    }
                };
                new Timer().schedule(task, 200);
            } else if (m_1_position == 1) {
                m_1_position = 0;
                binding.b1Head.setImageResource(R.mipmap.bed_head);
                writeData(sendCode(CCD_mmode_stop, 0));
            }
        } else if (v.equals(binding.b1OnOff)) {
            binding.b1Foot.setImageResource(R.mipmap.bed_foot);
            binding.b1Head.setImageResource(R.mipmap.bed_head);
            m_1_position = 0;
            m_2_position = 0;
            if (on_off_position == 0) {
                binding.b1OnOff.setImageResource(R.mipmap.bed_massage_on_off_select);
                if (m_4_onoff_position == 1) {
                    writeData(sendCode(CCD_mmode7_run, 60 * m_3_onoff_position));
                } else if (m_4_onoff_position == 2) {
                    writeData(sendCode(CCD_mmode8_run, 60 * m_3_onoff_position));
                } else if (m_4_onoff_position == 3) {
                    writeData(sendCode(CCD_mmode9_run, 60 * m_3_onoff_position));
                }

                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        if (m_5_onoff_position == 4) {
                            writeData(sendCode(CCD_mpower_run, 5));
                        } else if (m_5_onoff_position == 5) {
                            writeData(sendCode(CCD_mpower_run, 8));
                        } else if (m_5_onoff_position == 6) {
                            writeData(sendCode(CCD_mpower_run, 10));
                        }
                    }
                };
                new Timer().schedule(task, 100);
                on_off_position = 1;

            } else if (on_off_position == 1) {
                // Stopping sends CCD_mmode_stop, the same stop code every zone uses.
                writeData(sendCode(CCD_mmode_stop, 0));
                binding.b1OnOff.setImageResource(R.mipmap.bed_massage_on_off);
                on_off_position = 0;
            }
        } else if (v.equals(binding.b1Foot)) {
            binding.b1OnOff.setImageResource(R.mipmap.bed_massage_on_off);
            binding.b1Head.setImageResource(R.mipmap.bed_head);
            on_off_position = 0;
            m_1_position = 0;
            if (m_2_position == 0) {
                m_2_position = 1;
                binding.b1Foot.setImageResource(R.mipmap.bed_foot_select);
                if (m_4_foot_position == 1) {
                    writeData(sendCode(CCD_mmode4_run, 60 * m_3_foot_position));
                } else if (m_4_foot_position == 2) {
                    writeData(sendCode(CCD_mmode5_run, 60 * m_3_foot_position));
                } else if (m_4_foot_position == 3) {
                    writeData(sendCode(CCD_mmode6_run, 60 * m_3_foot_position));
                }
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        if (m_5_foot_position == 4) {
                            writeData(sendCode(CCD_mpower2_run, 5));
                        } else if (m_5_foot_position == 5) {
                            writeData(sendCode(CCD_mpower2_run, 8));
                        } else if (m_5_foot_position == 6) {
                            writeData(sendCode(CCD_mpower2_run, 10));
                        }
                    }
                };
                new Timer().schedule(task, 200);
            } else if (m_2_position == 1) {
                m_2_position = 0;
                binding.b1Foot.setImageResource(R.mipmap.bed_foot);
                writeData(sendCode(CCD_mmode_stop, 0));
            }
        }
    }

    /**
     * Handles press and release of Up and Down, the only two views given this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //v 为响应点击事件的view
        if (v.equals(binding.b1IvUp)) {
            // Press lights the icon, starts the blink and sends the up order for the current
            // image, indexed by position - 1.
            if (event.getAction() == MotionEvent.ACTION_DOWN) { //按下事件
                Shake();
                binding.b1IvUp.setImageResource(R.mipmap.bed_up_select);
                PicChangeTimer();
                writeData(sendCode(bd.getOrderup()[position - 1], 0));
            }
            // Release and cancel are handled the same way, so a gesture the view loses still stops
            // the device. Down is disabled until OKDOWN re-enables it 300 ms later, which prevents
            // an immediate reverse press.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) { //抬起事件
                binding.b1IvDown.setEnabled(false);
                binding.b1IvUp.setImageResource(R.mipmap.bed_up);
                // CancelTimer needs the blink timer that ACTION_DOWN created through
                // PicChangeTimer.
                CancelTimer();
                stop_position = 0;
                // Fires every 20 ms from 0. Ticks 1 to 3 each send the stop order, and tick 4
                // calls stopbuttontimer, so three stop commands go out within about 40 ms.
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
            }
        } else if (v.equals(binding.b1IvDown)) {
            // Mirror of Up using the down orders. On release it disables Up and calls OKUP.
            if (event.getAction() == MotionEvent.ACTION_DOWN) { //按下事件
                Shake();
                binding.b1IvDown.setImageResource(R.mipmap.bed_down_select);
                PicChangeTimer();
                writeData(sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) { //抬起事件
                binding.b1IvUp.setEnabled(false);
                binding.b1IvDown.setImageResource(R.mipmap.bed_down);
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
            }
        }
        // Returning true keeps the rest of the gesture, including ACTION_UP and ACTION_CANCEL,
        // coming to this listener.
        v.performClick();
        return true;
    }

    /**
     * Every branch returns true. On Android this marks the long press as consumed, so onClick does
     * not also run when the finger lifts.
     */
    @Override
    public boolean onLongClick(View v) {
        Shake();
        // Long press on M1 or M2 asks for confirmation. Sure sends CCD_set_ml1 or CCD_set_ml2,
        // while Cancel only closes the dialog.
        if (v.equals(binding.b1IvM1)) {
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
        } else if (v.equals(binding.b1IvM2)) {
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
        } else if (v.equals(binding.b1IvLight)) {
            pageintent2(RGBActivity.class);
        } else if (v.equals(binding.b1OnOff)) {
            binding.b1Head.setImageResource(R.mipmap.bed_head);
            m_1_position = 0;
            binding.b1Foot.setImageResource(R.mipmap.bed_foot);
            m_2_position = 0;
            // Long press marks the zone as active before the dialog opens. Cancel sends a stop and
            // clears the icon and flag again.
            binding.b1OnOff.setImageResource(R.mipmap.bed_massage_on_off_select);
            on_off_position = 1;
            // The dialog reports each choice through onSure. Codes 10/20/30 set time, 1/2/3 set
            // mode and 4/5/6 set power. These only change fields and keep the dialog open. Other
            // codes besides 100 are ignored.
            OnOffControlDialog onOffControlDialog = new OnOffControlDialog(mContext);
            onOffControlDialog.show();
            onOffControlDialog.setCallback(new OnOffControlDialog.ClickCallBack() {
                @Override
                public void onSure(int code) {
                    switch (code) {
                        case 10:
                        case 20:
                        case 30:
                            m_3_onoff_position = code;
                            break;
                        case 1:
                        case 2:
                        case 3:
                            m_4_onoff_position = code;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            m_5_onoff_position = code;
                            break;
                        // Code 100 starts the zone with the current values. For example, time 20,
                        // mode 2 and power 5 send CCD_mmode8_run with 1200, then CCD_mpower_run
                        // with 8 after 100 ms. If mode is outside 1 to 3, nothing is sent, but the
                        // dialog still closes and the values are still saved.
                        case 100:
                            if (m_4_onoff_position == 1) {
                                writeData(sendCode(CCD_mmode7_run, 60 * m_3_onoff_position));

                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_onoff_position == 4) {
                                            writeData(sendCode(CCD_mpower_run, 5));
                                        } else if (m_5_onoff_position == 5) {
                                            writeData(sendCode(CCD_mpower_run, 8));
                                        } else if (m_5_onoff_position == 6) {
                                            writeData(sendCode(CCD_mpower_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);


                            } else if (m_4_onoff_position == 2) {

                                writeData(sendCode(CCD_mmode8_run, 60 * m_3_onoff_position));

                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_onoff_position == 4) {
                                            writeData(sendCode(CCD_mpower_run, 5));
                                        } else if (m_5_onoff_position == 5) {
                                            writeData(sendCode(CCD_mpower_run, 8));
                                        } else if (m_5_onoff_position == 6) {
                                            writeData(sendCode(CCD_mpower_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);

                            } else if (m_4_onoff_position == 3) {
                                writeData(sendCode(CCD_mmode9_run, 60 * m_3_onoff_position));
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_onoff_position == 4) {
                                            writeData(sendCode(CCD_mpower_run, 5));
                                        } else if (m_5_onoff_position == 5) {
                                            writeData(sendCode(CCD_mpower_run, 8));
                                        } else if (m_5_onoff_position == 6) {
                                            writeData(sendCode(CCD_mpower_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);

                            }
                            onOffControlDialog.dismiss();
                            // apply writes the three values asynchronously. initView reads them
                            // back under the same keys, so a saved choice becomes the default the
                            // next time this screen starts.
                            editor = sharedPreferences.edit();
                            editor.putInt("timeonoff" + dev_num + dev_mac, m_3_onoff_position);
                            editor.putInt("modeonoff" + dev_num + dev_mac, m_4_onoff_position);
                            editor.putInt("poweronoff" + dev_num + dev_mac, m_5_onoff_position);
                            editor.apply();
                            break;
                    }

                }

                // Cancel sends CCD_mmode_stop even when nothing was started, then clears the icon
                // and flag that the long press had set.
                @Override
                public void onCancel() {
                    writeData(sendCode(CCD_mmode_stop, 0));
                    binding.b1OnOff.setImageResource(R.mipmap.bed_massage_on_off);
                    on_off_position = 0;
                    snacktip(binding.oneLayout, R.string.one_onCancel_1);
                    onOffControlDialog.dismiss();
                }
            });
        } else if (v.equals(binding.b1Head)) {
            binding.b1Head.setImageResource(R.mipmap.bed_head_select);
            m_1_position = 1;
            binding.b1OnOff.setImageResource(R.mipmap.bed_massage_on_off);
            on_off_position = 0;
            binding.b1Foot.setImageResource(R.mipmap.bed_foot);
            m_2_position = 0;
            HeadControlDialog headControlDialog = new HeadControlDialog(mContext);
            headControlDialog.show();
            headControlDialog.setCallback(new HeadControlDialog.ClickCallBack() {
                @Override
                public void onSure(int code) {
                    switch (code) {
                        case 10:
                        case 20:
                        case 30:
                            m_3_head_position = code;
                            break;
                        case 1:
                        case 2:
                        case 3:
                            m_4_head_position = code;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            m_5_head_position = code;
                            break;
                        case 100:
                            if (m_4_head_position == 1) {
                                writeData(sendCode(CCD_mmode1_run, 60 * m_3_head_position));
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_head_position == 4) {
                                            writeData(sendCode(CCD_mpower1_run, 5));
                                        } else if (m_5_head_position == 5) {
                                            writeData(sendCode(CCD_mpower1_run, 8));
                                        } else if (m_5_head_position == 6) {
                                            writeData(sendCode(CCD_mpower1_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);
                            } else if (m_4_head_position == 2) {
                                writeData(sendCode(CCD_mmode2_run, 60 * m_3_head_position));
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_head_position == 4) {
                                            writeData(sendCode(CCD_mpower1_run, 5));
                                        } else if (m_5_head_position == 5) {
                                            writeData(sendCode(CCD_mpower1_run, 8));
                                        } else if (m_5_head_position == 6) {
                                            writeData(sendCode(CCD_mpower1_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);
                            } else if (m_4_head_position == 3) {
                                writeData(sendCode(CCD_mmode3_run, 60 * m_3_head_position));
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_head_position == 4) {
                                            writeData(sendCode(CCD_mpower1_run, 5));
                                        } else if (m_5_head_position == 5) {
                                            writeData(sendCode(CCD_mpower1_run, 8));
                                        } else if (m_5_head_position == 6) {
                                            writeData(sendCode(CCD_mpower1_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);
                            }
                            // The dialog closes and the settings are saved under the timehead,
                            // modehead and powerhead keys only after code 100.
                            headControlDialog.dismiss();
                            editor = sharedPreferences.edit();
                            editor.putInt("timehead" + dev_num + dev_mac, m_3_head_position);
                            editor.putInt("modehead" + dev_num + dev_mac, m_4_head_position);
                            editor.putInt("powerhead" + dev_num + dev_mac, m_5_head_position);
                            editor.apply();
                            break;
                    }

                }

                // Cancel sends a stop and clears the head flag and icon. The other zones stay
                // cleared by the long press.
                @Override
                public void onCancel() {
                    writeData(sendCode(CCD_mmode_stop, 0));
                    binding.b1Head.setImageResource(R.mipmap.bed_head);
                    m_1_position = 0;
                    snacktip(binding.oneLayout, R.string.one_onCancel_1);
                    headControlDialog.dismiss();
                }
            });

        } else if (v.equals(binding.b1Foot)) {
            binding.b1Foot.setImageResource(R.mipmap.bed_foot_select);
            m_2_position = 1;
            binding.b1OnOff.setImageResource(R.mipmap.bed_massage_on_off);
            on_off_position = 0;
            binding.b1Head.setImageResource(R.mipmap.bed_head);
            m_1_position = 0;
            FootControlDialog footControlDialog = new FootControlDialog(mContext);
            footControlDialog.show();
            footControlDialog.setCallback(new FootControlDialog.ClickCallBack() {
                @Override
                public void onSure(int code) {
                    switch (code) {
                        case 10:
                        case 20:
                        case 30:
                            m_3_foot_position = code;
                            break;
                        case 1:
                        case 2:
                        case 3:
                            m_4_foot_position = code;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            m_5_foot_position = code;
                            break;
                        case 100:
                            if (m_4_foot_position == 1) {
                                writeData(sendCode(CCD_mmode4_run, 60 * m_3_foot_position));
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_foot_position == 4) {
                                            writeData(sendCode(CCD_mpower2_run, 5));
                                        } else if (m_5_foot_position == 5) {
                                            writeData(sendCode(CCD_mpower2_run, 8));
                                        } else if (m_5_foot_position == 6) {
                                            writeData(sendCode(CCD_mpower2_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);

                            } else if (m_4_foot_position == 2) {
                                writeData(sendCode(CCD_mmode5_run, 60 * m_3_foot_position));
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_foot_position == 4) {
                                            writeData(sendCode(CCD_mpower2_run, 5));
                                        } else if (m_5_foot_position == 5) {
                                            writeData(sendCode(CCD_mpower2_run, 8));
                                        } else if (m_5_foot_position == 6) {
                                            writeData(sendCode(CCD_mpower2_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);

                            } else if (m_4_foot_position == 3) {
                                writeData(sendCode(CCD_mmode6_run, 60 * m_3_foot_position));
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_foot_position == 4) {
                                            writeData(sendCode(CCD_mpower2_run, 5));
                                        } else if (m_5_foot_position == 5) {
                                            writeData(sendCode(CCD_mpower2_run, 8));
                                        } else if (m_5_foot_position == 6) {
                                            writeData(sendCode(CCD_mpower2_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(task, 100);

                            }
                            footControlDialog.dismiss();
                            editor = sharedPreferences.edit();
                            editor.putInt("timefoot" + dev_num + dev_mac, m_3_foot_position);
                            editor.putInt("modefoot" + dev_num + dev_mac, m_4_foot_position);
                            editor.putInt("powerfoot" + dev_num + dev_mac, m_5_foot_position);
                            editor.apply();
                            break;
                    }
                }

                // Cancel sends a stop and clears only the foot flag and icon.
                @Override
                public void onCancel() {
                    writeData(sendCode(CCD_mmode_stop, 0));
                    binding.b1Foot.setImageResource(R.mipmap.bed_foot);
                    m_2_position = 0;
                    snacktip(binding.oneLayout, R.string.one_onCancel_1);
                    footControlDialog.dismiss();
                }
            });
        }
        // True consumes the long press for every view, including ones not matched above.
        return true;
    }

    /**
     * Resets the image cycle to position 1 with num 0 and loads the image list from bd. It needs
     * at least two images, because index 1 is shown at once and index 0 is the blink frame.
     */
    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b1IvAll.setBackgroundResource(imgRes[position]);
    }

    /**
     * Rereads dp on every resume, so a value stored under the same key while another screen was
     * open is used by the next Light click.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);

    }

    /**
     * After 10 ms, and then every 100 ms, the task posts message 1, so the handler flips the frame
     * about ten times a second on the main thread.
     */
    public void PicChangeTimer() {
        if (timer != null) timer.cancel();
        timer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                hMessage(1);
            }
        };
        // Each call creates a new Timer and cancels the one before it.
        timer.schedule(mTimerTask, 10, 100);    //TIMER占用传递消息防止画面冻结
    }

    /**
     * cancel stops future runs and purge drops cancelled tasks. Resetting pic and redrawing
     * imgRes[position] makes the blink end on the current frame whichever frame was showing.
     */
    public void CancelTimer() {
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b1IvAll.setBackgroundResource(imgRes[position]);
    }


    /**
     * Handles only the first back key event, skipping auto-repeats, the same way as the ivBack
     * click. Returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Message.obtain takes a message from the pool. sendMessage queues it to the main-looper
     * handler, so this can be called from any thread.
     */
    public void hMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * One-shot 300 ms delay that posts message 2 to re-enable Up. The task cancels its own Timer
     * afterwards, ending that Timer's thread.
     */
    public void OKUP() {   //OKUPOKDONE线程限制
        Timer timer2 = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                hMessage(2);
                timer2.cancel();
            }
        };
        timer2.schedule(task, 300);
    }

    /**
     * Same 300 ms one-shot as OKUP, posting message 3 to re-enable Down.
     */
    public void OKDOWN() { //OKDOWN线程限制
        Timer timer2 = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                hMessage(3);
                timer2.cancel();
            }
        };
        timer2.schedule(task, 300);
    }

    /**
     * Up and Down get only the touch listener. Six views get both click and long-click listeners,
     * so their long press and tap are handled separately.
     */
    public void eventbind() {
        binding.oneInclude.ivSetting.setOnClickListener(this);
        binding.oneInclude.ivBack.setOnClickListener(this);

        binding.b1IvHome.setOnClickListener(this);
        binding.b1IvNext.setOnClickListener(this);
        binding.b1IvSnore.setOnClickListener(this);
        binding.b1IvTv.setOnClickListener(this);
        binding.b1IvZG.setOnClickListener(this);
        binding.b1IvM1.setOnClickListener(this);
        binding.b1IvM2.setOnClickListener(this);
        binding.b1IvLight.setOnClickListener(this);
        binding.b1Head.setOnClickListener(this);
        binding.b1OnOff.setOnClickListener(this);
        binding.b1Foot.setOnClickListener(this);

        binding.b1IvUp.setOnTouchListener(this);
        binding.b1IvDown.setOnTouchListener(this);
        binding.b1IvM1.setOnLongClickListener(this);
        binding.b1IvM2.setOnLongClickListener(this);
        binding.b1Head.setOnLongClickListener(this);
        binding.b1Foot.setOnLongClickListener(this);
        binding.b1IvLight.setOnLongClickListener(this);
        binding.b1OnOff.setOnLongClickListener(this);

    }

    @Override
    protected String getClassName() {
        return "OneActivity";
    }
}
