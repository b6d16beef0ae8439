/*
 * Mutable holder of a serial byte, a byte kept in the PID field, a short and an int; the single
 * constructor sets all four and each can be replaced through a setter.
 */
package com.lornerix.sofaland.custom;

public class SynData {
    private byte serial;
    private byte PID = 0;
    private short ctrlValue = 0;
    private int parameter = 0;

    public SynData(byte serial,byte PID,short ctrlValue,int parameter) {
        this.serial = serial;
        this.PID = PID;
        this.ctrlValue = ctrlValue;
        this.parameter = parameter;
    }

    public byte getSerial() {
        return serial;
    }

    public void setSerial(byte serial) {
        this.serial = serial;
    }

    /**
     * getCtrlType and setCtrlType read and write the PID field; there is no separate field behind
     * these accessor names.
     */
    public byte getCtrlType() {
        return PID;
    }

    public void setCtrlType(byte ctrlType) {
        this.PID = ctrlType;
    }

    public short getCtrlValue() {
        return ctrlValue;
    }

    public void setCtrlValue(short ctrlValue) {
        this.ctrlValue = ctrlValue;
    }

    public int getParameter() {
        return parameter;
    }

    public void setParameter(int parameter) {
        this.parameter = parameter;
    }
}
