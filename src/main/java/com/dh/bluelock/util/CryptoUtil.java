package com.dh.bluelock.util;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the payload of the lock's replies with AES in ECB mode (CommandBuilder.getCipher*).
 * The lock's key is not in this tree: KEY is our own and the stand-in lock must use the same.
 * Without padding, the payload length must be a multiple of 16.
 */
public final class CryptoUtil {

  public static final String KEY = "3A6F1C9E52B7D480E19C4F2A7B36D05E";

  private static final String PADDING = "NoPadding";

  /**
   * Decrypts len bytes of the frame after its 3-byte header and returns them as space-separated
   * hex, like the plain frames. Returns "" when the bytes can't be decrypted.
   */
  public static String decrypt(byte[] frame, int len) {
    try {
      Cipher cipher = Cipher.getInstance(CommandBuilder.getCipherAlgorithm() + "/"
          + CommandBuilder.getCipherMode() + "/" + PADDING);
      cipher.init(Cipher.DECRYPT_MODE,
          new SecretKeySpec(DataUtil.hexToBytes(KEY), CommandBuilder.getCipherAlgorithm()));
      byte[] plain = cipher.doFinal(frame, 3, len);
      StringBuilder text = new StringBuilder(plain.length * 3);
      for (byte item : plain) {
        text.append(String.format("%02X ", item));
      }
      return text.toString();
    } catch (GeneralSecurityException e) {
      DataUtil.log("decrypt failed: " + e);
      return "";
    }
  }

  private CryptoUtil() {
  }
}
