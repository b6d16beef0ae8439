/*
 * Drives a sofa control screen over Bluetooth by turning button events into CommandUtils codes
 * sent with writeData. Holding up or down sends a move command from the bd tables and flashes the
 * picture through a Timer whose ticks reach the main-thread handler via hMessage. Releasing sends
 * the stop command three times and disables the opposite button for 300 ms. The heat button steps
 * through three states, and the two memory buttons recall on a tap and save after a confirmed long
 * press. Back, from the header or the key, first disconnects when pageposition is 2.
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
import com.lornerix.sofaland.databinding.ActivityFourteenOneBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FourteenOneActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {
    private ActivityFourteenOneBinding binding;
    /**
     * Flash phase: false means the next tick shows imgRes[position], true means it shows
     * imgRes[num]. CancelTimer puts it back to false.
     */
    private boolean pic;
    private Timer timer;
    /**
     * Index into imgRes of the picture shown at rest, and (minus one) into the bd order tables.
     * Here it is only ever set to 1, so the up, down and stop commands always come from index 0.
     */
    private int position = 1;
    private int[] imgRes;
    /**
     * Heat step from 0 to 2. Each tap on ivHeat1 sends the command for the current step and then
     * advances the step.
     */
    private int heat_position = 0;
    /**
     * Index of the alternate flash frame. It stays 0 in this class, so holding a button alternates
     * between imgRes[1] and imgRes[0].
     */
    private int num = 0;
    private int dp;
    /**
     * Runs on the main thread, so code on Timer threads reaches views only through hMessage.
     * Message 1 is a flash tick, and messages 2 and 3 re-enable the up and down buttons after a
     * release.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.ivAll1.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.ivAll1.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.ivUp1.setEnabled(true);
                    break;
                case 3:
                    binding.ivDown1.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        binding = ActivityFourteenOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        // Must follow inflate because it sets ivAll1, and it fills imgRes, which the handler and
        // CancelTimer index.
        SycPic();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    @Override
    protected String getClassName() {
        return "FourteenOneActivity";
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.fourteenInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (v.equals(binding.fourteenInclude.ivBack)) {
            // When pageposition is 2, the GATT link is disconnected and a loading dialog stays up
            // for 500 ms before the screen closes. Otherwise the screen closes at once.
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
        } else if (v.equals(binding.ivHome1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (v.equals(binding.ivHeat1)) {
            // Example: starting from 0, three taps send heat_m1, then heat_m3, then heat_off, and
            // the counter returns to 0. The icon changes with each step.
            if (heat_position == 0) {
                binding.ivHeat1.setImageResource(R.mipmap.sofa_heat1_select);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m1, 0));
                heat_position++;
            } else if (heat_position == 1) {
                binding.ivHeat1.setImageResource(R.mipmap.sofa_heat2_select);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m3, 0));
                heat_position++;
            } else if (heat_position == 2) {
                binding.ivHeat1.setImageResource(R.mipmap.sofa_heat);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_off, 0));
                heat_position = 0;
            }
        } else if (v.equals(binding.ivM11)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.equals(binding.ivM21)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(binding.ivUp1)) {
            // On touch down the up command is sent once and the picture starts flashing. Nothing
            // more is sent until the finger lifts or the gesture is cancelled.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.ivUp1.setImageResource(R.mipmap.sofa_up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            // On release or cancel, the down button is disabled and the flash stops. buttontimer
            // then sends the stop command at 0, 20 and 40 ms. On its fourth run, at 60 ms,
            // stop_position is 4 and stopbuttontimer ends it.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.ivDown1.setEnabled(false);
                binding.ivUp1.setImageResource(R.mipmap.sofa_up);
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
                // OKDOWN posts message 3 after 300 ms, which re-enables the down button disabled
                // above.
                OKDOWN();
            }
        } else if (v.equals(binding.ivDown1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.ivDown1.setImageResource(R.mipmap.sofa_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            // This is the same release sequence mirrored: the up button is disabled here and OKUP
            // re-enables it after 300 ms.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.ivUp1.setEnabled(false);
                binding.ivDown1.setImageResource(R.mipmap.sofa_down);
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
        // performClick runs for every touch event passed in, but eventbind sets no click listener
        // on ivUp1 or ivDown1, so it never reaches onClick. Returning true keeps the view from
        // handling the touch itself.
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        Shake();
        // A long press on a memory button opens a confirmation dialog, and the save command for
        // that slot is sent only from onSure.
        if (v.equals(binding.ivM11)) {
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
        } else if (v.equals(binding.ivM21)) {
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
        // Returning true consumes the long press, so no click follows the dialog and the memory
        // recall command is not sent.
        return true;
    }

    /**
     * Starts at picture 1 because index 0 of bd.getImage() is reached only through num, as the
     * flash frame.
     */
    public void SycPic() {
        position = 1;
        imgRes = bd.getImage();
        binding.ivAll1.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    /**
     * A new Timer is made on every press after the previous one is cancelled, so CancelTimer
     * stops the only one running.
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
        // The first tick comes after 10 ms, then one every 100 ms. A 350 ms hold gives ticks at
        // 10, 110, 210 and 310 ms. The first tick shows imgRes[position] again, because pic starts
        // false.
        timer.schedule(task, 10, 100);
    }

    public void CancelTimer() {
        // timer is created by PicChangeTimer on touch down, so this relies on a down having come
        // first. Resetting pic and the background shows the rest picture whichever phase the flash
        // ended on.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.ivAll1.setBackgroundResource(imgRes[position]);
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
        // Message.obtain takes a message from the shared pool instead of allocating a new one on
        // every 100 ms tick.
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    public void OKUP() {
        // Each call makes its own one-shot Timer. The task cancels that Timer after posting, so
        // its thread ends.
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
     * Up and down get touch listeners rather than click listeners so that press and release can be
     * handled separately. The two memory buttons get both a click and a long click listener.
     */
    public void eventbind() {
        binding.fourteenInclude.ivSetting.setOnClickListener(this);
        binding.fourteenInclude.ivBack.setOnClickListener(this);
        binding.ivHome1.setOnClickListener(this);
        binding.ivHeat1.setOnClickListener(this);
        binding.ivM11.setOnClickListener(this);
        binding.ivM21.setOnClickListener(this);

        binding.ivUp1.setOnTouchListener(this);
        binding.ivDown1.setOnTouchListener(this);

        binding.ivM11.setOnLongClickListener(this);
        binding.ivM21.setOnLongClickListener(this);
    }

}
