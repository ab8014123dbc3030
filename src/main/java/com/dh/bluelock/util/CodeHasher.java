package com.dh.bluelock.util;

/**
 * Short hash for the temporary passwords: CRC-16/CCITT (polynomial 0x1021, start 0xFFFF) of the
 * text's bytes as 4 hex digits, so that Integer.parseInt(.., 16) always takes it.
 */
public final class CodeHasher {

  public static String hash(String text) {
    int crc = 0xffff;
    for (byte item : text.getBytes()) {
      crc ^= (item & 0xff) << 8;
      for (int bit = 0; bit < 8; bit++) {
        crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
      }
      crc &= 0xffff;
    }
    return CommandBuilder.toPaddedHex(crc, 4);
  }

  private CodeHasher() {
  }
}
