/*
 * Runs a control screen whose Up and Down buttons send a command while pressed, picked from bd's
 * per-mode arrays at index position-1, and whose Next button steps position through the images
 * from bd. While a button is held, a Timer posts message 1 every 100 ms to a main-thread Handler
 * that alternates the picture between the mode image and image 0. On release, a short burst of
 * stop commands is sent and the opposite button is locked for 300 ms. Back first disconnects GATT
 * and waits 500 ms when pageposition is 2.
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
import com.lornerix.sofaland.databinding.ActivitySevenBinding;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SevenActivity extends BaseActivity implements View.OnTouchListener,View.OnClickListener {

    private ActivitySevenBinding binding;

    private Timer timer;
    /**
     * Loaded by SycPic from bd.getImage(); index 0 appears only as the alternate animation frame,
     * indexes 1 and up are the selectable modes.
     */
    private int[] imgRes;
    /**
     * Animation phase: false means the next tick shows imgRes[position], true means imgRes[num].
     */
    private boolean pic;
    /**
     * Selected mode, from 1 to imgRes.length-1; command arrays are read at position-1, so mode 1
     * uses element 0.
     */
    private int position;
    private int num;

    @Override
    protected void initView() {
        binding = ActivitySevenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        pic = false;
        SycPic();
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.sevenInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        } else if (view.equals(binding.sevenInclude.ivBack)) {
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
        } else if (view.equals(binding.b7IvHome)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down,0));
        } else if (view.equals(binding.b7IvNext)) {
            //切换模式
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            // After the stop command, advances the mode and wraps to 1, so index 0 is skipped:
            // with 4 images the order is 1, 2, 3, 1.
            int length = imgRes.length;
            position++;
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.b7IvAll.setBackgroundResource(imgRes[position]);
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.b7IvUp) ){
            // DOWN starts the flashing and sends the current mode's up command once; nothing more
            // is sent while the finger stays down.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b7IvUp.setImageResource(R.mipmap.bed_up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1],0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b7IvDown.setEnabled(false);
                binding.b7IvUp.setImageResource(R.mipmap.bed_up);
                CancelTimer();
                stop_position=0;
                // Ticks run every 20 ms with no delay; ticks 1 to 3 send the stop command (about
                // 0, 20 and 40 ms) and tick 4 calls stopbuttontimer.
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
                // Down, disabled above, is re-enabled by message 3 about 300 ms later.
                OKDOWN();
            }
        } else if (view.equals(binding.b7IvDown)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.b7IvDown.setImageResource(R.mipmap.bed_down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1],0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b7IvUp.setEnabled(false);
                binding.b7IvDown.setImageResource(R.mipmap.bed_down);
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

    public void SycPic(){
        num = 0;
        position = 1;
        imgRes =bd.getImage();
        binding.b7IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Cancelling the old Timer first keeps a single tick source. Ticks start after 10 ms and
     * repeat every 100 ms, posting message 1 because Timer threads must not touch views.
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

    /**
     * Needs PicChangeTimer to have run, since timer is used without a null check. Clearing pic and
     * setting imgRes[position] leaves the mode image showing.
     */
    public void CancelTimer() {
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b7IvAll.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Runs on the main looper so Timer ticks can change views: 1 toggles the frame, 2 and 3
     * re-enable Up and Down, 4 hides Home and Next.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://图片动画
                    if (!pic) {
                        binding.b7IvAll.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b7IvAll.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b7IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b7IvDown.setEnabled(true);
                    break;
                case 4:
                    binding.b7IvHome.setVisibility(View.INVISIBLE);
                    binding.b7IvNext.setVisibility(View.INVISIBLE);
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
        return "SevenActivity";
    }

    public void eventbind() {
        binding.sevenInclude.ivSetting.setOnClickListener(this);
        binding.sevenInclude.ivBack.setOnClickListener(this);

        binding.b7IvHome.setOnClickListener(this);
        binding.b7IvNext.setOnClickListener(this);

        binding.b7IvUp.setOnTouchListener(this);
        binding.b7IvDown.setOnTouchListener(this);
    }



}
