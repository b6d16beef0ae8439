/*
 * Runs a control screen that pairs hold-to-move Up and Down buttons with toggle buttons. Next
 * cycles the mode that picks commands from bd's arrays. The light button switches between an RGB
 * command carrying the stored dp value and an off command, and the massage and heat buttons each
 * cycle through three states. Long presses on M1 and M2 send their set commands only after an
 * MDialog is confirmed, and a long press on the light opens RGBActivity. The hold animation, the
 * stop burst on release and the 300 ms lock of the opposite button run on Timers that post to a
 * main-thread Handler.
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
import com.lornerix.sofaland.databinding.ActivityTenBinding;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TenActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private ActivityTenBinding binding;
    private Timer timer;
    private int[] imgRes;
    private boolean pic;
    /**
     * Selected mode, at least 1; command arrays are read at position-1.
     */
    private int position = 1;
    /**
     * SycPic sets num to 0 in initView, so 7 is replaced before any animation tick reads it.
     */
    private int num = 7;
    /**
     * Heat state 0 to 2, changed only by s1IvHeat clicks; starting at 0 makes the first tap select
     * state 1.
     */
    private int m_1_position;
    /**
     * Massage state 0 to 2, changed only by s1IvMassage clicks; starting at 0 makes the first tap
     * select state 1.
     */
    private int m_2_position;
    /**
     * Argument of the RGB light command, read from preferences under "DP" + dev_num + dev_mac,
     * with -128 when the key is absent.
     */
    private int dp;
    /**
     * Light toggle: decides which of the two light commands the next tap sends and which icon is
     * shown.
     */
    private boolean isHot =false;

    @Override
    protected void initView() {
        binding = ActivityTenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);

        eventbind();
        SycPic();
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    public void setView(){
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.tenInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (view.equals(binding.s1IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down,0));
        } else if (view.equals(binding.s1IvNext)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            // After the stop command, advances the mode and wraps to 1, skipping index 0: with 3
            // images the order is 1, 2, 1.
            int length = imgRes.length;
            position++;
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.s1IvAll.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.s1IvLight)) {
            // Each tap flips isHot: off to on sends CCD_LED_RGBV with dp, on to off sends
            // CCD_LED_off with 0.
            if(!isHot){
                binding.s1IvLight.setImageResource(R.mipmap.sofa_light_select);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV,dp));
                isHot = true;
            }else{
                binding.s1IvLight.setImageResource(R.mipmap.sofa_light);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_off,0));
                isHot = false;
            }
        } else if (view.equals(binding.s1IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2,0));
        } else if (view.equals(binding.s1IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));
        } else if (view.equals(binding.s1IvMassage)) {
            // Cycles 0, 1, 2, 0: the first tap sends CCD_mmode1_run, the second CCD_mmode2_run,
            // the third CCD_mmode_stop, each with its own icon.
            m_2_position++;
            if (m_2_position >= 3) {
                m_2_position = 0;
            }
            if (m_2_position == 0) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop,0));
                binding.s1IvMassage.setImageResource(R.mipmap.sofa_massage);
            } else if (m_2_position == 1) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run,0));
                binding.s1IvMassage.setImageResource(R.mipmap.sofa_massage1_select);
            } else if (m_2_position == 2) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run,0));
                binding.s1IvMassage.setImageResource(R.mipmap.sofa_massage2_select);
            }
        } else if (view.equals(binding.s1IvHeat)) {
            // Same three-step cycle for heat: CCD_heat_m1, then CCD_heat_m2, then CCD_heat_off.
            m_1_position++;
            if (m_1_position >= 3) {
                m_1_position = 0;
            }
            if (m_1_position == 0) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_off,0));
                binding.s1IvHeat.setImageResource(R.mipmap.sofa_heat);
            } else if (m_1_position == 1) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m1,0));
                binding.s1IvHeat.setImageResource(R.mipmap.sofa_heat1_select);
            } else if (m_1_position == 2) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m2,0));
                binding.s1IvHeat.setImageResource(R.mipmap.sofa_heat2_select);
            }
        } else if (view.equals(binding.tenInclude.ivBack)) {
            // With pageposition 2 the GATT link is dropped and the screen closes 500 ms later
            // behind a loading dialog; otherwise it closes at once.
            if(pageposition==2){
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                }, 500);
            }else{
                finish();
            }
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.s1IvUp) ){
            // DOWN starts the flashing and sends the current mode's up command once; nothing more
            // is sent while the finger stays down.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s1IvUp.setImageResource(R.mipmap.sofa_up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1],0));
            }
            // On release or cancel: lock Down, restore the idle icon, stop the flashing, then send
            // the stop burst.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.s1IvDown.setEnabled(false);
                binding.s1IvUp.setImageResource(R.mipmap.sofa_up);
                CancelTimer();
                stop_position=0;
                // Ticks every 20 ms from no delay; ticks 1 to 3 send the stop command (about 0, 20
                // and 40 ms) and tick 4 calls stopbuttontimer.
                buttontimer=new Timer();
                buttontimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        stop_position++;
                        if(stop_position<=3){
                            writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        }else{
                            stopbuttontimer();
                        }
                    }
                }, 0,20);
                // Down stays disabled until message 3 re-enables it about 300 ms later.
                OKDOWN();
            }
        } else if (view.equals(binding.s1IvDown)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.s1IvDown.setImageResource(R.mipmap.sofa_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1],0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirror of the Up release: lock Up, restore the Down icon, stop the flashing,
                // send the stop burst, then OKUP re-enables Up after 300 ms.
                binding.s1IvUp.setEnabled(false);
                binding.s1IvDown.setImageResource(R.mipmap.sofa_down);
                CancelTimer();
                stop_position=0;
                buttontimer=new Timer();
                buttontimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        stop_position++;
                        if(stop_position<=3){
                            writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        }else{
                            stopbuttontimer();
                        }
                    }
                }, 0,20);
                OKUP();
            }
        }
        // Returning true consumes DOWN, which is what makes the view deliver the later UP or
        // CANCEL of the same gesture.
        view.performClick();
        return true;
    }
    @Override
    public boolean onLongClick(View view) {
        // For M1 and M2, onSure closes the dialog and sends the set command; onCancel only closes
        // it, so nothing is sent.
        if (view.equals(binding.s1IvM1)) {
            final MDialog dialog = new MDialog(mContext);
            dialog.show();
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
        } else if (view.equals(binding.s1IvM2)) {
            final MDialog dialog = new MDialog(mContext);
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
        }else if (view.equals(binding.s1IvLight)) {
            pageintent2(RGBActivity.class);
        }
        // Returning true consumes the long press, so the light, M1 or M2 button's short-press
        // action does not run as well.
        return true;
    }

    public void SycPic() {
        //同步图片
        num = 0;
        position = 1;
        imgRes =bd.getImage();
        binding.s1IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume, so a value saved while another screen, such as RGBActivity, was
        // on top is used by the next light tap.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
    }

    /**
     * A second call without CancelTimer cancels the first Timer before it starts the new one.
     */
    public void PicChangeTimer() {
        // Ticks start after 10 ms and repeat every 100 ms, posting message 1 because Timer threads
        // must not touch views.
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

    /**
     * Needs PicChangeTimer to have run, since timer is used without a null check. Clearing pic and
     * showing imgRes[position] leaves the mode image.
     */
    public void CancelTimer() {
        timer.cancel();
        timer.purge();
        pic = false;
        binding.s1IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount() == 0 reacts only to the first event of a held back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(pageposition==2){
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                }, 500);
            }else{
                finish();
            }
        }
        return false;
    }

    /**
     * Runs on the main looper: 1 toggles between imgRes[position] and imgRes[num], 2 and 3
     * re-enable Up and Down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://图片动画
                    if (!pic) {
                        binding.s1IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.s1IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.s1IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.s1IvDown.setEnabled(true);
                    break;
            }
        }
    };


    /**
     * Message.obtain takes a message from the shared pool.
     */
    public void hMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    //UP按钮使能
    public void OKUP() {
        // One-shot Timer that cancels itself after posting, so its thread ends.
        Timer timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(2);
                timer2.cancel();
            }
        }, 300);
    }

    //Down按钮使能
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

    @Override
    protected String getClassName() {
        return "TenActivity";
    }

    /**
     * Up and Down get only touch listeners, so onTouch alone drives them; M1, M2 and the light get
     * both click and long-click listeners.
     */
    public void eventbind() {
        binding.tenInclude.ivSetting.setOnClickListener(this);

        binding.s1IvHome.setOnClickListener(this);
        binding.s1IvNext.setOnClickListener(this);
        binding.s1IvLight.setOnClickListener(this);
        binding.s1IvM2.setOnClickListener(this);
        binding.s1IvM1.setOnClickListener(this);
        binding.s1IvMassage.setOnClickListener(this);
        binding.s1IvHeat.setOnClickListener(this);
        binding.tenInclude.ivBack.setOnClickListener(this);

        binding.s1IvUp.setOnTouchListener(this);
        binding.s1IvDown.setOnTouchListener(this);

        binding.s1IvM1.setOnLongClickListener(this);
        binding.s1IvM2.setOnLongClickListener(this);
        binding.s1IvLight.setOnLongClickListener(this);
    }

}
