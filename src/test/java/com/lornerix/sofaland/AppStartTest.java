/*
 * Checks the app's launch path under Robolectric. It resolves the package's launcher intent
 * through the package manager and confirms that AutoSearchActivity is the entry point. It then
 * starts that activity and verifies that the first dialog shown is the consent dialog with the
 * agreement text.
 */
package com.lornerix.sofaland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lornerix.sofaland.activity.AutoSearchActivity;
import com.lornerix.sofaland.dialog.FirstOpenDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the manifest's launcher activity starts and shows the first-open consent dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsAndShowsFirstOpenDialog() throws Exception {
        // setPackage limits the query to this app, so get(0) is its own launcher and not another
        // installed app's.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.lornerix.sofaland");
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        assertEquals(AutoSearchActivity.class.getName(), launcher.activityInfo.name);

        // No firstopen flag is written here, unlike FakeFurniture.readyToSearch, so the activity
        // sees a first start.
        Robolectric.buildActivity(AutoSearchActivity.class).setup();
        // Runs work the activity posted during setup, so a dialog shown from a posted task is also
        // captured.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FirstOpenDialog);
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.dis_content);
        // Matches only a part of the content, so other wording in the agreement may change without
        // breaking the test.
        assertTrue(text.getText().toString().contains("User Agreement"));
    }
}
