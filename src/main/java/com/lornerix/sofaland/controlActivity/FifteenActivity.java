/*
 * Provides a screen that drives a connected device by passing command codes, built by
 * CommandUtils.sendCode from a code and an integer argument, to writeData. Pressing and holding
 * the up or down button sends a move command for the currently selected picture index and blinks
 * the picture; releasing it sends the matching stop command three times and briefly locks the
 * opposite button. The head, on/off and foot buttons act as toggles: a click clears the other two,
 * then either starts a mode command carrying a duration and follows it with a delayed power
 * command, or sends a stop. A long press opens a dialog whose time, mode and power choices are
 * kept in fields and saved to SharedPreferences under keys ending in dev_num + dev_mac, which
 * initView reads back. Timer threads only send commands or post messages to a main-looper Handler,
 * and that Handler makes every view change they trigger.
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
import com.lornerix.sofaland.databinding.ActivityFifteenBinding;
import com.lornerix.sofaland.dialog.FootControlDialog;
import com.lornerix.sofaland.dialog.HeadControlDialog;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.dialog.OnOffControlDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FifteenActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {
    /**
     * Read from the key "DP" + dev_num + dev_mac, with -128 when the key is absent. It is loaded
     * in initView and again in onResume.
     */
    public int dp = 0;

    private ActivityFifteenBinding binding;
    /**
     * Index into imgRes for the picture being shown, starting at 1. It also selects the move and
     * stop commands through position - 1, so position 1 uses element 0 of those arrays.
     */
    private int position;
    /**
     * Index of the second frame that the blink alternates with. The shown code only ever sets it
     * to 0, so the blink swaps between imgRes[position] and imgRes[0].
     */
    private int num;
    /**
     * Repeating blink timer. PicChangeTimer creates it on every ACTION_DOWN, so CancelTimer on the
     * release that follows finds it set.
     */
    private Timer timer;
    private int[] imgRes;
    /**
     * Selects the frame for the next blink tick: false shows imgRes[position] next, and true shows
     * imgRes[num] next.
     */
    private boolean pic;
    /**
     * Set to 1 while the head toggle is active and 0 otherwise. A click on the on/off or foot
     * button resets it to 0.
     */
    private int m_1_position;
    /**
     * Set to 1 while the foot toggle is active. A click on the head or on/off button resets it to
     * 0.
     */
    private int m_2_position;
    /**
     * Set to 1 while the on/off toggle is active. A click or a long press on the head or foot
     * button resets it to 0.
     */
    private int on_off_position = 0;
    /**
     * Time setting for the on/off toggle, one of 10, 20 or 30 from the dialog. It is sent
     * multiplied by 60, so 10 goes out as 600.
     */
    private int m_3_onoff_position = 0;
    /**
     * Mode for the on/off toggle. Values 1, 2 and 3 pick CCD_mmode7_run, CCD_mmode8_run and
     * CCD_mmode9_run; any other value sends no mode command.
     */
    private int m_4_onoff_position = 0;
    /**
     * Power level for the on/off toggle. Levels 4, 5 and 6 are sent as 5, 8 and 10; any other
     * value sends no power command.
     */
    private int m_5_onoff_position = 0;
    /**
     * The head and foot groups below follow the same time, mode and power scheme as the on/off
     * group, each with its own command codes.
     */
    private int m_3_head_position = 0;
    private int m_4_head_position = 0;
    private int m_5_head_position = 0;
    private int m_3_foot_position = 0;
    private int m_4_foot_position = 0;
    private int m_5_foot_position = 0;

    /**
     * Returns the fixed string "SevenActivity" as this screen's label.
     */
    @Override
    protected String getClassName() {
        return "SevenActivity";
    }

    /**
     * The binding must exist before eventbind and SycPic run, because both reach views through it.
     * Each saved setting is read under a key that ends in dev_num + dev_mac, so every device keeps
     * its own values.
     */
    @Override
    protected void initView() {
        binding = ActivityFifteenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        pic = false;
        SycPic();
        // The defaults used when nothing is saved are time 10, mode 1 and power 4. The power
        // dialogs report levels in the range 4 to 6.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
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
        Shake();
        if (v.equals(binding.sevenInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.sevenInclude.ivBack)) {
            // When pageposition is 2, the Bluetooth connection is disconnected first and the
            // screen closes 500 ms later from a timer thread. Any other value closes the screen at
            // once.
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
                showLoadDialog(getResources().getString(R.string.all_disconnecting));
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
        } else if (v.equals(binding.b7IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (v.equals(binding.b7IvNext)) {
            // Sends the stop-motor command before the index changes, so anything still moving
            // under the old index is halted first.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            int length = imgRes.length;
            ++position;
            // The index wraps from the last entry back to 1, skipping entry 0. For example, with 4
            // images and position 3, the index goes to 4, which is at least the length, so it
            // becomes 1.
            if (position >= length) {
                position = 1;
            }
            // Resets the blink's second frame to imgRes[0] and shows the picture for the new
            // index.
            num = 0;
            binding.b7IvAll.setBackgroundResource(imgRes[position]);
        } else if (v.equals(binding.b7IvSnore)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));
        } else if (v.equals(binding.b7IvTv)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2, 0));
        } else if (v.equals(binding.b7IvZG)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));
        } else if (v.equals(binding.b7IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.equals(binding.b7IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        } else if (v.equals(binding.b7Head)) {
            // Clears the on/off and foot toggles, both their images and their flags, before the
            // head toggle changes state.
            binding.b7OnOff.setImageResource(R.mipmap.bed_massage_on_off);
            binding.b7Foot.setImageResource(R.mipmap.bed_foot);
            m_2_position = 0;
            on_off_position = 0;
            if (m_1_position == 0) {
                m_1_position = 1;
                binding.b7Head.setImageResource(R.mipmap.bed_head_select);
                // Mode 1, 2 or 3 starts CCD_mmode1_run, CCD_mmode2_run or CCD_mmode3_run with the
                // time multiplied by 60. For example, time 20 sends 1200.
                if (m_4_head_position == 1) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, m_3_head_position * 60));
                } else if (m_4_head_position == 2) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, m_3_head_position * 60));
                } else if (m_4_head_position == 3) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, m_3_head_position * 60));
                }
                Timer timer1 = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (m_5_head_position == 4) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 5));
                        } else if (m_5_head_position == 5) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 8));
                        } else if (m_5_head_position == 6) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 10));
                        }
                        // Cancelling the one-shot timer inside its own task ends that timer's
                        // thread once the power command has been sent.
                        timer1.cancel();
                    }
                };
                // Power follows the mode command 200 ms later here. Levels 4, 5 and 6 map to 5, 8
                // and 10.
                timer1.schedule(timerTask, 200);
            } else if (m_1_position == 1) {
                // A second click turns the head toggle off with CCD_mmode_stop. The on/off and
                // foot toggles send the same stop code.
                m_1_position = 0;
                binding.b7Head.setImageResource(R.mipmap.bed_head);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            }
        } else if (v.equals(binding.b7OnOff)) {
            binding.b7Foot.setImageResource(R.mipmap.bed_foot);
            binding.b7Head.setImageResource(R.mipmap.bed_head);
            m_1_position = 0;
            m_2_position = 0;
            // Works like the head toggle but uses modes 7 to 9, CCD_mpower_run, and a 100 ms power
            // delay. The flag is set after the timer has been scheduled.
            if (on_off_position == 0) {
                binding.b7OnOff.setImageResource(R.mipmap.bed_massage_on_off_select);
                if (m_4_onoff_position == 1) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode7_run, m_3_onoff_position * 60));
                } else if (m_4_onoff_position == 2) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode8_run, m_3_onoff_position * 60));
                } else if (m_4_onoff_position == 3) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode9_run, m_3_onoff_position * 60));
                }
                Timer timer1 = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (m_5_onoff_position == 4) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 5));
                        } else if (m_5_onoff_position == 5) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 8));
                        } else if (m_5_onoff_position == 6) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 10));
                        }
                        timer1.cancel();
                    }
                };
                timer1.schedule(timerTask, 100);
                on_off_position = 1;
            } else if (on_off_position == 1) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
                binding.b7OnOff.setImageResource(R.mipmap.bed_massage_on_off);
                on_off_position = 0;
            }
        } else if (v.equals(binding.b7Foot)) {
            binding.b7OnOff.setImageResource(R.mipmap.bed_massage_on_off);
            binding.b7Head.setImageResource(R.mipmap.bed_head);
            on_off_position = 0;
            m_1_position = 0;
            // Works like the head toggle but uses modes 4 to 6 and CCD_mpower2_run, with the power
            // command sent 200 ms after the mode command.
            if (m_2_position == 0) {
                m_2_position = 1;
                binding.b7Foot.setImageResource(R.mipmap.bed_foot_select);
                if (m_4_foot_position == 1) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, m_3_foot_position * 60));
                } else if (m_4_foot_position == 2) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, m_3_foot_position * 60));
                } else if (m_4_foot_position == 3) {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, m_3_foot_position * 60));
                }
                Timer timer1 = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (m_5_foot_position == 4) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 5));
                        } else if (m_5_foot_position == 5) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 8));
                        } else if (m_5_foot_position == 6) {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 10));
                        }
                        timer1.cancel();
                    }
                };
                timer1.schedule(timerTask, 200);
            } else if (m_2_position == 1) {
                m_2_position = 0;
                binding.b7Foot.setImageResource(R.mipmap.bed_foot);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {    //触摸事件
        if (v.equals(binding.b7IvUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b7IvUp.setImageResource(R.mipmap.bed_up_select);
                // Starts the blink, then sends element position - 1 of getOrderup. With position
                // 2, element 1 is sent.
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Locks the down button while the stop commands go out. OKDOWN re-enables it 300
                // ms later through message 3.
                binding.b7IvDown.setEnabled(false);
                binding.b7IvUp.setImageResource(R.mipmap.bed_up);
                CancelTimer();
                stop_position = 0;
                buttontimer = new Timer();
                // Runs at fixed delays of 0 and then every 20 ms: the ticks at 0, 20 and 40 ms
                // send the stop command as stop_position goes 1, 2 and 3. The fourth tick, at
                // about 60 ms, calls stopbuttontimer.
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
        } else if (v.equals(binding.b7IvDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b7IvDown.setImageResource(R.mipmap.bed_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirrors the up branch: the up button is locked and OKUP re-enables it 300 ms
                // later through message 2.
                binding.b7IvUp.setEnabled(false);
                binding.b7IvDown.setImageResource(R.mipmap.bed_down);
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
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(final View v) {
        Shake();
        if (v.equals(binding.b7IvM1)) {
            // The M1 and M2 long presses send CCD_set_ml1 or CCD_set_ml2 only after the dialog is
            // confirmed. Cancelling just closes the dialog.
            final MDialog dialog = new MDialog(mContext);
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
        } else if (v.equals(binding.b7IvM2)) {
            final MDialog dialog = new MDialog(mContext);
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
        } else if (v.equals(binding.b7OnOff)) {
            binding.b7Head.setImageResource(R.mipmap.bed_head);
            m_1_position = 0;
            binding.b7Foot.setImageResource(R.mipmap.bed_foot);
            m_2_position = 0;
            binding.b7OnOff.setImageResource(R.mipmap.bed_massage_on_off_select);
            on_off_position = 1;
            // Stores dev_num and dev_mac under the currentfirstByteonoff and currentmaconoff keys
            // before the dialog opens.
            editor = sharedPreferences.edit();
            editor.putInt("currentfirstByteonoff", dev_num);
            editor.putString("currentmaconoff", dev_mac);
            editor.apply();
            final OnOffControlDialog onoff = new OnOffControlDialog(mContext);
            onoff.show();
            onoff.setCallback(new OnOffControlDialog.ClickCallBack() {
                @Override
                public void onSure(int code) {
                    // The dialog reports one code per choice: 10, 20 and 30 set the time, 1 to 3
                    // set the mode, 4 to 6 set the power, and 100 confirms. Any other code is
                    // ignored. Choices change the fields right away, and onCancel does not restore
                    // them.
                    switch (code) {
                        case 10:
                        case 20:
                        case 30: {
                            m_3_onoff_position = code;
                            break;
                        }
                        case 100: {
                            // On confirm, the mode command is sent now and the power command 100
                            // ms later, then the three values are saved. These one-shot timers are
                            // never cancelled here.
                            if (m_4_onoff_position == 1) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode7_run, m_3_onoff_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_onoff_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 5));
                                        } else if (m_5_onoff_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 8));
                                        } else if (m_5_onoff_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            } else if (m_4_onoff_position == 2) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode8_run, m_3_onoff_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_onoff_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 5));
                                        } else if (m_5_onoff_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 8));
                                        } else if (m_5_onoff_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            } else if (m_4_onoff_position == 3) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode9_run, m_3_onoff_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_onoff_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 5));
                                        } else if (m_5_onoff_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 8));
                                        } else if (m_5_onoff_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            }
                            onoff.dismiss();
                            editor = sharedPreferences.edit();
                            editor.putInt("timeonoff" + dev_num + dev_mac, m_3_onoff_position);
                            editor.putInt("modeonoff" + dev_num + dev_mac, m_4_onoff_position);
                            editor.putInt("poweronoff" + dev_num + dev_mac, m_5_onoff_position);
                            editor.apply();
                            break;
                        }
                        case 1:
                        case 2:
                        case 3: {
                            m_4_onoff_position = code;
                            break;
                        }
                        case 4:
                        case 5:
                        case 6: {
                            m_5_onoff_position = code;
                            break;
                        }
                    }
                }

                @Override
                public void onCancel() {
                    // Cancelling sends CCD_mmode_stop and shows a snackbar, but leaves the on/off
                    // flag and image in their selected state.
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
                    snacktip(binding.sevenLayout, R.string.one_onCancel_1);
                    onoff.dismiss();
                }
            });
        } else if (v.equals(binding.b7Head)) {
            // Marks the head toggle as selected and clears only the on/off toggle. The key pair is
            // written with commit, which writes synchronously, while the other saves here use
            // apply.
            binding.b7Head.setImageResource(R.mipmap.bed_head_select);
            m_1_position = 1;
            binding.b7OnOff.setImageResource(R.mipmap.bed_massage_on_off);
            on_off_position = 0;
            editor = sharedPreferences.edit();
            editor.putInt("currentfirstBytehead", dev_num);
            editor.putString("currentmachead", dev_mac);
            editor.commit();
            final HeadControlDialog head = new HeadControlDialog(mContext);
            head.show();
            head.setCallback(new HeadControlDialog.ClickCallBack() {
                @Override
                public void onSure(int code) {
                    switch (code) {
                        case 10:
                        case 20:
                        case 30: {
                            m_3_head_position = code;
                            break;
                        }
                        // Confirm flow as for on/off, but uses CCD_mmode1_run to CCD_mmode3_run
                        // with CCD_mpower1_run, and saves the values under the "head" keys.
                        case 100: {
                            if (m_4_head_position == 1) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, m_3_head_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_head_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 5));
                                        } else if (m_5_head_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 8));
                                        } else if (m_5_head_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            } else if (m_4_head_position == 2) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, m_3_head_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_head_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 5));
                                        } else if (m_5_head_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 8));
                                        } else if (m_5_head_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            } else if (m_4_head_position == 3) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, m_3_head_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_head_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 5));
                                        } else if (m_5_head_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 8));
                                        } else if (m_5_head_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            }
                            head.dismiss();
                            editor = sharedPreferences.edit();
                            editor.putInt("timehead" + dev_num + dev_mac, m_3_head_position);
                            editor.putInt("modehead" + dev_num + dev_mac, m_4_head_position);
                            editor.putInt("powerhead" + dev_num + dev_mac, m_5_head_position);
                            editor.apply();
                            break;
                        }
                        case 1:
                        case 2:
                        case 3: {
                            m_4_head_position = code;
                            break;
                        }
                        case 4:
                        case 5:
                        case 6: {
                            m_5_head_position = code;
                            break;
                        }
                    }
                }

                @Override
                public void onCancel() {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
                    snacktip(binding.sevenLayout, R.string.one_onCancel_1);
                    head.dismiss();
                }
            });
        } else if (v.equals(binding.b7Foot)) {
            // Marks the foot toggle as selected and clears only the on/off toggle, then opens the
            // foot dialog, which uses the same code scheme as the other two.
            binding.b7Foot.setImageResource(R.mipmap.bed_foot_select);
            m_2_position = 1;
            binding.b7OnOff.setImageResource(R.mipmap.bed_massage_on_off);
            on_off_position = 0;
            final FootControlDialog foot = new FootControlDialog(mContext);
            foot.show();
            foot.setCallback(new FootControlDialog.ClickCallBack() {
                @Override
                public void onSure(int code) {
                    switch (code) {
                        case 10:
                        case 20:
                        case 30: {
                            m_3_foot_position = code;
                            break;
                        }
                        // Confirm flow uses CCD_mmode4_run to CCD_mmode6_run with CCD_mpower2_run,
                        // and saves the values under the "foot" keys.
                        case 100: {
                            if (m_4_foot_position == 1) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, m_3_foot_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_foot_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 5));
                                        } else if (m_5_foot_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 8));
                                        } else if (m_5_foot_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            } else if (m_4_foot_position == 2) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, m_3_foot_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_foot_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 5));
                                        } else if (m_5_foot_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 8));
                                        } else if (m_5_foot_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            } else if (m_4_foot_position == 3) {
                                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, m_3_foot_position * 60));
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (m_5_foot_position == 4) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 5));
                                        } else if (m_5_foot_position == 5) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 8));
                                        } else if (m_5_foot_position == 6) {
                                            writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run, 10));
                                        }
                                    }
                                };
                                new Timer().schedule(timerTask, 100);
                            }
                            foot.dismiss();
                            editor = sharedPreferences.edit();
                            editor.putInt("timefoot" + dev_num + dev_mac, m_3_foot_position);
                            editor.putInt("modefoot" + dev_num + dev_mac, m_4_foot_position);
                            editor.putInt("powerfoot" + dev_num + dev_mac, m_5_foot_position);
                            editor.apply();
                            break;
                        }
                        case 1:
                        case 2:
                        case 3: {
                            m_4_foot_position = code;
                            break;
                        }
                        case 4:
                        case 5:
                        case 6: {
                            m_5_foot_position = code;
                            break;
                        }
                    }
                }

                @Override
                public void onCancel() {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
                    snacktip(binding.sevenLayout, R.string.one_onCancel_1);
                    foot.dismiss();
                }
            });
        }
        return true;
    }

    public void SycPic() {
        // Resets the index to 1 and the second frame to 0, then shows imgRes[1]. This needs
        // getImage to return at least two entries.
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b7IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the value again so that one written while this screen was paused is picked up.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    /**
     * The timer thread cannot touch views, so each 100 ms tick posts message 1 to the main-thread
     * handler, which flips the frame. A new Timer is created on every press, after the previous
     * one is cancelled, so CancelTimer stops the only one running.
     */
    public void PicChangeTimer() {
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

    public void CancelTimer() {
        // Called on the main thread from onTouch. purge removes cancelled tasks, and resetting pic
        // with the static frame leaves imgRes[position] on screen whichever phase the blink
        // stopped in.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b7IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key with repeat count 0 follows the same disconnect-or-finish path as the back
        // icon. The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
                showLoadDialog(getResources().getString(R.string.all_disconnecting));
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
     * Bound to the main looper, so the frame and enable changes made here can touch views even
     * when a timer thread posts the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 alternates the picture between imgRes[position] and imgRes[num]. Message 2
            // re-enables the up button, and message 3 re-enables the down button.
            switch (msg.what) {
                case 1: {
                    if (!pic) {
                        binding.b7IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b7IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                }
                case 2: {
                    binding.b7IvUp.setEnabled(true);
                    break;
                }
                case 3: {
                    binding.b7IvDown.setEnabled(true);
                    break;
                }
            }
        }
    };

    /**
     * Can be called from any thread. Message.obtain takes a message from the framework pool
     * instead of allocating a new one each time.
     */
    public void hMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * Posts message 2 once, after 300 ms, to re-enable the up button. Cancelling inside the task
     * ends the one-shot timer's thread.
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
     * Posts message 3 once, after 300 ms, to re-enable the down button. This runs after the up
     * button is released.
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
     * Up and down get touch listeners only, so they can react to press and release. M1, M2, head,
     * foot and on/off get both click and long-click listeners.
     */
    public void eventbind() {
        binding.sevenInclude.ivSetting.setOnClickListener(this);
        binding.sevenInclude.ivBack.setOnClickListener(this);
        binding.b7IvHome.setOnClickListener(this);
        binding.b7IvNext.setOnClickListener(this);
        binding.b7IvSnore.setOnClickListener(this);
        binding.b7IvTv.setOnClickListener(this);
        binding.b7IvZG.setOnClickListener(this);
        binding.b7IvM1.setOnClickListener(this);
        binding.b7IvM2.setOnClickListener(this);
        binding.b7Head.setOnClickListener(this);
        binding.b7OnOff.setOnClickListener(this);
        binding.b7Foot.setOnClickListener(this);
        binding.b7IvUp.setOnTouchListener(this);
        binding.b7IvDown.setOnTouchListener(this);
        binding.b7IvM1.setOnLongClickListener(this);
        binding.b7IvM2.setOnLongClickListener(this);
        binding.b7Head.setOnLongClickListener(this);
        binding.b7Foot.setOnLongClickListener(this);
        binding.b7OnOff.setOnLongClickListener(this);
    }
}
