/*
 * Runs a control screen where each of seven buttons sends one fixed command through writeData, and
 * the header buttons open settings or close the screen. The picture rests on the second entry of a
 * two-image array; PicChangeTimer, the Handler and CancelTimer form a path that can alternate it
 * with the first entry every 100 ms. Closing drops the GATT link and waits 500 ms first when
 * pageposition is 2.
 */
package com.lornerix.sofaland.controlActivity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.SettingActivity;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivitySixBinding;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

//晾衣架
public class SixActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySixBinding binding;

    /**
     * Index 1 is the resting image set by SycPic and CancelTimer; index 0 is only the alternate
     * animation frame.
     */
    private int[] imgRes = new int[]{
            R.mipmap.airer_start, //开机
            R.mipmap.airer_action  //运行
    };
    private Timer timer;
    /**
     * Animation phase: false means the next tick shows imgRes[position], true means imgRes[num].
     */
    private boolean pic;
    private int num;
    private int position;

    @Override
    protected void initView() {
        binding = ActivitySixBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        pic = false;
        SycPic();
    }

    @Override
    public void onClick(View view) {
        // Shake runs for every click, including back and settings.
        Shake();
        // Every command branch passes argument 0 except airerWinddry, which passes 10; no state is
        // kept, so repeated taps resend the same command.
        if (view.equals(binding.airerUp)) {
            //上升
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_up,0));
        } else if (view.equals(binding.airerDown)) {
            //下降
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down,0));
        } else if (view.equals(binding.airerPause)) {
            //暂停
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
        } else if (view.equals(binding.airerLight)) {
            //灯光
            writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV,0));
        } else if (view.equals(binding.airerDisinfect)) {
            //消毒
            writeData(CommandUtils.sendCode(CommandUtils.CCD_disinfect_open,0));
        } else if (view.equals(binding.airerDry)) {
            //烘干
            writeData(CommandUtils.sendCode(CommandUtils.CCD_dry_open,0));
        } else if (view.equals(binding.airerWinddry)) {
            //风干
            writeData(CommandUtils.sendCode(CommandUtils.CCD_winddry_open,10));
        } else if (view.equals(binding.sixInclude.ivBack)) {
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
        } else if (view.equals(binding.sixInclude.ivSetting)) {
            pageintent2(SettingActivity.class);
        }
    }


    public void SycPic() {
        //同步图片
        num = 0;
        // position 1 selects the second image as the resting one, and num 0 is the alternate
        // frame.
        position = 1;
        binding.airIvAll.setBackgroundResource(imgRes[position]);
    }


    public void PicChangeTimer() {
        // Ticks post message 1 after 10 ms and then every 100 ms; the Handler makes the view
        // change on the main thread.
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
     * timer must already exist from PicChangeTimer. Clearing pic and showing imgRes[position]
     * restores the resting image.
     */
    public void CancelTimer() {
        timer.cancel();
        timer.purge();
        pic = false;
        binding.airIvAll.setBackgroundResource(imgRes[position]);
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
     * Only message 1 is handled: each tick swaps between imgRes[1] and imgRes[0], so a full blink
     * takes 200 ms.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //图片动画
                if (!pic) {
                    binding.airIvAll.setBackgroundResource(imgRes[position]);
                    pic = true;
                } else {
                    binding.airIvAll.setBackgroundResource(imgRes[num]);
                    pic = false;
                }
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

    @Override
    protected String getClassName() {
        return "SixActivity";
    }

    public void eventbind() {
        binding.airerUp.setOnClickListener(this);
        binding.airerDown.setOnClickListener(this);
        binding.airerPause.setOnClickListener(this);
        binding.airerLight.setOnClickListener(this);
        binding.airerDisinfect.setOnClickListener(this);
        binding.airerDry.setOnClickListener(this);
        binding.airerWinddry.setOnClickListener(this);
        binding.sixInclude.ivBack.setOnClickListener(this);
        binding.sixInclude.ivSetting.setOnClickListener(this);
    }


}
