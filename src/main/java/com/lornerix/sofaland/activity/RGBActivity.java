/*
 * Lets the user pick a light colour by touching a colour-wheel image, and set brightness and a
 * delay time with two sliders. The picked colour is sent to the connected device and saved for
 * that device. Touches and brightness changes update r, g, b and lightvalue, then call RGBTimer.
 * RGBTimer schedules a 100 ms task on a Timer thread, which posts message 1 to a main-thread
 * handler that packs the colour and sends it. The commit button stores every setting in shared
 * preferences, sends the delay, then sends the save command. initView must run first, because
 * onTouch reads bitmap2 and drawView.
 */
package com.lornerix.sofaland.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityRgbBinding;
import com.lornerix.sofaland.utils.CommandUtils;
import com.lornerix.sofaland.utils.DrawView;
import com.lornerix.sofaland.utils.SetUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RGBActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private ActivityRgbBinding binding;
    /**
     * Packed colour and brightness word. It is read from preferences at start and rebuilt from r,
     * g, b and lightvalue before each send.
     */
    private int dp = 0;
    private DrawView drawView;
    private int r = 0;
    private int g = 0;
    private int b = 0;
    /**
     * Last colour actually sent; onTouch falls back to it when the touched pixel is black. These
     * start at 0, so a black touch before any send stays black and is not sent.
     */
    private int lastr;
    private int lastg;
    private int lastb;
    private Bitmap bitmap;
    /**
     * Copy of the wheel image scaled to the view's layout size, so touch coordinates in the view
     * index the matching pixel.
     */
    private Bitmap bitmap2;
    private float x = 0;
    private float y = 0;
    private int lightvalue = 0;
    private int timevalue = 0;
    private int lightvalueposition = 0;
    /**
     * Created on first use by RGBTimer and then reused, so all send tasks run in order on one
     * background thread.
     */
    private Timer timer;

    @Override
    protected String getClassName() {
        return "RGBActivity";
    }

    @Override
    protected void initView() {
        binding = ActivityRgbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.stateItem);

        eventbind();
        // Each saved value is keyed by a letter prefix plus dev_num and dev_mac, so every device
        // keeps its own colour, marker position, brightness and delay. The defaults are white,
        // marker (550, 750), brightness 128 and delay 10.
        r = sharedPreferences.getInt("R" + dev_num + dev_mac, 255);
        g = sharedPreferences.getInt("G" + dev_num + dev_mac, 255);
        b = sharedPreferences.getInt("B" + dev_num + dev_mac, 255);
        x = sharedPreferences.getFloat("X" + dev_num + dev_mac, 550);
        y = sharedPreferences.getFloat("Y" + dev_num + dev_mac, 750);
        lightvalue = sharedPreferences.getInt("LV" + dev_num + dev_mac, 128);
        timevalue = sharedPreferences.getInt("TIME" + dev_num + dev_mac, 10);
        binding.rgbTimeValue.setText(String.valueOf(timevalue));

        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, -128);
        drawView = new DrawView(this);
        drawView.currentX = x;
        drawView.currentY = y;
        drawView.invalidate();

        binding.rgbSeekbar1.setMax(255);
        binding.rgbSeekbar1.setProgress(lightvalue);

        // The delay slider is offset by 10: positions 0 to 110 map to delays 10 to 120, so a saved
        // delay of 10 restores position 0.
        binding.rgbSeekbar2.setMax(110);
        binding.rgbSeekbar2.setProgress(timevalue - 10);

        bitmap = ((BitmapDrawable) binding.rgbCircle.getDrawable()).getBitmap();
        int widthImg = binding.rgbCircle.getLayoutParams().width;
        int heightImg = binding.rgbCircle.getLayoutParams().height;
        bitmap2 = zoomImg(bitmap, widthImg, heightImg);

        binding.rgbSeekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lightvalueposition = progress;
                lightvalue = lightvalueposition;
                // Every brightness change schedules a task on the page's timer, so each step of a
                // drag sends its own command about 100 ms later.
                RGBTimer();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.rgbSeekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only updates the shown value and the field; the delay reaches the device only
                // when commit is pressed.
                binding.rgbTimeValue.setText(String.valueOf(progress + 10));
                timevalue = progress + 10;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.rgbLayout.addView(drawView);
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.rgbCommit)) {
            //此处进行保存操作
            editor = sharedPreferences.edit();
            editor.putInt("R" + dev_num + dev_mac, r);
            editor.putInt("G" + dev_num + dev_mac, g);
            editor.putInt("B" + dev_num + dev_mac, b);
            editor.putFloat("X" + dev_num + dev_mac, drawView.currentX);
            editor.putFloat("Y" + dev_num + dev_mac, drawView.currentY);
            editor.putInt("LV" + dev_num + dev_mac, lightvalue);
            editor.putInt("TIME" + dev_num + dev_mac, timevalue);
            // Packs red into the top byte, then green, blue and brightness, using long arithmetic
            // before the int cast. Example: r=255, g=128, b=0, lightvalue=128 gives 0xFF800080,
            // which as an int is -8388480.
            dp = (int) ((long) r * 16777216 + g * 65536 + b * 256 + lightvalue);
            editor.putInt("DP" + dev_num + dev_mac, dp);
            editor.apply();
            // The delay time is sent first. The save command follows 500 ms later on a separate
            // Timer, which then ends, so the two writes reach the device one after the other.
            writeData(SetUtils.sendCode(SetUtils.CCD_LED_delayed, timevalue));

            Timer timer3 = new Timer();
            TimerTask ledrgbvsave = new TimerTask() {
                @Override
                public void run() {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV_Save, dp));//保存当前颜色
                    timer3.cancel();
                }
            };
            timer3.schedule(ledrgbvsave, 500);

            Shake();
            snacktip(binding.rgbLayout, R.string.rgb_save_success);

        } else if (v.equals(binding.rgbBack)) {
            finish();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(binding.rgbCircle)) {
            try {
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                // Distance from the point (300, 300) in the wheel's coordinates. Only touches
                // closer than 300 px move the marker, but the colour is still taken and sent for
                // touches outside it.
                int dx = 300 - touchX;
                int dy = 300 - touchY;
                double radius = Math.sqrt(dx * dx + dy * dy);
                // getPixel throws for coordinates outside bitmap2, such as a drag past the view
                // edge. The catch below then drops that event before r, g, b change, so nothing
                // moves and nothing is sent.
                int dotcolor = bitmap2.getPixel(touchX, touchY);
                r = Color.red(dotcolor);
                g = Color.green(dotcolor);
                b = Color.blue(dotcolor);
                if (r == 0 && g == 0 && b == 0) {
                    r = lastr;
                    g = lastg;
                    b = lastb;
                }
                Log.d("msgg", r + "," + g + "," + b);
                if (radius < 300) {
                    drawView.currentX = touchX + 240;
                    // The marker is the touch point shifted by a fixed (240, 450); a touch at
                    // (300, 300) puts it at (540, 750).
                    drawView.currentY = touchY + 450;
                    drawView.invalidate();
                }
                RGBTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        v.performClick();
        return true;
    }

    /**
     * Each call schedules a task on the page's one Timer thread. The task runs once after 100 ms
     * and then hands off to the main-thread handler.
     */
    public void RGBTimer(){
        if (timer == null) timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                hMessage(0x01);
            }
        };

        timer.schedule(task, 100);
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    public void hMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    /**
     * Runs on the main looper, so r, g, b and lightvalue are read on the same thread that onTouch
     * and the sliders write them on.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 发送当前颜色与亮度
            switch (msg.what) {
                case 1:
                    // Sends any colour but black, such as pure red. Only sent colours update
                    // lastr/lastg/lastb.
                    if(r!=0||g!=0||b!=0){
                        // Same packing as on commit. Each message uses the values current when it
                        // runs, not when it was scheduled, so a quick drag can send the same
                        // colour several times.
                        dp = (int) ((long) r * 16777216 + g * 65536 + b * 256 + lightvalue);
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, dp));
                        lastr = r;
                        lastg = g;
                        lastb = b;
                    }
                    break;
            }
        }
    };

    public void eventbind() {
        binding.rgbCommit.setOnClickListener(this);
        binding.rgbBack.setOnClickListener(this);
        binding.rgbCircle.setOnTouchListener(this);
    }

    /**
     * Scales bm by newWidth/width and newHeight/height through a filtered Matrix copy. For
     * example, a 400×400 image with targets of 600 and 600 gets a scale of 1.5 both ways.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }
}
