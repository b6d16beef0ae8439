/*
 * Lets the user pick a wake-up time and repeat days, then mirrors that alarm to the system clock
 * app through AlarmClock intents and to a connected device through writeData commands built by
 * CommandUtils. The switch position, hour, minute, repeat label and the type2/type3 flags live in
 * sharedPreferences; initView loads them all, and onResume reloads most of them. onClick handles
 * every tap. Picking a new time deletes the device alarm and turns the switch off. Turning the
 * switch on sends a delay in seconds and, 150 ms later, a packed type-and-days value; turning it
 * off sends a delete. Repeat days are edited in RepeatActivity and come back through
 * onActivityResult.
 */
package com.lornerix.sofaland.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityWakeUpBinding;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class WakeUpActivity extends BaseActivity implements View.OnClickListener {


    private Intent intent;
    //闹钟的时、分
    private int hour;
    private int minute;
    /**
     * Set from the time picker to today's date at the chosen time, with seconds zeroed; onClick
     * subtracts the current time from it to get the delay sent to the device.
     */
    private long deschuo;  //将所选的时分代入,得到的时间戳,与当前时间戳比较
    private int wuposition;   //--0表示关闭，1表示打开
    /**
     * Index 0 is the "never" flag and indices 1 to 7 are Monday to Sunday, which matches the
     * numbering returned by gettoday.
     */
    public int[] repeat = {0, 0, 0, 0, 0, 0, 0, 0};  //每天重复的设置,初始化 都为0
    private String wualarmday = ""; //默认的重复天数
    /**
     * Byte 0 holds the code chosen from type2/type3 and byte 1 holds the day mask; bytes 2 and 3
     * are never written here, so they stay 0 before bytetoInt packs the array.
     */
    public byte[] alarmData = new byte[4];
    /**
     * Holds the last time text that triggered the reset in the time picker; it starts empty, so
     * the first pick always triggers the reset.
     */
    private String aligntime = "";
    private ActivityWakeUpBinding binding;
    private int type2;
    private int type3;
    private int alarmDelaySeconds;

    @Override
    protected String getClassName() {
        return "SleepActivity";
    }

    @Override
    protected void initView() {
        binding = ActivityWakeUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        wuposition = sharedPreferences.getInt("wuposition", 0);
        seticononoff();
        hour = sharedPreferences.getInt("wuhour", 0);
        minute = sharedPreferences.getInt("wuminute", 0);
        String str = getoverten(hour) + ":" + getoverten(minute);  //显示成 08:05 这样的两位数格式
        binding.wuTimeText.setText(str);  //显示保存的时间
        // Nothing in this class writes the "default" key, so unless another screen has stored it,
        // this falls back to today at the saved hour and minute.
        deschuo = sharedPreferences.getLong("default", getzero(hour, minute));   //默认为今天所选时分的戳
        //读取每天重复的设置
        repeat[0] = sharedPreferences.getInt("wunever", 1);
        repeat[1] = sharedPreferences.getInt("wumon", 0);
        repeat[2] = sharedPreferences.getInt("wutue", 0);
        repeat[3] = sharedPreferences.getInt("wuwed", 0);
        repeat[4] = sharedPreferences.getInt("wuthu", 0);
        repeat[5] = sharedPreferences.getInt("wufri", 0);
        repeat[6] = sharedPreferences.getInt("wusat", 0);
        repeat[7] = sharedPreferences.getInt("wusun", 0);
        wualarmday = sharedPreferences.getString("wualarmday", getString(R.string.wakeup_sleep_never));
        binding.wuRepeatText.setText(wualarmday);
        type2 = sharedPreferences.getInt("type2",1);
        type3 = sharedPreferences.getInt("type3",1);
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.wakeupTime)) {
            final Calendar c = Calendar.getInstance();
            TimePickerDialog timePickerDialog = new TimePickerDialog(
                    this,
                    TimePickerDialog.THEME_HOLO_LIGHT, //主题
                    (view, hours, minutes) -> {
                        c.setTimeInMillis(System.currentTimeMillis());
                        c.set(Calendar.HOUR_OF_DAY, hours);
                        c.set(Calendar.MINUTE, minutes);
                        c.set(Calendar.SECOND, 0);      //设置秒,每次都默认为0
                        WakeUpActivity.this.hour = hours;
                        WakeUpActivity.this.minute = minutes;
                        String str = getoverten(hour) + ":" + getoverten(minute);
                        binding.wuTimeText.setText(str);
                        deschuo = c.getTimeInMillis();     //得到在指定天的指定时间的戳
                        editor = sharedPreferences.edit();
                        editor.putInt("wuhour", hour);
                        editor.putInt("wuminute", minute);
                        editor.apply();
                        // Runs only when the displayed time differs from the last one handled. It
                        // turns the switch off, dismisses the system alarm if it was on, and
                        // deletes the device alarm, so a changed time always needs the switch to
                        // be turned on again.
                        if (!aligntime.equals(binding.wuTimeText.getText().toString())) {
                            binding.wakeupOnOff.setImageResource(R.mipmap.setting_on_off);
                            if (wuposition == 1) {     //停止已经设置的闹钟
                                intent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
                                startActivity(intent);
                                Toast.makeText(mContext, getString(R.string.wakeup_close_wakeupclock), Toast.LENGTH_LONG).show();
                            }
                            wuposition = 0;     //标记0,表示没有设定,当时间调整时，之前设置的闹钟就被删除了
                            aligntime = binding.wuTimeText.getText().toString();

                            writeData(CommandUtils.sendCode(CommandUtils.CCD_DELETE_clock1, 0));//删除之前的闹钟

                            editor = sharedPreferences.edit();
                            editor.putInt("wuposition", wuposition);
                            editor.apply();
                        }
                    },
                    c.get(Calendar.HOUR_OF_DAY),
                    c.get(Calendar.MINUTE),
                    true);
            timePickerDialog.show();
        } else if (v.equals(binding.wakeupOnOff)) {
            int today = gettoday(Calendar.getInstance());  //1表示星期一,7表示星期天,代表今天星期几
            if (wuposition == 0) {//表示关闭状态，进行点击开关后闹钟的设置
                wuposition = 1; //表示打开
                binding.wakeupOnOff.setImageResource(R.mipmap.setting_on_off_select);
                // With "never" selected, the switch springs back to off and a tip is shown instead
                // of creating an alarm.
                if (repeat[0] == 1) {
                    binding.wakeupOnOff.setImageResource(R.mipmap.setting_on_off);
                    wuposition = 0;     //标记
                    snacktip(binding.wakeupLayout, R.string.wakeup_on_off);
                } else {
                    createAlarm(getString(R.string.wakeup_alarmclock), hour, minute);

                    long current = System.currentTimeMillis();  //得到日历的当前时间戳，是1970年1月1日到得到时间戳之间的差
                    // Whole seconds from now until the chosen time today. It is negative once that
                    // time has passed, for example -3600 when it was an hour ago.
                    long zcha = (deschuo - current) / 1000;   //现在与设定闹钟时的时间差,若为负数则将其转换为下一天的正数
                    int[] arr = {0, 0, 0, 0, 0, 0, 0};//默认为全部不设置闹钟,接下来看哪一天进行了设置闹钟
                    for (int i = 1; i <= 7; i++) {  //从星期一开始判断哪一天需要设置
                        if (repeat[i] == 1) {
                            //表示这一天被选择，需要设置
                            int cha;
                            // Once today's time has passed, the first firing is tomorrow, so
                            // offsets are counted from tomorrow. Example: today Wednesday (3) and
                            // Thursday selected (4) gives (1+13)%7 = 0; Wednesday selected gives
                            // 13%7 = 6.
                            if (zcha < 0) { //说明不在同一天,从下一天开始计算
                                cha = (i - today + 13) % 7;
                            } else {
                                //表示当前时间戳小于设定时间戳，存在同一天的可能，进行接下来的判断
                                cha = (i - today + 7) % 7;
                            }
                            // arr[k] marks a day k days after the first firing day, so each
                            // selected weekday sets exactly one slot.
                            if (cha == 0) {
                                arr[0] = 1;
                            } else if (cha == 1) {
                                arr[1] = 1;
                            } else if (cha == 2) {
                                arr[2] = 1;
                            } else if (cha == 3) {
                                arr[3] = 1;
                            } else if (cha == 4) {
                                arr[4] = 1;
                            } else if (cha == 5) {
                                arr[5] = 1;
                            } else if (cha == 6) {
                                arr[6] = 1;
                            }
                        }

                        // The mask is rebuilt on every pass of the loop, so the value left after
                        // the last pass (Sunday) includes every selected day. arr[0] ends up in
                        // bit 0 and arr[6] in bit 6. Bit 7 stays clear, so the byte is never
                        // negative.
                        alarmData[1] = 0;
                        alarmData[1] = (byte) ((alarmData[1] << 1) + arr[6]);
                        alarmData[1] = (byte) ((alarmData[1] << 1) + arr[5]);
                        alarmData[1] = (byte) ((alarmData[1] << 1) + arr[4]);
                        alarmData[1] = (byte) ((alarmData[1] << 1) + arr[3]);
                        alarmData[1] = (byte) ((alarmData[1] << 1) + arr[2]);
                        alarmData[1] = (byte) ((alarmData[1] << 1) + arr[1]);
                        alarmData[1] = (byte) ((alarmData[1] << 1) + arr[0]);
                    }
                    // The value for each type2/type3 combination is taken as the code stands. Both
                    // flags default to 1, which gives 4.
                    if (type2==1&&type3==1){
                        alarmData[0] = 4;
                    }else {
                        if (type3==1){
                            alarmData[0] = 2;
                        }else if (type2==1){
                            alarmData[0] = 1;
                        }
                        else {
                            alarmData[0] = 0;
                        }
                    }
                    // Example: alarmData {4, 5, 0, 0} packs to 4 + (5 << 8) = 1284.
                    int valuedata = bytetoInt(alarmData);
                    // floorMod turns a past time into the delay until the same time tomorrow:
                    // -3600 becomes 82800. A delay that is not negative is sent unchanged.
                    alarmDelaySeconds = zcha < 0 ? Math.floorMod(zcha, 86400) : (int) zcha;
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_TIME_clock1, alarmDelaySeconds));
                    Timer timer_wakeup = new Timer();
                    TimerTask timerTask_wakeup = new TimerTask() {
                        @Override
                        public void run() {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_AC_clock1, valuedata));
                            timer_wakeup.cancel();
                        }
                    };
                    // The packed value goes out on a Timer thread 150 ms after the delay command.
                    // The task cancels its own timer, so each Timer runs only once.
                    timer_wakeup.schedule(timerTask_wakeup, 150);
                }
                editor = sharedPreferences.edit();
                editor.putInt("wuposition", wuposition);
                // commit writes synchronously here, unlike the apply used elsewhere in this class.
                editor.commit();
            } else if (wuposition == 1) {//打开状态，点击后执行删除命令
                binding.wakeupOnOff.setImageResource(R.mipmap.setting_on_off);

                // Mirrors switching on: the device alarm is deleted first, then the stored state
                // is cleared, then the system alarm is dismissed.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_DELETE_clock1, 0));

                wuposition = 0;
                editor = sharedPreferences.edit();
                editor.putInt("wuposition", wuposition);
                editor.commit();
                // Request code 2 is not handled in onActivityResult.
                intent =new Intent(AlarmClock.ACTION_DISMISS_ALARM);
                startActivityForResult(intent, 2);
                Toast.makeText(mContext, getString(R.string.wakeup_close_wakeupclock), Toast.LENGTH_LONG).show();
            }
        } else if (v.equals(binding.wakeupSong)) {
            snacktip(binding.wakeupLayout, R.string.wakeup_sleep_ring);
        } else if (v.equals(binding.wakeupRepeat)) {
            intent = new Intent(WakeUpActivity.this, RepeatActivity.class);
            // RepeatActivity receives the current flags as extras and returns them with result
            // code 1, which onActivityResult reads.
            intent.putExtra("page", 1);     //用于判断从那个闹钟进入的
            intent.putExtra("nevercheck", repeat[0]);
            intent.putExtra("mondaycheck", repeat[1]);
            intent.putExtra("tuesdaycheck", repeat[2]);
            intent.putExtra("wednesdaycheck", repeat[3]);
            intent.putExtra("thursdaycheck", repeat[4]);
            intent.putExtra("fridaycheck", repeat[5]);
            intent.putExtra("saturdaycheck", repeat[6]);
            intent.putExtra("sundaycheck", repeat[7]);
            startActivityForResult(intent, 1);
        } else if (v.equals(binding.sleepMode)) {
            intent = new Intent(this, AlarmTypeActivity.class);
            startActivity(intent);
        } else if (v.equals(binding.wakeupBack)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up values written to the same preferences while another screen,
        // such as the alarm type screen, was in front.
        type2 = sharedPreferences.getInt("type2",1);
        type3 = sharedPreferences.getInt("type3",1);
        wuposition = sharedPreferences.getInt("wuposition", 0);
        hour = sharedPreferences.getInt("wuhour", 0);
        minute = sharedPreferences.getInt("wuminute", 0);
        seticononoff();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is acted on; key repeats from a held back key are ignored.
        // Returning false leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing extra reads as -1, which counts as unselected. The label is built in
        // Monday-to-Sunday order, with "never" appended last.
        if (requestCode == 1 && resultCode == 1) {
            wualarmday = "";
            repeat[1] = data.getIntExtra("mondaycheck", -1); //第一个参数key值,第二个参数为空时的返回值
            if (repeat[1] == 1) {
                wualarmday = wualarmday + getString(R.string.wakeup_sleep_monday);
            }
            repeat[2] = data.getIntExtra("tuesdaycheck", -1);
            if (repeat[2] == 1) {
                wualarmday = wualarmday + getString(R.string.wakeup_sleep_tuesday);
            }
            repeat[3] = data.getIntExtra("wednesdaycheck", -1);
            if (repeat[3] == 1) {
                wualarmday = wualarmday + getString(R.string.wakeup_sleep_wednesday);
            }
            repeat[4] = data.getIntExtra("thursdaycheck", -1);
            if (repeat[4] == 1) {
                wualarmday = wualarmday + getString(R.string.wakeup_sleep_thursday);
            }
            repeat[5] = data.getIntExtra("fridaycheck", -1);
            if (repeat[5] == 1) {
                wualarmday = wualarmday + getString(R.string.wakeup_sleep_friday);
            }
            repeat[6] = data.getIntExtra("saturdaycheck", -1);
            if (repeat[6] == 1) {
                wualarmday = wualarmday + getString(R.string.wakeup_sleep_saturday);
            }
            repeat[7] = data.getIntExtra("sundaycheck", -1);
            if (repeat[7] == 1) {
                wualarmday = wualarmday + getString(R.string.wakeup_sleep_sunday);
            }
            repeat[0] = data.getIntExtra("nevercheck", -1);
            if (repeat[0] == 1) {
                wualarmday = wualarmday + getString(R.string.wakeup_sleep_never);
            }
            // A label that exactly matches one of the known combinations, such as all seven days,
            // is replaced by its short name; any other combination keeps the concatenated text.
            if (wualarmday.equals(getString(R.string.wakeup_sleep_everyday_detail))) {
                wualarmday = getString(R.string.wakeup_sleep_everyday);
            } else if (wualarmday.equals(getString(R.string.wakeup_sleep_workday_detail))) {
                wualarmday = getString(R.string.wakeup_sleep_workday);
            } else if (wualarmday.equals(getString(R.string.wakeup_sleep_holiday_detail))) {
                wualarmday = getString(R.string.wakeup_sleep_holiday);
            } else if (wualarmday.equals(getString(R.string.wakeup_sleep_workdayandSat_detail))) {
                wualarmday = getString(R.string.wakeup_sleep_workdayandSat);
            } else if (wualarmday.equals(getString(R.string.wakeup_sleep_workdayandSun_detail))) {
                wualarmday = getString(R.string.wakeup_sleep_workdayandSun);
            }

            binding.wuRepeatText.setText(wualarmday);
            editor = sharedPreferences.edit();
            // Only the label is saved here; the repeat array changes only in memory.
            editor.putString("wualarmday", wualarmday);
            editor.apply();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //根据开关状态设置按钮图标
    public void seticononoff() {
        // Any value other than 0 or 1 leaves the icon as it is.
        if (wuposition == 1) {
            binding.wakeupOnOff.setImageResource(R.mipmap.setting_on_off_select);
        } else if (wuposition == 0) {
            binding.wakeupOnOff.setImageResource(R.mipmap.setting_on_off);
        }
    }

    //byte数组到int (由低位到高位 4字节，小端排列)
    public static int bytetoInt(byte[] b) {
        int i, value = 0;
        for (i = 0; i < 4; i++) {
            // Each byte is sign-extended before the shift, so this matches unsigned little-endian
            // decoding only while every byte is between 0 and 127.
            value = value + (b[i] << (i * 8));
        }
        return value;
    }

    //补零成两位数
    public String getoverten(int hm) {
        String str;
        // Example: 8 becomes "08", while 12 stays "12".
        if (hm >= 10) {
            str = "" + hm;
        } else {
            str = "0" + hm;    //将数均变为双位数
        }
        return str;
    }

    //构造星期
    public int gettoday(Calendar c) {//传入当前时间
        int day = 0;
        // Maps Calendar's Sunday-first constants to 1 = Monday through 7 = Sunday, so the result
        // can be compared directly with repeat indices. The default of 0 is returned only for a
        // value outside these seven.
        int today = c.get(Calendar.DAY_OF_WEEK);
        if (today == Calendar.SUNDAY) {
            day = 7;  //星期天为7
        } else if (today == Calendar.MONDAY) {
            day = 1;
        } else if (today == Calendar.TUESDAY) {
            day = 2;
        } else if (today == Calendar.WEDNESDAY) {
            day = 3;
        } else if (today == Calendar.THURSDAY) {
            day = 4;
        } else if (today == Calendar.FRIDAY) {
            day = 5;
        } else if (today == Calendar.SATURDAY) {
            day = 6;
        }
        return day;
    }

    //直接传入时间,返回今天指定时间的时间戳
    public long getzero(int hour, int minute) {
        // Seconds are zeroed, but milliseconds keep the current value from getInstance.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis();
    }

    //绑定点击事件
    public void eventbind() {
        binding.wakeupTime.setOnClickListener(this);
        binding.wakeupOnOff.setOnClickListener(this);
        binding.wakeupSong.setOnClickListener(this);
        binding.wakeupRepeat.setOnClickListener(this);
        binding.sleepMode.setOnClickListener(this);
        binding.wakeupBack.setOnClickListener(this);
    }

    private void createAlarm(String message,int hour,int minute) {
        // Days are given as Calendar constants, as AlarmClock.EXTRA_DAYS expects. When no weekday
        // is selected the list is empty.
        ArrayList<Integer> days = new ArrayList<>();
        if (repeat[1] == 1)
            days.add(Calendar.MONDAY);
        if (repeat[2] == 1)
            days.add(Calendar.TUESDAY);
        if (repeat[3] == 1)
            days.add(Calendar.WEDNESDAY);
        if (repeat[4] == 1)
            days.add(Calendar.THURSDAY);
        if (repeat[5] == 1)
            days.add(Calendar.FRIDAY);
        if (repeat[6] == 1)
            days.add(Calendar.SATURDAY);
        if (repeat[7] == 1)
            days.add(Calendar.SUNDAY);
        // EXTRA_SKIP_UI asks the clock app to create the alarm without showing its own screen; the
        // hour, minute and message come from the caller.
        intent = new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minute)
                .putExtra(AlarmClock.EXTRA_MESSAGE, message)
                .putExtra(AlarmClock.EXTRA_VIBRATE, true)//设置振动
                .putExtra(AlarmClock.EXTRA_DAYS, days);
        startActivity(intent);
    }

}
