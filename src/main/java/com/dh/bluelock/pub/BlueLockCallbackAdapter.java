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
  private Date endTime;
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
  private Date startTime;
  private int year;
  private int month;
  private int day;
  private int hour;
  private int minute;
  private int second;
  private int weekday;
  /**
   * Starts false in both constructors. setBusy is the only shown way to change it.
   */
  private boolean busy;
  private int configType;
  private int configValue;
  
  /**
   * Runs once when the class is loaded, before any adapter exists.
   */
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
   * Sets only owner, device and password. Every other field keeps its Java default (0, false or
   * null) until a setter assigns it, so any operation that needs more must be configured first.
   */
  public BlueLockCallbackAdapter(BlueLockPub paramBlueLockPub, LEDevice paramLEDevice, String paramString)
  {
    owner = paramBlueLockPub;
    device = paramLEDevice;
    password = paramString;
  }
  
  /**
   * Adds the device id, unit number and key type for operations that address a specific unit and
   * key.
   */
  public BlueLockCallbackAdapter(BlueLockPub paramBlueLockPub, LEDevice paramLEDevice, String paramString1, String paramString2, String paramString3, int paramInt)
  {
    owner = paramBlueLockPub;
    device = paramLEDevice;
    password = paramString1;
    deviceId = paramString2;
    unitNumber = paramString3;
    keyType = paramInt;
  }
  
  /**
   * Returns the adapter to a fresh state: no operation waits.
   */
  private void reset() {
    busy = false;
    operationType = 0;
  }

  /**
   * Ends a one-key operation once its result is in: the lock is disconnected.
   */
  private void finish() {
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
  
  public final void setKeyType(int paramInt) {
    keyType = paramInt;
  }
  
  public final void setDevice(LEDevice paramLEDevice) {
    device = paramLEDevice;
  }
  
  public final void setPassword(String paramString) {
    password = paramString;
  }
  
  public final void setStartTime(Date paramDate) {
    startTime = paramDate;
  }
  
  public final void setCommunityUnits(List paramList) {
    communityUnits = paramList;
  }
  
  public final void setBusy(boolean paramBoolean) {
    busy = paramBoolean;
  }
  
  public final void setValues(int[] paramArrayOfInt) {
    values = paramArrayOfInt;
  }
  
  /**
   * Most callbacks take a single int result code. Its meaning is decided by the caller of
   * BlueLockPubCallBack.
   */
  @Override
  public final void addPaswdAndCardKeyCallBack(int paramInt) {
    finish();
  }
  
  public final void setKeyIndex(int paramInt) {
    keyIndex = paramInt;
  }
  
  public final void setDeviceId(String paramString) {
    deviceId = paramString;
  }
  
  public final void setEndTime(Date paramDate) {
    endTime = paramDate;
  }
  
  public final void setKeyList(List paramList) {
    keyList = paramList;
  }
  
  public final void setKeyCount(int paramInt) {
    keyCount = paramInt;
  }
  
  public final void setUnitNumber(String paramString) {
    unitNumber = paramString;
  }
  
  public final void setDeviceList(List paramList) {
    deviceList = paramList;
  }
  
  @Override
  public final void confCommunityUnitCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void confDeviceIdAndUnitCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void configServerCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void configWifiCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void configWifiHeartBeatCallBack(int paramInt) {
    finish();
  }
  
  /**
   * Connect and disconnect report two ints, unlike the single-result callbacks.
   */
  @Override
  public final void connectDeviceCallBack(int paramInt1, int paramInt2) {
    if (!busy) {
      return;
    }
    if (paramInt2 != 0) {
      reset();
      return;
    }
    // connected: the one-key operation runs with the parameters it was given
    switch (operationType) {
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
        owner.configServer(device, deviceId, password, values[0], values[1], values[2], values[3], serverPort, serverAddress);
        break;
      case Constants.CMD_SET_CLOCK:
        Calendar c = Calendar.getInstance();
        c.setTime(startTime);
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
      default:
        finish();
        break;
    }
  }
  
  @Override
  public final void connectingDeviceCallBack(int paramInt) {
    // only the result of the connect matters here
  }
  
  public final void setOpenMode(int paramInt) {
    openMode = paramInt;
  }
  
  public final void setNewPassword(String paramString) {
    newPassword = paramString;
  }
  
  @Override
  public final void delCommunityUnitCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void deletePaswdAndCardKeyCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void disconnectDeviceCallBack(int paramInt1, int paramInt2) {
    // the link is gone: nothing more runs
    reset();
  }
  
  public final void setRelayTime(int paramInt) {
    relayTime = paramInt;
  }
  
  public final void setCardKey(String paramString) {
    cardKey = paramString;
  }
  
  public final void setRelayState(int paramInt) {
    relayState = paramInt;
  }
  
  public final void setCardNumber(String paramString) {
    cardNumber = paramString;
  }
  
  @Override
  public final void flashAddKeyCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void flashDeleteKeyCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void flashReadKeyWithIndexCallBack(int paramInt) {
    finish();
  }
  
  public final void setYear(int paramInt) {
    year = paramInt;
  }
  
  public final void setDeviceName(String paramString) {
    deviceName = paramString;
  }
  
  public final void setMonth(int paramInt) {
    month = paramInt;
  }
  
  public final void setWifiSsid(String paramString) {
    wifiSsid = paramString;
  }
  
  public final void setDay(int paramInt) {
    day = paramInt;
  }
  
  public final void setWifiPassword(String paramString) {
    wifiPassword = paramString;
  }
  
  public final void setHour(int paramInt) {
    hour = paramInt;
  }
  
  public final void setServerAddress(String paramString) {
    serverAddress = paramString;
  }
  
  public final void setMinute(int paramInt) {
    minute = paramInt;
  }
  
  public final void setNewDeviceName(String paramString) {
    newDeviceName = paramString;
  }
  
  public final void setSecond(int paramInt) {
    second = paramInt;
  }
  
  public final void setKeyContent(String paramString) {
    keyContent = paramString;
  }
  
  public final void setWeekday(int paramInt) {
    weekday = paramInt;
  }
  
  @Override
  public final void modifyDeviceNamCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void modifyDevicePasswordCallBack(int paramInt) {
    finish();
  }
  
  public final void setConfigType(int paramInt) {
    configType = paramInt;
  }
  
  public final void setConfigValue(int paramInt) {
    configValue = paramInt;
  }
  
  @Override
  public final void onBleInit(int paramInt) {
    // the operation starts from its connect, not from the adapter
  }
  
  /**
   * paramVarArgs may be an empty array, so any extra strings are optional.
   */
  @Override
  public final void openCloseDeviceCallBack(int paramInt1, int paramInt2, String... paramVarArgs) {
    // the link reports come before and after the result
    if (paramInt2 != Constants.CONNECTION && paramInt2 != Constants.DISCONNECTION) {
      finish();
    }
  }
  
  public final void setCommunityNumber(int paramInt) {
    communityNumber = paramInt;
  }
  
  public final void setBuildingNumber(int paramInt) {
    buildingNumber = paramInt;
  }
  
  public final void setFloorNumber(int paramInt) {
    floorNumber = paramInt;
  }
  
  /**
   * Receives seven int values. The adapter has year through weekday fields that a clock set can
   * use.
   */
  @Override
  public final void readClockCallBack(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7) {
    finish();
  }
  
  /**
   * The list is raw, so its element type is not checked at compile time.
   */
  @Override
  public final void readCommunityUnitCallBack(int paramInt1, int paramInt2, int paramInt3, List paramList) {
    finish();
  }
  
  @Override
  public final void readDeviceConfigCallBack(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
    finish();
  }
  
  @Override
  public final void readDeviceInfoCallBack(int paramInt1, String paramString, int paramInt2) {
    finish();
  }
  
  @Override
  public final void readDeviceUnitCallBack(int paramInt, String paramString1, String paramString2) {
    finish();
  }
  
  @Override
  public final void readInputStatusCallBack(int paramInt1, int paramInt2) {
    finish();
  }
  
  @Override
  public final void readPaswdAndCardKeyCallBack(int paramInt1, int paramInt2, int paramInt3, String paramString, int paramInt4) {
    finish();
  }
  
  @Override
  public final void readVerInfoCallBack(int paramInt1, String paramString1, String paramString2, int paramInt2) {
    finish();
  }
  
  @Override
  public final void registeDeviceCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void resetDeviceCallBack(int paramInt) {
    finish();
  }
  
  public final void setRoomNumber(int paramInt) {
    roomNumber = paramInt;
  }
  
  /**
   * Called once for each scanned device. scanDeviceEndCallBack marks the end of the scan.
   */
  @Override
  public final void scanDeviceCallBack(LEDevice paramLEDevice, int paramInt1, int paramInt2) {
    // an operation is given its device, it does not scan
  }
  
  @Override
  public final void scanDeviceEndCallBack(int paramInt) {
    // an operation is given its device, it does not scan
  }
  
  @Override
  public final void servicefoundCallBack(int paramInt1, int paramInt2) {
    // the connect result follows the services
  }
  
  @Override
  public final void setClockCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void setDefaultDeviceCallBack(int paramInt) {
    finish();
  }
  
  @Override
  public final void setDeviceConfigCallBack(int paramInt) {
    finish();
  }
  
  public final void setServerPort(int paramInt) {
    serverPort = paramInt;
  }
  
  public final void setHeartBeatInterval(int paramInt) {
    heartBeatInterval = paramInt;
  }
  
  public final void setValidDays(int paramInt) {
    validDays = paramInt;
  }
  
  public final void setFlashIndex(int paramInt) {
    flashIndex = paramInt;
  }
  
  public final void setInputIndex(int paramInt) {
    inputIndex = paramInt;
  }
  
  public final void setRetryCount(int paramInt) {
    retryCount = paramInt;
  }
  
  public final void setOperationType(int paramInt) {
    operationType = paramInt;
  }
}
