/*
 * Drives AlarmTypeActivity's three type check boxes for a connected type-100 device. A tap on type
 * 1 leaves it checked and shows a toast. Types 2 and 3 toggle, and their states are written to
 * shared.xml as 0 or 1 when the back button finishes the page. A second instance reads those
 * stored states back.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmTypeActivityTest {

    @Test
    public void typeOneStaysOnAndTypesTwoAndThreeAreStoredOnBack() {
        // Fills BaseActivity's statics as a real connection would, so the page can start without a
        // search.
        FakeFurniture.connect(100);
        AlarmTypeActivity type = Robolectric.buildActivity(AlarmTypeActivity.class).setup().get();
        CompoundButton type1 = type.findViewById(R.id.type1_check);
        type1.performClick();
        assertTrue(type1.isChecked());
        assertEquals(type.getString(R.string.wakeup_sleep_ringonoff), ShadowToast.getTextOfLatestToast());

        // One tap on each of types 2 and 3 turns them off, so back stores 0 for both. The -1
        // defaults in the reads prove the keys were actually written.
        type.findViewById(R.id.type2_check).performClick();
        type.findViewById(R.id.type3_check).performClick();
        type.findViewById(R.id.type_back).performClick();
        assertTrue(type.isFinishing());
        SharedPreferences prefs = type.getSharedPreferences("shared.xml", 0);
        assertEquals(0, prefs.getInt("type2", -1));
        assertEquals(0, prefs.getInt("type3", -1));

        // The new instance starts type 2 unchecked from the stored 0. One tap turns type 3 on, so
        // back stores 1 for it while type 2 stays 0.
        AlarmTypeActivity again = Robolectric.buildActivity(AlarmTypeActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.type2_check)).isChecked());
        again.findViewById(R.id.type3_check).performClick();
        again.findViewById(R.id.type_back).performClick();
        assertEquals(0, prefs.getInt("type2", -1));
        assertEquals(1, prefs.getInt("type3", -1));
    }
}
