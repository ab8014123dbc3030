/*
 * Runs one lock operation over a Bluetooth link on behalf of a BlueLockPub owner. The caller fills
 * in the parameters through the setters and sets the operation type before connecting. The
 * operation runs only if the adapter is busy when the connect result arrives, and
 * connectDeviceCallBack then picks the owner call for that type from the stored fields. Each
 * result callback then goes through finish, which disconnects once and clears the state, so any
 * later report does nothing. A failed connect or a disconnect report only clears the state.
 */
package com.dh.bluelock.pub;

import com.ali.fixHelper;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.Constants;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Callback adapter for one BlueLockPub operation. The setters fill in its parameters before the
 * work starts: once connected it runs its operation, and a one-key operation disconnects when its
 * result is in.
 */
final class BlueLockCallbackAdapter
  implements BlueLockPubCallBack
{
  private int communityNumber;
  private int buildingNumber;
  private List communityUnits;
  private List keyList;
  private String wifiSsid;
  /**
   * When non-null, CMD_ADD_KEY sends with this end time and the year, month and day fields are not
   * read.
   */
  private Date endTime;
  /**
   * Read at indexes 0 to 3 by the server, device-config and iBeacon-config cases, so those cases
   * need at least four entries.
   */
  private int[] values;
  private int floorNumber;
  private String wifiPassword;
  private int roomNumber;
  private int serverPort;
  private int heartBeatInterval;
  private int validDays;
  private String serverAddress;
  private String newDeviceName;
  private int flashIndex;
  private int inputIndex;
  private String keyContent;
  private int retryCount;
  private List deviceList;
  /**
   * Selects the owner call in connectDeviceCallBack; a value with no matching case ends the
   * operation at once through finish.
   */
  private int operationType;
  private int timeoutSeconds;
  BlueLockPub owner;
  private LEDevice device;
  private String password;
  private String deviceId;
  private String unitNumber;
  private String newPassword;
  private String cardKey;
  private int keyType;
  private String cardNumber;
  private int keyIndex;
  private int keyCount;
  private String deviceName;
  private int openMode;
  private int relayTime;
  private int relayState;
  /**
   * Source of the clock written by CMD_SET_CLOCK; it must be non-null for that case, because
   * Calendar.setTime reads it.
   */
  private Date startTime;
  private int year;
  private int month;
  private int day;
  private int hour;
  private int minute;
  private int second;
  private int weekday;
  /**
   * Gates the whole flow: while false, connect results are ignored and finish does nothing, so
   * each operation leads to at most one disconnect call.
   */
  private boolean busy;
  private int configType;
  private int configValue;
  
  static
  {
    fixHelper.fixfunc(new int[] { 3101, 3102, 3103, 3104, 3105, 3106, 3107, 3108, 3109, 3110, 3111, 3112, 3113, 3114,
        3115, 3116, 3117, 3118, 3119, 3120, 3121, 3122, 3123, 3124, 3125, 3126, 3127, 3128, 3129, 3130, 3131,
        3132, 3133, 3134, 3135, 3136, 3137, 3138, 3139, 3140, 3141, 3142, 3143, 3144, 3145, 3146, 3147, 3148,
        3149, 3150, 3151, 3152, 3153, 3154, 3155, 3156, 3157, 3158, 3159, 3160, 3161, 3162, 3163, 3164, 3165,
        3166, 3167, 3168, 3169, 3170, 3171, 3172, 3173, 3174, 3175, 3176, 3177, 3178, 3179, 3180, 3181, 3182,
        3183 });
  }
  
  /**
   * Leaves deviceId null, so an open run from here takes the user-sign path unless setDeviceId is
   * called.
   */
  public BlueLockCallbackAdapter(BlueLockPub pub, LEDevice target, String devicePsw)
  {
    owner = pub;
    device = target;
    password = devicePsw;
  }
  
  /**
   * Also fills the lock id, unit and key type, so open and key operations address the given lock
   * without further setters.
   */
  public BlueLockCallbackAdapter(BlueLockPub pub, LEDevice target, String devicePsw, String lockId, String unit, int kind)
  {
    owner = pub;
    device = target;
    password = devicePsw;
    deviceId = lockId;
    unitNumber = unit;
    keyType = kind;
  }
  
  /**
   * Returns the adapter to a fresh state: no operation waits.
   */
  private void reset() {
    // Clearing busy here is what makes finish and connectDeviceCallBack ignore every later report
    // for this operation.
    busy = false;
    // The type goes back to 0, so a stale type cannot run again if busy is later set without a new
    // type.
    operationType = 0;
  }

  /**
   * Ends a one-key operation once its result is in: the lock is disconnected.
   */
  private void finish() {
    // busy is cleared before the disconnect call, so a second result or the disconnect report
    // cannot start another disconnect; with busy false the method does nothing.
    if (busy) {
      reset();
      owner.disconnectDevice(device);
    }
  }

  final LEDevice getDevice() {
    return device;
  }

  final String getPassword() {
    return password;
  }

  final boolean isBusy() {
    return busy;
  }

  final int getOperationType() {
    return operationType;
  }
  
  /**
   * Read by the flash-add, add, flash-delete, delete and read-key cases.
   */
  public final void setKeyType(int value) {
    keyType = value;
  }
  
  public final void setDevice(LEDevice value) {
    device = value;
  }
  
  public final void setPassword(String value) {
    password = value;
  }
  
  public final void setStartTime(Date value) {
    startTime = value;
  }
  
  public final void setCommunityUnits(List value) {
    communityUnits = value;
  }
  
  /**
   * Must be true before the connect result arrives, or connectDeviceCallBack returns without
   * running anything.
   */
  public final void setBusy(boolean value) {
    busy = value;
  }
  
  public final void setValues(int[] value) {
    values = value;
  }
  
  @Override
  public final void addPaswdAndCardKeyCallBack(int errorCode) {
    // The error code is not inspected here or in the other result callbacks: success and failure
    // both end the operation and disconnect.
    finish();
  }
  
  /**
   * Read only by the read-community-unit case, as the index to read.
   */
  public final void setKeyIndex(int value) {
    keyIndex = value;
  }
  
  /**
   * A null id selects the user-sign open path; every other case passes it to the owner as the lock
   * id.
   */
  public final void setDeviceId(String value) {
    deviceId = value;
  }
  
  public final void setEndTime(Date value) {
    endTime = value;
  }
  
  /**
   * The key and device lists go only to flashAddKey.
   */
  public final void setKeyList(List value) {
    keyList = value;
  }
  
  public final void setKeyCount(int value) {
    keyCount = value;
  }
  
  public final void setUnitNumber(String value) {
    unitNumber = value;
  }
  
  public final void setDeviceList(List value) {
    deviceList = value;
  }
  
  @Override
  public final void confCommunityUnitCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void confDeviceIdAndUnitCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void configServerCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void configWifiCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void configWifiHeartBeatCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void connectDeviceCallBack(int commandId, int errorCode) {
    // A connect result with no pending operation is ignored.
    if (!busy) {
      return;
    }
    // Any non-zero code drops the operation without asking the owner to disconnect.
    if (errorCode != 0) {
      reset();
      return;
    }
    // connected: the one-key operation runs with the parameters it was given
    switch (operationType) {
      // The open call is chosen by the first field that is set: no deviceId gives the user-sign
      // open, then a cardNumber, then a keyContent, then a non-zero openMode. Example: deviceId
      // set, cardNumber and keyContent null and openMode 2 gives openDevice with mode 2; with
      // openMode 0 it gives the three-argument openDevice.
      case Constants.CMD_OPEN:
        if (deviceId == null) {
          owner.openLockWithUserSign(device, keyContent, openMode);
        } else if (cardNumber != null) {
          owner.openDeviceUserId(device, deviceId, password, cardNumber, keyContent);
        } else if (keyContent != null) {
          owner.openDeviceExt(device, deviceId, password);
        } else if (openMode != 0) {
          owner.openDevice(device, deviceId, password, openMode);
        } else {
          owner.openDevice(device, deviceId, password);
        }
        break;
      case Constants.CMD_CLOSE:
        owner.closeDevice(device, deviceId, password);
        break;
      case Constants.CMD_REGISTER:
        owner.registeDevice(device, deviceId, password, newPassword);
        break;
      case Constants.CMD_READ_VERSION:
        owner.readVerInfo(device);
        break;
      case Constants.CMD_READ_INFO:
        owner.readDeviceInfo(device, deviceId);
        break;
      case Constants.CMD_FLASH_ADD_KEY:
        owner.flashAddKey(device, deviceId, password, keyType, keyList, deviceList);
        break;
      case Constants.CMD_ADD_KEY:
        if (endTime != null) {
          // The static send helpers take the owner and address the lock by deviceId and password;
          // no device argument is passed to them.
          BlueLockPub.sendAddPaswdAndCardKey(owner, deviceId, password, keyType, keyContent, cardKey, endTime);
        } else {
          owner.addPaswdAndCardKey(device, deviceId, password, keyType, keyContent, cardKey, year, month, day);
        }
        break;
      case Constants.CMD_FLASH_DELETE_KEY:
        owner.flashDeleteKey(device, deviceId, password, keyType, keyContent);
        break;
      case Constants.CMD_DELETE_KEY:
        owner.deletePaswdAndCardKey(device, deviceId, password, keyType, keyContent);
        break;
      case Constants.CMD_SET_DEFAULT:
        owner.setDefaultDevice(device, deviceId);
        break;
      case Constants.CMD_MODIFY_NAME:
        owner.modifyDeviceName(device, deviceId, password, newDeviceName);
        break;
      case Constants.CMD_MODIFY_PASSWORD:
        owner.modifyDevicePassword(device, deviceId, password, newPassword);
        break;
      case Constants.CMD_SERVER:
        // The first four values are passed in order, ahead of the port and the address.
        owner.configServer(device, deviceId, password, values[0], values[1], values[2], values[3], serverPort, serverAddress);
        break;
      case Constants.CMD_SET_CLOCK:
        Calendar c = Calendar.getInstance();
        c.setTime(startTime);
        // Calendar months start at 0, so March is read as 2 and sent as 3; the hour comes from the
        // 24-hour field.
        owner.setClock(device, deviceId, password, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        break;
      case Constants.CMD_READ_CLOCK:
        owner.readClock(device, deviceId, password);
        break;
      case Constants.CMD_READ_CONFIG:
        owner.readDeviceConfig(device, deviceId, password);
        break;
      case Constants.CMD_READ_KEY:
        owner.readPaswdAndCardKey(device, deviceId, password, keyType);
        break;
      case Constants.CMD_SET_CONFIG:
        owner.setDeviceConfig(device, deviceId, password, values[0], values[1], values[2], values[3]);
        break;
      case Constants.CMD_SERVICE_CONFIG:
        BlueLockPub.sendServiceConfig(owner, deviceId, password, configType, configValue);
        break;
      case Constants.CMD_IBEACON_CONFIG:
        owner.setIbeaconConfig(device, deviceId, password, values[0], values[1], values[2], values[3]);
        break;
      case Constants.CMD_IBEACON_UUID:
        owner.setIbeaconUUID(device, deviceId, password, keyContent);
        break;
      case Constants.CMD_READ_IBEACON:
        owner.readIbeaconConfig(device, deviceId, password);
        break;
      case Constants.CMD_CONF_COMMUNITY_UNIT:
        BlueLockPub.sendConfCommunityUnit(owner, deviceId, password, communityUnits);
        break;
      case Constants.CMD_READ_COMMUNITY_UNIT:
        BlueLockPub.sendReadCommunityUnit(owner, deviceId, password, keyIndex);
        break;
      case Constants.CMD_DEL_COMMUNITY_UNIT:
        BlueLockPub.sendDelCommunityUnit(owner, deviceId, password, communityNumber, buildingNumber);
        break;
      case Constants.CMD_CONF_DEVICE_UNIT:
        BlueLockPub.sendConfDeviceIdAndUnit(owner, deviceId, password, communityNumber, buildingNumber, deviceName);
        break;
      case Constants.CMD_READ_DEVICE_UNIT:
        BlueLockPub.sendReadDeviceUnit(owner, deviceId, password);
        break;
      // An operation type with no case ends at once: finish disconnects because busy is still
      // true.
      default:
        finish();
        break;
    }
  }
  
  @Override
  public final void connectingDeviceCallBack(int errorCode) {
    // only the result of the connect matters here
  }
  
  /**
   * A non-zero mode selects the mode-taking openDevice when neither cardNumber nor keyContent is
   * set; it is also passed on the user-sign path.
   */
  public final void setOpenMode(int value) {
    openMode = value;
  }
  
  /**
   * Read by the register and modify-password cases.
   */
  public final void setNewPassword(String value) {
    newPassword = value;
  }
  
  @Override
  public final void delCommunityUnitCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void deletePaswdAndCardKeyCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void disconnectDeviceCallBack(int commandId, int errorCode) {
    // the link is gone: nothing more runs
    reset();
  }
  
  public final void setRelayTime(int value) {
    relayTime = value;
  }
  
  public final void setCardKey(String value) {
    cardKey = value;
  }
  
  public final void setRelayState(int value) {
    relayState = value;
  }
  
  /**
   * A non-null card number sends an open through openDeviceUserId, together with keyContent.
   */
  public final void setCardNumber(String value) {
    cardNumber = value;
  }
  
  @Override
  public final void flashAddKeyCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void flashDeleteKeyCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void flashReadKeyWithIndexCallBack(int errorCode) {
    finish();
  }
  
  /**
   * Year, month and day give the add-key date only when no endTime is set.
   */
  public final void setYear(int value) {
    year = value;
  }
  
  /**
   * Sent by the configure-device-unit case; renaming uses the separate new device name instead.
   */
  public final void setDeviceName(String value) {
    deviceName = value;
  }
  
  public final void setMonth(int value) {
    month = value;
  }
  
  public final void setWifiSsid(String value) {
    wifiSsid = value;
  }
  
  public final void setDay(int value) {
    day = value;
  }
  
  public final void setWifiPassword(String value) {
    wifiPassword = value;
  }
  
  public final void setHour(int value) {
    hour = value;
  }
  
  public final void setServerAddress(String value) {
    serverAddress = value;
  }
  
  public final void setMinute(int value) {
    minute = value;
  }
  
  public final void setNewDeviceName(String value) {
    newDeviceName = value;
  }
  
  public final void setSecond(int value) {
    second = value;
  }
  
  /**
   * Used as the key for the add, flash-delete and delete cases and as the UUID for the
   * iBeacon-UUID case. In opens it is the user sign and also selects openDeviceExt.
   */
  public final void setKeyContent(String value) {
    keyContent = value;
  }
  
  public final void setWeekday(int value) {
    weekday = value;
  }
  
  @Override
  public final void modifyDeviceNamCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void modifyDevicePasswordCallBack(int errorCode) {
    finish();
  }
  
  /**
   * Type and value go only to the service-config send.
   */
  public final void setConfigType(int value) {
    configType = value;
  }
  
  public final void setConfigValue(int value) {
    configValue = value;
  }
  
  @Override
  public final void onBleInit(int errorCode) {
    // the operation starts from its connect, not from the adapter
  }
  
  /**
   * values may be an empty array, so any extra strings are optional.
   */
  @Override
  public final void openCloseDeviceCallBack(int commandId, int errorCode, String... values) {
    // the link reports come before and after the result
    if (errorCode != Constants.CONNECTION && errorCode != Constants.DISCONNECTION) {
      // Any other code, success or error, ends the operation.
      finish();
    }
  }
  
  /**
   * Used with the building number by the delete-community-unit and configure-device-unit cases.
   */
  public final void setCommunityNumber(int value) {
    communityNumber = value;
  }
  
  public final void setBuildingNumber(int value) {
    buildingNumber = value;
  }
  
  public final void setFloorNumber(int value) {
    floorNumber = value;
  }
  
  @Override
  public final void readClockCallBack(int errorCode, int year, int month, int date, int hrs, int min, int sec) {
    // The values read are not kept here; the result only ends the operation.
    finish();
  }
  
  @Override
  public final void readCommunityUnitCallBack(int errorCode, int event, int index, List units) {
    finish();
  }
  
  @Override
  public final void readDeviceConfigCallBack(int errorCode, int lockMode, int shutDownDelay, int maxPawErrTime, int configBit) {
    finish();
  }
  
  @Override
  public final void readDeviceInfoCallBack(int errorCode, String unitCode, int wifiEnabled) {
    finish();
  }
  
  @Override
  public final void readDeviceUnitCallBack(int errorCode, String unitName, String devieceName) {
    finish();
  }
  
  @Override
  public final void readInputStatusCallBack(int errorCode, int inputStatus) {
    finish();
  }
  
  @Override
  public final void readPaswdAndCardKeyCallBack(int errorCode, int user, int retry, String key, int keyType) {
    finish();
  }
  
  @Override
  public final void readVerInfoCallBack(int errorCode, String manufacturer, String modelNumber, int flashErase) {
    finish();
  }
  
  @Override
  public final void registeDeviceCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void resetDeviceCallBack(int errorCode) {
    finish();
  }
  
  public final void setRoomNumber(int value) {
    roomNumber = value;
  }
  
  @Override
  public final void scanDeviceCallBack(LEDevice leDevice, int lockMode, int rssi) {
    // an operation is given its device, it does not scan
  }
  
  @Override
  public final void scanDeviceEndCallBack(int errorCode) {
    // an operation is given its device, it does not scan
  }
  
  @Override
  public final void servicefoundCallBack(int errorCode, int count) {
    // the connect result follows the services
  }
  
  @Override
  public final void setClockCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void setDefaultDeviceCallBack(int errorCode) {
    finish();
  }
  
  @Override
  public final void setDeviceConfigCallBack(int errorCode) {
    finish();
  }
  
  /**
   * Port and address go to configServer after the four values.
   */
  public final void setServerPort(int value) {
    serverPort = value;
  }
  
  public final void setHeartBeatInterval(int value) {
    heartBeatInterval = value;
  }
  
  public final void setValidDays(int value) {
    validDays = value;
  }
  
  public final void setFlashIndex(int value) {
    flashIndex = value;
  }
  
  public final void setInputIndex(int value) {
    inputIndex = value;
  }
  
  public final void setRetryCount(int value) {
    retryCount = value;
  }
  
  /**
   * Must be set before the connect result; it is read once there to choose the owner call.
   */
  public final void setOperationType(int value) {
    operationType = value;
  }
}
