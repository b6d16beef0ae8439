/*
 * Starts the launcher screen and works through its first-open consent dialog. The links in the
 * consent text open the agreement and disclaimer screens, and cancel and back send the app home
 * without storing anything. OK stores "firstopen" as 1 in shared.xml, dismisses the dialog and
 * requests Bluetooth scan permission. A second launch then shows no new dialog. A second test
 * checks, under an English in China locale, that the links cover the expected English words.
 */
package com.lornerix.sofaland.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.AutoSearchActivity;
import com.lornerix.sofaland.activity.DisclaimerActivity;
import com.lornerix.sofaland.activity.UserAgreementActivity;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The first-open consent dialog as the launcher shows it. */
@RunWith(RobolectricTestRunner.class)
public class FirstOpenDialogTest {

    @Before
    public void setUp() {
        // Both tests expect a fresh AutoSearchActivity with this static at 0 to show the
        // first-open dialog.
        AutoSearchActivity.animationposition = 0;
    }

    @Test
    public void linksOpenTheirScreensCancelAndBackGoHomeOkStoresConsentAndAsksPermission() {
        AutoSearchActivity activity = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        // The launcher shows the dialog while it is being set up, so it is the latest dialog once
        // setup() returns.
        FirstOpenDialog dialog = (FirstOpenDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The two links of the consent text, in reading order.
        TextView content = dialog.findViewById(R.id.dis_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans does not promise any order, so the links are sorted by start offset to match
        // reading order.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals(2, links.length);
        assertEquals("User Agreement", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // The spans are clicked directly, as a text view under Robolectric does not map a tap to a
        // span.
        links[0].onClick(content);
        assertEquals(UserAgreementActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(content);
        assertEquals(DisclaimerActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());

        // Cancel and back both send the app home.
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Cancel starts an intent with the home category instead of only closing the dialog.
        assertTrue(screen.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // Neither cancel nor back stored consent, so the key still reads as its default of 0.
        assertEquals(0, prefs().getInt("firstopen", 0));

        // OK stores the consent and starts the permission chain with Bluetooth scan.
        dialog.findViewById(R.id.btn_ok).performClick();
        // Runs work that OK posts, including the permission request, before its effects are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, prefs().getInt("firstopen", 0));
        // Only Bluetooth scan is requested at this point, as the first step of the chain.
        assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH_SCAN),
                Arrays.asList(screen.getLastRequestedPermission().requestedPermissions));

        // The next start does not show the dialog again.
        long shown = firstOpenDialogsShown();
        Robolectric.buildActivity(AutoSearchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, firstOpenDialogsShown());
    }

    /** English in mainland China reads the English text, so the links mark its words. */
    @Test
    @Config(qualifiers = "en-rCN")
    public void englishTextInChinaLinksItsOwnWords() {
        Robolectric.buildActivity(AutoSearchActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dis_content);
        Spanned text = (Spanned) content.getText();
        StringBuilder linked = new StringBuilder();
        // The spans are not sorted here, so the expected string also depends on the order getSpans
        // returns them in.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            linked.append(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link))).append(';');
        }
        assertEquals("User Agreement;Privacy Policy;", linked.toString());
    }

    private static long firstOpenDialogsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FirstOpenDialog).count();
    }

    private static android.content.SharedPreferences prefs() {
        // The same preferences file "shared.xml" that the other tests write DP and massage
        // settings to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
    }
}
