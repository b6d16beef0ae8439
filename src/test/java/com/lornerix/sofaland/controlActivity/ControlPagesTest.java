/*
 * Opens the control page for each device type in PAGES over a fake connection and checks the last
 * frame written to the GATT after each action. The actions are holding and releasing the up and
 * down buttons, the next-motor button, and each listed click with its expected command and value.
 * A second test repeats the hold but ends it with ACTION_CANCEL. A third test checks that a long
 * hold on M1 only opens the save dialog. hold() and assertFrame() read frames through
 * FakeFurniture, comparing the command code and value; hold() also takes the frame's first byte as
 * a serial that must advance by three across the stop burst.
 */
package com.lornerix.sofaland.controlActivity;

import static com.lornerix.sofaland.utils.CommandUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.custom.BD;
import com.lornerix.sofaland.dialog.MDialog;
import com.lornerix.sofaland.initDataUtils.BDUtils;
import com.lornerix.sofaland.initDataUtils.PageUtil;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Each of the 19 control pages, opened for a device type as a connection leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ControlPagesTest {
    /** The colour the light page saved for the device: light on sends it. */
    private static final int DP = 0x1E3C5A80;

    /** Device type; up, down, next (0: none); then clicks as (view, command, value). */
    private static final int[][] PAGES = {
            {100, R.id.b1_iv_up, R.id.b1_iv_down, R.id.b1_iv_next, R.id.b1_iv_home, CCD_m_down, 0,
                    R.id.b1_iv_snore, CCD_def_ml1, 0, R.id.b1_iv_tv, CCD_def_ml2, 0, R.id.b1_iv_z_g, CCD_def_ml3, 0,
                    R.id.b1_iv_m1, CCD_mov_ml1, 0, R.id.b1_iv_m2, CCD_mov_ml2, 0, R.id.b1_iv_light, CCD_LED_RGBV, DP,
                    R.id.b1_iv_light, CCD_LED_off, 0, R.id.b1_head, CCD_mmode1_run, 600,
                    R.id.b1_on_off, CCD_mmode7_run, 600, R.id.b1_foot, CCD_mmode4_run, 600},
            {2, R.id.b2_iv_up, R.id.b2_iv_down, R.id.b2_iv_next, R.id.b2_iv_home, CCD_m_down, 0,
                    R.id.b2_iv_z_g, CCD_def_ml4, 0, R.id.b2_iv_hot, CCD_LED_RGBV, DP},
            {102, R.id.b3_iv_up, R.id.b3_iv_down, R.id.b3_iv_next, R.id.b3_iv_home, CCD_m_down, 0,
                    R.id.b3_iv_tv, CCD_def_ml2, 0, R.id.b3_iv_m2, CCD_mov_ml2, 0},
            {2000, 0, 0, 0, R.id.curtain1_open, CCD_m_up, 0, R.id.curtain1_pause, CCDstop_motor, 0,
                    R.id.curtain1_close, CCD_m_down, 0},
            {2010, 0, 0, 0, R.id.curtain2_up, CCD_m_up, 0, R.id.curtain2_pause, CCDstop_motor, 0,
                    R.id.curtain2_down, CCD_m_down, 0},
            {3001, 0, 0, 0, R.id.airer_up, CCD_m_up, 0, R.id.airer_down, CCD_m_down, 0,
                    R.id.airer_pause, CCDstop_motor, 0, R.id.airer_light, CCD_LED_RGBV, 0,
                    R.id.airer_disinfect, CCD_disinfect_open, 0, R.id.airer_dry, CCD_dry_open, 0,
                    R.id.airer_winddry, CCD_winddry_open, 10},
            {1, R.id.b7_iv_up, R.id.b7_iv_down, R.id.b7_iv_next, R.id.b7_iv_home, CCD_m_down, 0},
            {4, R.id.b8_iv_up, R.id.b8_iv_down, R.id.b8_iv_next, R.id.b8_iv_light, CCD_LED_RGBV, DP,
                    R.id.b8_head, CCD_mmode1_run, 0, R.id.b8_foot, CCD_mmode4_run, 0,
                    R.id.b8_on_off, CCD_mmode_stop, 0},
            {5, R.id.b9_iv_up, R.id.b9_iv_down, R.id.b9_iv_next, R.id.b9_iv_snore, CCD_def_ml1, 0,
                    R.id.b9_iv_m1, CCD_mov_ml1, 0, R.id.b9_head, CCD_mmode1_run, 0, R.id.b9_foot, CCD_mmode4_run, 0},
            {1003, R.id.s1_iv_up, R.id.s1_iv_down, R.id.s1_iv_next, R.id.s1_iv_light, CCD_LED_RGBV, DP,
                    R.id.s1_iv_massage, CCD_mmode1_run, 0, R.id.s1_iv_heat, CCD_heat_m1, 0},
            {1004, R.id.s2_iv_up, R.id.s2_iv_down, R.id.s2_iv_next, R.id.s2_iv_light, CCD_LED_RGBV, DP,
                    R.id.s2_iv_m1, CCD_mov_ml1, 0},
            {1005, R.id.s3_iv_up, R.id.s3_iv_down, R.id.s3_iv_next, R.id.s3_iv_home, CCD_m_down, 0,
                    R.id.s3_iv_m2, CCD_mov_ml2, 0},
            {1000, R.id.s1_iv_up_1, R.id.s1_iv_down_1, 0, R.id.s1_iv_light_1, CCD_LED_RGBV, DP,
                    R.id.s1_iv_massage_1, CCD_mmode1_run, 0, R.id.s1_iv_heat_1, CCD_heat_m1, 0},
            {1001, R.id.s2_iv_up_1, R.id.s2_iv_down_1, 0, R.id.s2_iv_home_1, CCD_m_down, 0,
                    R.id.s2_iv_light_1, CCD_LED_RGBV, DP},
            {1002, R.id.s3_iv_up_1, R.id.s3_iv_down_1, 0, R.id.s3_iv_m1_1, CCD_mov_ml1, 0},
            {3, R.id.b13_iv_up, R.id.b13_iv_down, R.id.b13_iv_next, R.id.b13_iv_z_g, CCD_def_ml3, 0,
                    R.id.b13_head, CCD_mmode1_run, 0, R.id.b13_foot, CCD_mmode4_run, 0},
            {11, R.id.b14_iv_up, R.id.b14_iv_down, R.id.b14_iv_next, R.id.b14_iv_light, CCD_LED_RGBV, DP,
                    R.id.b14_head, CCD_mmode1_run, 0, R.id.b14_on_off, CCD_mmode_stop, 0},
            {115, R.id.b7_iv_up, R.id.b7_iv_down, R.id.b7_iv_next, R.id.b7_iv_snore, CCD_def_ml1, 0,
                    R.id.b7_head, CCD_mmode1_run, 600, R.id.b7_on_off, CCD_mmode7_run, 600,
                    R.id.b7_foot, CCD_mmode4_run, 600},
            {1024, R.id.iv_up_1, R.id.iv_down_1, 0, R.id.iv_home_1, CCD_m_down, 0, R.id.iv_heat_1, CCD_heat_m1, 0,
                    R.id.iv_m2_1, CCD_mov_ml2, 0},
    };

    @Test
    public void everyControlPageDrivesItsMotorsAndButtons() throws Exception {
        // Collects each page class opened, so the last assert can check that the rows together
        // cover every page class.
        Set<Class<?>> opened = new HashSet<>();
        for (int[] page : PAGES) {
            // Stores DP under "DP" + type + MAC (for type 100, "DP100" followed by the MAC) before
            // the page opens, so the rows expecting CCD_LED_RGBV with DP see it sent; the airer
            // row 3001 expects value 0 from its light button all the same.
            RuntimeEnvironment.getApplication().getSharedPreferences("shared.xml", Context.MODE_PRIVATE)
                    .edit().putInt("DP" + page[0] + FakeFurniture.MAC, DP).commit();
            BluetoothGatt gatt = FakeFurniture.connect(page[0]);
            // The BD entry supplies both the page class to open and the per-motor up, down and
            // stop commands the holds expect.
            BD bd = BDUtils.bdhm.get(page[0]);
            Activity activity = open(bd);
            String name = activity.getClass().getSimpleName();
            opened.add(activity.getClass());
            // Rows with 0 in the up slot, such as the curtains and the airer, have no hold buttons
            // and only run the click triples.
            if (page[1] != 0) {
                View up = activity.findViewById(page[1]);
                View down = activity.findViewById(page[2]);
                // Motor 0 first: up is held while down is the button expected to be locked and
                // then re-enabled.
                hold(up, down, gatt, bd.getOrderup()[0], bd.getOrderstop()[0], name, MotionEvent.ACTION_UP);
                // Index into the BD order rows; it stays 0 when the page has no next button, so
                // down then drives the same motor as up.
                int motor = 0;
                if (page[3] != 0) {
                    // The next button sends a stop frame and moves to motor 1, so the following
                    // down hold must use the index 1 commands.
                    activity.findViewById(page[3]).performClick();
                    assertFrame(name + " next", gatt, CCDstop_motor, 0);
                    motor = 1;
                }
                hold(down, up, gatt, bd.getOrderdown()[motor], bd.getOrderstop()[motor], name, MotionEvent.ACTION_UP);
            }
            // The triples start at index 4 as (view, command, value); for the 2000 row, index 4 is
            // curtain1_open with CCD_m_up and 0, then index 7 is curtain1_pause.
            for (int i = 4; i < page.length; i += 3) {
                activity.findViewById(page[i]).performClick();
                // The resource entry name of the clicked view goes into the failure message, to
                // tell which button sent the wrong frame.
                assertFrame(name + " " + activity.getResources().getResourceEntryName(page[i]), gatt,
                        page[i + 1], page[i + 2]);
            }
            // massage power frames follow 100-200 ms after their mode frame
            FakeFurniture.waitMillis(300);
        }
        // Set equality needs every entry of PageUtil.inclass except the first to have been opened,
        // and no other class.
        assertEquals(new HashSet<>(Arrays.asList(PageUtil.inclass).subList(1, PageUtil.inclass.length)), opened);
    }

    /** A hold that the system cancels (another window takes the touch) stops as a release does. */
    @Test
    public void aCancelledHoldStopsTheMotorToo() throws Exception {
        for (int[] page : PAGES) {
            // Only rows with up and down buttons can be held, so the other rows are skipped here.
            if (page[1] != 0) {
                BluetoothGatt gatt = FakeFurniture.connect(page[0]);
                BD bd = BDUtils.bdhm.get(page[0]);
                Activity activity = open(bd);
                hold(activity.findViewById(page[1]), activity.findViewById(page[2]), gatt, bd.getOrderup()[0],
                        bd.getOrderstop()[0], activity.getClass().getSimpleName(), MotionEvent.ACTION_CANCEL);
            }
        }
    }

    /** A finger held on M1 opens the save dialog, and lifting it does not also recall M1. */
    @Test
    public void longPressOnM1OnlyOpensTheSaveDialog() {
        // Pairs of device type and that page's M1 view; type 2000 and the other rows without M1
        // are left out.
        int[][] memories = {{100, R.id.b1_iv_m1}, {2, R.id.b2_iv_m1}, {102, R.id.b3_iv_m1}, {4, R.id.b8_iv_m1},
                {5, R.id.b9_iv_m1}, {1003, R.id.s1_iv_m1}, {1004, R.id.s2_iv_m1}, {1005, R.id.s3_iv_m1},
                {1000, R.id.s1_iv_m1_1}, {1001, R.id.s2_iv_m1_1}, {1002, R.id.s3_iv_m1_1}, {3, R.id.b13_iv_m1},
                {11, R.id.b14_iv_m1}, {115, R.id.b7_iv_m1}, {1024, R.id.iv_m1_1}};
        for (int[] memory : memories) {
            BluetoothGatt gatt = FakeFurniture.connect(memory[0]);
            Activity activity = open(BDUtils.bdhm.get(memory[0]));
            View m1 = activity.findViewById(memory[1]);
            // The down event has event time 0, and the looper is then advanced by a second so the
            // long-press timeout fires while the finger is still down.
            m1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The up event carries event time 1000 to match the second that has passed.
            m1.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idle();
            String name = activity.getClass().getSimpleName();
            assertTrue(name, ShadowDialog.getLatestDialog() instanceof MDialog);
            // Null means no frame was written after connect, so neither the press nor the release
            // sent a recall.
            assertNull(name, FakeFurniture.lastFrame(gatt));
            // Dismissed so the next type's check finds its own dialog and not this one.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(BD bd) {
        // getPageclass is not typed as an Activity subclass, so the cast is unchecked.
        return Robolectric.buildActivity((Class<? extends Activity>) bd.getPageclass()).setup().get();
    }

    /** Press and hold, then release: the move frame on press, a burst of three stop frames on release. */
    private static void hold(View button, View other, BluetoothGatt gatt, short move, short stop, String name,
            int release) throws InterruptedException {
        // The move frame is expected as soon as the down event is handled, with nothing run on the
        // looper in between.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFrame(name + " press", gatt, move, 0);
        // The serial of the move frame is kept so the stop burst can be counted against it.
        byte serial = FakeFurniture.lastFrame(gatt)[0];
        // The release comes 500 ms after the press and is either ACTION_UP or ACTION_CANCEL, as
        // the caller chooses.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 500, release, 1, 1, 0));
        // the other direction stays locked for 300 ms, while the stop frames go out
        FakeFurniture.await(() -> other.isEnabled() && FakeFurniture.lastFrame(gatt)[0] == (byte) (serial + 3));
        assertFrame(name + " release", gatt, stop, 0);
        // The byte cast makes the count wrap; a move serial of 0x7E expects a last stop serial of
        // (byte) 0x81, which is -127.
        assertEquals(name + " stop burst", (byte) (serial + 3), FakeFurniture.lastFrame(gatt)[0]);
    }

    private static void assertFrame(String what, BluetoothGatt gatt, int code, int value) {
        // Only the latest frame is checked, so any earlier frame from the same action is not
        // compared.
        byte[] frame = FakeFurniture.lastFrame(gatt);
        assertEquals(what, code, FakeFurniture.code(frame));
        assertEquals(what, value, FakeFurniture.value(frame));
    }
}
