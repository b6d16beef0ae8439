/*
 * Drives the device list opened from the search screen, with scan results and connection events
 * fed through a faked Bluetooth layer. The first test checks which scan results become rows. It
 * then follows a tap through connecting, the loading dialog and service discovery to the control
 * page. Last, it covers a failed connect that is retried and a discovery failure. The second test
 * covers a refresh that empties the rows and restarts a full scan. Shared state lives in static
 * fields of the activities and BaseActivity, which setUp primes before each test.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.Screen;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.controlActivity.OneActivity;
import com.lornerix.sofaland.dialog.LoadingDialog;
import com.lornerix.sofaland.initDataUtils.BDUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The list search from the search screen's button, with the loading dialog while connecting. */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    /**
     * The sofa is scanned below with type 1000, the type its saved custom name is keyed under.
     */
    private static final String SOFA = "AA:BB:CC:DD:EE:02";

    @Before
    public void setUp() {
        FakeFurniture.readyToSearch();
        // The custom name key is "customname" plus the type number plus the address, so this name
        // applies only to a type-1000 device at SOFA.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared.xml", Context.MODE_PRIVATE).edit()
                .putString("customname1000" + SOFA, "Living room sofa").commit();
        // The automatic search already ran once, so the search screen offers the list at once.
        AutoSearchActivity.animationposition = 1;
    }

    @Test
    public void listsKnownDevicesOnceAndConnectsTheTappedOneOrTimesOut() throws Exception {
        // Five results: one with no type, the bed's address twice, the sofa, and an unknown type
        // 9999. Only the bed and the sofa may become rows, and the bed only once.
        FakeFurniture.inRange(FakeFurniture.untypedScanResult("AA:BB:CC:DD:EE:06", -50),
                FakeFurniture.scanResult(FakeFurniture.MAC, 100, -60),
                FakeFurniture.scanResult(SOFA, 1000, -70),
                FakeFurniture.scanResult("AA:BB:CC:DD:EE:09", 9999, -50),
                FakeFurniture.scanResult(FakeFurniture.MAC, 100, -55));
        AutoSearchActivity search = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        // The search screen's button starts the list, and the started intent is used to build it,
        // so the list sees what the search screen passed.
        search.findViewById(R.id.mode_two_changeconnectway).performClick();
        Intent toList = shadowOf(search).getNextStartedActivity();
        ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class, toList).setup();
        ListActivity list = controller.get();
        // Running the main looper delivers the posted scan results to the adapter before the rows
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // One row per known device, in the order the scan reports them: its type's name, or the
        // name saved for it.
        ListView rows = list.findViewById(R.id.list_one);
        ListAdapter adapter = rows.getAdapter();
        assertEquals(2, adapter.getCount());
        String bedName = list.getString(BDUtils.bdhm.get(100).getDevicename());
        // The bed's row index is found rather than assumed, so the name checks hold in either row
        // order.
        int bed = bedName.equals(rowName(rows, 0)) ? 0 : 1;
        assertEquals(bedName, rowName(rows, bed));
        assertEquals("Living room sofa", rowName(rows, 1 - bed));

        // Tapping the bed's row connects with the loading dialog; services open its page.
        rows.performItemClick(adapter.getView(bed, null, rows), bed, bed);
        LoadingDialog connecting = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        assertEquals(list.getString(R.string.list_onitemclick_1), dialogText(connecting));
        // The client opened for the tapped row is read from BaseActivity's static field; its
        // address shows which device was connected.
        BluetoothGatt gatt = BaseActivity.mBluetoothGatt;
        assertEquals(FakeFurniture.MAC, gatt.getDevice().getAddress());
        // The service is added before the connection is reported, so the discovery that follows
        // the connection finds it.
        shadowOf(gatt).addDiscoverableService(FakeFurniture.service());
        shadowOf(gatt).notifyConnection(FakeFurniture.MAC);
        // Idling runs the main-thread work posted by the callbacks: the control page is started,
        // the dialog is closed and pageposition becomes 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OneActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertFalse(connecting.isShowing());
        assertEquals(2, BaseActivity.pageposition);

        // Back on the list (the page was left with back), the sofa's first connection fails and
        // is retried on a new client; a late report of the bed's leaves it alone; the sofa's
        // services are not found in time.
        controller.pause().resume();
        rows.performItemClick(adapter.getView(1 - bed, null, rows), 1 - bed, 1 - bed);
        LoadingDialog waiting = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        BluetoothGatt failed = BaseActivity.mBluetoothGatt;
        BluetoothGattCallback callback = shadowOf(failed).getGattCallback();
        // A disconnect with a non-zero status on the sofa's first client must close that client
        // and open a new one for the same address.
        callback.onConnectionStateChange(failed, 133, BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(shadowOf(failed).isClosed());
        // The late report comes in with the bed's old client and a zero status; the current client
        // must stay the sofa's new one.
        callback.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        assertNotSame(failed, BaseActivity.mBluetoothGatt);
        assertEquals(SOFA, BaseActivity.mBluetoothGatt.getDevice().getAddress());
        shadowOf(BaseActivity.mBluetoothGatt).notifyConnection(SOFA);
        // Discovery fails through the same callback object, which the new client also uses.
        callback.onServicesDiscovered(BaseActivity.mBluetoothGatt, BluetoothGatt.GATT_FAILURE);
        // The failure message appears asynchronously, so the check polls until it is shown; the
        // dialog must close and no page may start.
        assertTrue(FakeFurniture.await(() -> Screen.shows(list, R.string.list_handler_8)));
        assertFalse(waiting.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** A refresh empties the list at once and its scan runs its full 7 s, even within an earlier one's. */
    @Test
    public void refreshStartsAnEmptyListAndAFullScan() throws Exception {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_one);
        // The scan started during setup registers a callback, and feeding it one known result
        // makes one row.
        scanCallbacks().iterator().next().onScanResult(0, FakeFurniture.scanResult(FakeFurniture.MAC, 100, -60));
        assertEquals(1, rows.getAdapter().getCount());

        // 3000 ms into the first scan a refresh empties the list. Another 4500 ms makes 7500 ms
        // from the first start, past its 7 s. It is only 4.5 s into the refresh's scan, so a
        // callback must still be registered.
        FakeFurniture.waitMillis(3000);
        list.findViewById(R.id.refresh).performClick();
        assertEquals(0, rows.getAdapter().getCount());
        FakeFurniture.waitMillis(4500);
        assertFalse(scanCallbacks().isEmpty());
    }

    /**
     * The callbacks registered on the default adapter's LE scanner shadow; a non-empty set is read
     * as a scan still running.
     */
    private static java.util.Set<ScanCallback> scanCallbacks() {
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks();
    }

    /**
     * Builds the row's view from the adapter and reads its name field, so it checks the adapter's
     * output rather than what is on screen.
     */
    private static String rowName(ListView rows, int position) {
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(R.id.name))
                .getText().toString();
    }

    private static String dialogText(LoadingDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_progressText_dialog)).getText().toString();
    }
}
