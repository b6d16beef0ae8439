/*
 * Finds and connects to a nearby Bluetooth LE device, then opens the page for that device's type.
 * A first-open dialog and a chain of permission, Bluetooth and GPS checks end in searchDevice.
 * Advertisers carrying the service UUID are collected for 2000 ms, and only those whose first
 * manufacturer-data key is in BDUtils.bdhm are kept. stopScan picks the strongest of them if it is
 * above -80 and opens a GATT connection. A 4000 ms timer waits for service discovery, which sets
 * up the write characteristic and opens the page. Timer and GATT threads post numbered messages to
 * a main-thread handler that drives the spinning logo, the tips and the change-connection button.
 */
package com.lornerix.sofaland.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.custom.JumpData;
import com.lornerix.sofaland.databinding.ActivityAutoSearchBinding;
import com.lornerix.sofaland.dialog.FirstOpenDialog;
import com.lornerix.sofaland.initDataUtils.BDUtils;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click listener for the logo and the change-connection button. It also
 * uses many fields and helpers inherited from BaseActivity, such as intent, mBluetoothGatt, bd and
 * snacktip.
 */
public class AutoSearchActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAutoSearchBinding binding;
    private Context mContext = this;

    /**
     * The field is static, so it outlives this instance. Once the first automatic search has run
     * it stays 1, and later instances, such as the one backhome starts, show the idle state
     * instead of searching again.
     */
    public static int animationposition = 0;//0为未扫描，1为扫描中

    /**
     * The 4000 ms timer and onResume read this flag. onServicesDiscovered sets it to 1, and a tap
     * on the logo resets it to 0.
     */
    private int findservicetime = 0;//0为未寻到服务，1为寻到服务

    private Timer findservice_timer;//用于在连接设备后寻找服务的定时器

    private Timer search_timer;

    private BluetoothDevice device;

    private Animation operatingAnim;

    private BluetoothAdapter mBluetoothAdapter;

    private BluetoothLeScanner bluetoothLeScanner;

    /**
     * Holds the record built from the latest accepted scan result before it is merged into
     * jumpDataList.
     */
    private JumpData jumpData = new JumpData();

    /**
     * Holds one entry per device address seen in the current scan. searchDevice replaces it at the
     * start of every search.
     */
    private List<JumpData> jumpDataList = new ArrayList<>();

    /**
     * Scratch flag for the duplicate-address loop in onScanResult, left over from the previous
     * result.
     */
    private boolean isrepeatAddress = false;

    /**
     * Stays 0 until the user accepts the first-open dialog, after which 1 is stored in shared
     * preferences.
     */
    private int firstopen;

    /**
     * Bound to the main looper so the Timer threads and Bluetooth callbacks can change views only
     * by posting through hMessage.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("StringFormatInvalid")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message codes: 1 spins the logo ring, 2 shows a found device, 3 shows none found, 7
            // re-enables the logo, 8 means the best signal was too weak, 9 means nothing was
            // found, 10 means the scan failed, and 11 means the scanner threw. Codes 8 to 10 also
            // stop the scan.
            switch (msg.what) {
                case 1:
                    binding.ivLogoCircle.startAnimation(operatingAnim);
                    break;
                case 2:
                    binding.ivLogoCircle.clearAnimation();
                    binding.ivLogoCircle.setVisibility(View.INVISIBLE);
                    binding.ivLogo.setImageResource(R.mipmap.device_searched);
                    binding.modeTwoChangeconnectway.setEnabled(true);
                    break;
                case 3:
                    binding.ivLogoCircle.clearAnimation();
                    binding.ivLogoCircle.setVisibility(View.INVISIBLE);
                    binding.ivLogo.setImageResource(R.mipmap.device_unsearched);
                    binding.modeTwoChangeconnectway.setEnabled(true);
                    break;
                case 7:
                    binding.ivLogo.setEnabled(true);
                    break;
                case 8:
                    CancelScan();
                    binding.ivLogo.setImageResource(R.mipmap.device_unsearched);
                    binding.ivLogoCircle.clearAnimation();
                    binding.ivLogoCircle.setVisibility(View.INVISIBLE);
                    snacktip(binding.layoutAll,  R.string.autosearch_activity_8);
                    binding.modeTwoChangeconnectway.setEnabled(true);
                    break;
                case 9:
                    CancelScan();
                    binding.ivLogo.setImageResource(R.mipmap.device_unsearched);
                    binding.ivLogoCircle.clearAnimation();
                    binding.ivLogoCircle.setVisibility(View.INVISIBLE);
                    snacktip(binding.layoutAll, R.string.autosearch_activity_9);
                    binding.modeTwoChangeconnectway.setEnabled(true);
                    break;
                case 10:
                    CancelScan();
                    binding.ivLogo.setImageResource(R.mipmap.device_unsearched);
                    binding.ivLogoCircle.clearAnimation();
                    binding.ivLogoCircle.setVisibility(View.INVISIBLE);
                    snacktip(binding.layoutAll, R.string.autosearch_activity_10);
                    binding.modeTwoChangeconnectway.setEnabled(true);
                    break;
                case 11:
                    snacktip(binding.layoutAll, R.string.autosearch_activity_14);
                    binding.modeTwoChangeconnectway.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        binding = ActivityAutoSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.stateItem);
        eventbind();
        operatingAnim = AnimationUtils.loadAnimation(mContext,R.anim.rotate_anim);
        binding.modeTwoChangeconnectway.setEnabled(false);
        // A first instance spins the ring while the permission chain runs toward searchDevice. An
        // instance started after a search stops any scan and shows the idle state.
        if (animationposition == 0) {
            hMessage(1);
        } else if (animationposition == 1) {
            CancelScan();
            hMessage(3);
            binding.modeTwoChangeconnectway.setEnabled(true);
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // This call starts the whole chain: dialog, permissions, Bluetooth, GPS, and finally the
        // search.
        isfirstopen();//判断是否是第一次打开
    }

    @Override
    public void onClick(View view) {
        Shake();
        // A tap on the logo starts a new search from a clean state. It drops the GATT link and
        // cancels the pending timeout. Resetting findservicetime to 0 lets the next timeout report
        // a failure again.
        if (view.equals(binding.ivLogo)) {
            DisconnectDevice();
            stopfindservicetimer();
            findservicetime = 0;
            intent=null;
            binding.ivLogoCircle.setVisibility(View.VISIBLE);
            binding.ivLogoCircle.setAnimation(operatingAnim);
            binding.modeTwoChangeconnectway.setEnabled(false);
            binding.ivLogo.setImageResource(R.mipmap.device_unsearched);
            searchDevice();
        }else if (view.equals(binding.modeTwoChangeconnectway)){
            CancelScan();
            intent=null;
            DisconnectDevice();
            stopfindservicetimer();
            startActivity(new Intent(this,ListActivity.class));
            binding.ivLogoCircle.clearAnimation();
            binding.ivLogoCircle.setVisibility(View.INVISIBLE);
            binding.ivLogo.setImageResource(R.mipmap.device_unsearched);
        }
    }

    @SuppressLint("MissingPermission")
    public void searchDevice() {
        hMessage(7);
        // A fresh list keeps results from an earlier scan out of this scan's choice.
        jumpDataList = new ArrayList<>();
        ParcelUuid parcelUuid = new ParcelUuid(CommandUtils.serviceUUID);
        // The scan runs for a fixed 2000 ms; a new search drops the earlier one's stop. stopScan
        // then runs on the main thread, where the scan results arrive.
        if (search_timer != null) search_timer.cancel();
        search_timer = new Timer();
        search_timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> stopScan());
            }
        }, 2000);//2000毫秒
        // The scanner is fetched each time because it is only available while Bluetooth is on.
        bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        List<ScanFilter> filters = new ArrayList<>();
        // The filter keeps only advertisers that carry CommandUtils.serviceUUID. onScanResult
        // filters further by manufacturer data.
        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(parcelUuid).build();
        filters.add(filter);
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // If starting the scan throws, for example because a permission is missing, the error
        // becomes message 11 and the 2000 ms timer still runs stopScan later.
        try {
            bluetoothLeScanner.startScan(filters, settings, scanCallback);
        } catch (Exception e) {
            e.printStackTrace();
            hMessage(11);
        }

    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        hMessage(7);
        // With no entries the handler shows message 9, and its CancelScan stops the scan.
        if (jumpDataList.size() == 0) {
            hMessage(9);
        } else {
            CancelScan();
            int maxcrssi = jumpDataList.get(0).getCrssi();
            int index = 0;
            // The loop keeps the highest RSSI, the strongest signal, in maxcrssi. With readings
            // -70, -60 and -90, index 1 is chosen.
            for (int i = 0; i < jumpDataList.size(); i++) {
                if (jumpDataList.get(i).getCrssi() > maxcrssi) {
                    maxcrssi = jumpDataList.get(i).getCrssi();
                    index = i;
                }
            }
            // The chosen reading must be stronger than -80. A best reading of -85 gives message 8
            // and no connection, while -75 connects.
            if (maxcrssi > -80) {
                device = mBluetoothAdapter.getRemoteDevice(jumpDataList.get(index).getAddress());
                // dev_num keys BDUtils.bdhm to find bd. The page class opened after discovery
                // comes from bd.
                dev_num = jumpDataList.get(index).getFirsByte();
                bd = BDUtils.bdhm.get(dev_num);
                // autoConnect is false, so this is a direct connection attempt. Results arrive in
                // mGattCallback.
                mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
                dev_mac = mBluetoothGatt.getDevice().getAddress();
                // The find-service timer starts only when a device is connected.
                startfindservicetimer();
            } else {
                Log.d(TAG, "mincrssi>prssi");
                hMessage(8);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, when not a key repeat, sends the user to the home screen. This method does not
        // finish the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
        return false;
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            // The manufacturer data is a SparseArray keyed by manufacturer ID.
            SparseArray<byte[]> SAManufacturerSpecificData = result.getScanRecord().getManufacturerSpecificData();
            // An advertisement with no manufacturer data has no type.
            if (SAManufacturerSpecificData.size() == 0) return;
            // The first manufacturer key is the device type. An advertiser whose key has no entry
            // in BDUtils.bdhm is ignored.
            int dev_num = SAManufacturerSpecificData.keyAt(0);
            if (BDUtils.bdhm.get(dev_num) != null) {
                byte[] ManufacturerSpecificData = SAManufacturerSpecificData.get(SAManufacturerSpecificData.keyAt(0));
                if (ManufacturerSpecificData != null && ManufacturerSpecificData.length != 0) {
                    // When the payload is not empty, its byte at index 2 goes into the record. An
                    // empty or null payload uses the fixed byte 0x81 instead.
                    jumpData = new JumpData(result.getDevice(), result.getDevice().getName(), result.getRssi(), ManufacturerSpecificData[2], result.getDevice().getAddress(), dev_num);
                } else {
                    jumpData = new JumpData(result.getDevice(), result.getDevice().getName(), result.getRssi(), (byte) 0x81, result.getDevice().getAddress(), dev_num);
                }
                // The same address seen again only updates that entry's crssi and prssi, so each
                // device keeps its latest readings. For example, A at -70 then A at -65 leaves one
                // entry for A at -65.
                if (jumpDataList.size() != 0) {
                    for (int i = 0; i <= jumpDataList.size() - 1; i++) {
                        if (jumpData.getAddress().equals(jumpDataList.get(i).getAddress())) {
                            isrepeatAddress = true;
                            int crssi = jumpData.getCrssi();
                            int prssi = jumpData.getPrssi();
                            jumpDataList.get(i).setCrssi(crssi);
                            jumpDataList.get(i).setPrssi(prssi);
                            break;
                        } else {
                            isrepeatAddress = false;
                        }
                    }
                    // The flag is true only when the loop broke on a match. Any other pass ends
                    // with it false, so the new device is appended.
                    if (!isrepeatAddress) {
                        jumpDataList.add(jumpData);
                    }
                } else {
                    jumpDataList.add(jumpData);
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.d("msg", "扫描失败");
            // Message 10 makes the handler stop the scan, reset the logo and show a tip.
            hMessage(10);
        }
    };

    @SuppressLint("MissingPermission")
    public void CancelScan() {
        try {
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hMessage(11);
        }
    }

    /**
     * This only disconnects. Closing the GATT and clearing mBluetoothGatt happen when
     * onConnectionStateChange reports the disconnect.
     */
    public void DisconnectDevice() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Takes a pooled Message and posts it to the main-thread handler, so any thread can call this.
     */
    public void hMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the Bluetooth enable prompt. Acceptance continues the chain at location
        // (API 30 and below) or storage (newer versions), and refusal only shows a tip.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.R){
                            checkLocationPermission();
                        }else {
                            checkWritePermission();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        snacktip(binding.layoutAll,R.string.autosearch_onactivityforresult_1);
                        break;
                }
                break;
            // Request 2 is the location settings screen. The chain goes on to storage only when
            // the result is RESULT_CANCELED. RESULT_OK only shows a tip.
            case 2:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        snacktip(binding.layoutAll, R.string.autosearch_onactivityforresult_2);
                        break;
                    case Activity.RESULT_CANCELED:
                        checkWritePermission();
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request codes match the request calls below: 1 is location and leads to GPS, 2 is
        // write storage and leads to read storage, and 3 is read storage and leads to the search.
        // A denial shows a tip and ends the chain.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    snacktip(binding.layoutAll,R.string.autosearch_onrequestpermission_1);
                    checkGPS();
                } else {
                    snacktip(binding.layoutAll, R.string.autosearch_onrequestpermission_2);
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    snacktip(binding.layoutAll, R.string.autosearch_onrequestpermission_3);
                    checkReadPermission();
                } else {
                    snacktip(binding.layoutAll, R.string.autosearch_onrequestpermission_4);
                }
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    snacktip(binding.layoutAll, R.string.autosearch_onrequestpermission_3);
                    // Setting animationposition to 1 after searching makes sure the automatic
                    // search runs at most once while the process lives.
                    if (animationposition == 0) {
                        searchDevice();
                        animationposition = 1;
                    }
                } else {
                    snacktip(binding.layoutAll, R.string.autosearch_onrequestpermission_4);
                }
                break;
        }
    }

    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            checkGPS();
        }
    }

    public void checkGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. If it is off, the location settings screen opens with
        // request code 2, and onActivityResult continues from there.
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsProvider) {
            snacktip(binding.layoutAll,R.string.autosearch_check_gps);
            setGPS();
        } else {
            checkWritePermission();
        }
    }

    private void setGPS() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2);
    }

    public void checkWritePermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            checkReadPermission();
        }
    }

    public void checkReadPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        } else {
            // The search runs here when read storage is already granted. Otherwise it runs from
            // onRequestPermissionsResult code 3.
            if (animationposition == 0) {
                searchDevice();
                animationposition = 1;
            }
        }
    }

    public void isfirstopen(){
        // A missing key reads as 0, which shows the first-open dialog.
        firstopen=sharedPreferences.getInt("firstopen",0);
        if (firstopen==0){
            //第一次打开
            FirstOpenDialog dialog=new FirstOpenDialog(mContext);
            dialog.show();
            dialog.setCallback(new FirstOpenDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    // Only acceptance stores 1. Cancelling sends the user home without saving, so
                    // the dialog appears again on the next open.
                    firstopen=1;
                    editor=sharedPreferences.edit();
                    editor.putInt("firstopen",firstopen);
                    editor.apply();
                    //申请权限
                    checkpermission();
                }

                @Override
                public void onCancel() {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                }
            });

        }else {
            //申请权限
            checkpermission();
        }
    }

    public void checkpermission(){
        // API 30 and below go straight to the adapter check. Newer versions first need the runtime
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions, each requested through its launcher.
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.R){
            checkbluetoothadapter();
        }else {
            checkbluettoothscan();
        }
    }

    public void checkbluetoothadapter(){
        // A null adapter skips the enable prompt and continues the chain as if Bluetooth were on.
        if (mBluetoothAdapter!=null && !mBluetoothAdapter.isEnabled()){
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
        }else {
            if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.R){
                checkLocationPermission();
            }else {
                checkWritePermission();
            }
        }

    }

    /**
     * Launchers must be registered before the activity starts, which is why they are field
     * initializers. A denial does nothing further.
     */
    private final ActivityResultLauncher<String> requestbluetoothscanPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isgrant -> {
        if (isgrant) {
            checkbluettoothconnect();
        }
    });

    public void checkbluettoothscan(){
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            checkbluettoothconnect();
        } else {
            requestbluetoothscanPermissionLauncher.launch(android.Manifest.permission.BLUETOOTH_SCAN);
        }
    }

    private final ActivityResultLauncher<String> requestbluetoothconnectPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isgrant -> {
        if (isgrant) {
            checkbluetoothadapter();
        }
    });

    public void checkbluettoothconnect(){
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            checkbluetoothadapter();
        } else {
            requestbluetoothconnectPermissionLauncher.launch(android.Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

    //设备连接回调
    public BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // On status 133 the GATT is closed and a new connectGatt to the same device starts.
            // Every such report starts one more attempt.
            if (status == 133) {
                DisconnectDevice();
                gatt.close();
                mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
            } else {
                if (BluetoothProfile.STATE_CONNECTED == newState) {
                    // discoverServices is called on the current mBluetoothGatt, and its result
                    // arrives in onServicesDiscovered.
                    mBluetoothGatt.discoverServices();
                }
                // On disconnect the GATT object is closed and cleared so DisconnectDevice and a
                // later search do not reuse it; a late report of an earlier connection leaves the
                // current one alone. A non-zero status reopens this screen through backhome.
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    gatt.close();
                    if (gatt == mBluetoothGatt) mBluetoothGatt = null;
                    intent = null;
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        backhome();
                    }
                }
            }

        }


        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Without the service the pending timeout reports the failure.
            if (status != BluetoothGatt.GATT_SUCCESS || gatt.getService(CommandUtils.serviceUUID) == null) return;
            // Cancelling the timer and setting findservicetime to 1 keep the timeout and onResume
            // from treating this connection as failed.
            stopfindservicetimer();
            pageposition = 1;
            findservicetime = 1;
            service = mBluetoothGatt.getService(CommandUtils.serviceUUID);
            writecharacteristic = service.getCharacteristic(CommandUtils.characterWriteUUID);
            // Notifications are enabled on the write characteristic before the device's page
            // opens.
            mBluetoothGatt.setCharacteristicNotification(writecharacteristic, true);
            pageintent(bd.getPageclass());
            hMessage(2);
        }
    };

    public void backhome(){
        // Starts a new instance of this screen with a slide transition. Because animationposition
        // is already 1, that instance shows idle and does not search by itself.
        startActivity(new Intent(mContext,AutoSearchActivity.class));
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected String getClassName() {
        return "AutoSearchActivity";
    }

    public void eventbind(){
        // Both views route to onClick, which tells them apart with equals.
        binding.ivLogo.setOnClickListener(this);
        binding.modeTwoChangeconnectway.setOnClickListener(this);
    }

    private void startfindservicetimer() {
        // A cancelled Timer cannot schedule again, so any earlier timer is cancelled and a new one
        // is made. This keeps at most one timeout pending.
        if (findservice_timer != null) {
            findservice_timer.cancel();
            findservice_timer.purge();
        }
        findservice_timer = new Timer();
        findservice_timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer thread 4000 ms after the connection starts. If no
                // service has been found by then, it shows a tip, posts message 3 and disconnects.
                // For example, a scan that ends at 2000 ms reaches its timeout at 6000 ms.
                if (findservicetime == 0) {
                    snacktip(binding.layoutAll,R.string.autosearch_activity_15);
                    hMessage(3);
                    DisconnectDevice();
                }
            }
        }, 4000);
    }

    private void stopfindservicetimer() {
        // The cancelled timer object stays in the field. startfindservicetimer always replaces it
        // before scheduling.
        if (findservice_timer != null) {
            findservice_timer.cancel();
            findservice_timer.purge();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When no service has been found, the inherited intent is cleared on every resume.
        if (findservicetime == 0) {
            intent = null;
        }
    }


}
