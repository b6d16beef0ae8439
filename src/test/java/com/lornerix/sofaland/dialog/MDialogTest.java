/*
 * Checks that a long press on a memory button opens the save dialog; cancel sends nothing, and OK
 * sends that memory's set command.
 */
package com.lornerix.sofaland.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothGatt;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.controlActivity.OneActivity;
import com.lornerix.sofaland.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MDialogTest {

    @Test
    public void longPressOnMemoryButtonThenOkSavesThatPosition() {
        // Type 100 opens OneActivity, whose b1 memory buttons are used below.
        BluetoothGatt gatt = FakeFurniture.connect(100);
        Activity page = Robolectric.buildActivity(OneActivity.class).setup().get();

        page.findViewById(R.id.b1_iv_m1).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Null shows that neither the long press nor cancel wrote a frame.
        assertNull(FakeFurniture.lastFrame(gatt));

        // Pairs of memory button and the set command that OK on its dialog must send: M1 with
        // CCD_set_ml1, M2 with CCD_set_ml2.
        int[][] memories = {{R.id.b1_iv_m1, CommandUtils.CCD_set_ml1}, {R.id.b1_iv_m2, CommandUtils.CCD_set_ml2}};
        for (int[] memory : memories) {
            page.findViewById(memory[0]).performLongClick();
            dialog = ShadowDialog.getLatestDialog();
            // Each long press must show a new MDialog, because the first one was closed by cancel.
            assertTrue(dialog instanceof MDialog && dialog.isShowing());
            dialog.findViewById(R.id.btn_ok).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(memory[1], FakeFurniture.code(FakeFurniture.lastFrame(gatt)));
        }
    }
}
