/*
 * Drives a curtain control screen: three buttons send open, pause and close command codes through
 * writeData, and a picture shows the device. initView inflates the layout, wires the buttons to
 * onClick and loads the picture set from bd. A Timer-driven flash posts message 1 to a main-thread
 * Handler, which swaps the picture between imgRes[position] and imgRes[num]. Back from the header
 * or the hardware key either finishes at once or, when pageposition is 2, disconnects the GATT
 * link first and finishes 500 ms later.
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
import com.lornerix.sofaland.databinding.ActivityFourBinding;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FourActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFourBinding binding;
    /**
     * Pictures from bd.getImage(); index position (1) is the resting picture, so the array needs
     * at least two entries.
     */
    private int[] imgRes;
    /**
     * Never assigned here, so it keeps Java's default 0 and a flash alternates with imgRes[0].
     */
    private int num;

    /**
     * Which picture the next flash tick shows; false means the next tick shows imgRes[position].
     */
    private boolean pic;
    private Timer timer;


    private final int position=1;
    /**
     * Bound to the main looper so Timer threads can hand picture changes to the UI thread as
     * messages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Each message 1 flips pic, so successive ticks show imgRes[1], imgRes[0], imgRes[1],
            // and so on.
            if (msg.what==1)
            {
                if(!pic)
                {
                    binding.c1IvAll.setBackgroundResource(imgRes[position]);
                    pic=true;
                }else
                {
                    binding.c1IvAll.setBackgroundResource(imgRes[num]);
                    pic=false;
                }

            }



        }
    };

    @Override
    protected void initView() {
        binding = ActivityFourBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);

        // Listeners are set before the picture loads; pic is reset so a later flash starts on the
        // resting picture.
        eventbind();
        pic=false;
        SycPic();
    }

    @Override
    public void onClick(View view) {

        Shake();

        if(view.equals(binding.fourInclude.ivSetting))
        {
            pageintent2(SettingActivity.class);
        }else if(view.equals(binding.fourInclude.ivBack))
        {
            // With pageposition 2 the GATT link is disconnected first, and finishing waits 500 ms
            // on a Timer thread while the disconnecting dialog is shown.
            if(pageposition==2)
            {
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                },500);
            }else
            {
                finish();
            }
        }
        else if(view.equals(binding.curtain1Open))
        {
            // Each curtain button sends one command code with argument 0; Pause sends the
            // motor-stop code.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_up,0));
        }else if(view.equals(binding.curtain1Pause))
        {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
        }else if(view.equals(binding.curtain1Close))
        {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down,0));
        }
    }



    /**
     * 同步图片
     */
    public void SycPic()
    {
        imgRes = bd.getImage();
        binding.c1IvAll.setBackgroundResource(imgRes[position]);

    }




    /**
     * 开启图片定时器
     */
    public void PicChangeTimer()
    {
        // Ticks start after 10 ms and repeat every 100 ms, each posting message 1 so the Handler
        // swaps the picture.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                hMessage(1);
            }
        };
        timer.schedule(task,10,100);
    }
    /**
     * Stops the flash and leaves the resting picture shown, resetting pic so a new flash starts on
     * it; timer must already have been created by PicChangeTimer.
     */
    public void CancelTimer()
    {
        timer.cancel();
        timer.purge();
        pic=false;
        binding.c1IvAll.setBackgroundResource(imgRes[position]);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press acts, so a held key does not repeat the
        // disconnect.
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0)
        {
            if(pageposition==2)
            {
                mBluetoothGatt.disconnect();
                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoadDialog();
                        finish();
                    }
                },500);
            }else
            {
                finish();
            }
        }
        return false;
    }


    /**
     * Message.obtain reuses pooled messages, so a tick every 100 ms does not allocate a new one
     * each time.
     */
    public void hMessage(int what)
    {
        Message msg= Message.obtain();
        msg.what=what;
        handler.sendMessage(msg);
    }

    public void eventbind()
    {
        binding.fourInclude.ivSetting.setOnClickListener(this);
        binding.fourInclude.ivBack.setOnClickListener(this);

        binding.curtain1Open.setOnClickListener(this);
        binding.curtain1Pause.setOnClickListener(this);
        binding.curtain1Close.setOnClickListener(this);
    }

    @Override
    protected String getClassName() {
        return "FourActivity";
    }





}
