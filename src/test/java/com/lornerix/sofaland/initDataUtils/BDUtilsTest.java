/*
 * Walks every entry of BDUtils.bdhm and checks three things: its page class is mapped to rule 3 in
 * SlideUtils.backwhere, its device name string is not empty, and its icon resolves to a drawable.
 * It also checks that an unknown type returns null.
 */
package com.lornerix.sofaland.initDataUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.lornerix.sofaland.custom.BD;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The type table that the searches look devices up in. */
@RunWith(RobolectricTestRunner.class)
public class BDUtilsTest {

    @Test
    public void everyKnownTypeHasAControlPageLeftByARightSwipeAndANameAndIconToList() {
        Context context = RuntimeEnvironment.getApplication();
        for (Map.Entry<Integer, BD> type : BDUtils.bdhm.entrySet()) {
            BD bd = type.getValue();
            // backwhere is keyed by the page's simple class name, so that is the lookup key.
            String page = bd.getPageclass().getSimpleName();
            // Rule 3 is what disconnects a page reached from the list before it closes.
            assertEquals("type " + type.getKey() + " opens " + page, Integer.valueOf(3), SlideUtils.backwhere.get(page));
            // The device name is a string resource id, resolved here through the application
            // context.
            assertFalse(context.getString(bd.getDevicename()).isEmpty());
            assertNotNull(context.getDrawable(bd.getDevice_icon()));
        }
        // 9999 is used only as a type that is not in the table; the lookup gives null and does not
        // fall back to a default entry.
        assertNull(BDUtils.bdhm.get(9999));
    }
}
