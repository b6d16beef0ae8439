/*
 * Checks that the disclaimer screen shows the privacy policy in English by default and in Chinese
 * under a China locale, by reading how the text in its content view begins.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lornerix.sofaland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerActivityTest {

    /**
     * Builds the screen through its full setup and returns the content view's text, so each test
     * reads what the layout and the chosen resources produce.
     */
    private static String text() {
        DisclaimerActivity activity = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        return ((TextView) activity.findViewById(R.id.disclaimer_content)).getText().toString();
    }

    @Test
    public void showsThePolicyInEnglish() {
        assertTrue(text().startsWith("Privacy Policy\n"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void showsThePolicyInChineseWhereTheCountryIsCn() {
        assertTrue(text().startsWith("隐私政策\n"));
    }
}
