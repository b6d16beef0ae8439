package com.lornerix.sofaland;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;
import android.util.UtilConfig;

import com.lornerix.sofaland.activity.AutoSearchActivity;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.initDataUtils.BDUtils;
import com.lornerix.sofaland.utils.CommandUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a furniture controller made of Robolectric's Bluetooth shadows. It advertises the
 * service the app scans for, with a device type as its first manufacturer-data key, and its GATT
 * offers the app's service and write characteristic.
 */
public final class FakeFurniture {
    /**
     * The address connect() always uses; scanResult takes its own address, so other devices can be
     * put in range.
     */
    public static final String MAC = "AA:BB:CC:DD:EE:01";

    private FakeFurniture() {
    }

    /**
     * The app as a returning user starts it: consent given, permissions granted, Bluetooth on,
     * no search run and no connection yet.
     */
    public static void readyToSearch() {
        // commit writes synchronously, so the activity built next reads the value. The file and
        // key names must match those the app reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared.xml", Context.MODE_PRIVATE)
                .edit().putInt("firstopen", 1).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The app keeps these in statics, which outlive a single test. They are reset so an
        // earlier test's connection, page intent or animation step does not carry over.
        AutoSearchActivity.animationposition = 0;
        BaseActivity.mBluetoothGatt = null;
        BaseActivity.intent = null;
        // As Android does for an app that targets SDK 29 or later: SparseArray throws past its end.
        UtilConfig.setThrowExceptionForUpperArrayOutOfBounds(true);
    }

    /** The service and write characteristic that a connection discovers. */
    public static BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(CommandUtils.serviceUUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(CommandUtils.characterWriteUUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    /** An advertisement of the app's service with manufacturer data keyed by the device type. */
    public static ScanResult scanResult(String mac, int devNum, int rssi) {
        // A 128-bit UUID goes over the air least significant byte first, so both halves are
        // written little-endian and the low half comes first.
        byte[] uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(CommandUtils.serviceUUID.getLeastSignificantBits())
                .putLong(CommandUtils.serviceUUID.getMostSignificantBits()).array();
        // 31 bytes is the legacy advertisement size. The zeros left after the two structures read
        // as a zero length, which ends parsing.
        ByteBuffer record = ByteBuffer.allocate(31).order(ByteOrder.LITTLE_ENDIAN);
        // The length 17 counts the type byte plus 16 UUID bytes; type 0x07 is the complete list of
        // 128-bit service UUIDs.
        record.put((byte) 17).put((byte) 0x07).put(uuid);
        // The length 6 counts type 0xFF (manufacturer data), the 2-byte key and 3 filler bytes.
        // devNum is cut to 16 bits, so values above 65535 lose their high bits.
        record.put((byte) 6).put((byte) 0xFF).putShort((short) devNum).put(new byte[]{1, 2, 3});
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        return new ScanResult(device, ScanRecord.parseFromBytes(record.array()), rssi, 0);
    }

    /** An advertisement of the app's service alone, without manufacturer data and so without a type. */
    public static ScanResult untypedScanResult(String mac, int rssi) {
        ScanResult typed = scanResult(mac, 0, rssi);
        // 18 bytes keep only the UUID structure (1 length + 1 type + 16), dropping the
        // manufacturer data; that is why the type passed above does not matter.
        byte[] serviceOnly = Arrays.copyOf(typed.getScanRecord().getBytes(), 18);
        return new ScanResult(typed.getDevice(), ScanRecord.parseFromBytes(serviceOnly), rssi, 0);
    }

    /** Puts advertising devices in range: a scan that starts later reports each of them. */
    public static void inRange(ScanResult... results) {
        for (ScanResult result : results) {
            shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(result);
        }
    }

    /**
     * Leaves BaseActivity's statics as a connection to device type devNum does, with the service
     * discovered, so that a control page can be started on its own.
     */
    public static BluetoothGatt connect(int devNum) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        BluetoothGatt gatt = device.connectGatt(RuntimeEnvironment.getApplication(), false,
                new BluetoothGattCallback() {
                });
        // The service has to be discoverable before discoverServices, or getService below returns
        // null.
        shadowOf(gatt).addDiscoverableService(service());
        gatt.discoverServices();
        BaseActivity.mBluetoothGatt = gatt;
        BaseActivity.service = gatt.getService(CommandUtils.serviceUUID);
        BaseActivity.writecharacteristic = BaseActivity.service.getCharacteristic(CommandUtils.characterWriteUUID);
        BaseActivity.dev_num = devNum;
        BaseActivity.dev_mac = MAC;
        BaseActivity.bd = BDUtils.bdhm.get(devNum);
        return gatt;
    }

    /** The last frame the app wrote to the controller. */
    public static byte[] lastFrame(BluetoothGatt gatt) {
        return shadowOf(gatt).getLatestWrittenBytes();
    }

    /** The command code of a frame. */
    public static short code(byte[] frame) {
        // Offsets follow CommandUtils' frame: serial at 0, PID at 1, code at 2, parameter at 4.
        return ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN).getShort(2);
    }

    /** The parameter of a frame. */
    public static int value(byte[] frame) {
        return ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN).getInt(4);
    }

    /** Lets Timer threads run for the given time, then runs what they posted to the main looper. */
    public static void waitMillis(long millis) throws InterruptedException {
        // Timer threads run on real time, not the paused looper clock, so this really sleeps. With
        // 0 it only runs what is queued.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, while the app's Timer threads (scan windows,
     * timeouts) run in real time; false after 15 s.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline, since the app's timers run in real time. The condition is checked
        // after each looper run, so a true result needs no extra wait.
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Every frame written to the GATT from now on as "code:value", in order, from any thread. */
    public static List<String> record(BluetoothGatt gatt) {
        // Synchronized because writes can be reported from the app's Timer threads while the test
        // thread reads the list.
        List<String> frames = Collections.synchronizedList(new ArrayList<>());
        // Replaces the callback the client was connected with; from here on, only this callback
        // sees the shadow's reports for this gatt.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
                frames.add(code(written.getValue()) + ":" + value(written.getValue()));
            }
        });
        return frames;
    }

}
