/*
 * Runs one-tap door opening over Bluetooth LE through a lock library and shows the outcome as an
 * opening, success or failure dialog. openDoor shows the opening dialog. Depending on the adapter
 * state, the isScanIbeacon flag, the Android version and DataUtils' identyid, it then connects
 * straight to a lock the callback already holds, starts a 5000 ms scan, or fails at once.
 * BlueLockPubCB connects to any scanned lock that has a password, and its open/close result swaps
 * the opening dialog for success or failure. A delayed handler message ends scans that reach no
 * lock, and the dialogs, current Activity and lock objects are shared across calls on the
 * singleton.
 */
package com.dorrotra.aben.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.dorrotra.aben.views.OpenDialogSuccess;
import com.dorrotra.aben.views.OpenDoorFail;
import com.dorrotra.aben.views.OpeningDialog;

import java.util.List;

public class BlueToothUtils {

    private Activity mContext;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Eager singleton; getInstance hands out this one instance.
     */
    private static BlueToothUtils blueToothUtils = new BlueToothUtils();
    /**
     * Registered with the library once, on first use, and kept so later calls do not add a second
     * callback.
     */
    private BlueLockPubCB blueLockCallBack;
    private BlueLockPubImp blueLockPub;
    private boolean isScanIbeacon;
    private Handler handler;
    private List<LEDevice> list;
    private LockCallBack lockCallback;
    private OneKeyInterface onekeyblue;
    /**
     * What-code of the scan-timeout message; the same code posts, removes and matches it in
     * handleMessage.
     */
    private int MST_WHAT_START_SCAN_DEVICE;
    /**
     * Non-null only while an attempt waits for a result; every failure path checks it first, so a
     * failure arriving after it is gone shows no dialog.
     */
    private OpeningDialog openingDialog;
    private OpenDialogSuccess openDialogSuccess;
    private OpenDoorFail openDoorFail;

