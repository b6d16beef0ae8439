/*
 * Tests CustomActivity's per-device settings for a connected type-100 device: renaming, the
 * vibration switch, and the device picture taken by camera or picked from the gallery. Values are
 * stored in shared.xml under keys built from the device type and MAC. The device list's adapter
 * reads the same key, so it shows the custom name for that device. In setUp, connect must run
 * first so that BaseActivity's statics are filled before the activity is built.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.adapter.DeviceAdpater;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.controlActivity.OneActivity;
import com.lornerix.sofaland.custom.BleDevice;
import com.lornerix.sofaland.dialog.RenameDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {
    /**
     * int plus String concatenates, so KEY is "100AA:BB:CC:DD:EE:01".
     */
    private static final String KEY = 100 + FakeFurniture.MAC;
    private CustomActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        FakeFurniture.connect(100);
        activity = Robolectric.buildActivity(CustomActivity.class).setup().get();
        prefs = activity.getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
    }

    @Test
    public void renameStoresTheNameTheListShowsAndRefusesAnEmptyOne() {
        activity.findViewById(R.id.custom_rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RenameDialog);
        // Confirming with an empty field only shows the toast. The dialog stays open and no name
        // key is written.
        dialog.findViewById(R.id.rename_makesure).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(prefs.contains("customname" + KEY));

        ((EditText) dialog.findViewById(R.id.rename_edittext)).setText("Guest bed");
        dialog.findViewById(R.id.rename_makesure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Guest bed", prefs.getString("customname" + KEY, null));
        assertEquals("Guest bed", ((TextView) activity.findViewById(R.id.custom_rename)).getText().toString());

        // A row for the same MAC and type builds the same key, so the adapter shows the stored
        // name.
        LinkedList<BleDevice> rows = new LinkedList<>();
        rows.add(new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(FakeFurniture.MAC), 100));
        DeviceAdpater adapter = new DeviceAdpater(rows, activity);
        // A null convertView makes the adapter inflate a fresh row, and the FrameLayout serves
        // only as its parent.
        TextView name = adapter.getView(0, null, new FrameLayout(activity)).findViewById(R.id.name);
        assertEquals("Guest bed", name.getText().toString());
    }

    @Test
    public void vibrationSwitchStoresIsShake() {
        activity.findViewById(R.id.setting_switcher).performClick();
        // Each getBoolean default is the opposite of the expected value, so the asserts prove that
        // each tap wrote the key.
        assertTrue(prefs.getBoolean("ISSHAKE", false));
        activity.findViewById(R.id.setting_switcher).performClick();
        assertFalse(prefs.getBoolean("ISSHAKE", true));
    }

    /** Taps the icon and the bottom dialog's choice; returns the intent started for a result. */
    private ShadowActivity.IntentForResult choose(int choice) {
        // The icon tap opens a bottom dialog, which is the latest dialog when the choice is
        // tapped.
        activity.findViewById(R.id.custom_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void cameraAndGalleryPicturesAreStoredForTheDevice() throws Exception {
        Intent page = new Intent(activity, OneActivity.class);
        // A page intent is set here so the later assert can check that the camera flow leaves
        // BaseActivity.intent unchanged.
        BaseActivity.intent = page;
        // With CAMERA already granted, the tap starts the capture intent instead of a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.IntentForResult camera = choose(R.id.tv_take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.lornerix.sofaland.fileprovider", output.getAuthority());
        assertEquals(page, BaseActivity.intent);
        // The camera writes its photo to the given file.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalCacheDir(),
                "output_image_neweasyctrl.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The stored path joins "cache" directly to the file name. For KEY it ends in
        // "cacheoutput_neweasyctrl100AA:BB:CC:DD:EE:01.jpg".
        assertEquals(Environment.getExternalStorageDirectory().getPath()
                        + "/Android/data/com.lornerix.sofaland/cacheoutput_neweasyctrl" + KEY + ".jpg",
                prefs.getString("img" + KEY, null));

        ShadowActivity.IntentForResult gallery = choose(R.id.tv_take_pic);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // picked.png is never created. The expected value is only the path taken from the returned
        // URI.
        File picked = new File(activity.getCacheDir(), "picked.png");
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The gallery result replaces the camera picture under the same "img" key.
        assertEquals(picked.getPath(), prefs.getString("img" + KEY, null));
    }
}
