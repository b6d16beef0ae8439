/*
 * Checks the repeat day screen opened from the wake-up page. Ticking a day clears "never" and
 * clearing the last day brings it back. The back key finishes the screen with result code 1. The
 * chosen flags go both into the result intent and into stored preferences.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepeatActivityTest {

    @Test
    public void daysClearNeverTheLastClearedDaySelectsItAndBackStoresThem() {
        FakeFurniture.connect(100);
        WakeUpActivity wakeUp = Robolectric.buildActivity(WakeUpActivity.class).setup().get();
        wakeUp.findViewById(R.id.wakeup_repeat).performClick();
        RepeatActivity repeat = Robolectric.buildActivity(RepeatActivity.class,
                shadowOf(wakeUp).getNextStartedActivityForResult().intent).setup().get();
        View never = repeat.findViewById(R.id.never_check);
        // With no days stored, "never" starts ticked.
        assertEquals(View.VISIBLE, never.getVisibility());

        repeat.findViewById(R.id.monday).performClick();
        assertEquals(View.VISIBLE, repeat.findViewById(R.id.monday_check).getVisibility());
        assertEquals(View.INVISIBLE, never.getVisibility());
        repeat.findViewById(R.id.friday).performClick();
        // Clearing Monday while Friday stays ticked leaves "never" off; clearing Friday, the last
        // day, turns it back on.
        repeat.findViewById(R.id.monday).performClick();
        assertEquals(View.INVISIBLE, never.getVisibility());
        repeat.findViewById(R.id.friday).performClick();
        assertEquals(View.VISIBLE, never.getVisibility());

        repeat.findViewById(R.id.tuesday).performClick();
        repeat.findViewById(R.id.sunday).performClick();
        // Back is sent through onKeyDown, which must finish the screen and set the result.
        repeat.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(repeat.isFinishing());
        assertEquals(1, shadowOf(repeat).getResultCode());
        Intent result = shadowOf(repeat).getResultIntent();
        SharedPreferences prefs = repeat.getSharedPreferences("shared.xml", 0);
        String[] extras = {"nevercheck", "mondaycheck", "tuesdaycheck", "wednesdaycheck", "thursdaycheck",
                "fridaycheck", "saturdaycheck", "sundaycheck"};
        String[] keys = {"wunever", "wumon", "wutue", "wuwed", "wuthu", "wufri", "wusat", "wusun"};
        // Expected flags, in the order of the extras and keys: only Tuesday and Sunday are 1, and
        // "never" is 0 because days are chosen.
        int[] chosen = {0, 0, 1, 0, 0, 0, 0, 1};
        for (int i = 0; i < keys.length; i++) {
            // The default of -1 makes a missing extra or key fail rather than pass as 0.
            assertEquals(extras[i], chosen[i], result.getIntExtra(extras[i], -1));
            assertEquals(keys[i], chosen[i], prefs.getInt(keys[i], -1));
        }
    }
}
