/*
 * Checks the sleep alarm screen with the helpers from the wake-up tests. Local time is fixed at
 * 12:00:30, so an 11:00 alarm has already passed today and must wrap to tomorrow. The test follows
 * the second clock's frames on the faked device. It goes from a refused first switch-on, through
 * choosing the time and days, to switching on and off, together with the system alarm intents.
 */
package com.lornerix.sofaland.activity;

import static com.lornerix.sofaland.activity.WakeUpActivityTest.chooseDays;
import static com.lornerix.sofaland.activity.WakeUpActivityTest.pickTime;
import static com.lornerix.sofaland.activity.WakeUpActivityTest.secondsUntil;
import static com.lornerix.sofaland.activity.WakeUpActivityTest.shows;
import static com.lornerix.sofaland.activity.WakeUpActivityTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Looper;
import android.provider.AlarmClock;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SleepActivityTest {
    /**
     * Saved so tearDown can undo the zone change made by localNoon.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void aPassedTimeWrapsPastMidnightAndGoesOutOnClockTwo() throws Exception {
        WakeUpActivityTest.localNoon();
        BluetoothGatt gatt = FakeFurniture.connect(100);
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        // With no time chosen, switching on shows the prompt and writes no frame.
        sleep.findViewById(R.id.sleep_on_off).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(sleep.getWindow().getDecorView(), sleep.getString(R.string.sleep_on_off)));
        assertNull(FakeFurniture.lastFrame(gatt));

        // Choosing a time first deletes the second clock on the device.
        pickTime(sleep, R.id.sleep_time, 11, 0);
        assertEquals(CommandUtils.CCD_DELETE_clock2, FakeFurniture.code(FakeFurniture.lastFrame(gatt)));
        int today = today();
        // Today and the day after tomorrow are chosen; choosing days stores 0 under snever.
        chooseDays(sleep, R.id.sleep_repeat, today, (today + 2) % 7);
        assertEquals(0, sleep.getSharedPreferences("shared.xml", 0).getInt("snever", -1));

        int delay = secondsUntil(11, 0);
        sleep.findViewById(R.id.sleep_on_off).performClick();
        Intent alarm = shadowOf(sleep).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(11, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        byte[] time = FakeFurniture.lastFrame(gatt);
        assertEquals(CommandUtils.CCD_TIME_clock2, FakeFurniture.code(time));
        // secondsUntil(11, 0) is 82770 at 12:00:30, so a value over 82000 shows the delay wrapped
        // past midnight; one second of slack covers a clock tick between the two readings.
        assertTrue(delay > 82000 && Math.abs(FakeFurniture.value(time) - delay) <= 1);
        // The alarm frame is written after the time frame, so the test waits until it is the last
        // one.
        FakeFurniture.await(() -> FakeFurniture.code(FakeFurniture.lastFrame(gatt)) == CommandUtils.CCD_AC_clock2);
        byte[] frame = FakeFurniture.lastFrame(gatt);
        assertEquals(CommandUtils.CCD_AC_clock2, FakeFurniture.code(frame));
        // The first ring is tomorrow (day bit 0): today is bit 6, the day after tomorrow bit 1.
        assertEquals(3 + (0b1000010 << 8), FakeFurniture.value(frame));

        // Switching off deletes the second clock and dismisses the system alarm.
        sleep.findViewById(R.id.sleep_on_off).performClick();
        assertEquals(CommandUtils.CCD_DELETE_clock2, FakeFurniture.code(FakeFurniture.lastFrame(gatt)));
        assertEquals(AlarmClock.ACTION_DISMISS_ALARM, shadowOf(sleep).getNextStartedActivity().getAction());
    }
}
