/*
 * Mutable pair of a BluetoothDevice and an int, both set by the constructor and replaceable
 * through setters; neither is checked, so the device may be null and the int may hold any value.
 */
package com.lornerix.sofaland.custom;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private BluetoothDevice bluetoothDevice;
    private int firstByte;

    public  BleDevice(BluetoothDevice bluetoothDevice,int firstByte){
        this.bluetoothDevice = bluetoothDevice;
        this.firstByte = firstByte;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public int getFirstByte() {
        return firstByte;
    }

    public void setFirstByte(int firstByte) {
        this.firstByte = firstByte;
    }
}
