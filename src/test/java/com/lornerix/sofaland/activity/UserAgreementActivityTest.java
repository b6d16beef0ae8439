/*
 * Checks that the user agreement screen shows the agreement text in English by default and in
 * Chinese under a China locale, judged by how the text begins.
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
public class UserAgreementActivityTest {

    private static String text() {
        // The agreement screen reuses the disclaimer_content view id for its text.
        UserAgreementActivity activity = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        return ((TextView) activity.findViewById(R.id.disclaimer_content)).getText().toString();
    }

    @Test
    public void showsTheAgreementInEnglish() {
        assertTrue(text().startsWith("User Agreement\n"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void showsTheAgreementInChineseWhereTheCountryIsCn() {
        assertTrue(text().startsWith("用户协议\n"));
    }
}
