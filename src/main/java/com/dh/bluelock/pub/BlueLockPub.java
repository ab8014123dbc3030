/*
 * Runs one shared controller between an app and Bluetooth LE door locks: it scans, starts and
 * binds BluetoothBoardService, sends frames built by CommandBuilder, and turns reply broadcasts
 * into callback calls. bleLockInit must run first; it creates the single instance, and
 * initBluetooth then registers MsgBroadCastReceiver and binds the service, which setBoardService
 * records. Plain calls go through send and need a lock that is already connected. oneKey calls
 * instead store the command and its values in a busy BlueLockCallbackAdapter and then connect.
 * Each sent command arms a timer message keyed by its code; report cancels that message and hands
 * the result through each to the primary callback, every enabled listener and the current
 * dispatcher.
 */
package com.dh.bluelock.pub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.ali.fixHelper;
import com.dh.bluelock.Receiver.MsgBroadCastReceiver;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.BoardCallback;
import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.imp.IBeaconInterface;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.imp.OperateCallBack;
import com.dh.bluelock.imp.ScanDeviceCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.scan.BleScanner;
import com.dh.bluelock.service.BluetoothBoardService;
import com.dh.bluelock.util.CommandBuilder;
import com.dh.bluelock.util.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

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

  /**
   * The operation in progress: its device, password and command, plus any one-key values.
   * getOperateLEDevice reads its device, and each() tells it every result last.
   */
  private BlueLockCallbackAdapter callbackDispatcher;

  /**
   * The shared scanner from BleScanner.getInstance. It is null when the phone lacks BLE, and then
   * scanDevice reports -1.
   */
  private BleScanner bleManager;

  /**
   * Listeners are the keys and a Boolean is the value; only keys mapped to TRUE are told. The same
   * map object is also handed to the scanner through setCallBackMap.
   */
  private HashMap callbackMap;

  /**
   * Handed to MsgBroadCastReceiver in initBluetooth; releaseResources clears any work still queued
   * on it.
   */
  private Handler messageHandler;

  /**
   * Holds at most one delayed message per command, with the command code as its what. updateState
   * posts it, while report and the disconnect paths remove it.
   */
  private Handler timerHandler;

  private Context context;

  private BluetoothAdapter bluetoothAdapter;

  private BluetoothBoardService boardService;

  /**
   * The connection from the latest bind. bleLockUnInit unbinds it only after a service has also
   * arrived.
   */
  private BlueLockServiceConnection serviceConnection;

  private IntentFilter actionFilter;

  private IntentFilter stateFilter;

  private boolean isScanning;

  /**
   * The result of the last bindService call. While it is true, bindBluetoothService does not bind
   * again.
   */
  private boolean isBound;

  private int bleState;

  /**
   * The single primary callback, set by setResultCallBack. It is told before the listeners in the
   * map.
   */
  private BlueLockPubCallBack callBack;

  /**
   * Set by setLockMode. Its lock list supplies passwords to passwordOf.
   */
  private ScanDeviceCallBack scanCallBack;

  private OperateCallBack operateCallBack;

  /**
   * Registered once by initBluetooth for both filters, and unregistered in releaseResources.
   */
  private MsgBroadCastReceiver receiver;

  /**
   * Private, so that instances come only from bleLockInit; the other fields stay null until that
   * setup runs.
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
    // Only the application context is kept, so the shared instance holds no activity.
    Context appContext = context.getApplicationContext();
    boolean bleSupported = isBleSupported(appContext);

    // Setup runs only on the first call. Later calls reuse the instance and only repeat
    // initBluetooth.
    if (instance == null)
    {
      instance = new BlueLockPub(appContext);
      // Without BLE the instance comes back with no map, scanner, handlers or adapter. Methods
      // that check for these then report -1 or do nothing.
      if (!bleSupported) {
        return instance;
      }

      instance.callbackMap = new HashMap();
      instance.bleManager = BleScanner.getInstance(instance.context);
      instance.bleManager.setCallback(instance.callBack);
      instance.bleManager.setCallBackMap(instance.callbackMap);

      instance.messageHandler = new BlueLockMessageHandler(instance);
      instance.timerHandler = new BlueLockTimerHandler(instance);

      // The adapter comes from the system BluetoothManager; bleInit and pairDevice read it.
      BluetoothManager btManager = 
        (BluetoothManager)instance.context.getSystemService(Context.BLUETOOTH_SERVICE);
      instance.bluetoothAdapter = btManager.getAdapter();

      // Of these four actions, handleIntent acts only on dataArrive and connDevice.
      instance.actionFilter = new IntentFilter();
      instance.actionFilter.addAction("scanDevice");
      instance.actionFilter.addAction("connDevice");
      instance.actionFilter.addAction("dataArrive");
      instance.actionFilter.addAction("serviceAction");

      // Adapter on and off changes, which handleIntent turns into onBleInit calls.
      instance.stateFilter = new IntentFilter();
      instance.stateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

      instance.bleState = 2;

      // With the adapter off, a BlueLockRunnable for the instance runs on its own thread.
      if (!instance.bluetoothAdapter.isEnabled()) {
        BlueLockRunnable task = new BlueLockRunnable(instance);
        new Thread(task).start();
      }

      // The service is started here only once. initBluetooth binds to it on every call where BLE
      // is supported.
      Intent serviceIntent = new Intent(instance.context, BluetoothBoardService.class);
      instance.context.startService(serviceIntent);
    }

    if (!bleSupported) {
      return instance;
    }
    // Runs on every call with BLE, so a call after bleLockUnInit registers the receiver and binds
    // again.
    instance.initBluetooth();

    return instance;
  }

  /**
   * Requires that bleLockInit has run. It unbinds and stops the service but keeps the instance, so
   * the next bleLockInit skips setup and only rebinds.
   */
  public static void bleLockUnInit()
  {
    // A bind that is still pending is not undone here, because setBoardService has not stored a
    // service yet.
    if ((instance.serviceConnection != null) && (instance.boardService != null)) {
      instance.context.unbindService(instance.serviceConnection);
    }
    // releaseResources uses the service, so it runs only in this branch and before the field is
    // cleared.
    if (instance.boardService != null) {
      instance.boardService.stopSelf();
      instance.releaseResources();
      instance.boardService = null;
    }
    // All listeners are dropped, so addResultCallBack must be called again after a new init.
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
    // The timer is armed only when the lock is connected, so the -1 and -2 paths below leave no
    // timer behind.
    pub.updateState(Constants.CMD_READ_DEVICE_UNIT);
    BluetoothBoardService service = pub.boardService;
    // Walks the live key set and tells the primary callback first. Unlike send, these static paths
    // never tell the dispatcher, and an exception from any callback quietly ends the loop in the
    // catch.
    Iterator iterator = pub.callbackMap.keySet().iterator();
    try {
      if (service == null || !service.isBluetoothEnabled()) {
        if (pub.callBack != null) {
          pub.callBack.readDeviceUnitCallBack(-1, "", "");
        }
        while (iterator.hasNext()) {
          BlueLockPubCallBack back = (BlueLockPubCallBack) iterator.next();
          if ((Boolean) pub.callbackMap.get(back)) {
            back.readDeviceUnitCallBack(-1, "", "");
          }
        }
        return;
      }
      if (BluetoothProfile.STATE_CONNECTED == service.getConnectionState()) {
        // The frame goes straight to the service; its reply comes back through handleIntent and
        // report.
        service.sendCommand(Constants.CMD_READ_DEVICE_UNIT, CommandBuilder.buildReadDeviceUnitCmd(deviceId, devicePsw));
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

  /**
   * Same checks as sendReadDeviceUnit. A failure reports an index and count of 0 and a null unit
   * list.
   */
  static void sendReadCommunityUnit(BlueLockPub pub, String deviceId, String devicePsw, int unitIndex)
  {
    pub.updateState(Constants.CMD_READ_COMMUNITY_UNIT);
    BluetoothBoardService service = pub.boardService;
    Iterator iterator = pub.callbackMap.keySet().iterator();
    try {
      if (service == null || !service.isBluetoothEnabled()) {
        if (pub.callBack != null) {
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
      if (BluetoothProfile.STATE_CONNECTED == service.getConnectionState()) {
        service.sendCommand(Constants.CMD_READ_COMMUNITY_UNIT, CommandBuilder.buildReadCommunityUnitCmd(deviceId, devicePsw, unitIndex));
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

  /**
   * Same pattern; communityId and unitId go into the frame that CommandBuilder builds.
   */
  static void sendDelCommunityUnit(BlueLockPub pub, String deviceId, String devicePsw, int communityId, int unitId)
  {
    pub.updateState(Constants.CMD_DEL_COMMUNITY_UNIT);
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
      if (BluetoothProfile.STATE_CONNECTED == service.getConnectionState()) {
        service.sendCommand(Constants.CMD_DEL_COMMUNITY_UNIT, CommandBuilder.buildDelCommunityUnitCmd(deviceId, devicePsw, communityId, unitId));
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
    // Same pattern, with the unit name added as text to the frame.
    pub.updateState(Constants.CMD_CONF_DEVICE_UNIT);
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
      if (BluetoothProfile.STATE_CONNECTED == service.getConnectionState()) {
        service.sendCommand(Constants.CMD_CONF_DEVICE_UNIT, CommandBuilder.buildConfDeviceIdAndUnitCmd(deviceId, devicePsw, communityId, unitId, unitName));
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
    // With the service present but Bluetooth off, the outcome depends only on the service's
    // connection state.
    pub.updateState(Constants.CMD_ADD_KEY);
    BluetoothBoardService service = pub.boardService;
    Iterator iterator = pub.callbackMap.keySet().iterator();
    try {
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
      if (BluetoothProfile.STATE_CONNECTED == service.getConnectionState()) {
        // Here the expiry arrives as a Date, while addPaswdAndCardKey takes year, month and day.
        String cmdData = CommandBuilder.buildAddPaswdAndCardKeyCmd(deviceId, devicePsw, keyType, password, cardKey, validDate);
        CommandBuilder.logDebug("cmdData built");
        service.sendCommand(Constants.CMD_ADD_KEY, cmdData);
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
    // Same pattern; buildConfCommunityUnitCmd encodes the whole unit list into one frame.
    pub.updateState(Constants.CMD_CONF_COMMUNITY_UNIT);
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
      if (BluetoothProfile.STATE_CONNECTED == service.getConnectionState()) {
        service.sendCommand(Constants.CMD_CONF_COMMUNITY_UNIT, CommandBuilder.buildConfCommunityUnitCmd(deviceId, devicePsw, unitList));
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

  public final void bindBluetoothService()
  {
    // A null device goes to the connection, so nothing connects when this bind completes. If
    // bindService returns false, isBound stays false and the next call tries again.
    if (!isBound) {
      serviceConnection = new BlueLockServiceConnection(this, null);
      isBound = context.bindService(new Intent(context, BluetoothBoardService.class), serviceConnection,
          Context.BIND_AUTO_CREATE);
    }
  }

  public final void pairDevice(LEDevice device, String pin, int mode)
  {
    // The PIN bytes come from pin.getBytes(), in the platform's default charset. Bonding then
    // starts for the stored address, and its result arrives through the system rather than through
    // this class.
    BluetoothDevice remote = bluetoothAdapter.getRemoteDevice(device.getDeviceAddr());
    remote.setPin(pin.getBytes());
    remote.createBond();
  }

  public void setResultCallBack(BlueLockPubCallBack callback)
  {
    // Replaces the single primary callback, and null removes it. Because it is kept apart from the
    // map, an object registered both ways hears each result twice.
    this.callBack = callback;
  }

  public void addResultCallBack(BlueLockPubCallBack callback)
  {
    // Ignored when BLE is missing (no map) or when callback is null. A BlueLockPubCallBackBase
    // also gets a reference to this instance.
    if (callbackMap != null && callback != null) {
      callbackMap.put(callback, Boolean.TRUE);
      if (callback instanceof BlueLockPubCallBackBase) {
        ((BlueLockPubCallBackBase) callback).setBlueLockPub(this);
      }
    }
  }

  public void removeResultCallBack(BlueLockPubCallBack callback)
  {
    if (callbackMap != null) {
      callbackMap.remove(callback);
    }
  }

  public void registeDevice(LEDevice device, String deviceId, String devicePsw, String registerCode)
  {
    // Plain calls like this one send to whichever lock the service is connected to now. The frame
    // carries the password, the id and the register code.
    send(Constants.CMD_REGISTER, CommandBuilder.buildStringPacket(devicePsw, deviceId, registerCode));
  }

  public void oneKeyRegisteDevice(LEDevice device, String deviceId, String devicePsw, String registerCode)
  {
    // The register code is stored as the dispatcher's new password. connectDevice then keeps this
    // busy dispatcher for the same device object.
    oneKey(device, deviceId, devicePsw, Constants.CMD_REGISTER).setNewPassword(registerCode);
    connectDevice(device);
  }

  public void readVerInfo(LEDevice device)
  {
    // The version request carries no id and no password, only an empty payload.
    send(Constants.CMD_READ_VERSION, CommandBuilder.buildPacket(""));
  }

  public void oneKeyReadVerInfo(LEDevice device)
  {
    oneKey(device, device.getDeviceId(), device.getDevicePsw(), Constants.CMD_READ_VERSION);
    connectDevice(device);
  }

  public void oneKeyReadDeviceInfo(LEDevice device, String deviceId, boolean refresh)
  {
    // No password is stored for this operation, so the connect runs with a null password.
    oneKey(device, deviceId, null, Constants.CMD_READ_INFO);
    connectDevice(device);
  }

  public void readDeviceInfo(LEDevice device, String deviceId)
  {
    send(Constants.CMD_READ_INFO, CommandBuilder.buildIdRequest("", deviceId));
  }

  public void flashAddKey(LEDevice device, String deviceId, String devicePsw, int keyType, List keyIds, List keyValues)
  {
    send(Constants.CMD_FLASH_ADD_KEY, CommandBuilder.buildKeyListPacket(devicePsw, deviceId, keyType, keyIds, keyValues));
  }

  public void oneKeyFlashAddKey(LEDevice device, String deviceId, String devicePsw, int keyType, List keyIds, List keyValues)
  {
    // keyIds and keyValues are stored as the dispatcher's key list and device list.
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_FLASH_ADD_KEY);
    operation.setKeyType(keyType);
    operation.setKeyList(keyIds);
    operation.setDeviceList(keyValues);
    connectDevice(device);
  }

  public void addPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String password, String cardKey, int year, int month, int day)
  {
    send(Constants.CMD_ADD_KEY, CommandBuilder.buildExpiryPacket(devicePsw, deviceId, keyType, password, cardKey, year, month, day));
  }

  public void oneKeyAddPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String password, String cardKey, int year, int month, int day)
  {
    // Two overloads exist: this one stores year, month and day, and the next stores a Date as the
    // end time.
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_ADD_KEY);
    operation.setKeyType(keyType);
    operation.setKeyContent(password);
    operation.setCardKey(cardKey);
    operation.setYear(year);
    operation.setMonth(month);
    operation.setDay(day);
    connectDevice(device);
  }

  public void oneKeyAddPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String password, String cardKey, Date validDate)
  {
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_ADD_KEY);
    operation.setKeyType(keyType);
    operation.setKeyContent(password);
    operation.setCardKey(cardKey);
    operation.setEndTime(validDate);
    connectDevice(device);
  }

  public String generateVisitCodeWithDate(String deviceId, String devicePsw, Date date, int period, boolean singleUse)
  {
    // Worked out locally by CommandBuilder, so no connection to the lock is needed.
    return CommandBuilder.generateOfflineCode(devicePsw, deviceId, date, period, singleUse);
  }

  public String generateVisitCodeWithDate(String deviceId, String devicePsw, int userId, int times, Date date, Date startDate, Date endDate)
  {
    // The resulting code depends on userId, times and the three dates.
    return CommandBuilder.getValidationCode(userId, times, date, startDate, endDate);
  }

  public String generateVisitCodeWithIds(String deviceId, String devicePsw, Date date, int communityId, int buildingId, int unitId, int roomId)
  {
    // roomId is passed before unitId in generatePeriodCode's argument order.
    return CommandBuilder.generatePeriodCode(date, communityId, buildingId, roomId, unitId);
  }

  public String generateVisitPassword(String deviceId, String devicePsw, int period)
  {
    return CommandBuilder.generateTempPassword(devicePsw, deviceId, period);
  }

  public void flashDeleteKey(LEDevice device, String deviceId, String devicePsw, int keyType, String key)
  {
    send(Constants.CMD_FLASH_DELETE_KEY, CommandBuilder.buildRawTypedPacket(devicePsw, deviceId, keyType, key));
  }

  public void oneKeyFlashDeleteKey(LEDevice device, String deviceId, String devicePsw, int keyType, String key)
  {
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_FLASH_DELETE_KEY);
    operation.setKeyType(keyType);
    operation.setKeyContent(key);
    connectDevice(device);
  }

  public void deletePaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String key)
  {
    send(Constants.CMD_DELETE_KEY, CommandBuilder.buildTypedPacket(devicePsw, deviceId, keyType, key));
  }

  public void oneKeyDeletePaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType, String key)
  {
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_DELETE_KEY);
    operation.setKeyType(keyType);
    operation.setKeyContent(key);
    connectDevice(device);
  }

  public void setDefaultDevice(LEDevice device, String deviceId)
  {
    send(Constants.CMD_SET_DEFAULT, CommandBuilder.buildIdPacket("", deviceId));
  }

  public void oneKeySetDefaultDevice(LEDevice device, String deviceId)
  {
    oneKey(device, deviceId, null, Constants.CMD_SET_DEFAULT);
    connectDevice(device);
  }

  public int getDeviceStatus(LEDevice device)
  {
    // Returns 0 for any device other than the operation's, matched by address, even while the
    // service is connected. Otherwise it returns the service's state, where 2 means connected.
    if (boardService == null || device == null || getOperateLEDevice() == null
        || !device.getDeviceAddr().equals(getOperateLEDevice().getDeviceAddr())) {
      return 0;
    }
    return boardService.getConnectionState();
  }

  public void openDevice(LEDevice device, String deviceId, String devicePsw, int mode)
  {
    // CMD_OPEN has several frames: with a mode byte here, plain id and password, user id with
    // info, user sign, and the time request of openDeviceExt.
    send(Constants.CMD_OPEN, CommandBuilder.buildBytePacket(devicePsw, deviceId, mode));
  }

  public void oneKeyOpenDevice(LEDevice device, String deviceId, String devicePsw, int mode)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_OPEN).setOpenMode(mode);
    connectDevice(device);
  }

  public void openDevice(LEDevice device, String deviceId, String devicePsw)
  {
    send(Constants.CMD_OPEN, CommandBuilder.buildIdCommand(devicePsw, deviceId));
  }

  public void oneKeyOpenDevice(LEDevice device, String deviceId, String devicePsw)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_OPEN);
    connectDevice(device);
  }

  public void openDeviceUserId(LEDevice device, String deviceId, String devicePsw, String userId, String userInfo)
  {
    // The userInfo bytes use the platform's default charset and are hex-encoded before framing;
    // userId goes in as text.
    send(Constants.CMD_OPEN, CommandBuilder.buildTextPacket(devicePsw, deviceId, CommandBuilder.bytesToHex(userInfo.getBytes()), 0, userId));
  }

  public void oneKeyOpenDeviceUserId(LEDevice device, String deviceId, String devicePsw, String userId, String userInfo)
  {
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_OPEN);
    operation.setCardNumber(userId);
    operation.setKeyContent(userInfo);
    connectDevice(device);
  }

  public void openLockWithUserSign(LEDevice device, String userSign, int mode)
  {
    // Only the user sign and the mode make up the frame; no id or password is sent.
    send(Constants.CMD_OPEN, CommandBuilder.buildHashedKeyPacket(userSign, mode));
  }

  public void oneKeyopenLockWithUserSign(LEDevice device, String userSign, int mode)
  {
    // The one-key form stores a null id and a null password, so connectDevice passes a null
    // password to the service.
    BlueLockCallbackAdapter operation = oneKey(device, null, null, Constants.CMD_OPEN);
    operation.setKeyContent(userSign);
    operation.setOpenMode(mode);
    connectDevice(device);
  }

  public void closeDevice(LEDevice device, String deviceId, String devicePsw)
  {
    send(Constants.CMD_CLOSE, CommandBuilder.buildIdMessage(devicePsw, deviceId));
  }

  public void oneKeyCloseDevice(LEDevice device, String deviceId, String devicePsw)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_CLOSE);
    connectDevice(device);
  }

  public void closeDeviceUserId(LEDevice device, String deviceId, String devicePsw, String userId)
  {
    send(Constants.CMD_CLOSE, CommandBuilder.buildStringPacket(devicePsw, deviceId, userId));
  }

  public void oneKeyDisconnectDevice(LEDevice device)
  {
    // Same as disconnectDevice; no dispatcher is created.
    disconnectDevice(device);
  }

  public void connectDevice(LEDevice device)
  {
    // When the service is not bound yet, the connect is handed to a new binding that carries the
    // device, and nothing else happens now.
    if (boardService == null && device != null && bleManager != null) {
      // the service is not bound yet: a connection made for this device connects once it is
      stopScanDevice();
      serviceConnection = new BlueLockServiceConnection(this, device);
      isBound = context.bindService(new Intent(context, BluetoothBoardService.class), serviceConnection,
          Context.BIND_AUTO_CREATE);
      return;
    }
    // Reached with a null device, or with neither service nor scanner, which is the case when BLE
    // is missing.
    if (boardService == null || device == null) {
      each(back -> back.connectDeviceCallBack(0, -1));
      return;
    }
    stopScanDevice();
    // A one-key operation already waits for this device; any other connect runs the kind of the
    // lock's broadcast (open or close) with the password that the lock list gives.
    if (callbackDispatcher == null || !callbackDispatcher.isBusy() || callbackDispatcher.getDevice() != device) {
      // Devices are compared by reference, so an equal LEDevice from a new scan replaces a waiting
      // one-key operation with a plain one.
      callbackDispatcher = new BlueLockCallbackAdapter(this, device, passwordOf(device), device.getDeviceId(), null, 0);
      // A type equal to String.valueOf(Constants.OPEN_LOCK) gives CMD_OPEN. Null or any other text
      // gives 0, and onConnected then sends nothing.
      callbackDispatcher.setOperationType(String.valueOf(Constants.CLOSE_LOCK).equals(device.getDeviceType())
          ? Constants.CMD_CLOSE : String.valueOf(Constants.OPEN_LOCK).equals(device.getDeviceType()) ? Constants.CMD_OPEN : 0);
    }
    // Listeners hear connectingDeviceCallBack before the link starts. The outcome comes through
    // onConnected or a connDevice broadcast.
    each(back -> back.connectingDeviceCallBack(lockModeOf(device)));
    boardService.connect(device.getDeviceName(), device.getDeviceAddr(), callbackDispatcher.getPassword());
  }

  public void disconnectDevice(LEDevice device)
  {
    if (boardService == null) {
      each(back -> back.disconnectDeviceCallBack(0, -1));
      return;
    }
    // Read before disconnect, so the report reflects whether a link existed when the call came.
    boolean linked = boardService.getConnectionState() != BluetoothProfile.STATE_DISCONNECTED;
    boardService.disconnect();
    // Pending timeouts for every command are dropped, as no reply can follow the disconnect.
    timerHandler.removeCallbacksAndMessages(null);
    // With no link, no callbacks are made.
    if (linked) {
      final int mode = lockModeOf(device);
      each(back -> back.disconnectDeviceCallBack(mode, 0));
      each(back -> back.openCloseDeviceCallBack(mode, Constants.DISCONNECTION));
    }
  }

  public void resetDevice(LEDevice device, String deviceId, String devicePsw)
  {
    send(Constants.CMD_RESET, CommandBuilder.buildIdRequest(devicePsw, deviceId));
  }

  public void openDeviceExt(LEDevice device, String deviceId, String devicePsw)
  {
    send(Constants.CMD_OPEN, CommandBuilder.buildTimeRequest(devicePsw, deviceId));
  }

  public void oneKeyOpenDeviceEx(LEDevice device, String deviceId, String devicePsw, String extData)
  {
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_OPEN);
    operation.setKeyContent(extData);
    connectDevice(device);
  }

  public void oneKeyChangeDevName(LEDevice device, String deviceId, String devicePsw, String newName)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_MODIFY_NAME).setNewDeviceName(newName);
    connectDevice(device);
  }

  public void modifyDeviceName(LEDevice device, String deviceId, String devicePsw, String newName)
  {
    send(Constants.CMD_MODIFY_NAME, CommandBuilder.buildNamedTextPacket(devicePsw, deviceId, newName));
  }

  public void oneKeyChangeDevPsw(LEDevice device, String deviceId, String devicePsw, String newPsw)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_MODIFY_PASSWORD).setNewPassword(newPsw);
    connectDevice(device);
  }

  public void modifyDevicePassword(LEDevice device, String deviceId, String devicePsw, String newPsw)
  {
    send(Constants.CMD_MODIFY_PASSWORD, CommandBuilder.buildDataRequest(devicePsw, deviceId, newPsw));
  }

  public void oneKeyConfigServer(LEDevice device, String deviceId, String devicePsw, int ip1, int ip2, int ip3, int ip4, int port, String host)
  {
    // The four address parts become the dispatcher's values; the port and host are stored on their
    // own.
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_SERVER);
    operation.setValues(new int[] {ip1, ip2, ip3, ip4});
    operation.setServerPort(port);
    operation.setServerAddress(host);
    connectDevice(device);
  }

  public void configServer(LEDevice device, String deviceId, String devicePsw, int ip1, int ip2, int ip3, int ip4, int port, String host)
  {
    // toPaddedHex pads each address part to two characters, and the parts are joined in order ip1
    // to ip4 ahead of port and host.
    send(Constants.CMD_SERVER, CommandBuilder.buildTextPacket(devicePsw, deviceId, CommandBuilder.toPaddedHex(ip1, 2)
        + CommandBuilder.toPaddedHex(ip2, 2) + CommandBuilder.toPaddedHex(ip3, 2) + CommandBuilder.toPaddedHex(ip4, 2), port, host));
  }

  public void configWifiSSID(LEDevice device, String deviceId, String devicePsw, String ssid)
  {
    send(Constants.CMD_WIFI_SSID, CommandBuilder.buildStringPacket(devicePsw, deviceId, ssid));
  }

  public void configWifiPassword(LEDevice device, String deviceId, String devicePsw, String wifiPsw)
  {
    // The SSID and the Wi-Fi password use different frame builders, but report tells both through
    // configWifiCallBack.
    send(Constants.CMD_WIFI_PASSWORD, CommandBuilder.buildZeroIndexTextPacket(devicePsw, deviceId, wifiPsw));
  }

  public void configWifiHeartBeat(LEDevice device, String deviceId, String devicePsw, int heartBeat, int timeout)
  {
    send(Constants.CMD_WIFI_HEARTBEAT, CommandBuilder.buildTwoBytePacket(devicePsw, deviceId, heartBeat, timeout));
  }

  @Override
  public final void onConnected(String name, String address, String psw)
  {
    // The mode comes from the device that connectDevice or oneKey stored in the dispatcher.
    final int mode = lockModeOf(getOperateLEDevice());
    each(back -> back.connectDeviceCallBack(mode, 0));
    each(back -> back.openCloseDeviceCallBack(mode, Constants.CONNECTION));
    // A plain connect runs the lock's own operation; a one-key operation runs in the dispatcher.
    if (callbackDispatcher != null && !callbackDispatcher.isBusy() && callbackDispatcher.getOperationType() != 0) {
      // Goes through send, so the command is timed and its reply is reported like a plain call.
      sendCommand(callbackDispatcher.getOperationType());
    }
  }

  private void sendCommand(int command)
  {
    // open or close the lock in operation with its id and password
    String deviceId = callbackDispatcher.getDevice().getDeviceId();
    // These frames match closeDevice and the three-argument openDevice; any command other than
    // close is framed as an open.
    String frame = command == Constants.CMD_CLOSE
        ? CommandBuilder.buildIdMessage(callbackDispatcher.getPassword(), deviceId)
        : CommandBuilder.buildIdCommand(callbackDispatcher.getPassword(), deviceId);
    send(command, frame);
  }

  public void oneKeySetClock(LEDevice device, String deviceId, String devicePsw, Date date)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_SET_CLOCK).setStartTime(date);
    connectDevice(device);
  }

  public void setClock(LEDevice device, String deviceId, String devicePsw, int year, int month, int day, int hour, int minute, int second)
  {
    send(Constants.CMD_SET_CLOCK, CommandBuilder.buildDateTimePacket(devicePsw, deviceId, year, month, day, hour, minute, second));
  }

  public void oneKeyReadClock(LEDevice device, String deviceId, String devicePsw)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_READ_CLOCK);
    connectDevice(device);
  }

  public void readClock(LEDevice device, String deviceId, String devicePsw)
  {
    send(Constants.CMD_READ_CLOCK, CommandBuilder.buildTimePacket(devicePsw, deviceId));
  }

  public void oneKeyReadDeviceConfig(LEDevice device, String deviceId, String devicePsw)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_READ_CONFIG);
    connectDevice(device);
  }

  public void readDeviceConfig(LEDevice device, String deviceId, String devicePsw)
  {
    send(Constants.CMD_READ_CONFIG, CommandBuilder.buildIdPacket(devicePsw, deviceId));
  }

  public void readPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType)
  {
    send(Constants.CMD_READ_KEY, CommandBuilder.buildTimedIndexPacket(devicePsw, deviceId, keyType));
  }

  public void oneKeyReadPaswdAndCardKey(LEDevice device, String deviceId, String devicePsw, int keyType)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_READ_KEY).setKeyType(keyType);
    connectDevice(device);
  }

  public void readInputStatus(LEDevice device, String deviceId, String devicePsw)
  {
    send(Constants.CMD_READ_INPUT, CommandBuilder.buildIdRequest(devicePsw, deviceId));
  }

  public void setDeviceConfig(LEDevice device, String deviceId, String devicePsw, int delayTime, int openMode, int alarmTime, int alarmMode)
  {
    // The frame builder takes delay, alarm time, open mode and alarm mode in that order, while the
    // one-key form stores delay, open mode, alarm time and alarm mode.
    send(Constants.CMD_SET_CONFIG, CommandBuilder.buildRangePacket(devicePsw, deviceId, delayTime, alarmTime, openMode, alarmMode));
  }

  public void oneKeyConfigDevice(LEDevice device, String deviceId, String devicePsw, int delayTime, int openMode, int alarmTime, int alarmMode)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_SET_CONFIG).setValues(new int[] {delayTime, openMode, alarmTime, alarmMode});
    connectDevice(device);
  }

  public void oneKeyServiceConfigDevice(LEDevice device, String deviceId, String devicePsw, int serviceMode, int serviceTime)
  {
    // The mode and time are stored as config type and value. sendServiceConfig is the plain form.
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_SERVICE_CONFIG);
    operation.setConfigType(serviceMode);
    operation.setConfigValue(serviceTime);
    connectDevice(device);
  }

  public void setIbeaconConfig(LEDevice device, String deviceId, String devicePsw, int major, int minor, int txPower, int interval)
  {
    // The frame builder takes major, txPower, minor and interval in that order, while the one-key
    // values array is major, minor, txPower, interval.
    send(Constants.CMD_IBEACON_CONFIG, CommandBuilder.buildRawConfigPacket(devicePsw, deviceId, major, txPower, minor, interval));
  }

  public void oneKeySetIbeaconConfig(LEDevice device, String deviceId, String devicePsw, int major, int minor, int txPower, int interval)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_IBEACON_CONFIG).setValues(new int[] {major, minor, txPower, interval});
    connectDevice(device);
  }

  public void oneKeySetIbeaconUUID(LEDevice device, String deviceId, String devicePsw, String uuid)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_IBEACON_UUID).setKeyContent(uuid);
    connectDevice(device);
  }

  public void setIbeaconUUID(LEDevice device, String deviceId, String devicePsw, String uuid)
  {
    // Dashes are removed first, so 12345678-9abc-def0-1234-56789abcdef0 (36 characters) is sent as
    // 32 hex characters.
    send(Constants.CMD_IBEACON_UUID, CommandBuilder.buildDataPacket(devicePsw, deviceId, uuid.replace("-", "")));
  }

  public void readIbeaconConfig(LEDevice device, String deviceId, String devicePsw)
  {
    send(Constants.CMD_READ_IBEACON, CommandBuilder.buildIdMessage(devicePsw, deviceId));
  }

  public void oneKeyReadIbeaconConfig(LEDevice device, String deviceId, String devicePsw)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_READ_IBEACON);
    connectDevice(device);
  }

  public void oneKeyConfCommunityUnit(LEDevice device, String deviceId, String devicePsw, List unitList)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_CONF_COMMUNITY_UNIT).setCommunityUnits(unitList);
    connectDevice(device);
  }

  public void oneKeyReadCommunityUnit(LEDevice device, String deviceId, String devicePsw, int unitIndex)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_READ_COMMUNITY_UNIT).setKeyIndex(unitIndex);
    connectDevice(device);
  }

  public void oneKeyDelCommunityUnit(LEDevice device, String deviceId, String devicePsw, int communityId, int unitId)
  {
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_DEL_COMMUNITY_UNIT);
    operation.setCommunityNumber(communityId);
    // unitId is stored as the dispatcher's building number.
    operation.setBuildingNumber(unitId);
    connectDevice(device);
  }

  public void oneKeyConfDeviceIdAndUnit(LEDevice device, String deviceId, String devicePsw, int communityId, int unitId, String unitName)
  {
    BlueLockCallbackAdapter operation = oneKey(device, deviceId, devicePsw, Constants.CMD_CONF_DEVICE_UNIT);
    operation.setCommunityNumber(communityId);
    operation.setBuildingNumber(unitId);
    operation.setDeviceName(unitName);
    connectDevice(device);
  }

  public void oneKeyReadDeviceUnit(LEDevice device, String deviceId, String devicePsw)
  {
    oneKey(device, deviceId, devicePsw, Constants.CMD_READ_DEVICE_UNIT);
    connectDevice(device);
  }

  public void scanDevice(int timeout)
  {
    if (bleManager == null) {
      each(back -> back.scanDeviceEndCallBack(-1));
      return;
    }
    // Any running scan stops first so that the new timeout and filter take effect. Unlike
    // scanBeaconDevice, this scan uses setScanFilter(false, 0), never runs continuously and calls
    // begin on the lock-list callback.
    bleManager.stopScan();
    bleManager.setScanMode(timeout, false);
    bleManager.setScanFilter(false, 0);
    if (scanCallBack != null) {
      scanCallBack.begin();
    }
    isScanning = true;
    bleManager.startScan();
  }

  public void scanBeaconDevice(int timeout, boolean continuous)
  {
    if (bleManager == null) {
      each(back -> back.scanDeviceEndCallBack(-1));
      return;
    }
    bleManager.stopScan();
    bleManager.setScanMode(timeout, continuous);
    bleManager.setScanFilter(true, 1);
    isScanning = true;
    bleManager.startScan();
  }

  public void stopScanDevice()
  {
    // Guarded by isScanning, so repeated calls reach the scanner only once per started scan.
    if (bleManager != null && isScanning) {
      isScanning = false;
      bleManager.stopScan();
    }
  }

  public LEDevice getOperateLEDevice()
  {
    // Null before any connect or one-key call.
    return callbackDispatcher == null ? null : callbackDispatcher.getDevice();
  }

  public String getBleSerial()
  {
    LEDevice device = getOperateLEDevice();
    return device == null ? "" : device.getDeviceId();
  }

  public int bleInit(Context ctx)
  {
    // -1 means BLE is missing, and -2 means there is no adapter or it is off. For example, a BLE
    // phone with Bluetooth off gets -2 and registers no receiver.
    int code = !isBleSupported(ctx) ? -1 : bluetoothAdapter == null || !bluetoothAdapter.isEnabled() ? -2 : 0;
    if (code == 0) {
      initBluetooth();
    }
    final int result = code;
    // The result is both returned and reported through onBleInit.
    each(back -> back.onBleInit(result));
    return code;
  }

  private void initBluetooth()
  {
    // The null check keeps the receiver from being registered twice; both filters feed the same
    // receiver.
    if (receiver == null) {
      receiver = new MsgBroadCastReceiver(messageHandler);
      context.registerReceiver(receiver, actionFilter);
      context.registerReceiver(receiver, stateFilter);
    }
    bindBluetoothService();
  }
  
  public void setLockMode(int lockType, List lockList, boolean cmpRssi)
  {
    // Replaces the scanner's callback with a new ScanDeviceCallBack over lockList. passwordOf
    // later searches that same list.
    scanCallBack = new ScanDeviceCallBack(context, lockList, cmpRssi);
    scanCallBack.setOperateLockMode(lockType);
    if (bleManager != null) {
      bleManager.setCallback(scanCallBack);
    }
  }

  private void updateState(int state)
  {
    // the timer reports TIMEOUT for this command unless its reply comes first
    timerHandler.removeMessages(state);
    // Without a connection no timer is armed; send and the static senders report -1 or -2 at once
    // instead.
    if (boardService != null && boardService.getConnectionState() == BluetoothProfile.STATE_CONNECTED) {
      timerHandler.sendEmptyMessageDelayed(state, Constants.COMMAND_TIMEOUT);
    }
  }

  private static boolean isBleSupported(Context ctx)
  {
    // Asks the package manager for the system's BLE feature flag.
    return ctx.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
  }

  private void releaseResources()
  {
    // Requires a non-null boardService. Clears scanning, the receiver, the link, the service
    // callback and queued messages; isBound false lets the next init bind again.
    stopScanDevice();
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
    boardService.disconnect();
    boardService.setCallback(null);
    messageHandler.removeCallbacksAndMessages(null);
    timerHandler.removeCallbacksAndMessages(null);
    isBound = false;
    serviceConnection = null;
  }

  /**
   * Set by the first bleLockInit and never cleared in this class.
   */
  private static BlueLockPub instance = null;

  /**
   * Records the command, sends it framed to the connected lock, or reports -1 (no service or
   * Bluetooth off) or -2 (not connected) through the command's callback.
   */
  private void send(int command, String frame)
  {
    // The timer is armed before the send, so even a fast reply finds it to cancel; the -1 and -2
    // reports remove it too.
    updateState(command);
    if (boardService == null || !boardService.isBluetoothEnabled()) {
      report(command, -1, null);
    } else if (BluetoothProfile.STATE_CONNECTED != boardService.getConnectionState()) {
      report(command, -2, null);
    } else {
      boardService.sendCommand(command, frame);
    }
  }

  /**
   * Tells the primary callback, every listener whose value is true, then the operation's
   * dispatcher. Listeners may remove themselves while being told.
   */
  private void each(Consumer<BlueLockPubCallBack> call)
  {
    // The whole list is built before any call, so a listener added or removed by a callback takes
    // effect from the next result.
    List<BlueLockPubCallBack> backs = new ArrayList<BlueLockPubCallBack>();
    if (callBack != null) {
      backs.add(callBack);
    }
    if (callbackMap != null) {
      for (Object back : new ArrayList(callbackMap.keySet())) {
        if (Boolean.TRUE.equals(callbackMap.get(back))) {
          backs.add((BlueLockPubCallBack) back);
        }
      }
    }
    // The dispatcher hears each result after all app listeners.
    if (callbackDispatcher != null) {
      backs.add(callbackDispatcher);
    }
    for (BlueLockPubCallBack back : backs) {
      call.accept(back);
    }
  }

  /**
   * Starts a one-key operation: connect, run the command, disconnect.
   */
  private BlueLockCallbackAdapter oneKey(LEDevice device, String deviceId, String devicePsw, int command)
  {
    // Any earlier operation is replaced. Busy makes connectDevice keep this dispatcher for the
    // same device object and stops onConnected from sending a plain open or close. Callers set the
    // command's values on the returned adapter before calling connectDevice.
    callbackDispatcher = new BlueLockCallbackAdapter(this, device, devicePsw, deviceId, null, 0);
    callbackDispatcher.setOperationType(command);
    callbackDispatcher.setBusy(true);
    return callbackDispatcher;
  }

  /**
   * The device's own password, else the one that the lock list of setLockMode gives its id.
   */
  private String passwordOf(LEDevice device)
  {
    // A device with its own password, even an empty one, never consults the list.
    if (device.getDevicePsw() != null || scanCallBack == null) {
      return device.getDevicePsw();
    }
    for (Object item : scanCallBack.getDeviceList()) {
      LEDevice key = (LEDevice) item;
      // Matching ignores case, so id ab12 finds an entry AB12, and the first match wins. A null id
      // matches nothing.
      if (key.getDeviceId() != null && key.getDeviceId().equalsIgnoreCase(device.getDeviceId())) {
        return key.getDevicePsw();
      }
    }
    return null;
  }

  private static int lockModeOf(LEDevice device)
  {
    // A null device or any type other than CLOSE_LOCK counts as an open lock.
    return device != null && String.valueOf(Constants.CLOSE_LOCK).equals(device.getDeviceType())
        ? Constants.CLOSE_LOCK : Constants.OPEN_LOCK;
  }

  /**
   * Hands a reply frame (data) of a command, or a failure without one (data null), to the
   * command's callback.
   */
  private void report(int command, final int code, String data)
  {
    // Removing the timer first stops a later TIMEOUT for this command after a real reply has been
    // handled.
    if (timerHandler != null) {
      timerHandler.removeMessages(command);
    }
    // The parse helper for the command fills this list in place, and the cases read their values
    // from it by index.
    final List fields = new ArrayList();
    try {
      switch (command) {
        case Constants.CMD_OPEN:
        case Constants.CMD_CLOSE:
          // With no data or an empty field, values is empty; otherwise it holds one decimal string
          // of parseHex on the field.
          String battery = data == null ? "" : (String) CommandBuilder.parseOptionalValueReply(fields, data).get(2);
          final String[] values = battery.length() == 0 ? new String[0]
              : new String[] {String.valueOf(CommandBuilder.parseHex(battery))};
          // The mode comes from the command, not from the device's type.
          final int mode = command == Constants.CMD_OPEN ? Constants.OPEN_LOCK : Constants.CLOSE_LOCK;
          each(back -> back.openCloseDeviceCallBack(mode, code, values));
          break;
        case Constants.CMD_REGISTER:
          each(back -> back.registeDeviceCallBack(code));
          break;
        case Constants.CMD_RESET:
          each(back -> back.resetDeviceCallBack(code));
          break;
        case Constants.CMD_MODIFY_NAME:
          each(back -> back.modifyDeviceNamCallBack(code));
          break;
        case Constants.CMD_MODIFY_PASSWORD:
          each(back -> back.modifyDevicePasswordCallBack(code));
          break;
        case Constants.CMD_SET_DEFAULT:
          each(back -> back.setDefaultDeviceCallBack(code));
          break;
        case Constants.CMD_SET_CLOCK:
          each(back -> back.setClockCallBack(code));
          break;
        case Constants.CMD_SET_CONFIG:
        // Four commands share setDeviceConfigCallBack, so listeners cannot tell them apart by the
        // callback.
        case Constants.CMD_SERVICE_CONFIG:
        case Constants.CMD_IBEACON_CONFIG:
        case Constants.CMD_IBEACON_UUID:
          each(back -> back.setDeviceConfigCallBack(code));
          break;
        case Constants.CMD_ADD_KEY:
          each(back -> back.addPaswdAndCardKeyCallBack(code));
          break;
        case Constants.CMD_DELETE_KEY:
          each(back -> back.deletePaswdAndCardKeyCallBack(code));
          break;
        case Constants.CMD_FLASH_ADD_KEY:
          each(back -> back.flashAddKeyCallBack(code));
          break;
        case Constants.CMD_FLASH_DELETE_KEY:
          each(back -> back.flashDeleteKeyCallBack(code));
          break;
        case Constants.CMD_WIFI_SSID:
        // SSID and password replies both arrive as configWifiCallBack.
        case Constants.CMD_WIFI_PASSWORD:
          each(back -> back.configWifiCallBack(code));
          break;
        case Constants.CMD_WIFI_HEARTBEAT:
          each(back -> back.configWifiHeartBeatCallBack(code));
          break;
        case Constants.CMD_SERVER:
          each(back -> back.configServerCallBack(code));
          break;
        case Constants.CMD_CONF_DEVICE_UNIT:
          each(back -> back.confDeviceIdAndUnitCallBack(code));
          break;
        case Constants.CMD_CONF_COMMUNITY_UNIT:
          each(back -> back.confCommunityUnitCallBack(code));
          break;
        case Constants.CMD_DEL_COMMUNITY_UNIT:
          each(back -> back.delCommunityUnitCallBack(code));
          break;
        case Constants.CMD_READ_VERSION:
          // manufacturer and model codes (2 bytes each), then the flash-erase flag
          if (data != null) {
            CommandBuilder.parseRangeReply(fields, data);
          }
          // With no data, the callback gets empty strings and 0.
          each(back -> back.readVerInfoCallBack(code, data == null ? "" : (String) fields.get(2),
              data == null ? "" : (String) fields.get(3), data == null ? 0 : CommandBuilder.parseHex((String) fields.get(4))));
          break;
        case Constants.CMD_READ_CLOCK:
        case Constants.CMD_READ_CONFIG:
        case Constants.CMD_READ_IBEACON:
          // one byte each: year-2000 month day hour minute second, or four settings
          final int[] numbers = new int[6];
          if (data != null) {
            CommandBuilder.parseBytesReply(fields, data);
            // Six values are parsed for all three commands, so a reply with fewer than eight
            // fields throws here and the catch drops it.
            for (int i = 0; i < 6; i++) {
              numbers[i] = CommandBuilder.parseHex((String) fields.get(i + 2));
            }
          }
          if (command == Constants.CMD_READ_CLOCK) {
            // The year is 2000 plus the first value, or 0 with no data.
            each(back -> back.readClockCallBack(code, data == null ? 0 : 2000 + numbers[0], numbers[1], numbers[2], numbers[3], numbers[4], numbers[5]));
          } else {
            // Only the first four values reach the config callback.
            each(back -> back.readDeviceConfigCallBack(code, numbers[0], numbers[1], numbers[2], numbers[3]));
          }
          break;
        case Constants.CMD_READ_KEY:
          if (data != null) {
            CommandBuilder.parseRecordReply(fields, data);
          }
          // Fields 2, 3 and 5 are read as numbers, and field 4 as text.
          each(back -> back.readPaswdAndCardKeyCallBack(code, data == null ? 0 : CommandBuilder.parseHex((String) fields.get(2)),
              data == null ? 0 : CommandBuilder.parseHex((String) fields.get(3)), data == null ? "" : (String) fields.get(4),
              data == null ? 0 : CommandBuilder.parseHex((String) fields.get(5))));
          break;
        case Constants.CMD_READ_INPUT:
          final int input = data == null ? 0 : CommandBuilder.parseHex((String) CommandBuilder.parseByteReply(fields, data).get(2));
          each(back -> back.readInputStatusCallBack(code, input));
          break;
        case Constants.CMD_READ_INFO:
          final int wifi = data == null ? 0 : CommandBuilder.parseHex((String) CommandBuilder.parseFlagReply(fields, data).get(2));
          // The first field goes as text, and field 2 as the Wi-Fi number.
          each(back -> back.readDeviceInfoCallBack(code, data == null ? "" : (String) fields.get(0), wifi));
          break;
        case Constants.CMD_READ_DEVICE_UNIT:
          if (data != null) {
            CommandBuilder.parseCountReply(fields, data);
          }
          // Field 2 and then field 0 go as text.
          each(back -> back.readDeviceUnitCallBack(code, data == null ? "" : (String) fields.get(2), data == null ? "" : (String) fields.get(0)));
          break;
        case Constants.CMD_READ_COMMUNITY_UNIT:
          // event, index, count, then one byte per unit
          final List units = data == null ? null : new ArrayList();
          // With no data, the unit list stays null.
          if (data != null) {
            CommandBuilder.parseListReply(fields, data);
            // Entries from index 5 onward are units, so a reply without unit bytes gives an empty
            // list.
            for (int i = 5; i < fields.size(); i++) {
              units.add(Integer.valueOf(CommandBuilder.parseHex((String) fields.get(i))));
            }
          }
          each(back -> back.readCommunityUnitCallBack(code, data == null ? 0 : CommandBuilder.parseHex((String) fields.get(2)),
              data == null ? 0 : CommandBuilder.parseHex((String) fields.get(3)), units));
          break;
        default:
          // An unknown command code tells no one, though its timer has already been removed.
          break;
      }
    } catch (RuntimeException e) {
      // a reply too short for its command is dropped; the timer reports it
      CommandBuilder.logDebug("bad reply: " + data);
    }
  }

  static void setBoardService(BlueLockPub pub, BluetoothBoardService service)
  {
    // A null service only clears the field.
    pub.boardService = service;
    if (service != null) {
      // Registering this instance as the service's callback is what lets onConnected arrive.
      service.setCallback(pub);
      pub.each(back -> back.onBleInit(0));
    }
  }

  static BluetoothAdapter getAdapter(BlueLockPub pub)
  {
    return pub.bluetoothAdapter;
  }

  static void reportTimeout(BlueLockPub pub, int command)
  {
    // report also removes the command's timer message.
    pub.report(command, Constants.TIMEOUT, null);
  }

  static void sendServiceConfig(BlueLockPub pub, String deviceId, String devicePsw, int serviceMode, int serviceTime)
  {
    // Plain form of oneKeyServiceConfigDevice. It goes through send, so the dispatcher is told as
    // well.
    pub.send(Constants.CMD_SERVICE_CONFIG, CommandBuilder.buildTwoBytePacket(devicePsw, deviceId, serviceMode, serviceTime));
  }

  /**
   * The broadcasts of the board service and of the adapter, handed on by MsgBroadCastReceiver.
   */
  static void handleIntent(BlueLockPub pub, Intent intent)
  {
    if ("dataArrive".equals(intent.getAction())) {
      String data = intent.getStringExtra("data");
      // Spaces are removed, so "55 AA xx yy ..." becomes "55AAxxyy...". Characters 6 to 8 are the
      // fourth byte (the command) and 20 to 22 are the eleventh (the result code). Frames under
      // eleven bytes are ignored, and report gets the spaced text.
      String hex = data.replace(" ", "");
      if (hex.length() >= 22) {
        pub.report(CommandBuilder.parseHex(hex.substring(6, 8)), CommandBuilder.parseHex(hex.substring(20, 22)), data);
      }
    } else if ("connDevice".equals(intent.getAction())) {
      // the link to the lock is lost (or never came up)
      final int mode = lockModeOf(pub.getOperateLEDevice());
      // Every pending timeout is dropped, so commands in flight get no TIMEOUT report.
      pub.timerHandler.removeCallbacksAndMessages(null);
      pub.each(back -> back.connectDeviceCallBack(mode, -2));
      pub.each(back -> back.openCloseDeviceCallBack(mode, Constants.DISCONNECTION));
    } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
      // A missing extra is read as off. Turning-on and turning-off states are ignored.
      int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
      if (state == BluetoothAdapter.STATE_ON) {
        // Only reports 0; no binding is redone here.
        pub.each(back -> back.onBleInit(0));
      } else if (state == BluetoothAdapter.STATE_OFF) {
        pub.stopScanDevice();
        pub.each(back -> back.onBleInit(-2));
      }
    }
  }
  
}
