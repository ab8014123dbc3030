package com.dh.bluelock.pub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.ali.fixHelper;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.BoardCallback;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.imp.IBeaconInterface;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.imp.OperateCallBack;
import com.dh.bluelock.imp.ScanDeviceCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.scan.BleScanner;
import com.dh.bluelock.service.BluetoothBoardService;
import com.dh.bluelock.util.CommandBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide entry point to the lock service, created only through bleLockInit and held in the
 * static instance.
 */
public class BlueLockPub implements BoardCallback, BlueLockPubImp, IBeaconInterface, OneKeyInterface
{
  static
  {
    fixHelper.fixfunc(new int[]{4649, 4650, 4651, 4652, 4653, 4654, 4655, 4656, 4657, 4658, 4659, 4660, 4661, 4662,
        4663, 4664, 4665, 4666, 4667, 4668, 4669, 4670, 4671, 4672, 4673, 4674, 4675, 4676, 4677, 4678, 4679,
        4680, 4681, 4682, 4683, 4684, 4685, 4686, 4687, 4688, 4689, 4690, 4691, 4692, 4693, 4694, 4695, 4696,
        4697, 4698, 4699, 4700, 4701, 4702, 4703, 4704, 4705, 4706, 4707, 4708, 4709, 4710, 4711, 4712, 4713,
        4714, 4715, 4716, 4717, 4718, 4719, 4720, 4721, 4722, 4723, 4724, 4725, 4726, 4727, 4728, 4729, 4730,
        4731, 4732, 4733, 4734, 4735, 4736, 4737});
  }

  private BlueLockCallbackAdapter callbackDispatcher;

  private BleScanner bleManager;

  private HashMap callbackMap;

  private Handler workHandler;

  private Handler callbackHandler;

  private Context context;

  private BluetoothAdapter bluetoothAdapter;

  private BluetoothBoardService boardService;

  private BlueLockServiceConnection serviceConnection;

  private IntentFilter actionFilter;

  private IntentFilter stateFilter;

  private boolean isScanning;

  private boolean isBound;

  private int bleState;

  private BlueLockPubCallBack callBack;

  private ScanDeviceCallBack connectionHelper;

  private OperateCallBack deviceHelper;

  /**
   * bleState starts at 0 and becomes 2 only after bleLockInit finishes setup on a BLE-capable
   * device.
   */
  private BlueLockPub(Context ctx)
  {
    this.context = ctx;
    this.bleState = 0;
    this.isScanning = false;
    this.isBound = false;
  }

  public static BlueLockPub bleLockInit(Context context)
  {
    // The application context is kept, not the caller's, so the long-lived static instance does
    // not keep an Activity alive.
    Context appContext = context.getApplicationContext();
    boolean bleSupported = isBleSupported(appContext);

    // Setup runs once per process; later calls skip it and only rerun initBluetooth.
    if (instance == null)
    {
      instance = new BlueLockPub(appContext);
      // Without BLE the instance keeps just its context. callbackMap, the handlers, the scanner
      // and the adapter stay null, and bleState stays 0.
      if (!bleSupported) {
        return instance;
      }

      // The map must exist before it is handed to the scanner, so both share one listener map.
      instance.callbackMap = new HashMap();
      instance.bleManager = BleScanner.getInstance(instance.context);
      // callBack is null at this point, as the instance was just created.
      instance.bleManager.setCallback(instance.callBack);
      instance.bleManager.setParams(instance.callbackMap);

      instance.workHandler = new BlueLockMessageHandler(instance);
      instance.callbackHandler = new BlueLockTimerHandler(instance);

      BluetoothManager btManager = 
        (BluetoothManager)instance.context.getSystemService("bluetooth");
      instance.bluetoothAdapter = btManager.getAdapter();

      // Custom actions go on one filter and the system adapter state broadcast on another; neither
      // filter is registered here.
      instance.actionFilter = new IntentFilter();
      instance.actionFilter.addAction("scanDevice");
      instance.actionFilter.addAction("connDevice");
      instance.actionFilter.addAction("dataArrive");
      instance.actionFilter.addAction("serviceAction");

      instance.stateFilter = new IntentFilter();
      instance.stateFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");

      instance.bleState = 2;

      // The extra thread is started only when the adapter is off at setup.
      if (!instance.bluetoothAdapter.isEnabled()) {
        BlueLockRunnable task = new BlueLockRunnable(instance);
        new Thread(task).start();
      }

      Intent serviceIntent = new Intent(instance.context, BluetoothBoardService.class);
      // A started service keeps running until stopSelf, which bleLockUnInit calls.
      instance.context.startService(serviceIntent);
    }

    // Checked again because a repeated call on a device without BLE must not reach initBluetooth.
    if (!bleSupported) {
      return instance;
    }
    instance.initBluetooth();

    return instance;
  }

