/*
 * Scans for nearby BLE devices advertising the service UUID in CommandUtils and lists those whose
 * first manufacturer-data key is a known type in BDUtils.bdhm. Tapping a row connects over GATT,
 * sets dev_num, bd and dev_mac, and starts a 5 s timer. If services are not found in that time,
 * the list is refreshed and scanning starts again. When the service is found, the write
 * characteristic is stored and the page for that device type opens. Timer threads and callbacks
 * report through hMessage to a main-looper Handler, whose numeric codes choose which tip or UI
 * change happens.
 */
package com.lornerix.sofaland.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.adapter.DeviceAdpater;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.custom.BleDevice;
import com.lornerix.sofaland.databinding.ActivityListBinding;
import com.lornerix.sofaland.initDataUtils.BDUtils;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能：搜索页
 */

public class ListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ActivityListBinding binding;
    private BluetoothLeScanner bluetoothLeScanner;
    private BluetoothDevice device;
    /**
     * Five-second watchdog started when a row is tapped; it is cancelled once services are found.
     */
    private Timer findservicetimer;
    private Timer searchtimer;
    /**
     * 0 while a connection is pending, 1 once services are found. The watchdog only acts if this
     * is still 0.
     */
    private int findservicetime = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private DeviceAdpater deviceAdpater = null;
    /**
     * Rebuilt as a new list on every search or refresh; the adapter is recreated around the
     * current list.
     */
    public List<BleDevice> mData = null;
    private Context mContext = this;
    /**
     * Set by the address scan in onScanResult; it only means something right after that loop runs.
     */
    private Boolean isRepeat = false;


    protected void initView() {
        binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.stateItem);
        eventbind();

        mData = new LinkedList<>();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // 设置下拉刷新控件的颜色
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#696969"));
        // The spinner is shown by hand because setOnRefreshListener fires only for a user pull,
        // not for this first search.
        binding.refreshLayout.setRefreshing(true);
        refreshwork();
        binding.refreshLayout.setOnRefreshListener(() -> refreshwork());
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.refresh)) {
            binding.refreshLayout.setRefreshing(true);
            refreshwork();
        } else if (view.equals(binding.back)) {
            CancelScan();
            startActivity(new Intent(this, AutoSearchActivity.class));
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Shake();
        // Drops any earlier link, then connects to the tapped row's address. Its type code picks
        // the bd entry, and the GATT object supplies dev_mac.
        if (parent.equals(binding.listOne)) {
            showLoadDialog(getResources().getString(R.string.list_onitemclick_1));
            // Resetting to 0 arms the watchdog for this attempt even after an earlier success set
            // it to 1.
            findservicetime = 0;
            try {
                DisconnectDevice();
                device = mBluetoothAdapter.getRemoteDevice(mData.get(position)
                        .getBluetoothDevice()
                        .getAddress());
                dev_num = mData.get(position).getFirstByte();
                bd = BDUtils.bdhm.get(dev_num);
                mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
                dev_mac = mBluetoothGatt.getDevice().getAddress();
            } catch (Exception e) {
                // On any exception the tip is shown and the link is dropped, yet the watchdog
                // below is still started.
                hMessage(7);
                DisconnectDevice();
                dismissLoadDialog();
            }
            startfindservicetimer();
        }
    }

    //按服务UUID扫描附近设备，7秒后停止扫描
    public void searchDevice() {
        mData = new LinkedList<>();
        // 限定蓝牙服务的扫描和连接
        ParcelUuid mServiceUUID = new ParcelUuid(CommandUtils.serviceUUID);

        // A search started again within 7 s drops the earlier search's stop.
        if (searchtimer != null) searchtimer.cancel();
        // After 7 s the scan stops, and message 5 clears the spinner if it is still showing.
        searchtimer = new Timer();
        searchtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopScan();
                hMessage(5);
            }
        }, 7000);
        bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        List<ScanFilter> scanFilters = new ArrayList<>();
        ScanFilter scanfilter = new ScanFilter.Builder().setServiceUuid(mServiceUUID).build();
        scanFilters.add(scanfilter);
        // Low-latency mode reports devices fastest while the scan lasts; the filter keeps only
        // adverts that carry the service UUID.
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            // A failure to start shows the scan error tip (message 6).
            bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback);
        } catch (Exception e) {
            e.printStackTrace();
            hMessage(6);
        }

    }

    /**
     * Stops the scan and shows the "nothing found" tip (message 3) when the list is empty.
     */
    public void stopScan() {
        CancelScan();
        if (mData.size() == 0) {
            hMessage(3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen, for example from a device page, drops any open link.
        DisconnectDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CancelScan();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            CancelScan();
            startActivity(new Intent(this, AutoSearchActivity.class));
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
        return false;
    }

    /**
     * A null scanner means no search has started yet, so there is nothing to stop.
     */
    public void CancelScan() {
        try {
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hMessage(6);
        }
    }

    public void DisconnectDevice() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Lets timer threads and BLE callbacks ask for UI work. The code is handled on the main thread
     * by handler below.
     */
    public void hMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * Reopens this list screen when a link ends with an error.
     */
    public void backhome() {
        startActivity(new Intent(mContext, ListActivity.class));
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * The old rows, scan and connection are dropped before a new scan starts. The spinner is also
     * cleared after 2 s, even though scanning goes on to 7 s.
     */
    public void refreshwork() {
        mData = new LinkedList<>();
        deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
        binding.listOne.setAdapter(deviceAdpater);
        CancelScan();
        DisconnectDevice();
        searchDevice();
        Timer timer_Time = new Timer();
        timer_Time.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(5);
            }
        }, 2000);
    }

    public void eventbind() {
        binding.refresh.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.listOne.setOnItemClickListener(this);
    }

    /**
     * Cancels any earlier watchdog so only the latest tap can time out. After 5 s, if
     * findservicetime is still 0, it shows message 8, hides the loading dialog and disconnects.
     */
    public void startfindservicetimer() {
        //关闭上一个定时器
        if (findservicetimer != null) {
            findservicetimer.cancel();
            findservicetimer.purge();
        }
        findservicetimer = new Timer();
        //打开新的定时器，超时未发现服务则重新搜索
        findservicetimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (findservicetime == 0) {
                    hMessage(8);
                    dismissLoadDialog();
                    DisconnectDevice();
                }
            }
        }, 5000);
    }

    public void stopfindservicetimer() {
        //关闭上一个定时器
        if (findservicetimer != null) {
            findservicetimer.cancel();
            findservicetimer.purge();
        }
    }

    /**
     * Codes: 3 nothing found, 4 tip and hide loading, 5 stop spinner, 6 scan error, 7 connect
     * error, 8 service timeout. 1 and 2 are tips, 1 also disconnecting.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    DisconnectDevice();
                    snacktip(binding.listLayout, R.string.list_handler_1);
                    break;
                case 2:
                    snacktip(binding.listLayout, R.string.list_handler_2);
                    break;
                case 3:
                    snacktip(binding.listLayout, R.string.list_handler_3);
                    break;
                case 4:
                    snacktip(binding.listLayout, R.string.list_handler_4);
                    dismissLoadDialog();
                    break;
                case 5:
                    binding.refreshLayout.setRefreshing(false);
                    break;
                case 6:
                    snacktip(binding.listLayout, R.string.list_handler_6);
                    // After a scan error with no rows, an empty list and adapter are put in place
                    // so the view shows nothing stale.
                    if (mData.size() == 0) {
                        mData = new LinkedList<>();
                        deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
                        binding.listOne.setAdapter(deviceAdpater);
                    }
                    break;
                case 7:
                    snacktip(binding.listLayout, R.string.list_handler_7);
                    break;
                case 8:
                    snacktip(binding.listLayout, R.string.list_handler_8);
                    // On a service timeout the scan, dialog and link are all dropped and a full
                    // refresh starts again.
                    stopScan();
                    dismissLoadDialog();
                    DisconnectDevice();
                    binding.refreshLayout.setRefreshing(true);
                    refreshwork();
                    break;
                default:
                    break;
            }
        }
    };
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // The first manufacturer-data key is used as the device type code. Only codes known to
            // BDUtils.bdhm are listed. An advertisement with no manufacturer data has no type.
            if (result.getScanRecord().getManufacturerSpecificData().size() == 0) return;
            int dev_num = result.getScanRecord().getManufacturerSpecificData().keyAt(0);
            if (BDUtils.bdhm.get(dev_num) != null) {
                // Rows are matched by address. With rows A and B, an advert from B sets isRepeat
                // at index 1 and is skipped, while one from C ends the loop false and is added.
                if (mData.size() != 0) {
                    for (int i = 0; i <= mData.size() - 1; i++) {
                        String addres = mData.get(i).getBluetoothDevice().getAddress();
                        if (result.getDevice().getAddress().equals(addres)) {
                            isRepeat = true;
                            break;
                        } else {
                            isRepeat = false;
                        }
                    }
                    if (!isRepeat) {
                        BleDevice bleDevice = new BleDevice(result.getDevice(), dev_num);
                        mData.add(bleDevice);
                        // The adapter is rebuilt around the same list after each addition.
                        deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
                        binding.listOne.setAdapter(deviceAdpater);
                    }
                } else {
                    BleDevice bleDevice = new BleDevice(result.getDevice(), dev_num);
                    mData.add(bleDevice);
                    deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
                    binding.listOne.setAdapter(deviceAdpater);
                }
            }

        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };
    //连接结果回调
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        // Status 133 closes this GATT object and reconnects to the same device. On connect,
        // services are requested; on disconnect, the object is closed and the loading dialog
        // hidden. A non-success status there reopens the list via backhome.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (status == 133) {//133连接被关闭
                DisconnectDevice();
                gatt.close();
                mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
            } else {
                //连接上设备
                if (BluetoothProfile.STATE_CONNECTED == newState) {
                    //寻找服务
                    mBluetoothGatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A late report of an earlier connection leaves the current one alone.
                    gatt.close();
                    if (gatt == mBluetoothGatt) mBluetoothGatt = null;
                    dismissLoadDialog();
                    // A disconnect with a non-success status goes back to a fresh list screen.
                    if (status != BluetoothGatt.GATT_SUCCESS) backhome();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Without the service the pending timeout reports the failure and searches again.
            if (status != BluetoothGatt.GATT_SUCCESS || gatt.getService(CommandUtils.serviceUUID) == null) return;
            stopfindservicetimer();
            // Marks success so a watchdog that fires anyway does nothing; pageposition 2 is set
            // for the next page.
            findservicetime = 1;
            pageposition = 2;

            service = mBluetoothGatt.getService(CommandUtils.serviceUUID);
            writecharacteristic = service.getCharacteristic(CommandUtils.characterWriteUUID);
            // Notifications are turned on for the write characteristic found in the service.
            mBluetoothGatt.setCharacteristicNotification(writecharacteristic, true);
            // Opens the page class that bd holds for this device type, then hides the dialog and
            // the refresh spinner.
            pageintent(bd.getPageclass());
            dismissLoadDialog();
            hMessage(5);
        }
    };

    @Override
    protected String getClassName() {
        return "ListActivity";
    }
}
