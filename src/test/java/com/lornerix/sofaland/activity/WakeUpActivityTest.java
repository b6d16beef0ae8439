/*
 * Tests the wake-up alarm screen against a faked Bluetooth client and a fixed local clock. It also
 * supplies static helpers that the sleep alarm tests reuse. setUp pins local time to just after
 * noon and connects a type-100 device before every test, and tearDown restores the zone. The
 * helpers drive the time picker and the repeat screen as a user would and hand results back
 * through Robolectric. They also compute the expected delay and weekdays, so the frame checks do
 * not depend on the real date.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WakeUpActivityTest {
    /**
     * Indexed Monday 0 to Sunday 6, the numbering today() returns, so a computed day can be tapped
     * directly.
     */
    static final int[] DAY_ROWS = {R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday,
            R.id.saturday, R.id.sunday};
    /**
     * The zone in force when the test object was made, put back after each test because localNoon
     * replaces it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * The client FakeFurniture connects before each test; its last written frame is what the
     * screen sent.
     */
    private BluetoothGatt gatt;

    @Before
    public void setUp() {
        localNoon();
        gatt = FakeFurniture.connect(100);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * The alarm screens read the real clock, so the default time zone is set to make the local time
     * 12:00:30 now: a test then stays well inside one day.
     */
    static void localNoon() {
        // 43_230_000 ms is 12:00:30 and 86_400_000 ms is a day, so this is the offset from the UTC
        // time of day to 12:00:30; at 06:00 UTC it is 21_630_000, six hours and thirty seconds
        // ahead.
        long offset = (43_230_000L - System.currentTimeMillis() % 86_400_000L) % 86_400_000L;
        // The remainder can be negative and can exceed half a day, so the offset is brought into
        // (-12 h, +12 h]. At 00:00:10 UTC the first step gives 43_220_000, which becomes
        // -43_180_000 and still lands on 12:00:30 local.
        offset += offset > 43_200_000L ? -86_400_000L : offset <= -43_200_000L ? 86_400_000L : 0;
        // The default zone is JVM-wide, which is why each class that calls this restores the saved
        // zone after each test.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "noon"));
    }

    /** Today, Monday 0 to Sunday 6. */
    static int today() {
        // Calendar counts Sunday 1 to Saturday 7; adding 5 modulo 7 maps Monday 2 to 0 and Sunday
        // 1 to 6.
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /** The seconds from now to the next hour:minute of the local day, past midnight if need be. */
    static int secondsUntil(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        // The difference is negative once the time has passed today. Adding a day before the
        // remainder wraps it, so at 12:00:30 secondsUntil(11, 0) is -3630 + 86400 = 82770 and
        // secondsUntil(13, 30) is 5370. A time equal to now gives 0, not a full day.
        int left = (hour - now.get(Calendar.HOUR_OF_DAY)) * 3600 + (minute - now.get(Calendar.MINUTE)) * 60
                - now.get(Calendar.SECOND);
        return (left + 86400) % 86400;
    }

    static void pickTime(Activity alarm, int row, int hour, int minute) {
        alarm.findViewById(row).performClick();
        // The picker is taken to be the latest dialog, so nothing else may open a dialog between
        // the row tap and this line.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the repeat screen from the alarm's row, taps the days (Monday 0) and goes back. */
    static void chooseDays(Activity alarm, int row, int... days) {
        alarm.findViewById(row).performClick();
        ShadowActivity.IntentForResult started = shadowOf(alarm).getNextStartedActivityForResult();
        RepeatActivity repeat = Robolectric.buildActivity(RepeatActivity.class, started.intent).setup().get();
        for (int day : days) {
            repeat.findViewById(DAY_ROWS[day]).performClick();
        }
        repeat.findViewById(R.id.repeat_back).performClick();
        // Hands the repeat screen's result code and intent back to the alarm screen as the system
        // would, so its onActivityResult runs with the chosen days.
        shadowOf(alarm).receiveResult(started.intent, shadowOf(repeat).getResultCode(),
                shadowOf(repeat).getResultIntent());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string, used to
     * find messages shown in the window.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void switchingOnSetsTheSystemAlarmThenSendsTimeAndAlarmFrames() throws Exception {
        ActivityController<WakeUpActivity> controller = Robolectric.buildActivity(WakeUpActivity.class).setup();
        WakeUpActivity wakeUp = controller.get();
        // With no time picked yet, switching on shows the prompt and neither writes a frame nor
        // starts the system alarm screen.
        wakeUp.findViewById(R.id.wakeup_on_off).performClick();
        // Running the main looper lets the posted message appear before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(wakeUp.getWindow().getDecorView(), wakeUp.getString(R.string.wakeup_on_off)));
        assertNull(FakeFurniture.lastFrame(gatt));
        assertNull(shadowOf(wakeUp).getNextStartedActivity());

        pickTime(wakeUp, R.id.wakeup_time, 13, 30);
        assertEquals(CommandUtils.CCD_DELETE_clock1, FakeFurniture.code(FakeFurniture.lastFrame(gatt)));
        int today = today();
        // Today and the day after tomorrow are chosen, so the day bits below are fixed relative to
        // today, whatever the weekday.
        chooseDays(wakeUp, R.id.wakeup_repeat, today, (today + 2) % 7);
        wakeUp.findViewById(R.id.sleep_mode).performClick();
        AlarmTypeActivity type = Robolectric.buildActivity(AlarmTypeActivity.class,
                shadowOf(wakeUp).getNextStartedActivity()).setup().get();
        // The type screen is left by its back button and returns nothing as a result.
        type.findViewById(R.id.type3_check).performClick();
        type.findViewById(R.id.type_back).performClick();
        // Pause and resume run the page's onResume again, the only path here by which the type
        // chosen on the other screen can reach it.
        controller.pause().resume();

        // Read just before switching on, so the frame's delay may differ by at most a second.
        int delay = secondsUntil(13, 30);
        wakeUp.findViewById(R.id.wakeup_on_off).performClick();
        Intent alarm = shadowOf(wakeUp).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(13, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(30, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        ArrayList<Integer> days = alarm.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS);
        // The system alarm numbers days as Calendar does, Sunday 1, so (d + 1) % 7 + 1 maps Monday
        // 0 to 2 and Sunday 6 to 1; sets make the order irrelevant.
        assertEquals(new HashSet<>(Arrays.asList((today + 1) % 7 + 1, (today + 3) % 7 + 1)),
                new HashSet<>(days));
        byte[] time = FakeFurniture.lastFrame(gatt);
        assertEquals(CommandUtils.CCD_TIME_clock1, FakeFurniture.code(time));
        assertTrue(Math.abs(FakeFurniture.value(time) - delay) <= 1);
        // The alarm frame is written after the time frame, so the test waits until it is the last
        // one.
        FakeFurniture.await(() -> FakeFurniture.code(FakeFurniture.lastFrame(gatt)) == CommandUtils.CCD_AC_clock1);
        byte[] frame = FakeFurniture.lastFrame(gatt);
        assertEquals(CommandUtils.CCD_AC_clock1, FakeFurniture.code(frame));
        // Type 2 alone is type code 1; today is day bit 0 and the day after tomorrow bit 2.
        assertEquals(1 + (0b101 << 8), FakeFurniture.value(frame));

        // Switching off deletes the first clock, dismisses the system alarm and stores 0 under
        // wuposition.
        wakeUp.findViewById(R.id.wakeup_on_off).performClick();
        assertEquals(CommandUtils.CCD_DELETE_clock1, FakeFurniture.code(FakeFurniture.lastFrame(gatt)));
        assertEquals(AlarmClock.ACTION_DISMISS_ALARM, shadowOf(wakeUp).getNextStartedActivity().getAction());
        assertEquals(0, wakeUp.getSharedPreferences("shared.xml", 0).getInt("wuposition", -1));
    }

    /** A time picked two days ago, an hour later in the day than now, is an hour away. */
    @Test
    public void aTimeStampFromAnEarlierDayStillGivesADelayWithinADay() {
        // The stored pick time is two days old plus one hour, with Monday chosen and "never"
        // cleared. Switching on must still send about 3600 seconds, so the delay comes from the
        // time of day alone, not the stored date.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared.xml", Context.MODE_PRIVATE).edit()
                .putLong("default", System.currentTimeMillis() - 2 * 86_400_000L + 3_600_000L)
                .putInt("wunever", 0).putInt("wumon", 1).commit();
        WakeUpActivity wakeUp = Robolectric.buildActivity(WakeUpActivity.class).setup().get();
        wakeUp.findViewById(R.id.wakeup_on_off).performClick();
        byte[] time = FakeFurniture.lastFrame(gatt);
        assertEquals(CommandUtils.CCD_TIME_clock1, FakeFurniture.code(time));
        assertTrue(Math.abs(FakeFurniture.value(time) - 3600) <= 1);
    }

    @Test
    public void knownDaySetsShowTheirLabel() {
        WakeUpActivity wakeUp = Robolectric.buildActivity(WakeUpActivity.class).setup().get();
        TextView label = wakeUp.findViewById(R.id.wu_repeat_text);
        // The taps add up and each one toggles a day. Monday to Friday come first, then Saturday,
        // then Sunday, which makes all seven. Tapping Monday to Friday again leaves the weekend,
        // and the last two taps leave Sunday alone and then none.
        int[][] taps = {{0, 1, 2, 3, 4}, {5}, {6}, {0, 1, 2, 3, 4}, {5}, {6}};
        String[] labels = {"Weekdays", "Weekdays and Saturday", "Every day", "Weekends", "Sun ", "Never"};
        for (int i = 0; i < taps.length; i++) {
            chooseDays(wakeUp, R.id.wakeup_repeat, taps[i]);
            // Each label must be shown and also stored under wualarmday; "Sun " is expected with
            // its trailing space.
            assertEquals(labels[i], label.getText().toString());
            assertEquals(labels[i], wakeUp.getSharedPreferences("shared.xml", 0).getString("wualarmday", null));
        }
    }
}
