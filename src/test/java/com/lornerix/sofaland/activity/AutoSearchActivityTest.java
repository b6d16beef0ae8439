/*
 * Runs AutoSearchActivity against FakeFurniture's shadow adapter and scanner, from permissions
 * through to a connection. The tests check which scanned device is chosen, the order of permission
 * prompts and the Bluetooth-enable request, and the messages for empty, weak and failed scans.
 * They also cover how a failed connection and a failed service discovery are handled. The app's
 * Timer threads run the scan window and timeouts in real time, so the tests poll with
 * FakeFurniture.await and waitMillis instead of advancing a clock.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.Screen;
import com.lornerix.sofaland.controlActivity.OneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AutoSearchActivityTest {

    @Before
    public void setUp() {
        // Each test starts as a returning user with permissions granted and the static connection
        // fields cleared.
        FakeFurniture.readyToSearch();
    }

    @Test
    public void strongestKnownDeviceIsConnectedAndItsPageOpens() throws Exception {
        // The strongest advertiser, at -50, has no manufacturer data and so no type. EE:05 is type
        // 100 at -70, and MAC is type 100 at -60. MAC is expected because the untyped device is
        // skipped despite its signal, and -60 beats -70.
        FakeFurniture.inRange(FakeFurniture.untypedScanResult("AA:BB:CC:DD:EE:06", -50),
                FakeFurniture.scanResult("AA:BB:CC:DD:EE:05", 100, -70),
                FakeFurniture.scanResult(FakeFurniture.MAC, 100, -60));
        AutoSearchActivity activity = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        // mBluetoothGatt becomes non-null once the search connects. await keeps the main looper
        // running while the scan window elapses.
        assertTrue(FakeFurniture.await(() -> AutoSearchActivity.mBluetoothGatt != null));

        BluetoothGatt gatt = AutoSearchActivity.mBluetoothGatt;
        assertEquals(FakeFurniture.MAC, gatt.getDevice().getAddress());
        // The service is made discoverable before the connection is reported, so a discovery
        // started from that report finds it.
        shadowOf(gatt).addDiscoverableService(FakeFurniture.service());
        // Status 0 is GATT_SUCCESS.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_CONNECTED);
        // A zero wait only runs what the callback posted to the main looper.
        FakeFurniture.waitMillis(0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void permissionChainEndsInTheSearchAndADenialShowsItsMessage() {
        // With every permission denied and the adapter off, each step of the chain has to be
        // answered in turn.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        // Bluetooth scan and connect, the adapter, then write storage; read storage is denied.
        AutoSearchActivity first = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        // answer asserts which permission was requested, so these calls also fix the order of the
        // prompts.
        answer(first, Manifest.permission.BLUETOOTH_SCAN, true);
        answer(first, Manifest.permission.BLUETOOTH_CONNECT, true);
        ShadowActivity.IntentForResult enable = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        // The adapter is switched on before the result is delivered, so the activity sees it
        // enabled when it handles RESULT_OK.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(first).receiveResult(enable.intent, Activity.RESULT_OK, null);
        answer(first, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        answer(first, Manifest.permission.READ_EXTERNAL_STORAGE, false);
        assertTrue(Screen.shows(first, R.string.autosearch_onrequestpermission_4));
        // After the last denial no scan callback is registered, so no search has begun.
        assertTrue(scanCallbacks().isEmpty());

        // On the next start the one missing permission is granted and the search begins.
        AutoSearchActivity second = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        answer(second, Manifest.permission.READ_EXTERNAL_STORAGE, true);
        assertFalse(scanCallbacks().isEmpty());
        // Moves from the 0 that readyToSearch set to 1 once the search has started.
        assertEquals(1, AutoSearchActivity.animationposition);
    }

    @Test
    public void weakUnknownOrMissingDevicesAreNotConnected() throws Exception {
        // Only an unknown code is in range, however strong: nothing is found.
        FakeFurniture.inRange(FakeFurniture.scanResult("AA:BB:CC:DD:EE:09", 9999, -40));
        AutoSearchActivity activity = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        assertTrue(FakeFurniture.await(() -> Screen.shows(activity, R.string.autosearch_activity_9)));

        // A known device at the threshold is too weak to connect.
        FakeFurniture.inRange(FakeFurniture.scanResult(FakeFurniture.MAC, 100, -80));
        // A tap on the logo starts a new search with the newly added device in range.
        activity.findViewById(R.id.iv_logo).performClick();
        assertTrue(FakeFurniture.await(() -> Screen.shows(activity, R.string.autosearch_activity_8)));
        assertNull(AutoSearchActivity.mBluetoothGatt);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Nothing was connected, so no service timeout is reported afterwards.
        FakeFurniture.waitMillis(4100);
        assertFalse(Screen.shows(activity, R.string.autosearch_activity_15));

        // A scan that fails says so.
        activity.findViewById(R.id.iv_logo).performClick();
        // The tap registered one scan, and its callback is taken from the scanner and failed
        // directly.
        scanCallbacks().iterator().next().onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        assertTrue(Screen.shows(activity, R.string.autosearch_activity_10));
    }

    @Test
    public void failedConnectionIsRetriedOnANewClientAndADeviceWithoutServicesIsDropped() throws Exception {
        FakeFurniture.inRange(FakeFurniture.scanResult(FakeFurniture.MAC, 100, -60));
        AutoSearchActivity activity = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        assertTrue(FakeFurniture.await(() -> AutoSearchActivity.mBluetoothGatt != null));
        BluetoothGatt failed = AutoSearchActivity.mBluetoothGatt;
        BluetoothGattCallback callback = shadowOf(failed).getGattCallback();
        // Status 133 with a disconnect reports a failed connection. The activity closes that
        // client at once and connects again, leaving a different client in mBluetoothGatt.
        callback.onConnectionStateChange(failed, 133, BluetoothProfile.STATE_DISCONNECTED);
        BluetoothGatt gatt = AutoSearchActivity.mBluetoothGatt;
        assertTrue(shadowOf(failed).isClosed());
        assertNotSame(failed, gatt);
        // a late report of the failed client leaves the new one alone
        callback.onConnectionStateChange(failed, 0, BluetoothProfile.STATE_DISCONNECTED);
        assertSame(gatt, AutoSearchActivity.mBluetoothGatt);

        // Marks the new client as connected to MAC in the shadow, so the disconnect that follows
        // can be checked.
        shadowOf(gatt).notifyConnection(FakeFurniture.MAC);
        // A failed discovery gives the activity no service to use on the connected client.
        callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_FAILURE);

        // Expected outcome: the service-timeout message, a disconnected client and no control page
        // started.
        assertTrue(FakeFurniture.await(() -> Screen.shows(activity, R.string.autosearch_activity_15)));
        assertFalse(shadowOf(gatt).isConnected());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The person answers the permission request the app made last. */
    private static void answer(AutoSearchActivity activity, String permission, boolean grant) {
        // Only the newest request is answered, so every call must follow the app's own request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        if (grant) {
            // Granting in the shadow application as well makes later permission checks agree with
            // the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        activity.onRequestPermissionsResult(request.requestCode, new String[]{permission},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Runs what the result posted, such as the next request or the search, before the
        // following answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static java.util.Set<ScanCallback> scanCallbacks() {
        // Scans registered on the shadow scanner; an empty set means no search has started.
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks();
    }
}
