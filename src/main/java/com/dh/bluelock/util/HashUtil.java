package com.dh.bluelock.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 16-byte digest (MD5) of a text, used for the key halves of packets and the visitor codes.
 */
public final class HashUtil {

  /**
   * MD5 of the text's UTF-8 bytes. An empty array if the platform has no MD5.
   */
  public static byte[] digest(String text) {
    try {
      return MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
    } catch (NoSuchAlgorithmException e) {
      return CommandBuilder.EMPTY_BYTES;
    } catch (UnsupportedEncodingException e) {
      return CommandBuilder.EMPTY_BYTES;
    }
  }

  /**
   * Upper-case hex, two digits a byte (32 digits for a digest).
   */
  public static String toHex(byte[] bytes) {
    return CommandBuilder.bytesToHex(bytes);
  }

  private HashUtil() {
  }
}
