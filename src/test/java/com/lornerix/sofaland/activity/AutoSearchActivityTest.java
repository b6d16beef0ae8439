package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.controlActivity.OneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoSearchActivityTest {

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("shared.xml", Context.MODE_PRIVATE)
                .edit().putInt("firstopen", 1).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AutoSearchActivity.animationposition = 0;
    }

    @Test
    public void strongestKnownDeviceIsConnectedAndItsPageOpens() throws Exception {
        AutoSearchActivity activity = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        FakeFurniture.advertise(FakeFurniture.scanResult(FakeFurniture.MAC, 100, -60));
        FakeFurniture.waitMillis(2200);

        BluetoothGatt gatt = AutoSearchActivity.mBluetoothGatt;
        shadowOf(gatt).addDiscoverableService(FakeFurniture.service());
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_CONNECTED);
        FakeFurniture.waitMillis(0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneActivity.class.getName(), next.getComponent().getClassName());
    }
}
