/*
 * Control screen that maps a smaller button set (Home, Next, M1, M2 and hold-to-move Up and Down)
 * to command codes written through the base class. Holding Up or Down sends the order for the
 * current position and blinks the picture. Release ends the blink, sends three stop orders and
 * locks the other direction for 300 ms. Timer threads hand view changes to a main-looper handler
 * by message code. position selects both the shown picture and the order array entry at position -
 * 1.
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
import com.lornerix.sofaland.databinding.ActivityTwelveBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TwelveActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {
    private ActivityTwelveBinding binding;
    /**
     * Picture list from bd.getImage(); entry 0 is the alternate blink frame and entries from 1 up
     * match selectable positions.
     */
    private int[] imgRes;
    /**
     * These starting values are replaced in SycPic from initView, which sets position 1 and num 0.
     */
    private int position = 1, num = 7;
    private Timer timer;
    /**
     * Tracks which frame the next blink tick shows; false means the selected picture.
     */
    private boolean pic;
    /**
     * Handler on the main looper: code 1 swaps the blink frame, 2 enables Up, 3 enables Down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Position 3 with num 0 alternates imgRes[3] and imgRes[0] at each 100 ms
                    // tick.
                    if (!pic) {
                        binding.s3IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.s3IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.s3IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.s3IvDown.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // Inflating and setting the content view must come first, since eventbind and SycPic both
        // use binding.
        binding = ActivityTwelveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        SycPic();
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.twelveInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (view.equals(binding.twelveInclude.ivBack)) {
            // If pageposition is 2, the GATT link is disconnected and finish runs 500 ms later
            // while a loading dialog shows; any other value finishes at once.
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
        } else if (view.equals(binding.s3IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down,0));
        } else if (view.equals(binding.s3IvNext)) {
            // The motor stop code goes out before the section changes.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            int length = imgRes.length;
            position++;
            // Index 0 is skipped on wrap: with five pictures, position runs 1, 2, 3, 4, 1.
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.s3IvAll.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.s3IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2,0));
        } else if (view.equals(binding.s3IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.s3IvUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s3IvUp.setImageResource(R.mipmap.sofa_up_select);
                PicChangeTimer();
                // position is one-based and the order arrays zero-based, so position 2 sends
                // getOrderup()[1].
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1],0));
            }
            // ACTION_CANCEL ends the motion the same way as a finger lift.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Down is locked here and unlocked by OKDOWN via message 3 after 300 ms.
                binding.s3IvDown.setEnabled(false);
                binding.s3IvUp.setImageResource(R.mipmap.sofa_up);
                CancelTimer();
                // stop_position counts runs of the 20 ms task: the stop order goes out on runs 1
                // to 3 (0, 20 and 40 ms), and run 4 stops the timer.
                stop_position = 0;
                buttontimer = new Timer();
                buttontimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        stop_position++;
                        if (stop_position <= 3) {
                            writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1],0));
                        } else {
                            stopbuttontimer();
                        }
                    }
                }, 0, 20);
                OKDOWN();
            }
        } else if (view.equals(binding.s3IvDown)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s3IvDown.setImageResource(R.mipmap.sofa_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1],0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.s3IvUp.setEnabled(false);
                binding.s3IvDown.setImageResource(R.mipmap.sofa_down);
                CancelTimer();
                stop_position = 0;
                buttontimer = new Timer();
                buttontimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        stop_position++;
                        if (stop_position <= 3) {
                            writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1],0));
                        } else {
                            stopbuttontimer();
                        }
                    }
                }, 0, 20);
                OKUP();
            }
        }
        // Runs on every touch event, whatever the action.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        Shake();
        if (view.equals(binding.s3IvM1)) {
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            // Only onSure writes the set code; onCancel just dismisses.
            dialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml1,0));
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        } else if (view.equals(binding.s3IvM2)) {
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            dialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml2,0));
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
     * Sets the first selectable position and num 0, then shows the matching picture.
     */
    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.s3IvAll.setBackgroundResource(imgRes[position]);
    }

    public void PicChangeTimer() {
        // Cancelling any earlier timer keeps a single blink running; ticks start after 10 ms and
        // repeat every 100 ms.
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
        // Relies on timer from a prior ACTION_DOWN; clearing pic and redrawing leaves the selected
        // picture shown, whichever phase the blink was in.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.s3IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event passes the repeat-count check, so holding the key exits
        // once.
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
        return "TwelveActivity";
    }

    public void hMessage(int what) {
        // The pooled Message carries only what, queued to the main-thread handler.
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    public void OKUP() {
        // Single-shot timer: after 300 ms it posts message 2 to enable Up, then cancels itself.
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
        // Touch listeners go on Up and Down only; M1 and M2 get both click and long-click
        // listeners.
        binding.twelveInclude.ivSetting.setOnClickListener(this);
        binding.twelveInclude.ivBack.setOnClickListener(this);
        binding.s3IvHome.setOnClickListener(this);
        binding.s3IvNext.setOnClickListener(this);
        binding.s3IvM2.setOnClickListener(this);
        binding.s3IvM1.setOnClickListener(this);
        binding.s3IvUp.setOnTouchListener(this);
        binding.s3IvDown.setOnTouchListener(this);
        binding.s3IvM1.setOnLongClickListener(this);
        binding.s3IvM2.setOnLongClickListener(this);
    }
}
