/*
 * Mutable record of a BluetoothDevice with a name, two int values, an address string and another
 * int. It is filled either all at once by the six-argument constructor or field by field through
 * the setters after the empty constructor.
 */
package com.lornerix.sofaland.custom;

import android.bluetooth.BluetoothDevice;

public class JumpData {
    private BluetoothDevice bluetoothDevice;
    private String name;
    private int crssi;
    private int prssi;
    private String address;
    private int firstByte;


    /**
     * address is stored apart from bluetoothDevice, so setting one leaves the other unchanged and
     * the two can disagree.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public JumpData(BluetoothDevice bluetoothDevice, String name, int crssi, int prssi,String address,int firstByte) {
        this.bluetoothDevice = bluetoothDevice;
        this.name = name;
        this.crssi = crssi;
        this.prssi = prssi;
        this.address = address;
        this.firstByte = firstByte;
    }
    /**
     * Leaves the object fields null and the int fields 0 until the setters run.
     */
    public JumpData(){}

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getCrssi() {
        return crssi;
    }
    public void setCrssi(int crssi) {
        this.crssi = crssi;
    }
    public int getPrssi() {
        return prssi;
    }
    public void setPrssi(int prssi) {
        this.prssi = prssi;
    }
    public int getFirsByte(){return  firstByte;}
    public void setFirsByte(int firstByte){this.firstByte = firstByte;}
}
