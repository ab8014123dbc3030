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

  private Constants() {
  }
}
