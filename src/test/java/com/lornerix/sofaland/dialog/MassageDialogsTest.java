/*
 * Drives the massage dialogs that a long press on a zone button opens. The first test picks 20
 * minutes, mode 2 and the third force on the head zone of page One and the foot and on/off zones
 * of page Fifteen. It then checks the two frames OK sends and the choices stored in shared.xml.
 * The second test checks that back on the head dialog sends a massage stop frame and shows a
 * message on the page.
 */
package com.lornerix.sofaland.dialog;

import static com.lornerix.sofaland.utils.CommandUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.Screen;
import com.lornerix.sofaland.controlActivity.FifteenActivity;
import com.lornerix.sofaland.controlActivity.OneActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MassageDialogsTest {

    /** 20 minutes, mode 2 and the third force, then OK, on each zone's dialog of pages One and Fifteen. */
    @Test
    public void choicesAndOkStoreThemAndStartTheZone() throws Exception {
        // Each row holds device type, page class, zone button, expected dialog class, preference
        // prefix, then the expected mode frame code and power frame code.
        Object[][] zones = {
                {100, OneActivity.class, R.id.b1_head, HeadControlDialog.class, "head", CCD_mmode2_run,
                        CCD_mpower1_run},
                {115, FifteenActivity.class, R.id.b7_foot, FootControlDialog.class, "foot", CCD_mmode5_run,
                        CCD_mpower2_run},
                {115, FifteenActivity.class, R.id.b7_on_off, OnOffControlDialog.class, "onoff", CCD_mmode8_run,
                        CCD_mpower_run},
        };
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
        for (Object[] zone : zones) {
            // record collects each frame written to the connection as a "code:value" string, so a
            // whole frame sequence can be compared as a list.
            List<String> frames = FakeFurniture.record(FakeFurniture.connect((Integer) zone[0]));
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) zone[1]).setup().get();
            page.findViewById((Integer) zone[2]).performLongClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(zone[3], dialog.getClass());
            // The clicks go in this order (time, mode, force, then OK), and OK comes last so the
            // choices are set when it is pressed.
            for (int choice : new int[]{R.id.time_twenty, R.id.mode_two, R.id.force_three, R.id.on_off_ok}) {
                dialog.findViewById(choice).performClick();
            }
            // The second frame arrives after a delay, so the test waits for both before comparing.
            FakeFurniture.await(() -> frames.size() == 2);
            // The mode frame carries the time in seconds, 60 * 20 = 1200, and the power frame
            // carries 10.
            assertEquals(Arrays.asList(zone[5] + ":" + 60 * 20, zone[6] + ":" + 10), frames);
            // The key is prefix, type and MAC, for example "head100" followed by the MAC; each
            // setting name is put in front of it.
            String key = zone[4] + String.valueOf(zone[0]) + FakeFurniture.MAC;
            assertEquals(20, prefs.getInt("time" + key, 0));
            assertEquals(2, prefs.getInt("mode" + key, 0));
            // The third force choice is stored as 6.
            assertEquals(6, prefs.getInt("force" + key, 0));
        }
    }

    /** Back on an open massage dialog stops the massage and says so. */
    @Test
    public void backOnTheDialogStopsTheMassage() throws Exception {
        List<String> frames = FakeFurniture.record(FakeFurniture.connect(100));
        Activity page = Robolectric.buildActivity(OneActivity.class).setup().get();
        page.findViewById(R.id.b1_head).performLongClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        // Waits for the stop frame with value 0 among all recorded frames, not only the last one.
        assertTrue(FakeFurniture.await(() -> frames.contains(CCD_mmode_stop + ":0")));
        // Screen.shows checks that the page displays the one_onCancel_1 message.
        assertTrue(Screen.shows(page, R.string.one_onCancel_1));
    }
}
