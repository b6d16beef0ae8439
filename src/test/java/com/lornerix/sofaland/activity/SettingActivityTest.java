/*
 * Opens the settings screen the way a user does, from a connected type's control page. It checks
 * that every row starts its own screen and that back closes the settings screen. It also checks
 * that the two alarm rows are hidden for a type whose description asks for it.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Connects a device of the type, opens its control page and taps the page's settings icon. */
    @SuppressWarnings("unchecked")
    private static SettingActivity openFromControlPage(int devNum) {
        FakeFurniture.connect(devNum);
        // BaseActivity.bd describes the connected type; its page class is the control page built
        // here.
        Activity page = Robolectric.buildActivity((Class<? extends Activity>) BaseActivity.bd.getPageclass())
                .setup().get();
        page.findViewById(R.id.iv_setting).performClick();
        Intent menu = shadowOf(page).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), menu.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, menu).setup().get();
    }

    @Test
    public void eachRowOpensItsScreen() {
        SettingActivity setting = openFromControlPage(100);
        // The rows and screens arrays are paired by index; each row must be visible and must start
        // the screen at the same index.
        int[] rows = {R.id.setting_custom, R.id.setting_keymanual, R.id.setting_troubleshooting,
                R.id.setting_wakeup, R.id.setting_sleep, R.id.setting_disclaimer};
        Class<?>[] screens = {CustomActivity.class, KeyManualActivity.class, TroubleShootingActivity.class,
                WakeUpActivity.class, SleepActivity.class, DisclaimerActivity.class};
        for (int i = 0; i < rows.length; i++) {
            View row = setting.findViewById(rows[i]);
            assertEquals(View.VISIBLE, row.getVisibility());
            row.performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
        setting.findViewById(R.id.setting2_iv_back).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void wakeUpAndSleepRowsAreHiddenWhereTheTypeSaysSo() {
        SettingActivity setting = openFromControlPage(1000);
        // Type 1000's description has the hide flag set, which hides only the wake-up and sleep
        // rows while the custom row stays visible.
        assertTrue(BaseActivity.bd.isIshidews());
        assertEquals(View.INVISIBLE, setting.findViewById(R.id.setting_wakeup).getVisibility());
        assertEquals(View.INVISIBLE, setting.findViewById(R.id.setting_sleep).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.setting_custom).getVisibility());
    }
}
