/*
 * Sleep-alarm settings screen that keeps one alarm time, its on/off state and its repeat days in
 * shared preferences, mirrors the alarm into the system clock app through AlarmClock intents, and
 * sends the schedule to a connected device through writeData. initView and onResume load the
 * stored state, and onClick handles the time picker, the on/off switch, the repeat page and back.
 * Turning the alarm on sends a countdown in seconds first and, 150 ms later, a packed day mask;
 * changing the time or turning the alarm off sends a delete command. The repeat page returns its
 * checks through onActivityResult, which rebuilds the day label.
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
import com.lornerix.sofaland.databinding.ActivitySleepBinding;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class SleepActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySleepBinding binding;

    /**
     * Repeat flags, where 1 means checked: index 0 is the "never" option and 1 to 7 are Monday to
     * Sunday, the same numbering that gettoday returns.
     */
    public int[] repeat = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * 1 when the alarm is on and 0 when it is off; stored under "sposition".
     */
    private int alarmState;
    private int hour;
    private int minute;
    private Intent intent;
    /**
     * Epoch milliseconds of the chosen alarm time on the day it was picked; it is compared with
     * the current time to get the device countdown.
     */
    private long targetMillis;
    private int delaySeconds; // 秒数
    private String salarmday = "";        //repeat days
    /**
     * Time text for which the alarm was last switched off after a time change. It starts empty, so
     * the first pick in each screen instance always resets the alarm.
     */
    private String aligntime = "";        //set value change
    /**
     * Packed into one int by bytetoInt: byte 0 is set to 3 and byte 1 holds the day mask, while
     * bytes 2 and 3 stay 0 in this class.
     */
    public byte[] alarmData = new byte[4];

    @Override
    protected void initView() {
        binding = ActivitySleepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        // State is restored before seticononoff runs, so the switch image matches the stored
        // on/off value.
        alarmState = sharedPreferences.getInt("sposition", 0);
        seticononoff();

        hour = sharedPreferences.getInt("shour", 0);
        minute = sharedPreferences.getInt("sminute", 0);
        String string = getoverten(hour) + ":" + getoverten(minute);
        binding.sTimeText.setText(string);
        long zero = getzero(hour, minute);
        // Falls back to today's date at the stored hour and minute when nothing is saved under
        // "default".
        targetMillis = sharedPreferences.getLong("default", zero);

        // With nothing stored, "never" is checked and every weekday is unchecked, so the switch
        // refuses to turn on until repeat days are chosen.
        repeat[0] = sharedPreferences.getInt("snever", 1);
        repeat[1] = sharedPreferences.getInt("smon", 0);
        repeat[2] = sharedPreferences.getInt("stue", 0);
        repeat[3] = sharedPreferences.getInt("swed", 0);
        repeat[4] = sharedPreferences.getInt("sthu", 0);
        repeat[5] = sharedPreferences.getInt("sfri", 0);
        repeat[6] = sharedPreferences.getInt("ssat", 0);
        repeat[7] = sharedPreferences.getInt("ssun", 0);
        salarmday = sharedPreferences.getString("salarmday", getString(R.string.wakeup_sleep_never));
        binding.sRepeatText.setText(salarmday);
    }

    @Override
    public void onClick(View v) {
        Shake();

        if (v.equals(binding.sleepTime)) {
            Calendar mCalendar = Calendar.getInstance();
            // The picker opens at the current time in 24-hour form. The chosen time is placed on
            // today's date with seconds cleared, so a time already past today gives a negative
            // countdown later.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, (view, hourOfDay, minute1) -> {
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute1);
                mCalendar.set(Calendar.SECOND, 0);

                hour = hourOfDay;
                minute = minute1;
                String playTime = getoverten(hour) + ":" + getoverten(minute);
                binding.sTimeText.setText(playTime);
                targetMillis = mCalendar.getTimeInMillis();

                editor = sharedPreferences.edit();
                editor.putInt("shour", hour);
                editor.putInt("sminute", minute);
                editor.apply();

                // Only a time different from the last reset one turns the alarm off. The system
                // alarm is dismissed if it was on, the device alarm is deleted and the off state
                // is stored, so the user must switch the alarm on again for the new time.
                if (!aligntime.equals(binding.sTimeText.getText().toString())) {
                    binding.sleepOnOff.setImageResource(R.mipmap.setting_on_off);
                    if (alarmState == 1) {
                        intent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);//关闭当前闹钟
                        startActivity(intent);
                        Toast.makeText(mContext, getString(R.string.wakeup_close_sleepclock), Toast.LENGTH_LONG).show();
                    }
                    alarmState = 0;
                    aligntime = binding.sTimeText.getText().toString();//Compare the last time to set the alarm clock
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_DELETE_clock2, 0));

                    editor = sharedPreferences.edit();
                    editor.putInt("sposition", alarmState);
                    editor.apply();
                }
            }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
            timePickerDialog.show();
        } else if (v.equals(binding.sleepOnOff)) {
            Calendar mCalendar1 = Calendar.getInstance();
            // 1 for Monday through 7 for Sunday, lined up with repeat[1..7].
            int todayIndex = gettoday(mCalendar1);
            if (alarmState == 0) {
                alarmState = 1;
                binding.sleepOnOff.setImageResource(R.mipmap.setting_on_off_select);
                // With "never" checked there are no days to send, so the switch is put back off
                // and a hint is shown.
                if (repeat[0] == 1) {
                    binding.sleepOnOff.setImageResource(R.mipmap.setting_on_off);
                    alarmState = 0;
                    snacktip(binding.sleepLayout, R.string.sleep_on_off);
                } else {
                    createAlarm(getString(R.string.sleep_alarmclock), hour, minute);
                    long nowTime = System.currentTimeMillis();
                    // Seconds until the target; negative when the target time has already passed.
                    long alarmTime = (targetMillis - nowTime);
                    long countdown = alarmTime / 1000;//单位 s
                    int[] repeatday = {0, 0, 0, 0, 0, 0, 0};
                    // Each checked day becomes its offset in days from the next firing, counted
                    // from today when the time is still ahead and from tomorrow when it has
                    // passed, since +13 equals -1 mod 7. Example: today is Wednesday (3) and
                    // Thursday (4) is checked, so (4-3+7)%7 = 1 sets repeatday[1]; if the time has
                    // passed, (4-3+13)%7 = 0 sets repeatday[0]. Adding 7 or 13 keeps the operand
                    // non-negative for i - todayIndex between -6 and 6.
                    for (int i = 1; i <= 7; i++) {
                        if (repeat[i] == 1) {
                            if (countdown < 0) {
                                if ((i - todayIndex + 13) % 7 == 0) {
                                    repeatday[0] = 1;
                                } else if ((i - todayIndex + 13) % 7 == 1) {
                                    repeatday[1] = 1;
                                } else if ((i - todayIndex + 13) % 7 == 2) {
                                    repeatday[2] = 1;
                                } else if ((i - todayIndex + 13) % 7 == 3) {
                                    repeatday[3] = 1;
                                } else if ((i - todayIndex + 13) % 7 == 4) {
                                    repeatday[4] = 1;
                                } else if ((i - todayIndex + 13) % 7 == 5) {
                                    repeatday[5] = 1;
                                } else if ((i - todayIndex + 13) % 7 == 6) {
                                    repeatday[6] = 1;
                                }
                            } else {
                                if ((i - todayIndex + 7) % 7 == 0) {
                                    repeatday[0] = 1;
                                } else if ((i - todayIndex + 7) % 7 == 1) {
                                    repeatday[1] = 1;
                                } else if ((i - todayIndex + 7) % 7 == 2) {
                                    repeatday[2] = 1;
                                } else if ((i - todayIndex + 7) % 7 == 3) {
                                    repeatday[3] = 1;
                                } else if ((i - todayIndex + 7) % 7 == 4) {
                                    repeatday[4] = 1;
                                } else if ((i - todayIndex + 7) % 7 == 5) {
                                    repeatday[5] = 1;
                                } else if ((i - todayIndex + 7) % 7 == 6) {
                                    repeatday[6] = 1;
                                }
                            }
                        }

                        // alarmData[1] is rebuilt from zero on every pass, so after the last day
                        // it holds repeatday[6] in bit 6 down to repeatday[0] in bit 0. Bit 7
                        // stays 0, so the byte is never negative. Example: repeatday[0] and
                        // repeatday[1] set give binary 11 = 3.
                        alarmData[1] = 0;
                        alarmData[1] = (byte) (alarmData[1] << 1);
                        alarmData[1] = (byte) (alarmData[1] + repeatday[6]);
                        alarmData[1] = (byte) (alarmData[1] << 1);
                        alarmData[1] = (byte) (alarmData[1] + repeatday[5]);
                        alarmData[1] = (byte) (alarmData[1] << 1);
                        alarmData[1] = (byte) (alarmData[1] + repeatday[4]);
                        alarmData[1] = (byte) (alarmData[1] << 1);
                        alarmData[1] = (byte) (alarmData[1] + repeatday[3]);
                        alarmData[1] = (byte) (alarmData[1] << 1);
                        alarmData[1] = (byte) (alarmData[1] + repeatday[2]);
                        alarmData[1] = (byte) (alarmData[1] << 1);
                        alarmData[1] = (byte) (alarmData[1] + repeatday[1]);
                        alarmData[1] = (byte) (alarmData[1] << 1);
                        alarmData[1] = (byte) (alarmData[1] + repeatday[0]);
                    }
                    alarmData[0] = 3;
                    // With byte 0 = 3 and byte 1 = 3, bytetoInt gives 3 + (3 << 8) = 771.
                    int finalAlarm = bytetoInt(alarmData);

                    // A time that has passed is wrapped into the next day: a countdown of -3600
                    // becomes 82800 seconds.
                    if (countdown < 0) {
                        countdown = Math.floorMod(countdown, 24 * 3600);
                    }
                    delaySeconds = (int) countdown;

                    // 发送倒计时
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_TIME_clock2, delaySeconds));

                    // 延迟 150ms 发送闹钟
                    Timer timer = new Timer();
                    // The mask goes out 150 ms after the countdown on a Timer thread, which
                    // cancels itself after its single run.
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            writeData(CommandUtils.sendCode(CommandUtils.CCD_AC_clock2, finalAlarm));
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 150);
                }
                // commit writes synchronously. This path also stores 0 when the "never" check
                // blocked the switch.
                editor = sharedPreferences.edit();
                editor.putInt("sposition", alarmState);
                editor.commit();
            } else if (alarmState == 1) {
                // Turning off removes the device alarm, stores the off state and asks the clock
                // app to dismiss its alarm. onActivityResult does not handle request code 2.
                binding.sleepOnOff.setImageResource(R.mipmap.setting_on_off);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_DELETE_clock2, 0));
                alarmState = 0;
                editor = sharedPreferences.edit();
                editor.putInt("sposition", alarmState);
                editor.commit();
                intent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
                startActivityForResult(intent, 2);
                Toast.makeText(mContext, getString(R.string.wakeup_close_sleepclock), Toast.LENGTH_LONG).show();
            }
        } else if (v.equals(binding.sleepRepeat)) {
            // Sends the current checks to RepeatActivity with page 2; the reply comes back to
            // onActivityResult with request code 1.
            intent = new Intent(this, RepeatActivity.class);
            intent.putExtra("page", 2);
            intent.putExtra("mondaycheck", repeat[1]);
            intent.putExtra("tuesdaycheck", repeat[2]);
            intent.putExtra("wednesdaycheck", repeat[3]);
            intent.putExtra("thursdaycheck", repeat[4]);
            intent.putExtra("fridaycheck", repeat[5]);
            intent.putExtra("saturdaycheck", repeat[6]);
            intent.putExtra("sundaycheck", repeat[7]);
            intent.putExtra("nevercheck", repeat[0]);
            startActivityForResult(intent, 1);
        } else if (v.equals(binding.sleepBack)) {
            finish();
        }
    }

    @Override
    protected String getClassName() {
        return "SleepActivity";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the state from preferences on each resume and refreshes only the switch image;
        // the time and repeat labels are not redrawn here.
        alarmState = sharedPreferences.getInt("sposition", 0);
        hour = sharedPreferences.getInt("shour", 0);
        minute = sharedPreferences.getInt("sminute", 0);
        seticononoff();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first back event finishes the screen, so holding the key does not
                // repeat it; false is returned for every key.
                if (event.getRepeatCount() == 0) {
                    finish();
                }
                break;
        }
        return false;
    }

    /**
     * 返回的参数
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param intent      返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code 1 carries new checks. A missing extra reads as -1 and counts as unchecked.
        // Day names are joined in Monday to Sunday order, then "never".
        if (requestCode == 1) {
            if (resultCode == 1) {
                salarmday = "";
                repeat[1] = intent.getIntExtra("mondaycheck", -1);
                if (repeat[1] == 1) {
                    salarmday += getString(R.string.wakeup_sleep_monday);
                }
                repeat[2] = intent.getIntExtra("tuesdaycheck", -1);
                if (repeat[2] == 1) {
                    salarmday += getString(R.string.wakeup_sleep_tuesday);
                }
                repeat[3] = intent.getIntExtra("wednesdaycheck", -1);
                if (repeat[3] == 1) {
                    salarmday += getString(R.string.wakeup_sleep_wednesday);
                }
                repeat[4] = intent.getIntExtra("thursdaycheck", -1);
                if (repeat[4] == 1) {
                    salarmday += getString(R.string.wakeup_sleep_thursday);
                }
                repeat[5] = intent.getIntExtra("fridaycheck", -1);
                if (repeat[5] == 1) {
                    salarmday += getString(R.string.wakeup_sleep_friday);
                }
                repeat[6] = intent.getIntExtra("saturdaycheck", -1);
                if (repeat[6] == 1) {
                    salarmday += getString(R.string.wakeup_sleep_saturday);
                }
                repeat[7] = intent.getIntExtra("sundaycheck", -1);
                if (repeat[7] == 1) {
                    salarmday += getString(R.string.wakeup_sleep_sunday);
                }
                repeat[0] = intent.getIntExtra("nevercheck", -1);
                if (repeat[0] == 1) {
                    salarmday += getString(R.string.wakeup_sleep_never);
                }
                // When the joined string equals one of the preset detail strings, its short label
                // is shown instead; any other combination keeps the joined names.
                if (salarmday.equals(getString(R.string.wakeup_sleep_everyday_detail))) {
                    salarmday = getString(R.string.wakeup_sleep_everyday);
                } else if (salarmday.equals(getString(R.string.wakeup_sleep_workday_detail))) {
                    salarmday = getString(R.string.wakeup_sleep_workday);
                } else if (salarmday.equals(getString(R.string.wakeup_sleep_holiday_detail))) {
                    salarmday = getString(R.string.wakeup_sleep_holiday);
                } else if (salarmday.equals(getString(R.string.wakeup_sleep_workdayandSat_detail))) {
                    salarmday = getString(R.string.wakeup_sleep_workdayandSat);
                } else if (salarmday.equals(getString(R.string.wakeup_sleep_workdayandSun_detail))) {
                    salarmday = getString(R.string.wakeup_sleep_workdayandSun);
                }
                binding.sRepeatText.setText(salarmday);
            }
            // Runs for any result on request 1, so a cancelled page stores the label unchanged.
            editor = sharedPreferences.edit();
            editor.putString("salarmday", salarmday);
            editor.apply();
        }
    }

    /**
     * 设置闹钟 ON OFF 切换图片
     */
    public void seticononoff() {
        // Values other than 0 and 1 leave the image as it is.
        if (alarmState == 1) {
            binding.sleepOnOff.setImageResource(R.mipmap.setting_on_off_select);
        } else if (alarmState == 0) {
            binding.sleepOnOff.setImageResource(R.mipmap.setting_on_off);
        }
    }

    /**
     * Byte数组转Int
     */
    public static int bytetoInt(byte[] byteNum) {
        // Little-endian: byte ix is shifted left by 8*ix bits. Each byte is sign-extended first,
        // so a negative byte would subtract. The array needs at least four elements.
        int num = 0;
        for (int ix = 0; ix < 4; ++ix) {
            int n = byteNum[ix];
            num += n << (ix * 8);
        }
        return num;
    }

    /**
     * 10以下的加0
     */
    public String getoverten(int time) {
        String str = "";
        // Pads a single digit with a leading zero: 7 gives "07", and 12 gives "12".
        if (time >= 10) {
            str = time + "";
        } else {
            str = "0" + time;
        }
        return str;
    }

    /**
     * "一二三四五六日"和数字的对应关系
     */
    public int gettoday(Calendar today) {
        // Maps Calendar's Sunday=1 to Saturday=7 onto Monday=1 to Sunday=7; the result is 0 only
        // if the day matches none of them.
        int index = 0;
        int day = today.get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SUNDAY) {
            index = 7;
        } else if (day == Calendar.MONDAY) {
            index = 1;
        } else if (day == Calendar.TUESDAY) {
            index = 2;
        } else if (day == Calendar.WEDNESDAY) {
            index = 3;
        } else if (day == Calendar.THURSDAY) {
            index = 4;
        } else if (day == Calendar.FRIDAY) {
            index = 5;
        } else if (day == Calendar.SATURDAY) {
            index = 6;
        }
        return index;
    }

    /**
     * 获取今天某时某分的时间戳
     */
    public long getzero(int hour, int minute) {
        // Today's date at the given hour and minute, with seconds set to 0. A time already past
        // today yields an earlier timestamp, not tomorrow's.
        Calendar current = Calendar.getInstance();
        current.set(Calendar.HOUR_OF_DAY, hour);
        current.set(Calendar.MINUTE, minute);
        current.set(Calendar.SECOND, 0);
        long selectTimeInMillis = current.getTimeInMillis();// 获取选中时间的时间戳  毫秒级；
        return selectTimeInMillis;
    }

    /**
     * 绑定点击事件
     */
    public void eventbind() {
        binding.sleepTime.setOnClickListener(this);
        binding.sleepOnOff.setOnClickListener(this);
        binding.sleepRepeat.setOnClickListener(this);
        binding.sleepBack.setOnClickListener(this);
    }

    private void createAlarm(String message, int hour, int minutes) {
        // Checked days become Calendar day constants for EXTRA_DAYS. The "never" flag (repeat[0])
        // is not read, and with no days checked the list is empty.
        ArrayList<Integer> days = new ArrayList<>();
        if (repeat[1] == 1) {
            days.add(Calendar.MONDAY);
        }
        if (repeat[2] == 1) {
            days.add(Calendar.TUESDAY);
        }
        if (repeat[3] == 1) {
            days.add(Calendar.WEDNESDAY);
        }
        if (repeat[4] == 1) {
            days.add(Calendar.THURSDAY);
        }
        if (repeat[5] == 1) {
            days.add(Calendar.FRIDAY);
        }
        if (repeat[6] == 1) {
            days.add(Calendar.SATURDAY);
        }
        if (repeat[7] == 1) {
            days.add(Calendar.SUNDAY);
        }

        // EXTRA_SKIP_UI asks the clock app to set the alarm without showing its own screen.
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minutes)
                .putExtra(AlarmClock.EXTRA_MESSAGE, message)
                .putExtra(AlarmClock.EXTRA_VIBRATE, true)
                .putExtra(AlarmClock.EXTRA_DAYS, days);
        startActivity(intent);
    }
}
