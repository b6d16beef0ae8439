/*
 * Base for the app's screens. It makes the window draw under a transparent status bar, wires a
 * fling detector for page navigation, and keeps static fields (GATT connection, write
 * characteristic, device number, MAC, preferences, button timer) that every subclass reads and
 * writes as one shared state. Subclasses build their layout in initView, which onCreate calls
 * after preferences are loaded, and report a name through getClassName so the fling handler can
 * look up their rule in SlideUtils.backwhere. Commands go out through writeData, and onPause
 * cancels any repeating button timer.
 */
package com.lornerix.sofaland.base;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.AutoSearchActivity;
import com.lornerix.sofaland.custom.BD;
import com.lornerix.sofaland.dialog.LoadingDialog;
import com.lornerix.sofaland.initDataUtils.SlideUtils;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the running screen's getClassName() value. It is refreshed in onCreate and onResume
     * because the field is static and would otherwise keep the name of whichever screen set it
     * last.
     */
    public static String TAG = "";
    public Context mContext = this;
    /**
     * Last target opened with pageintent; a left fling on a screen with rule 1 starts it again.
     */
    public static Intent intent;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public static BluetoothGatt mBluetoothGatt;
    public static BluetoothGattService service;
    public static BluetoothGattCharacteristic writecharacteristic;
    public static int dev_num;
    public static String dev_mac;
    /**
     * Shared tick counter for the repeating stop writes that subclasses send through buttontimer.
     */
    public static int stop_position;
    public static Timer buttontimer;
    public static BD bd;
    public static boolean isShake;//震动
    public static Vibrator myVibrator;// 手机震动
    private int i = 0;
    private LoadingDialog loadingDialog;

    /**
     * Compared with 2 before leaving a screen to decide whether the Bluetooth link is dropped
     * first.
     */
    public static int pageposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this);
        //创建手势识别器
        GestureDetector.SimpleOnGestureListener simple = new MyGestureListener();
        mDetector = new GestureDetector(this, simple);
        // Loaded before initView so a subclass can read saved values while building its layout.
        sharedPreferences = getSharedPreferences("shared.xml", MODE_PRIVATE);
        // requestWindowFeature has to run before setContentView, which subclasses call inside
        // initView, so this call must stay above initView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        initView();
        TAG = getClassName();
        isShake = sharedPreferences.getBoolean("ISSHAKE", false);
        myVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);// 获取振动器

    }

    /**
     * Runs on the main thread; message 1 shows a toast. A subclass that declares its own handler
     * field hides this one.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toast.makeText(mContext, "蓝牙服务丢失，请刷新列表！", Toast.LENGTH_LONG).show();
            }
        }
    };

    protected abstract void initView();

    protected abstract String getClassName();

    /**
     * A dialog is built and shown only when none is held, so a second call while one is open keeps
     * the first message.
     */
    public void showLoadDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(mContext)
                    .setMessage(msg)
                    .setCancelable(true)
                    .create();
            loadingDialog.show();
        }
    }

    public void dismissLoadDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
        // Clearing the reference lets the next showLoadDialog build a fresh dialog with its own
        // message.
        loadingDialog = null;
    }
    @Override
    protected void onResume() {
        super.onResume();
        TAG = getClassName();
        // Re-read on return so a vibration setting changed on another screen takes effect at once.
        sharedPreferences = getSharedPreferences("shared.xml", MODE_PRIVATE);
        isShake = sharedPreferences.getBoolean("ISSHAKE", false);
    }

    /**
     * Writes without waiting for a response. The GATT and characteristic are static and shared, so
     * any exception here, including one from a null connection, closes this screen instead of
     * reaching the caller.
     */
    public void writeData(byte[] ch) {
        try {
            writecharacteristic.setValue(ch);
            writecharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            mBluetoothGatt.writeCharacteristic(writecharacteristic);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    public void Shake() {
        if (isShake) {
            myVibrator.cancel();
            // Pattern {0, 70} means no delay, then 70 ms of vibration; -1 means no repeat.
            // Cancelling first cuts off a vibration that is still running.
            myVibrator.vibrate(new long[]{0, 70}, -1);
        } else {
            myVibrator.cancel();
        }
    }

    private void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Content is laid out under the status bar, which is why setStateitem pads a spacer to the
        // bar height.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        // Returns 0 when the platform has no status_bar_height dimension.
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setStateitem(LinearLayout statitem) {
        // The cast requires the view's parent to be a RelativeLayout; setStateitem2 does the same
        // for a LinearLayout parent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statitem.getLayoutParams();
        params.height = getStatusBarHeight();
        statitem.setLayoutParams(params);
    }

    public void setStateitem2(LinearLayout statitem) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statitem.getLayoutParams();
        params.height = getStatusBarHeight();
        statitem.setLayoutParams(params);
    }

    /**
     * id is a string resource id, shown as a short white bar with black text.
     */
    public void snacktip(View view,int id){
        Snackbar snackbar= Snackbar.make(view,id,Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(Color.WHITE);
        snackbar.setTextColor(Color.BLACK);
        snackbar.show();
    }

    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts when horizontal travel exceeds MIN_MOVE pixels: going from x 300 to x
            // 250 is a 50-pixel left fling. A left fling only acts on screens whose rule is 1.
            if (e1.getX() - e2.getX() > MIN_MOVE) {
                if (SlideUtils.backwhere.get(TAG) != null && SlideUtils.backwhere.get(TAG) == 1) {
                    if (intent == null) {
                        Log.d("msg", "没跳转页面");
                    } else {
                        startActivity(intent);
                    }
                }
            } else if (e2.getX() - e1.getX() > MIN_MOVE) {
                // Right fling: rule 1 only logs, 2 opens AutoSearchActivity with a slide
                // animation, 3 leaves the device screen, other values do nothing, and a screen
                // with no entry simply finishes.
                if (SlideUtils.backwhere.get(TAG) != null) {
                    switch (SlideUtils.backwhere.get(TAG)) {
                        case 1:
                            Log.d("msg", "右滑");
                            break;
                        case 2:
                            // This local variable shadows the static intent, so a later left fling
                            // still reopens the page last saved by pageintent.
                            Intent intent = new Intent(mContext, AutoSearchActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                            break;
                        case 3:
                            //断开蓝牙
                            if (pageposition == 2) {
                                mBluetoothGatt.disconnect();
                                showLoadDialog(mContext.getResources().getString(R.string.all_disconnecting));
                                Timer timer=new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        dismissLoadDialog();
                                        finish();
                                        timer.cancel();
                                    }
                                },500);
                            } else {
                                finish();
                            }
                            break;
                    }
                } else {
                    finish();
                }
            }
            // Returning true consumes every fling, including ones too short to act on.
            return true;
        }
    }

    private GestureDetector mDetector;
    /**
     * Measured in pixels, the same unit MotionEvent.getX returns.
     */
    private static final int MIN_MOVE = 20;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //使用手势识别器识别手势
        return mDetector.onTouchEvent(event);
    }

    /**
     * Keeps the intent in the static field so a left fling can open the page again; pageintent2
     * opens a page without saving it.
     */
    public void pageintent(Class<?> clz) {
        intent = new Intent(mContext, clz);
        startActivity(intent);
    }

    public void pageintent2(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any repeating command timer so it does not keep writing after the screen leaves
        // the foreground.
        stopbuttontimer();
    }

    public void stopbuttontimer(){
        // Cancel and purge leave the field non-null; a second call does no harm because cancelling
        // a Timer twice has no effect.
        if (buttontimer!=null){
            buttontimer.cancel();
            buttontimer.purge();
        }
    }
}