  public static void bleLockUnInit()
  {
    // Requires a prior bleLockInit, since instance is used without a null check. Unbinding happens
    // only when both the connection and the service exist, and before the service is stopped.
    if ((instance.serviceConnection != null) && (instance.boardService != null)) {
      instance.context.unbindService(instance.serviceConnection);
    }
    if (instance.boardService != null) {
      instance.boardService.stopSelf();
      instance.releaseResources();
      // Cleared so that later send calls report -1.
      instance.boardService = null;
    }
    // instance itself is not reset, so a later bleLockInit reuses it, skips setup and only reruns
    // initBluetooth.
    try {
      if (instance.callbackMap != null)
        instance.callbackMap.clear();
    }
    catch (Exception e)
    {
    }
  }

  // Each of the following reports -1 when the service is missing or not ready
  // and -2 when its connection state is not 2.
  static void sendReadDeviceUnit(BlueLockPub pub, String deviceId, String devicePsw)
  {
    // The state code is set first, even when the command is then refused. callbackMap must be
    // non-null, because the iterator is taken outside the try.
    pub.updateState(41);
    BluetoothBoardService service = pub.boardService;
    Iterator iterator = pub.callbackMap.keySet().iterator();
    // Any exception, including one thrown by a listener, ends the call silently and skips the
    // listeners after it.
    try {
      if (service == null || !service.isBluetoothEnabled()) {
        // The single callBack is told first, then every listener in callbackMap whose value is
        // true. Values must be Boolean; a null value fails unboxing.
        if (pub.callBack != null) {
          // Failure carries empty strings, not null.
          pub.callBack.readDeviceUnitCallBack(-1, "", "");
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.readDeviceUnitCallBack(-1, "", "");
          }
        }
        // Returns before the connection check, so each call reports at most one failure code.
        return;
      }
      if (2 == service.getConnectionState()) {
        // A successful send makes no callback here.
        service.writeCommand(CommandBuilder.buildReadDeviceUnitCmd(deviceId, devicePsw));
      } else {
        if (pub.callBack != null) {
          pub.callBack.readDeviceUnitCallBack(-2, "", "");
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.readDeviceUnitCallBack(-2, "", "");
          }
        }
      }
    } catch (Exception e) {
    }
  }

  static void sendReadCommunityUnit(BlueLockPub pub, String deviceId, String devicePsw, int unitIndex)
  {
    // Same flow as sendReadDeviceUnit, with its own state code.
    pub.updateState(48);
    BluetoothBoardService service = pub.boardService;
    Iterator iterator = pub.callbackMap.keySet().iterator();
    try {
      if (service == null || !service.isBluetoothEnabled()) {
        if (pub.callBack != null) {
          // Failure passes 0, 0 and a null list, so receivers must accept null.
          pub.callBack.readCommunityUnitCallBack(-1, 0, 0, null);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.readCommunityUnitCallBack(-1, 0, 0, null);
          }
        }
        return;
      }
      if (2 == service.getConnectionState()) {
        service.writeCommand(CommandBuilder.buildReadCommunityUnitCmd(deviceId, devicePsw, unitIndex));
      } else {
        if (pub.callBack != null) {
          pub.callBack.readCommunityUnitCallBack(-2, 0, 0, null);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.readCommunityUnitCallBack(-2, 0, 0, null);
          }
        }
      }
    } catch (Exception e) {
    }
  }

  static void sendDelCommunityUnit(BlueLockPub pub, String deviceId, String devicePsw, int communityId, int unitId)
  {
    // Same flow; the callback carries only the result code.
    pub.updateState(50);
    BluetoothBoardService service = pub.boardService;
    Iterator iterator = pub.callbackMap.keySet().iterator();
    try {
      if (service == null || !service.isBluetoothEnabled()) {
        if (pub.callBack != null) {
          pub.callBack.delCommunityUnitCallBack(-1);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.delCommunityUnitCallBack(-1);
          }
        }
        return;
      }
      if (2 == service.getConnectionState()) {
        service.writeCommand(CommandBuilder.buildDelCommunityUnitCmd(deviceId, devicePsw, communityId, unitId));
      } else {
        if (pub.callBack != null) {
          pub.callBack.delCommunityUnitCallBack(-2);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.delCommunityUnitCallBack(-2);
          }
        }
      }
    } catch (Exception e) {
    }
  }

  static void sendConfDeviceIdAndUnit(BlueLockPub pub, String deviceId, String devicePsw, int communityId,
      int unitId, String unitName)
  {
    // Same flow; unitName goes to the command builder as given.
    pub.updateState(40);
    BluetoothBoardService service = pub.boardService;
    Iterator iterator = pub.callbackMap.keySet().iterator();
    try {
      if (service == null || !service.isBluetoothEnabled()) {
        if (pub.callBack != null) {
          pub.callBack.confDeviceIdAndUnitCallBack(-1);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.confDeviceIdAndUnitCallBack(-1);
          }
        }
        return;
      }
      if (2 == service.getConnectionState()) {
        service.writeCommand(CommandBuilder.buildConfDeviceIdAndUnitCmd(deviceId, devicePsw, communityId, unitId, unitName));
      } else {
        if (pub.callBack != null) {
          pub.callBack.confDeviceIdAndUnitCallBack(-2);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.confDeviceIdAndUnitCallBack(-2);
          }
        }
      }
    } catch (Exception e) {
    }
  }

  // Unlike the others, only a missing service is reported as -1 here.
  static void sendAddPaswdAndCardKey(BlueLockPub pub, String deviceId, String devicePsw, int keyType,
      String password, String cardKey, Date validDate)
  {
    pub.updateState(16);
    BluetoothBoardService service = pub.boardService;
    Iterator iterator = pub.callbackMap.keySet().iterator();
    try {
      // A service that exists but is not ready still gets the command when its connection state is
      // 2.
      if (service == null) {
        if (pub.callBack != null) {
          pub.callBack.addPaswdAndCardKeyCallBack(-1);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.addPaswdAndCardKeyCallBack(-1);
          }
        }
        return;
      }
      if (2 == service.getConnectionState()) {
        String cmdData = CommandBuilder.buildAddPaswdAndCardKeyCmd(deviceId, devicePsw, keyType, password, cardKey, validDate);
        // Only a fixed text is logged, never cmdData, which is built from the password and card
        // key.
        CommandBuilder.logDebug("cmdData built");
        service.writeCommand(cmdData);
      } else {
        if (pub.callBack != null) {
          pub.callBack.addPaswdAndCardKeyCallBack(-2);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.addPaswdAndCardKeyCallBack(-2);
          }
        }
      }
    } catch (Exception e) {
    }
  }

  static void sendConfCommunityUnit(BlueLockPub pub, String deviceId, String devicePsw, List unitList)
  {
    // Same flow as the others; unitList is passed on as given, with no check here.
    pub.updateState(49);
    BluetoothBoardService service = pub.boardService;
    Iterator iterator = pub.callbackMap.keySet().iterator();
    try {
      if (service == null || !service.isBluetoothEnabled()) {
        if (pub.callBack != null) {
          pub.callBack.confCommunityUnitCallBack(-1);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.confCommunityUnitCallBack(-1);
          }
        }
        return;
      }
      if (2 == service.getConnectionState()) {
        service.writeCommand(CommandBuilder.buildConfCommunityUnitCmd(deviceId, devicePsw, unitList));
      } else {
        if (pub.callBack != null) {
          pub.callBack.confCommunityUnitCallBack(-2);
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.confCommunityUnitCallBack(-2);
          }
        }
      }
    } catch (Exception e) {
    }
  }

  public final native void bindBluetoothService();

  public final native void pairDevice(LEDevice device, String pin, int mode);

  /**
   * Replaces the one primary callback. Null is allowed, and then the primary callback is simply
   * not called.
   */
  public void setResultCallBack(BlueLockPubCallBack callback)
  {
    this.callBack = callback;
  }

  public native void addResultCallBack(BlueLockPubCallBack callback);

  public native void removeResultCallBack(BlueLockPubCallBack callback);

  public native void registeDevice(LEDevice device, String deviceId, String devicePsw, String registerCode);

  public native void oneKeyRegisteDevice(LEDevice device, String deviceId, String devicePsw, String registerCode);

  public native void readVerInfo(LEDevice device);

  public native void oneKeyReadVerInfo(LEDevice device);

  public native void oneKeyReadDeviceInfo(LEDevice device, String deviceId, boolean refresh);

  public native void readDeviceInfo(LEDevice device, String deviceId);

  public native void flashAddKey(LEDevice device, String deviceId, String devicePsw, int keyType, List keyIds, List keyValues);

  public native void oneKeyFlashAddKey(LEDevice device, String deviceId, String devicePsw, int keyType, List keyIds, List keyValues);

  public native void addPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String password, String cardKey, int year, int month, int day);

  public native void oneKeyAddPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String password, String cardKey, int year, int month, int day);

  public native void oneKeyAddPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String password, String cardKey, Date validDate);

  public native String generateVisitCodeWithDate(String deviceId, String devicePsw, Date date, int period, boolean singleUse);

  public native String generateVisitCodeWithDate(String deviceId, String devicePsw, int userId, int times, Date date, Date startDate, Date endDate);

  public native String generateVisitCodeWithIds(String deviceId, String devicePsw, Date date, int communityId, int buildingId, int unitId, int roomId);

  public native String generateVisitPassword(String deviceId, String devicePsw, int period);

  public native void flashDeleteKey(LEDevice device, String deviceId, String devicePsw, int keyType, String key);

  public native void oneKeyFlashDeleteKey(LEDevice device, String deviceId, String devicePsw, int keyType, String key);

  public native void deletePaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String key);

  public native void oneKeyDeletePaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String key);

  public native void setDefaultDevice(LEDevice device, String deviceId);

  public native void oneKeySetDefaultDevice(LEDevice device, String deviceId);

  public native int getDeviceStatus(LEDevice device);

  public native void openDevice(LEDevice device, String deviceId, String devicePsw, int mode);

  public native void oneKeyOpenDevice(LEDevice device, String deviceId, String devicePsw, int mode);

  public native void openDevice(LEDevice device, String deviceId, String devicePsw);

  public native void oneKeyOpenDevice(LEDevice device, String deviceId, String devicePsw);

  public native void openDeviceUserId(LEDevice device, String deviceId, String devicePsw, String userId, String userInfo);

  public native void oneKeyOpenDeviceUserId(LEDevice device, String deviceId, String devicePsw, String userId, String userInfo);

  public native void openLockWithUserSign(LEDevice device, String userSign, int mode);

  public native void oneKeyopenLockWithUserSign(LEDevice device, String userSign, int mode);

  public native void closeDevice(LEDevice device, String deviceId, String devicePsw);

  public native void oneKeyCloseDevice(LEDevice device, String deviceId, String devicePsw);

  public native void closeDeviceUserId(LEDevice device, String deviceId, String devicePsw, String userId);

  public native void oneKeyDisconnectDevice(LEDevice device);

  public native void connectDevice(LEDevice device);

  public native void disconnectDevice(LEDevice device);

  public native void resetDevice(LEDevice device, String deviceId, String devicePsw);

  public native void openDeviceExt(LEDevice device, String deviceId, String devicePsw);

  public native void oneKeyOpenDeviceEx(LEDevice device, String deviceId, String devicePsw, String extData);

  public native void oneKeyChangeDevName(LEDevice device, String deviceId, String devicePsw, String newName);

  public native void modifyDeviceName(LEDevice device, String deviceId, String devicePsw, String newName);

  public native void oneKeyChangeDevPsw(LEDevice device, String deviceId, String devicePsw, String newPsw);

  public native void modifyDevicePassword(LEDevice device, String deviceId, String devicePsw, String newPsw);

  public native void oneKeyConfigServer(LEDevice device, String deviceId, String devicePsw, int ip1, int ip2, int ip3, int ip4, int port, String host);

  public native void configServer(LEDevice device, String deviceId, String devicePsw, int ip1, int ip2, int ip3, int ip4, int port, String host);

  public native void configWifiSSID(LEDevice device, String deviceId, String devicePsw, String ssid);

  public native void configWifiPassword(LEDevice device, String deviceId, String devicePsw, String wifiPsw);

  public native void configWifiHeartBeat(LEDevice device, String deviceId, String devicePsw, int heartBeat, int timeout);

  @Override
  public final native void onConnected(String name, String address, String psw);

  private native void sendCommand(int command);

  public native void oneKeySetClock(LEDevice device, String deviceId, String devicePsw, Date date);

  public native void setClock(LEDevice device, String deviceId, String devicePsw, int year, int month, int day, int hour, int minute, int second);

  public native void oneKeyReadClock(LEDevice device, String deviceId, String devicePsw);

  public native void readClock(LEDevice device, String deviceId, String devicePsw);

  public native void oneKeyReadDeviceConfig(LEDevice device, String deviceId, String devicePsw);

  public native void readDeviceConfig(LEDevice device, String deviceId, String devicePsw);

  public native void readPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType);

  public native void oneKeyReadPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType);

  public native void readInputStatus(LEDevice device, String deviceId, String devicePsw);

  public native void setDeviceConfig(LEDevice device, String deviceId, String devicePsw, int delayTime, int openMode, int alarmTime, int alarmMode);

  public native void oneKeyConfigDevice(LEDevice device, String deviceId, String devicePsw, int delayTime, int openMode, int alarmTime, int alarmMode);

  public native void oneKeyServiceConfigDevice(LEDevice device, String deviceId, String devicePsw, int serviceMode, int serviceTime);

  public native void setIbeaconConfig(LEDevice device, String deviceId, String devicePsw, int major, int minor, int txPower, int interval);

  public native void oneKeySetIbeaconConfig(LEDevice device, String deviceId, String devicePsw, int major, int minor, int txPower, int interval);

  public native void oneKeySetIbeaconUUID(LEDevice device, String deviceId, String devicePsw, String uuid);

  public native void setIbeaconUUID(LEDevice device, String deviceId, String devicePsw, String uuid);

  public native void readIbeaconConfig(LEDevice device, String deviceId, String devicePsw);

  public native void oneKeyReadIbeaconConfig(LEDevice device, String deviceId, String devicePsw);

  public native void oneKeyConfCommunityUnit(LEDevice device, String deviceId, String devicePsw, List unitList);

  public native void oneKeyReadCommunityUnit(LEDevice device, String deviceId, String devicePsw, int unitIndex);

  public native void oneKeyDelCommunityUnit(LEDevice device, String deviceId, String devicePsw, int communityId, int unitId);

  public native void oneKeyConfDeviceIdAndUnit(LEDevice device, String deviceId, String devicePsw, int communityId, int unitId, String unitName);

  public native void oneKeyReadDeviceUnit(LEDevice device, String deviceId, String devicePsw);

  public native void scanDevice(int timeout);

  public native void scanBeaconDevice(int timeout, boolean continuous);

  public native void stopScanDevice();

  public native LEDevice getOperateLEDevice();

  public native String getBleSerial();

  public native int bleInit(Context ctx);

  private native void initBluetooth();
  
  public native void setLockMode(int lockType, List lockList, boolean visible);

  private native void updateState(int state);

  private static boolean isBleSupported(Context ctx)
  {
    // This is the string of PackageManager.FEATURE_BLUETOOTH_LE. A false result means none of the
    // BLE setup runs.
    return ctx.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
  }

  private native void releaseResources();

  /**
   * Stays null until the first bleLockInit; bleLockUnInit never clears it.
   */
  private static BlueLockPub instance = null;
  
}
