/*
 * Remote-control screen that turns button presses into command codes sent through the base class's
 * writeData, while a picture view shows the selected section. Up and Down work as press-and-hold:
 * pressing sends the up or down order for the current position and starts a blink timer. Releasing
 * stops the blink, sends the stop order three times 20 ms apart, and disables the opposite button
 * for 300 ms. Timer threads never touch views; they post what-codes to the main-thread handler.
 * Next cycles position, which both picks the picture and indexes the order arrays as position - 1.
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
import com.lornerix.sofaland.databinding.ActivityThreeBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ThreeActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {
    private ActivityThreeBinding binding;
    /**
     * Pictures from bd.getImage(); index 0 serves only as the off-beat blink frame, and indexes 1
     * and up are the selectable positions.
     */
    private int[] imgRes;
    /**
     * position is the selected section, kept within 1..imgRes.length-1; num is the picture index
     * shown on the off beat of the blink.
     */
    private int position, num;
    private Timer timer;
    /**
     * Blink phase: false means the next tick shows imgRes[position].
     */
    private boolean pic;
    /**
     * Bound to the main looper so timer threads can change views through it: 1 toggles the blink
     * frame, 2 re-enables Up, 3 re-enables Down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // With position 2 and num 0, successive ticks show imgRes[2], imgRes[0],
                    // imgRes[2] and so on, one every 100 ms.
                    if (!pic) {
                        binding.b3IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b3IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b3IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b3IvDown.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // The binding must be inflated and set before eventbind and SycPic, since both dereference
        // it.
        binding = ActivityThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        SycPic();
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.threeInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (view.equals(binding.threeInclude.ivBack)) {
            // When pageposition is 2 the GATT link is dropped first and the screen closes 500 ms
            // later behind a loading dialog; otherwise it closes at once.
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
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
        } else if (view.equals(binding.b3IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (view.equals(binding.b3IvNext)) {
            // Switching section first sends the motor stop code.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            int length = imgRes.length;
            position++;
            // The wrap skips index 0: with four pictures, position goes 1, 2, 3, 1.
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.b3IvAll.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b3IvSnore)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));
        } else if (view.equals(binding.b3IvTv)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2, 0));
        } else if (view.equals(binding.b3IvZG)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml4, 0));
        } else if (view.equals(binding.b3IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (view.equals(binding.b3IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.b3IvUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b3IvUp.setImageResource(R.mipmap.bed_up_select);
                PicChangeTimer();
                // Order arrays are zero-based while position starts at 1, so position 1 sends
                // getOrderup()[0].
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            // CANCEL is treated like UP so a touch taken over by a parent view still ends the
            // motion.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Down stays disabled until OKDOWN re-enables it through handler message 3 after
                // 300 ms.
                binding.b3IvDown.setEnabled(false);
                binding.b3IvUp.setImageResource(R.mipmap.bed_up);
                CancelTimer();
                // Stop burst: the task runs at 0, 20 and 40 ms with stop_position 1 to 3, each
                // time sending the stop order; the fourth run at 60 ms ends the timer.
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
        } else if (view.equals(binding.b3IvDown)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b3IvDown.setImageResource(R.mipmap.bed_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b3IvUp.setEnabled(false);
                binding.b3IvDown.setImageResource(R.mipmap.bed_down);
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
        // Runs for every touch event, after the branch work above.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        Shake();
        if (view.equals(binding.b3IvM1)) {
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            // The set code is written only on confirmation; cancel just closes the dialog.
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
        } else if (view.equals(binding.b3IvM2)) {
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
        return true;
    }

    /**
     * Puts the screen on the first selectable position with num 0; runs once from initView.
     */
    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b3IvAll.setBackgroundResource(imgRes[position]);
    }

    public void PicChangeTimer() {
        // Only one blink timer runs, because a new press replaces the old one. The first tick
        // comes after 10 ms, then one every 100 ms.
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
        // Expects timer to have been set by an earlier ACTION_DOWN. Resetting pic and the picture
        // ends the blink on the selected section, whatever phase it was in.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b3IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits a held back key to one pass through the same exit path as the
        // back button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (pageposition == 2) {
                mBluetoothGatt.disconnect();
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

    @Override
    protected String getClassName() {
        return "ThreeActivity";
    }

    public void hMessage(int what) {
        // obtain reuses a pooled Message; sendMessage queues it for the main thread.
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    public void OKUP() {
        // One-shot: after 300 ms it re-enables Up through message 2, then cancels its own timer
        // thread.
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
        // Up and Down get only touch listeners, while M1 and M2 take both short and long presses.
        binding.threeInclude.ivSetting.setOnClickListener(this);
        binding.threeInclude.ivBack.setOnClickListener(this);
        binding.b3IvHome.setOnClickListener(this);
        binding.b3IvNext.setOnClickListener(this);
        binding.b3IvSnore.setOnClickListener(this);
        binding.b3IvTv.setOnClickListener(this);
        binding.b3IvZG.setOnClickListener(this);
        binding.b3IvM1.setOnClickListener(this);
        binding.b3IvM2.setOnClickListener(this);
        binding.b3IvUp.setOnTouchListener(this);
        binding.b3IvDown.setOnTouchListener(this);
        binding.b3IvM1.setOnLongClickListener(this);
        binding.b3IvM2.setOnLongClickListener(this);
    }
}
