/*
 * Checks, under Robolectric, how horizontal swipes move between the search screen, the list screen
 * and a control page, and what happens to the Bluetooth connection when a control page is swiped
 * away. In each test, a fake device is put in range and the test waits until BaseActivity's static
 * mBluetoothGatt is set. answer() then completes that connection, and the app starts the control
 * page. swipe() sends a down, move and up sequence straight to onTouchEvent and drains the main
 * looper, so the asserts see what the gesture caused. A page reached from the search keeps the
 * connection when swiped away; a page reached from the list disconnects and shows a loading dialog
 * first.
 */
package com.lornerix.sofaland.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.AutoSearchActivity;
import com.lornerix.sofaland.activity.ListActivity;
import com.lornerix.sofaland.controlActivity.OneActivity;
import com.lornerix.sofaland.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Swipes between search screens and a control page; the loading dialog while disconnecting. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Before
    public void setUp() {
        FakeFurniture.readyToSearch();
    }

    @Test
    public void pageFromTheSearchIsLeftByARightSwipeAndReopenedByALeftSwipe() throws Exception {
        FakeFurniture.inRange(FakeFurniture.scanResult(FakeFurniture.MAC, 100, -60));
        ActivityController<AutoSearchActivity> searchScreen =
                Robolectric.buildActivity(AutoSearchActivity.class).setup();
        AutoSearchActivity search = searchScreen.get();
        // await polls the condition and returns false if it never holds, so this fails when the
        // app never opens a connection.
        assertTrue(FakeFurniture.await(() -> BaseActivity.mBluetoothGatt != null));
        // The page is only started once the connection is answered, so the started intent is read
        // after this call.
        BluetoothGatt gatt = answer();
        // getNextStartedActivity removes the intent it returns, so later calls only see activities
        // started after this one.
        Intent toPage = shadowOf(search).getNextStartedActivity();
        assertEquals(OneActivity.class.getName(), toPage.getComponent().getClassName());

        // A right swipe leaves the page and keeps the connection.
        OneActivity page = Robolectric.buildActivity(OneActivity.class, toPage).setup().get();
        // From x 100 to 300 is a swipe to the right.
        swipe(page, 100, 300);
        assertTrue(page.isFinishing());
        // The same GATT object stays connected after the page closes.
        assertTrue(shadowOf(gatt).isConnected());

        // Back on the search screen, a left swipe reopens that page; a right swipe does nothing.
        searchScreen.pause().resume();
        // From 300 to 100 is a left swipe, which starts the page again for the device that is
        // still connected.
        swipe(search, 300, 100);
        assertEquals(OneActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        swipe(search, 100, 300);
        // Null means this right swipe started nothing, because the previous intent was already
        // taken off the queue.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void pageFromTheListDisconnectsBeforeItClosesAndTheListSwipesToTheSearch() throws Exception {
        AutoSearchActivity.animationposition = 1;
        FakeFurniture.inRange(FakeFurniture.scanResult(FakeFurniture.MAC, 100, -60));
        AutoSearchActivity search = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        // This button switches to the list screen; its started intent is reused below to build the
        // ListActivity.
        search.findViewById(R.id.mode_two_changeconnectway).performClick();
        ActivityController<ListActivity> listScreen =
                Robolectric.buildActivity(ListActivity.class, shadowOf(search).getNextStartedActivity()).setup();
        ListActivity list = listScreen.get();
        // Runs pending main-thread work so the list can fill before a row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.list_one);
        // Clicking row 0 needs a real row view, so one is taken from the list's own adapter.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        BluetoothGatt gatt = answer();
        Intent toPage = shadowOf(list).getNextStartedActivity();

        // A right swipe disconnects and shows the loading dialog for half a second, then leaves.
        OneActivity page = Robolectric.buildActivity(OneActivity.class, toPage).setup().get();
        swipe(page, 100, 300);
        // On this route the connection is already dropped by the time the swipe returns, unlike
        // the search route.
        assertFalse(shadowOf(gatt).isConnected());
        LoadingDialog disconnecting = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(disconnecting.isShowing());
        assertEquals(page.getString(R.string.all_disconnecting),
                ((TextView) disconnecting.findViewById(R.id.tv_progressText_dialog)).getText().toString());
        // The page is still open while the dialog shows; it only finishes after the delay that
        // await waits out below.
        assertFalse(page.isFinishing());
        assertTrue(FakeFurniture.await(page::isFinishing));
        assertFalse(disconnecting.isShowing());

        // Back on the list, a right swipe opens the search screen.
        listScreen.pause().resume();
        swipe(list, 100, 300);
        assertEquals(AutoSearchActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** The controller accepts the connection the app opened and offers its service. */
    private static BluetoothGatt answer() {
        // The GATT the app opened, read from the static field that answer() and the tests share.
        BluetoothGatt gatt = BaseActivity.mBluetoothGatt;
        // The service is added before the connection is reported, so it is present whenever the
        // app asks for services.
        shadowOf(gatt).addDiscoverableService(FakeFurniture.service());
        shadowOf(gatt).notifyConnection(gatt.getDevice().getAddress());
        // Connection callbacks are posted to the main looper, and this runs them before the caller
        // checks for a started page.
        shadowOf(Looper.getMainLooper()).idle();
        return gatt;
    }

    /** A quick horizontal fling across the screen, from x to x. */
    private static void swipe(Activity activity, float fromX, float toX) {
        // All three events share this down time, as they belong to one gesture.
        long start = SystemClock.uptimeMillis();
        float y = 200;
        // The events are 20 ms apart at a fixed y of 200; for 100 to 300, the move is at x 200 and
        // the up at x 300, all within 40 ms.
        MotionEvent[] events = {
                MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, y, 0),
                MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0),
                MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, toX, y, 0),
        };
        for (MotionEvent event : events) {
            activity.onTouchEvent(event);
            // Each event is recycled only after it has been dispatched.
            event.recycle();
        }
        // Runs anything the gesture posted, such as a started activity or a delayed finish, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
