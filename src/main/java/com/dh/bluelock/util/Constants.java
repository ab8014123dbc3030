package com.dh.bluelock.util;

/**
 * Switches of the lock SDK and the codes it hands to its listeners. The switches are not final so
 * that a host can turn them on before the first frame.
 */
public final class Constants {

  /**
   * Turns the SDK's debug log on (CommandBuilder.logDebug, DataUtil.log and logData).
   */
  public static boolean DEBUGGABLE = false;

  /**
   * Whether the lock encrypts the payload of its replies (everything after the 3-byte header), see
   * CryptoUtil.
   */
  public static boolean NEED_ENCRYPT_OR_DECRYPT = false;

  /**
   * Lock types, given by scanDeviceCallBack and as the operation of openCloseDeviceCallBack.
   */
  public static final int OPEN_LOCK = 1;
  public static final int CLOSE_LOCK = 2;

  /**
   * Results of openCloseDeviceCallBack. OPEN_OK is the lock's result byte 00. The two link
   * reports lie outside the byte range and the SDK's own -1/-2, so they can't be taken for a
   * result.
   */
  public static final int OPEN_OK = 0;
  public static final int CONNECTION = 0x100;
  public static final int DISCONNECTION = 0x101;

  /**
   * scanDeviceEndCallBack: the scan ended without finding a lock / after finding one.
   * TIMEOUT: a command that the lock did not answer in COMMAND_TIMEOUT ms.
   */
  public static final int SCAN_NOT_FOUND = -3;
  public static final int SCAN_FOUND = 0;
  public static final int TIMEOUT = -4;
  public static final int COMMAND_TIMEOUT = 5000;

  /**
   * Lock results besides OPEN_OK (00): a wrong password or id, and a refused command.
   */
  public static final int WRONG_PASSWORD = 1;
  public static final int REFUSED = 2;

  /**
   * Command codes: byte 2 of a command (55 AA code, then the CommandBuilder frame) and byte 3 of
   * its reply. 16, 40, 41, 48, 49 and 50 are the codes the senders of BlueLockPub record.
   */
  public static final int CMD_OPEN = 0x01;
  public static final int CMD_CLOSE = 0x02;
  public static final int CMD_REGISTER = 0x03;
  public static final int CMD_RESET = 0x04;
  public static final int CMD_MODIFY_NAME = 0x05;
  public static final int CMD_MODIFY_PASSWORD = 0x06;
  public static final int CMD_READ_VERSION = 0x07;
  public static final int CMD_SET_DEFAULT = 0x08;
  public static final int CMD_SET_CLOCK = 0x09;
  public static final int CMD_READ_CLOCK = 0x0A;
  public static final int CMD_SET_CONFIG = 0x0B;
  public static final int CMD_READ_CONFIG = 0x0C;
  public static final int CMD_READ_INPUT = 0x0D;
  public static final int CMD_ADD_KEY = 16;
  public static final int CMD_DELETE_KEY = 0x11;
  public static final int CMD_READ_KEY = 0x12;
  public static final int CMD_FLASH_ADD_KEY = 0x13;
  public static final int CMD_FLASH_DELETE_KEY = 0x14;
  public static final int CMD_WIFI_SSID = 0x18;
  public static final int CMD_WIFI_PASSWORD = 0x19;
  public static final int CMD_WIFI_HEARTBEAT = 0x1A;
  public static final int CMD_SERVER = 0x1B;
  public static final int CMD_READ_INFO = 0x1C;
  public static final int CMD_IBEACON_CONFIG = 0x20;
  public static final int CMD_IBEACON_UUID = 0x21;
  public static final int CMD_READ_IBEACON = 0x22;
  public static final int CMD_SERVICE_CONFIG = 0x23;
  public static final int CMD_CONF_DEVICE_UNIT = 40;
  public static final int CMD_READ_DEVICE_UNIT = 41;
  public static final int CMD_READ_COMMUNITY_UNIT = 48;
  public static final int CMD_CONF_COMMUNITY_UNIT = 49;
  public static final int CMD_DEL_COMMUNITY_UNIT = 50;

  private Constants() {
  }
}
