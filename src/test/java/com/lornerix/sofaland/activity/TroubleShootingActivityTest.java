/*
 * Reads the title of each page in the troubleshooting pager for a connected type, joined in order.
 * It checks that type 100 gets two numbered pages and type 2000 a single page.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TroubleShootingActivityTest {

    /** The titles of the pages the pager holds, in order. */
    private static String titles(int devNum) {
        FakeFurniture.connect(devNum);
        TroubleShootingActivity activity = Robolectric.buildActivity(TroubleShootingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.trouble1_viewadapter);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Selecting each page without animation makes the pager create it before its child is
            // read; the child index is taken to match the page index.
            pager.setCurrentItem(i, false);
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            // The first child of each page is its title, and '|' ends every title, so the string
            // also shows how many pages there are.
            titles.append(((TextView) page.getChildAt(0)).getText()).append('|');
        }
        return titles.toString();
    }

    @Test
    public void showsTheTypesOneOrTwoPages() {
        assertEquals("Bed troubleshooting (1/2)|Bed troubleshooting (2/2)|", titles(100));
        assertEquals("Curtain troubleshooting|", titles(2000));
    }
}
