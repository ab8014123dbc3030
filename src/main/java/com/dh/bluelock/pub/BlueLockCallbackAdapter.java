package com.dh.bluelock.pub;

import com.ali.fixHelper;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

/**
 * Callback adapter for one BlueLockPub operation. The setters fill in its parameters before the
 * work starts, and the BlueLockPubCallBack results arrive through the native overrides.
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
   * Private, so only this adapter's native code can return it to a fresh state.
   */
  private native void reset();
  
  public final native void setKeyType(int paramInt);
  
  public final native void setDevice(LEDevice paramLEDevice);
  
  public final native void setPassword(String paramString);
  
  public final native void setStartTime(Date paramDate);
  
  public final native void setCommunityUnits(List paramList);
  
  public final native void setBusy(boolean paramBoolean);
  
  public final native void setValues(int[] paramArrayOfInt);
  
  /**
   * Most callbacks take a single int result code. Its meaning is decided by the caller of
   * BlueLockPubCallBack.
   */
  @Override
  public final native void addPaswdAndCardKeyCallBack(int paramInt);
  
  public final native void setKeyIndex(int paramInt);
  
  public final native void setDeviceId(String paramString);
  
  public final native void setEndTime(Date paramDate);
  
  public final native void setKeyList(List paramList);
  
  public final native void setKeyCount(int paramInt);
  
  public final native void setUnitNumber(String paramString);
  
  public final native void setDeviceList(List paramList);
  
  @Override
  public final native void confCommunityUnitCallBack(int paramInt);
  
  @Override
  public final native void confDeviceIdAndUnitCallBack(int paramInt);
  
  @Override
  public final native void configServerCallBack(int paramInt);
  
  @Override
  public final native void configWifiCallBack(int paramInt);
  
  @Override
  public final native void configWifiHeartBeatCallBack(int paramInt);
  
  /**
   * Connect and disconnect report two ints, unlike the single-result callbacks.
   */
  @Override
  public final native void connectDeviceCallBack(int paramInt1, int paramInt2);
  
  @Override
  public final native void connectingDeviceCallBack(int paramInt);
  
  public final native void setOpenMode(int paramInt);
  
  public final native void setNewPassword(String paramString);
  
  @Override
  public final native void delCommunityUnitCallBack(int paramInt);
  
  @Override
  public final native void deletePaswdAndCardKeyCallBack(int paramInt);
  
  @Override
  public final native void disconnectDeviceCallBack(int paramInt1, int paramInt2);
  
  public final native void setRelayTime(int paramInt);
  
  public final native void setCardKey(String paramString);
  
  public final native void setRelayState(int paramInt);
  
  public final native void setCardNumber(String paramString);
  
  @Override
  public final native void flashAddKeyCallBack(int paramInt);
  
  @Override
  public final native void flashDeleteKeyCallBack(int paramInt);
  
  @Override
  public final native void flashReadKeyWithIndexCallBack(int paramInt);
  
  public final native void setYear(int paramInt);
  
  public final native void setDeviceName(String paramString);
  
  public final native void setMonth(int paramInt);
  
  public final native void setWifiSsid(String paramString);
  
  public final native void setDay(int paramInt);
  
  public final native void setWifiPassword(String paramString);
  
  public final native void setHour(int paramInt);
  
  public final native void setServerAddress(String paramString);
  
  public final native void setMinute(int paramInt);
  
  public final native void setNewDeviceName(String paramString);
  
  public final native void setSecond(int paramInt);
  
  public final native void setKeyContent(String paramString);
  
  public final native void setWeekday(int paramInt);
  
  @Override
  public final native void modifyDeviceNamCallBack(int paramInt);
  
  @Override
  public final native void modifyDevicePasswordCallBack(int paramInt);
  
  public final native void setConfigType(int paramInt);
  
  public final native void setConfigValue(int paramInt);
  
  @Override
  public final native void onBleInit(int paramInt);
  
  /**
   * paramVarArgs may be an empty array, so any extra strings are optional.
   */
  @Override
  public final native void openCloseDeviceCallBack(int paramInt1, int paramInt2, String... paramVarArgs);
  
  public final native void setCommunityNumber(int paramInt);
  
  public final native void setBuildingNumber(int paramInt);
  
  public final native void setFloorNumber(int paramInt);
  
  /**
   * Receives seven int values. The adapter has year through weekday fields that a clock set can
   * use.
   */
  @Override
  public final native void readClockCallBack(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7);
  
  /**
   * The list is raw, so its element type is not checked at compile time.
   */
  @Override
  public final native void readCommunityUnitCallBack(int paramInt1, int paramInt2, int paramInt3, List paramList);
  
  @Override
  public final native void readDeviceConfigCallBack(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5);
  
  @Override
  public final native void readDeviceInfoCallBack(int paramInt1, String paramString, int paramInt2);
  
  @Override
  public final native void readDeviceUnitCallBack(int paramInt, String paramString1, String paramString2);
  
  @Override
  public final native void readInputStatusCallBack(int paramInt1, int paramInt2);
  
  @Override
  public final native void readPaswdAndCardKeyCallBack(int paramInt1, int paramInt2, int paramInt3, String paramString, int paramInt4);
  
  @Override
  public final native void readVerInfoCallBack(int paramInt1, String paramString1, String paramString2, int paramInt2);
  
  @Override
  public final native void registeDeviceCallBack(int paramInt);
  
  @Override
  public final native void resetDeviceCallBack(int paramInt);
  
  public final native void setRoomNumber(int paramInt);
  
  /**
   * Called once for each scanned device. scanDeviceEndCallBack marks the end of the scan.
   */
  @Override
  public final native void scanDeviceCallBack(LEDevice paramLEDevice, int paramInt1, int paramInt2);
  
  @Override
  public final native void scanDeviceEndCallBack(int paramInt);
  
  @Override
  public final native void servicefoundCallBack(int paramInt1, int paramInt2);
  
  @Override
  public final native void setClockCallBack(int paramInt);
  
  @Override
  public final native void setDefaultDeviceCallBack(int paramInt);
  
  @Override
  public final native void setDeviceConfigCallBack(int paramInt);
  
  public final native void setServerPort(int paramInt);
  
  public final native void setHeartBeatInterval(int paramInt);
  
  public final native void setValidDays(int paramInt);
  
  public final native void setFlashIndex(int paramInt);
  
  public final native void setInputIndex(int paramInt);
  
  public final native void setRetryCount(int paramInt);
  
  public final native void setOperationType(int paramInt);
}
