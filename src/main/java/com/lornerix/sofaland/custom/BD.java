/*
 * Immutable holder for one configuration: an int array, three Short arrays, a Class, three Integer
 * values, a flag, one more Integer and an Integer array. The constructor fixes every field and the
 * getters read them back. No setters exist, but each array getter returns the stored array itself,
 * so a caller that writes into it changes what every later caller sees.
 */
package com.lornerix.sofaland.custom;

public class BD {
    private int[] image;
    private Short[] orderup;
    private Short[] orderdown;
    private Short[] orderstop;
    private Class pageclass;
    private Integer devicename;
    private Integer device_icon;
    private Integer device_keymanual;
    private boolean ishidews;
    private Integer troublevalue;
    private Integer[] troublelayouts;

    /**
     * hideWs is a Boolean unboxed into the primitive field ishidews, so passing null throws
     * NullPointerException here; every other argument is stored as given, nulls included.
     */
    public BD(int[] image, Short[] orderup, Short[] orderdown, Short[] orderstop, Class pageclass, Integer devicename, Integer device_icon, Integer device_keymanual, Boolean hideWs,Integer troublevalue,Integer[] troublelayouts) {
        this.image = image;
        this.orderup = orderup;
        this.orderdown = orderdown;
        this.orderstop = orderstop;
        this.pageclass = pageclass;
        this.devicename = devicename;
        this.device_icon = device_icon;
        this.device_keymanual = device_keymanual;
        this.ishidews = hideWs;
        this.troublevalue = troublevalue;
        this.troublelayouts = troublelayouts;
    }

    public int[] getImage() {
        return image;
    }

    public Short[] getOrderup() {
        return orderup;
    }

    public Short[] getOrderdown() {
        return orderdown;
    }

    public Short[] getOrderstop() {
        return orderstop;
    }

    public Class getPageclass() {
        return pageclass;
    }

    public Integer getDevicename() {
        return devicename;
    }

    public Integer getDevice_icon() {
        return device_icon;
    }

    public Integer getDevice_keymanual() {
        return device_keymanual;
    }

    public boolean isIshidews() {
        return ishidews;
    }

    public Integer getTroublevalue() {
        return troublevalue;
    }

    public Integer[] getTroublelayouts() {
        return troublelayouts;
    }
}