    public BlueToothUtils() {
        // Handles the 5000 ms scan timeout: if no lock broadcast arrives, the scan stops and the
        // failure dialog replaces the opening dialog.
        // connectDeviceCallBack sends the same message when the lock can't be connected.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // scanning timed out without reaching a lock
                if(msg.what == MST_WHAT_START_SCAN_DEVICE){
                    blueLockPub.stopScanDevice();
                    if (openingDialog != null){
                        openingDialog.dismiss();
                        openingDialog = null;
                        // An existing failure dialog is reused; initView runs again before each
                        // show.
                        if (openDoorFail == null) {
                            openDoorFail = new OpenDoorFail(mContext);
                            openDoorFail.initView();
                            openDoorFail.show();
                        } else {
                            openDoorFail.initView();
                            openDoorFail.show();
                        }
                    }
                }
            }
        };
    }

    public static BlueToothUtils getInstance() {
        if (blueToothUtils == null) {
            blueToothUtils = new BlueToothUtils();
        }
        return blueToothUtils;
    }

    public void openDoor(Activity mContext) {
        // The opening dialog is shown on every call; each path below either dismisses it or leaves
        // it for a callback or the timeout.
        openingDialog = new OpeningDialog(mContext);
        openingDialog.initView();
        openingDialog.show();
        // Dialogs left from an attempt on another screen belong to that screen's window: they are
        // built again on this one.
        if (this.mContext != mContext && openDoorFail != null) openDoorFail = new OpenDoorFail(mContext);
        if (this.mContext != mContext && openDialogSuccess != null) openDialogSuccess = new OpenDialogSuccess(mContext);
        // The comparisons above need the previous Activity, so it is replaced only after them.
        this.mContext = mContext;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.isEnabled()) {
            // The library is initialised once, with the first Activity passed in, and reused after
            // that.
            if (blueLockPub == null) {
                blueLockPub = BlueLockPub.bleLockInit(mContext);
            }
            if (blueLockCallBack == null) {
                blueLockCallBack = new BlueLockPubCB();
                blueLockPub.addResultCallBack(blueLockCallBack);
            }
            // Branch order: on API 18 and up with the flag clear, this branch always wins, so
            // identyid is checked only below API 18 or with the flag set. Example: on API 17,
            // identyid 1 still scans and identyid 0 fails at once.
            if (!isScanIbeacon && Build.VERSION.SDK_INT > 17) {
                // If the callback's device list holds a lock, the first one is connected directly
                // and no timeout is armed; otherwise a 5000 ms scan starts with a matching
                // timeout.
                list = blueLockCallBack.getDeviceList();
                if (list.size() != 0) {
                        LEDevice receivedDevice = list.get(0);
                        blueLockPub.connectDevice(receivedDevice);
                }
                else {
                    blueLockPub.scanDevice(5000);
                    // scanDeviceCallBack removes this message once it finds a lock to connect.
                    handler.sendEmptyMessageDelayed(MST_WHAT_START_SCAN_DEVICE, 5000);
                }
            } else if (DataUtils.getIdentyid() == 1) {
                blueLockPub.scanDevice(5000);
                handler.sendEmptyMessageDelayed(MST_WHAT_START_SCAN_DEVICE, 5000);

            } else if (!isScanIbeacon && Build.VERSION.SDK_INT <= 17) {
                if (openingDialog != null){
                    openingDialog.dismiss();
                    openingDialog = null;
                    if (openDoorFail == null) {
                        openDoorFail = new OpenDoorFail(mContext);
                        openDoorFail.initView();
                        openDoorFail.show();
                    } else {
                        openDoorFail.initView();
                        openDoorFail.show();
                    }
                }
            } else if (DataUtils.getIdentyid() == 2) {
                blueLockPub.stopScanDevice();
                if (openingDialog != null){
                    openingDialog.dismiss();
                    openingDialog = null;
                    if (openDoorFail == null) {
                        openDoorFail = new OpenDoorFail(mContext);
                        openDoorFail.initView();
                        openDoorFail.show();
                    } else {
                        openDoorFail.initView();
                        openDoorFail.show();
                    }
                }
            }
        } else {
            // Bluetooth is off: the attempt fails without touching the lock library.
            if (openingDialog != null){
                openingDialog.dismiss();
                openingDialog = null;
                if (openDoorFail == null) {
                    openDoorFail = new OpenDoorFail(mContext);
                    openDoorFail.initView();
                    openDoorFail.show();
                } else {
                    openDoorFail.initView();
                    openDoorFail.show();
                }
            }
        }
    }

    /**
     * Receives the lock library's results; it reads and replaces the outer dialog fields and posts
     * to the outer handler, so all of these are shared with openDoor.
     */
    public class BlueLockPubCB extends BlueLockPubCallBackBase {

        /**
         * 扫描门锁广播回调
         *
         * @param mDevice 门锁设备
         * @param mType   门锁广播
         */
        @Override
        public void scanDeviceCallBack(LEDevice mDevice, int mType, int mRssi) {

            // A lock that the user has no key for (a neighbour's) gets no password from the lock
            // list and is not connected.
            if (mDevice.getDevicePsw() == null) {
                return;
            }
            // Only open-lock or close-lock broadcasts are connected; removing the timeout stops it
            // from showing failure while the connection goes on.
            if (mType == BlueLockPubVariable.OPEN_LOCK ||mType == BlueLockPubVariable.CLOSE_LOCK){
                blueLockPub.connectDevice(mDevice);
                handler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
            }


        }

        @Override
        public void connectingDeviceCallBack(int statusCode) {
        }

        /**
         * 开门广播回调。返回电量和开门状态
         *
         * @param mOperationType 扫描的开关门类型，开门/关门
         * @param mResultCode    开关门是否成功
         * @param mBatteryQuantity 电量
         */
        @Override
        public void openCloseDeviceCallBack(int mOperationType, int mResultCode, String... mBatteryQuantity) {
            // CONNECTION and DISCONNECTION are link states and are ignored; any other code is a
            // final result, so the lock is disconnected first.
            if (mResultCode == BlueLockPubVariable.CONNECTION) {

            } else if (mResultCode == BlueLockPubVariable.DISCONNECTION) {

            } else {
                blueLockPub.disconnectDevice(blueLockPub.getOperateLEDevice());
                // Any final code other than OPEN_OK counts as failure.
                if (mResultCode != BlueLockPubVariable.OPEN_OK) {
                    if (openingDialog != null){
                        openingDialog.dismiss();
                        openingDialog = null;
                        if (openDoorFail == null) {
                            openDoorFail = new OpenDoorFail(BlueToothUtils.this.mContext);
                            openDoorFail.initView();
                            openDoorFail.show();
                        } else {
                            openDoorFail.initView();
                            openDoorFail.show();
                        }
                    }

                }
                else {
                    // Success clears both the opening dialog and any earlier failure dialog before
                    // showing success.
                    if (openingDialog != null){
                        openingDialog.dismiss();
                        openingDialog = null;

                    }
                    if (openDoorFail != null){
                        openDoorFail.dismiss();
                        openDoorFail = null;

                    }
                    // openDialogSuccess is never cleared, so the first success creates it and
                    // leaves identyid alone; later successes reuse it and set identyid to 1.
                    if (openDialogSuccess == null) {
                        openDialogSuccess = new OpenDialogSuccess(BlueToothUtils.this.mContext);
                        openDialogSuccess.initView();
                        openDialogSuccess.show();
                    } else {
                        openDialogSuccess.initView();
                        openDialogSuccess.show();
                        DataUtils.setIdentyid(1);
                    }
                        // The battery level is shown when the lock reports one.
                        showToast("开门成功" + (mBatteryQuantity.length > 0 ? mBatteryQuantity[0] : ""));
                }
            }
        }

        /**
         * 连接后是否可连接成功
         *
         * @param mStatusCode 广播的状态
         * @param mResultCode 是否连接成功
         */
        @Override
        public void connectDeviceCallBack(int mStatusCode, int mResultCode) {
            // The lock could not be connected (out of range, or the link dropped): the attempt
            // fails as a scan that reached no lock does, if it still waits.
            if (mResultCode != 0) {
                // Sent without delay, so the failure shows at once; handleMessage also stops any
                // scan.
                handler.sendEmptyMessage(MST_WHAT_START_SCAN_DEVICE);
            }
        }

        @Override
        public void disconnectDeviceCallBack(int mStatusCode, int mResultCode) {
        }

        @Override
        public void scanDeviceEndCallBack(int mType) {

        }
    }
    /**
     * Callback for the key path: after a final result it disconnects and, on success only, shows a
     * toast; it touches no dialog.
     */
    class LockCallBack extends BlueLockPubCallBackBase {

        /**
         * 开门广播回调。返回电量和开门状态
         *
         * @param mOperationType 扫描的开关门类型，开门/关门
         * @param mResultCode    开关门是否成功
         * @param mBatteryQuantity 电量
         */
        @Override
        public void openCloseDeviceCallBack(int mOperationType, int mResultCode, String... mBatteryQuantity) {
            if (mResultCode == BlueLockPubVariable.CONNECTION) {

            } else if (mResultCode == BlueLockPubVariable.DISCONNECTION) {

            } else {
                blueLockPub.disconnectDevice(blueLockPub.getOperateLEDevice());
                if (mResultCode != BlueLockPubVariable.OPEN_OK) {
                }
                else {
                    showToast("开门成功" + (mBatteryQuantity.length > 0 ? mBatteryQuantity[0] : "") + "key开门");
                }
            }
        }
    }

    private void showToast(String msg) {
        // Uses the Activity from the latest openDoor call.
        Toast.makeText(mContext, msg + "", Toast.LENGTH_LONG).show();
    }



}
