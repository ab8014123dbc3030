package com.dh.bluelock.util;

import android.util.Log;

/**
 * Helpers for the frames that go over the GATT link: debug log, header fields of a reply given as
 * space-separated hex, and hex text to bytes for writes.
 */
public final class DataUtil {

  private static final String TAG = "DataUtil";

  public static void log(String message) {
    if (Constants.DEBUGGABLE) {
      Log.d(TAG, message);
    }
  }

  /**
   * Logs raw frame bytes given as hex text.
   */
  public static void logData(String data) {
    if (Constants.DEBUGGABLE) {
      Log.d(TAG, "data: " + data);
    }
  }

  /**
   * The first two bytes as hex without spaces ("55AA" when a frame starts here), or "" when the
   * text holds less than two bytes.
   */
  public static String getHeader(String reply) {
    String data = reply.replace(" ", "");
    return 4 <= data.length() ? data.substring(0, 4) : "";
  }

  /**
   * The length byte (byte 2): the number of bytes that follow the 3-byte header. 0 when the text
   * ends before it.
   */
  public static int getContentLength(String reply) {
    String data = reply.replace(" ", "");
    return 6 <= data.length() ? Integer.parseInt(data.substring(4, 6), 16) : 0;
  }

  /**
   * The 3-byte header of a frame as space-separated hex, the form the plain frames are passed on
   * in.
   */
  public static String getFrameHeader(byte[] frame) {
    StringBuilder header = new StringBuilder(9);
    for (int i = 0; i < 3 && i < frame.length; i++) {
      header.append(String.format("%02X ", frame[i]));
    }
    return header.toString();
  }

  /**
   * Hex text (two digits a byte, no spaces) to the bytes it stands for.
   */
  public static byte[] hexToBytes(String hex) {
    byte[] result = new byte[hex.length() / 2];
    for (int i = 0; i < result.length; i++) {
      result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
    }
    return result;
  }

  private DataUtil() {
  }
}
