/*
 * Builds hex-text command frames for a lock device and unpacks its hex replies into lists of
 * fields. Every builder assembles a body from hex fields made by toPaddedHex, puts a one-byte
 * length in front and appends an XOR checksum from computeChecksum, so a frame reads length, body,
 * checksum. Most builders pass the prefix through prefixFor, which keeps it only for an
 * 8-character lock id, while the raw variants always include it. Date and time fields come from
 * packDateTime or currentTimeHex. The code generators hash key or date material and mix nibbles of
 * the first hash byte with time or index bits, and the parse methods cut fields at fixed character
 * offsets into the caller's list.
 */
package com.dh.bluelock.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CommandBuilder {

  /**
   * Looked up by getDefaultValue under a single key; the entry must hold an Integer or the cast
   * there fails.
   */
  private static final Map defaultValues = new DefaultValueMap();
  public static final byte[] EMPTY_BYTES = {};
  static final Map overrideValues = new OverrideValueMap();
  private static String datePattern = "";
  /**
   * Both formatters are built once at class load from the pattern fields beside them with the
   * Chinese locale; the pattern fields are not read again, so changing them later leaves these
   * formatters as they are.
   */
  public static SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern,
      Locale.CHINA);
  private static String timePattern = "";
  public static SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern,
      Locale.CHINA);

  /**
   * Offsets count hex characters after spaces are removed: 12..20 is a 4-byte field and 20..22 a
   * one-byte field, and a reply shorter than 22 characters throws StringIndexOutOfBoundsException.
   * The caller's list is appended to and returned, so any earlier entries stay in front.
   */
  public static List parseAckReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static final int getDefaultValue() {
    // Unboxes the stored entry; a missing entry gives a NullPointerException.
    return ((Integer) defaultValues.get("")).intValue();
  }

  /**
   * Uppercase hex of value, fixed to width characters. Longer results keep only their last width
   * digits (0x1ABC at width 2 gives "BC") and shorter ones are zero-padded on the left (5 at width
   * 4 gives "0005"). Negative values come out in two's complement, so -1 at width 2 gives "FF".
   * Every field, length byte and checksum in the frames relies on this cutting.
   */
  public static String toPaddedHex(int value, int width) {
    String hex = Integer.toHexString(value).toUpperCase();
    int len = hex.length();
    if (len > width) {
      hex = hex.substring(len - width, len);
    } else if (len != width) {
      StringBuffer sb = new StringBuffer(hex);
      for (int i = 0; i < width - len; i++) {
        sb.insert(0, '0');
      }
      return sb.toString();
    }
    return hex;
  }

  /**
   * Packs a date and time into 32 bits (6-bit year, 4-bit month, 5-bit day,
   * 5-bit hour, 6-bit minute, 6-bit second) as 8 hex digits.
   */
  private static String packDateTime(int year, int month, int day, int hour, int minute, int second) {
    // Each field is shifted into its lane and masked, so an out-of-range value is cut rather than
    // spilling into its neighbour: month 16 masks to 0. Years above 2000 are reduced first, and
    // smaller values are taken as already reduced. Adding the masked fields equals OR-ing them
    // because the masks do not overlap: hour 1, minute 1, second 1 with the other fields 0 gives
    // 0x1000 + 0x40 + 0x1, that is "00001041".
    return toPaddedHex(((year > 2000 ? year - 2000 : year) << 26 & 0xfc000000) + (month << 22 & 0x3c00000)
        + (day << 17 & 0x3e0000) + (hour << 12 & 0x1f000) + (minute << 6 & 0xfc0) + (second & 0x3f), 8);
  }

  /**
   * 根据日期、时间等信息生成时间校对码
   */
  public static String getValidationCode(int period, int extend, Date date,
      Date startTime, Date endTime) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    // The date part of the hash input is year minus 2000, month (Calendar months start at 0, hence
    // the +1) and day, two hex digits each, after the 4-digit period and 2-digit extend.
    int year = c.get(Calendar.YEAR) - 2000;
    int month = c.get(Calendar.MONTH) + 1;
    int day = c.get(Calendar.DAY_OF_MONTH);
    String code = HashUtil.toHex(HashUtil.digest("" + toPaddedHex(period, 4) + toPaddedHex(extend, 2)
        + toPaddedHex(year, 2) + toPaddedHex(month, 2) + toPaddedHex(day, 2)));
    // Only the first byte of the digest hex feeds the code, so cutting a 32-character digest to 16
    // does not change it; its two nibbles are spread over the output.
    byte keyByte = (byte) (DataUtil.hexToBytes(code.length() == 32 ? code.substring(0, 16) : code)[0] & 0xff);

    c.setTime(startTime);
    // Start and end become half-hour slots of the day, 0 to 47 (1439 minutes gives 1439 / 30 =
    // 47), kept to 6 bits.
    int start = (c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)) / 30 & 0x3f;

    c.setTime(endTime);
    int endMinutes = c.get(Calendar.HOUR_OF_DAY) * 60;
    int end = (c.get(Calendar.MINUTE) + endMinutes) / 30 & 0x3f;

    // 24-bit result, hex digits counted from the left starting at 0: digit 0 stays 0, digit 1
    // holds start's upper 4 bits, digit 2 the key byte's low nibble, digit 3 end's low nibble,
    // digit 4 the key byte's high nibble, and digit 5 end's top 2 bits with start's low 2 bits
    // above them. Example: start at 510 minutes gives slot 17, end at 1080 minutes gives 36, and
    // key byte 0xA7 yields 4, 7, 4, A and 2 | (1 << 2) = 6, so "0474A6".
    String hex = toPaddedHex((((keyByte & 0xf0) >> 4 & 0xf) << 4
        | (((start & 0xfc) >> 2 & 0xf) << 16 | (keyByte & 0xf) << 12 | (end & 0xf) << 8)
        | ((end & 0x30) >> 4 | (start & 3) << 2) & 0xf), 6);
    while (hex.length() < 6) {
      hex = "" + hex;
    }
    return hex.length() > 6 ? "" : hex;
  }

  public static String buildHashedKeyPacket(String key, int mode) {
    String head = 2 == mode ? "" : "";
    // Uses the last 16 hex characters of a 32-character digest of key, or the whole digest when it
    // has another length, followed by currentTimeHex, so calls made in different seconds give
    // different frames.
    String hash = HashUtil.toHex(HashUtil.digest(key));
    String half = hash.length() == 32 ? hash.substring(16, 32) : hash;
    String body = "" + head + "" + half + currentTimeHex();
    // The length byte counts body bytes plus one for the checksum byte: an 8-character body (4
    // bytes) gives "05". It is cut to two digits, so a body of 255 bytes or more wraps (256 shows
    // as "00"), and an odd-length body loses its half byte in the count.
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    // The checksum covers the length byte and the body and is appended after them.
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildIdPacket(String prefix, String lockId) {
    // prefixFor drops the prefix unless lockId has exactly 8 characters, so the body is prefix
    // plus id for an 8-character id and the id alone otherwise.
    String body = "" + prefixFor(prefix, lockId) + lockId;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildTimedIndexPacket(String prefix, String lockId, int index) {
    // Field order: optional prefix, id, 4-byte packed current time, 2-byte index; an index above
    // 0xFFFF keeps only its low 16 bits.
    String body = "" + prefixFor(prefix, lockId) + lockId + currentTimeHex() + toPaddedHex(index, 4);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildRawIndexPacket(String prefix, String lockId, int type, int index) {
    // Unlike the prefixFor builders, this one always includes the prefix whatever the id length;
    // type takes one byte and index two.
    String body = "" + prefix + lockId + toPaddedHex(type, 2) + toPaddedHex(index, 4);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildRangePacket(String prefix, String lockId, int startIndex, int endIndex,
      int type, int count) {
    // Start index, end index and count take 2 bytes each and type one byte, in that order.
    String body = "" + prefixFor(prefix, lockId) + lockId + toPaddedHex(startIndex, 4)
        + toPaddedHex(endIndex, 4) + toPaddedHex(type, 2) + toPaddedHex(count, 4);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildDateTimePacket(String prefix, String lockId, int year, int month,
      int day, int hour, int minute, int second) {
    // Each date and time field takes its own byte here instead of the packed 32-bit form; a year
    // above 2000 is sent as its offset from 2000.
    int shortYear = year > 2000 ? year - 2000 : year;
    String body = "" + prefixFor(prefix, lockId) + lockId + toPaddedHex(shortYear, 2)
        + toPaddedHex(month, 2) + toPaddedHex(day, 2) + toPaddedHex(hour, 2)
        + toPaddedHex(minute, 2) + toPaddedHex(second, 2);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildDataIndexPacket(String prefix, String lockId, int index, int type,
      String data) {
    // The data hex goes before the index and type, and index comes before type, the reverse of
    // buildRawIndexPacket's order.
    String body = "" + prefixFor(prefix, lockId) + lockId + data + toPaddedHex(index, 4)
        + toPaddedHex(type, 2);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildTypedPacket(String prefix, String lockId, int type, String data) {
    // head has already been through prefixFor; buildDatedPacket applies prefixFor again with the
    // same id, which gives back the same value, so the prefix is never doubled.
    String head = prefixFor(prefix, lockId);
    String body = "" + head + lockId + toPaddedHex(type, 2) + data;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    String packet = "" + len + body + computeChecksum(len + body);
    return "".equals("") ? buildDatedPacket(head, lockId, type, data, "FFFFFFFF", new Date()) : packet;
  }

  public static String buildExpiryPacket(String prefix, String lockId, int type, String data,
      String extra, int year, int month, int day) {
    int shortYear = year > 2000 ? year - 2000 : year;
    // The packed time is fixed at 23:59:59, so the value marks the last second of the given day;
    // the year is reduced here, and packDateTime leaves values up to 2000 as they are.
    String body = "" + prefixFor(prefix, lockId) + lockId + toPaddedHex(type, 2) + data + extra
        + packDateTime(shortYear, month, day, 23, 59, 59);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildDatedPacket(String prefix, String lockId, int type, String data,
      String extra, Date date) {
    // Calendar months start at 0, so one is added before packing; fields are read in the default
    // time zone.
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    String body = "" + prefixFor(prefix, lockId) + lockId + toPaddedHex(type, 2) + data + extra
        + packDateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
        c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
        c.get(Calendar.SECOND));
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildKeyListPacket(String prefix, String lockId, int type, List keys,
      List dates) {
    // keys and dates are parallel lists: entry i is the key text followed by the packed form of
    // dates[i], so dates needs at least as many entries as keys. The count byte is keys.size() cut
    // to one byte, and the prefix is always included.
    int size = keys.size();
    String entries = "";
    for (int i = 0; i < size; i++) {
      Date date = (Date) dates.get(i);
      Calendar c = Calendar.getInstance();
      c.setTime(date);
      String packed = packDateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
          c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
          c.get(Calendar.SECOND));
      // Keys are taken as ready hex text and joined with no separator.
      entries = entries + keys.get(i) + packed;
    }
    String body = "" + prefix + lockId + toPaddedHex(type, 2) + toPaddedHex(size, 2) + entries;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildDataPacket(String prefix, String lockId, String data) {
    String body = "" + prefixFor(prefix, lockId) + lockId + data;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildTextPacket(String prefix, String lockId, String data, int index,
      String text) {
    String head = prefixFor(prefix, lockId);
    // getBytes uses the platform default charset, so the length byte counts encoded bytes, not
    // characters; more than 255 bytes keeps only the low byte of the count (300 gives "2C").
    String textHex = bytesToHex(text.getBytes());
    // Order: optional prefix, id, 2-byte index, data, 1-byte text length, text.
    String body = "" + head + lockId + toPaddedHex(index, 4) + data + ""
        + toPaddedHex(textHex.length() / 2, 2) + textHex;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  /**
   * Derives an 8-digit code from the hashed key, the date, a type and a flag.
   */
  public static String generateOfflineCode(String prefix, String key, Date date, int type,
      boolean flag) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    // The year is counted from 2016 and only its low 4 bits are kept, so that field repeats every
    // 16 years.
    int year = c.get(Calendar.YEAR) - 2016;
    int month = c.get(Calendar.MONTH) + 1;
    int day = c.get(Calendar.DAY_OF_MONTH);
    int flagBit = !flag ? 0 : 1;
    // The hash input is prefix and key joined; the first digest byte supplies two nibbles, and the
    // lowest bit of the second byte goes into the last digit.
    String hash = HashUtil.toHex(HashUtil.digest(prefix + key));
    if (hash.length() == 32) {
      hash = hash.substring(0, 16);
    }
    byte keyByte = (byte) (DataUtil.hexToBytes(hash)[0] & 0xff);
    // 32-bit result, hex digits from the left: 0, year, upper 4 bits of day, key byte low nibble,
    // month, (day's low bit << 3 | type bits 2-4), key byte high nibble, and (flag << 1 | (type &
    // 3) << 2 | second byte's low bit). Example: year 7, month 5, day 17, type 6, flag true and
    // hash bytes 0xA7, 0x01 give 0, 7, 8, 7, 5, 9, A, B, that is "078759AB". A type above 31 loses
    // its higher bits.
    String code = toPaddedHex((((flagBit & 1) << 1 | (type & 3) << 2 | (byte) (DataUtil.hexToBytes(hash)[1] & 1) & 1) & 0xf
        | (((keyByte & 0xf0) >> 4 & 0xf) << 4 | ((year & 0xf) << 24 | ((day & 0x1f) >> 1 & 0xf) << 20
        | (keyByte & 0xf) << 16 | (month & 0xf) << 12
        | (((day & 1) << 3 | (type & 0x1f) >> 2) & 0xf) << 8))), 8);
    while (code.length() < 8) {
      code = "" + code;
    }
    return code.length() > 8 ? "" : code;
  }

  public static String buildIntListPacket(String prefix, String lockId, List values) {
    String head = prefixFor(prefix, lockId);
    // The count byte and each item take one byte; an item above 255 keeps only its low byte (0x1FF
    // gives "FF"), and an element that is not an Integer fails the cast.
    String count = toPaddedHex(values.size(), 2);
    String items = "";
    for (int i = 0; i < values.size(); i++) {
      items = items + toPaddedHex(((Integer) values.get(i)).intValue(), 2);
    }
    String body = "" + head + lockId + count + items;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  /**
   * Derives a 6-digit code from the hashed date and settings and a 10-bit index.
   */
  public static String generatePeriodCode(Date date, int period, int extend, int index, int flag) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    int year = c.get(Calendar.YEAR) - 2000;
    int month = c.get(Calendar.MONTH) + 1;
    int day = c.get(Calendar.DAY_OF_MONTH);
    // The hash input matches getValidationCode's, so both methods derive the same key byte for the
    // same date, period and extend.
    String hash = HashUtil.toHex(HashUtil.digest("" + toPaddedHex(period, 4) + toPaddedHex(extend, 2)
        + toPaddedHex(year, 2) + toPaddedHex(month, 2) + toPaddedHex(day, 2)));
    byte keyByte = (byte) (DataUtil.hexToBytes(hash.length() == 32 ? hash.substring(0, 16) : hash)[0] & 0xff);
    // The index is cut to 10 bits, so 1024 wraps to 0.
    int idx = index & 0x3ff;
    // 24-bit result, hex digits from the left: 0, index bits 7-9, key byte high nibble, index bits
    // 3-6, index bits 0-2 shifted up one with flag's low bit under them, key byte low nibble.
    // Example: index 0x2AB (683), flag 1 and key byte 0xA7 give 0, 5, A, 5, 7, 7, that is
    // "05A577".
    String code = toPaddedHex((keyByte & 0xf | ((((idx & 7) << 1 | flag & 1) & 0xf) << 4
        | (((idx & 0x380) >> 7 & 0xf) << 16 | (keyByte & 0xf0) >> 4 << 12 | ((idx & 0x78) >> 3 & 0xf) << 8))), 6);
    while (code.length() < 6) {
      code = "" + code;
    }
    return code.length() > 6 ? "" : code;
  }

  public static String bytesToHex(byte[] bytes) {
    String hex = "";
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xff turns a negative byte into 0-255 before formatting, and single digits
      // get a leading zero, so each byte gives exactly two uppercase characters: {0x0A, -1} gives
      // "0AFF", and an empty array gives an empty string.
      String part = Integer.toHexString(bytes[i] & 0xff);
      if (part.length() == 1) {
        part = "0" + part;
      }
      hex = hex + part.toUpperCase();
    }
    return hex;
  }

  public static List parseValueReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    // Same first two fields as parseAckReply plus one byte at 22..24, so at least 24 characters
    // are needed after spaces are removed.
    list.add(data.substring(22, 24));
    return list;
  }

  public static byte[] hexToBytes(String hex) {
    // The result holds length / 2 bytes, so an odd-length string drops its last character.
    byte[] result = new byte[hex.length() / 2];
    byte[] digits = hex.getBytes();
    for (int i = 0; i < digits.length / 2; i++) {
      byte high = digits[i * 2];
      byte low = digits[i * 2 + 1];
      // Each character goes through Byte.decode on its own, so only the digits 0-9 decode; "12"
      // becomes (1 << 4) ^ 2 = 0x12, and the XOR acts as OR because the low digit stays under 16.
      result[i] = (byte) ((Byte.decode("" + new String(new byte[]{high}))
          .byteValue() << 4) ^ Byte.decode(
          "" + new String(new byte[]{low})).byteValue());
    }
    return result;
  }

  public static String buildBroadcastPacket() {
    String body = "" + "ffffffff";
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    // The frame never changes: length 05, body ffffffff and checksum 05, since the four 0xFF bytes
    // cancel in the XOR, giving "05ffffffff05" with the body left in lower case.
    return "" + len + body + computeChecksum(len + body);
  }

  public static String extractStatus(String reply) {
    String data = reply.replace(" ", "");
    // Spaces are removed before the length check, so offsets count hex characters only; characters
    // 6..8 are returned only when the reply has at least 8 characters and its first four equal the
    // header literal.
    return 8 <= data.length() && "".equals(data.substring(0, 4)) ? data.substring(6, 8) : "";
  }

  public static String buildIdRequest(String prefix, String lockId) {
    String body = "" + prefixFor(prefix, lockId) + lockId;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildBytePacket(String prefix, String lockId, int value) {
    String body = "" + prefixFor(prefix, lockId) + lockId + toPaddedHex(value, 2);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildTwoBytePacket(String prefix, String lockId, int first, int second) {
    // first and second take one byte each; values above 255 keep only their low byte.
    String body = "" + prefixFor(prefix, lockId) + lockId + toPaddedHex(first, 2)
        + toPaddedHex(second, 2);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildRawConfigPacket(String prefix, String lockId, int index, int type,
      int first, int second) {
    // The prefix is always included; index, first and second take two bytes each and type one
    // byte.
    String body = "" + prefix + lockId + toPaddedHex(index, 4) + toPaddedHex(type, 2)
        + toPaddedHex(first, 4) + toPaddedHex(second, 4);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildRawTypedPacket(String prefix, String lockId, int type, String data) {
    String body = "" + prefix + lockId + toPaddedHex(type, 2) + data;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildStringPacket(String prefix, String lockId, String text) {
    String head = prefixFor(prefix, lockId);
    byte[] bytes = text.getBytes();
    // Like the text builders but with no index or data field: the byte count of the
    // default-charset encoding, then those bytes as hex.
    String body = "" + head + lockId + toPaddedHex(bytes.length, 2) + bytesToHex(bytes);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String firstThreeBytesToHex(byte[] bytes) {
    String hex = "";
    // Reads exactly the first three bytes, so a shorter array throws
    // ArrayIndexOutOfBoundsException and a longer one is cut to six characters.
    for (int i = 0; i < 3; i++) {
      String part = Integer.toHexString(bytes[i] & 0xff);
      if (part.length() == 1) {
        part = "0" + part;
      }
      hex = hex + part.toUpperCase();
    }
    return hex;
  }

  public static List parseResultReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static int extractLength(String reply) {
    String data = reply.replace(" ", "");
    // Characters 4..6 of the reply, after spaces are removed, are read as a hex byte count.
    return Integer.parseInt(8 <= data.length() ? data.substring(4, 6) : "", 16);
  }

  public static String getCipherAlgorithm() {
    return "AES";
  }

  public static String buildTimePacket(String prefix, String lockId) {
    // The packed time is read from the clock when the frame is built, so each call carries its own
    // moment.
    String body = "" + prefixFor(prefix, lockId) + lockId + currentTimeHex();
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  /**
   * Generates a 6-digit password valid up to the given number of minutes from now
   * (in 15-minute slots), with its digits shuffled.
   */
  public static String generateTempPassword(String prefix, String lockId, int minutesAhead) {
    if (lockId.length() <= 8 && "ffff".equals("")) {
      lockId = HashUtil.toHex(HashUtil.digest(prefix + lockId)).substring(0, 16);
    }
    String head = prefixFor(prefix, lockId);
    Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR) - 2000;
    int month = c.get(Calendar.MONTH) + 1;
    int day = c.get(Calendar.DAY_OF_MONTH);
    int hour = c.get(Calendar.HOUR_OF_DAY);
    // Minutes since midnight plus minutesAhead, read from the current clock in the default time
    // zone; a negative minutesAhead moves the slot back.
    int minutes = c.get(Calendar.MINUTE) + hour * 60 + minutesAhead;
    // Capped at 1440 before dividing, so the slot runs from 0 to 96: 1430 minutes with 30 ahead
    // gives 1460, capped to 1440, slot 96.
    int slot = (minutes > 1440 ? 1440 : minutes) / 15;
    // The hex string from CodeHasher over prefix, id, date bytes and slot is read as a hex int and
    // reduced mod 10000, leaving at most four decimal digits.
    String code = "" + Integer.parseInt(CodeHasher.hash("" + head + lockId + toPaddedHex(year, 2)
        + toPaddedHex(month, 2) + toPaddedHex(day, 2) + toPaddedHex(slot, 2)), 16) % 10000;
    while (code.length() < 4) {
      code = "" + code;
    }
    String slotText = "" + slot;
    String slotPart = 1 == slotText.length() ? "" + slot : slotText;
    char[] digits = (code + slotPart).toCharArray();
    char[] shuffled = new char[digits.length];
    // For a four-digit code and a two-digit slot the six characters are reordered as positions 0,
    // 4, 2, 3, 5, 1: code 1234 with slot 57 gives 123457 and then 153472. Characters past the
    // sixth are dropped.
    if (digits.length >= 6) {
      shuffled[0] = digits[0];
      shuffled[1] = digits[4];
      shuffled[2] = digits[2];
      shuffled[3] = digits[3];
      shuffled[4] = digits[5];
      shuffled[5] = digits[1];
    }
    return String.valueOf(shuffled);
  }

  public static String buildSwappedTimePacket(String prefix, String lockId, String data) {
    // Unlike the other builders, the id comes before the prefix here, and the prefix is always
    // included.
    String body = "" + lockId + prefix + currentTimeHex() + data;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static List parseRangeReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    // After the usual 4-byte and 1-byte fields come 2, 2, 1 and 2-byte fields, so the reply needs
    // 36 characters.
    list.add(data.substring(22, 26));
    list.add(data.substring(26, 30));
    list.add(data.substring(30, 32));
    list.add(data.substring(32, 36));
    return list;
  }

  public static String getCipherMode() {
    return "ECB";
  }

  public static String extractHeader(String reply) {
    String data = reply.replace(" ", "");
    // The first four characters, taken only when the stripped reply has at least 8.
    return 8 <= data.length() ? data.substring(0, 4) : "";
  }

  public static String buildTimeRequest(String prefix, String lockId) {
    String body = "" + prefixFor(prefix, lockId) + lockId + currentTimeHex();
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildByteRequest(String prefix, String lockId, int value) {
    String body = "" + prefixFor(prefix, lockId) + lockId + toPaddedHex(value, 2);
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildReorderedTimePacket(String prefix, String lockId, String data) {
    // Order here is prefix, data, id and time, with the prefix always included.
    String body = "" + prefix + data + lockId + currentTimeHex();
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static List parseStatusReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static int parseHex(String hex) {
    // Throws NumberFormatException on text that is not hex, and also on values above 0x7FFFFFFF
    // such as "FFFFFFFF", since parseInt does not wrap.
    return Integer.parseInt(hex, 16);
  }

  public static String getCipherSetting() {
    return "";
  }

  public static String buildIdCommand(String prefix, String lockId) {
    String body = "" + prefixFor(prefix, lockId) + lockId;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildDataRequest(String prefix, String lockId, String data) {
    String body = "" + prefixFor(prefix, lockId) + lockId + data;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static List parseConfirmReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  /**
   * Packs the current date and time into 8 hex digits.
   */
  private static String currentTimeHex() {
    Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR) - 2000;
    int month = c.get(Calendar.MONTH) + 1;
    int day = c.get(Calendar.DAY_OF_MONTH);
    int hour = c.get(Calendar.HOUR_OF_DAY);
    int minute = c.get(Calendar.MINUTE);
    return toPaddedHex((c.get(Calendar.SECOND) & 0x3f) + ((year << 26 & 0xfc000000)
        + (month << 22 & 0x3c00000) + (day << 17 & 0x3e0000) + (hour << 12 & 0x1f000)
        + (minute << 6 & 0xfc0)), 8);
  }

  /**
   * Computer the checksum for command packet.
   *
   * @param packet command packet
   * @return checksum result
   */
  public static String computeChecksum(String packet) {
    byte[] bytes = DataUtil.hexToBytes(packet);
    int sum = 0;
    for (int i = 0; i < bytes.length; i++) {
      // The XOR runs over Java's signed bytes, so sum can go negative; toPaddedHex then keeps the
      // last two digits, which equal the unsigned XOR byte. For "0512" the bytes 0x05 and 0x12
      // give 0x17, so "17"; an empty packet gives "00".
      sum = sum ^ bytes[i];
    }
    return toPaddedHex(sum, 2);
  }

  public static String buildIdQuery(String prefix, String lockId) {
    String body = "" + prefixFor(prefix, lockId) + lockId;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildZeroIndexTextPacket(String prefix, String lockId, String text) {
    String head = prefixFor(prefix, lockId);
    String textHex = bytesToHex(text.getBytes());
    // Laid out like buildTextPacket without its data field, with the 2-byte index fixed at zero.
    String body = "" + head + lockId + "0000" + toPaddedHex(textHex.length() / 2, 2) + textHex;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static List parseOptionalValueReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    // The third entry is read only when the stripped reply is longer than 24 characters; otherwise
    // a placeholder literal is added, so the list always gains three entries.
    if (24 >= data.length()) {
      list.add("");
    } else {
      list.add(data.substring(22, 24));
    }
    return list;
  }

  public static String buildConcatPacket(String prefix, String lockId) {
    // The prefix is always included, and nothing follows the id.
    String body = "" + prefix + lockId;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildNamedTextPacket(String prefix, String lockId, String text) {
    String head = prefixFor(prefix, lockId);
    String textHex = bytesToHex(text.getBytes());
    // Like buildStringPacket: the id is followed by the text's byte count and the text as hex.
    String body = "" + head + lockId + "" + toPaddedHex(textHex.length() / 2, 2) + textHex;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static List parseByteReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    list.add(data.substring(22, 24));
    return list;
  }

  public static void logDebug(String message) {
    // Logs at error level only when Constants.DEBUGGABLE is set; otherwise the message is dropped.
    if (Constants.DEBUGGABLE) {
      Log.e("", message);
    }
  }

  public static String buildPacket(String payload) {
    // payload is framed as it is: no prefix, id or time is added.
    String body = "" + payload;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildIdMessage(String prefix, String lockId) {
    String body = "" + prefixFor(prefix, lockId) + lockId;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static String buildJoinedPacket(String prefix, String lockId, String data) {
    // The prefix is always included, then the id and the data.
    String body = "" + prefix + lockId + data;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  public static List parseFlagReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    list.add(data.substring(22, 24));
    return list;
  }

  public static String buildRawPacket(String payload) {
    // Framing matches buildPacket.
    String body = "" + payload;
    String len = toPaddedHex(body.length() / 2 + 1, 2);
    return "" + len + body + computeChecksum(len + body);
  }

  /**
   * The prefix is only used when the lock id has exactly 8 characters.
   */
  private static String prefixFor(String prefix, String lockId) {
    return lockId.length() != 8 ? "" : prefix;
  }

  public static List parseModeReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    list.add(data.substring(22, 24));
    return list;
  }

  private static String stripSpaces(String text) {
    // Only space characters are removed; tabs or line breaks would stay and shift every offset.
    return text.replace(" ", "");
  }

  public static List parseResponse(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseStatusResponse(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseDateReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    // The first two date bytes are kept as hex text.
    String first = data.substring(22, 24);
    String second = data.substring(24, 26);
    String third = data.substring(26, 28);
    String fourth = data.substring(28, 30);
    String fifth = data.substring(30, 32);
    String sixth = data.substring(32, 34);
    // The last four bytes are converted to decimal with no padding, so "0A" becomes "10" and "05"
    // becomes "5".
    list.add("" + first + "" + second + "" + Integer.parseInt(third, 16) + ""
        + Integer.parseInt(fourth, 16) + "" + Integer.parseInt(fifth, 16) + ""
        + Integer.parseInt(sixth, 16));
    // A final byte at 34..36, so the reply needs 36 characters.
    list.add(data.substring(34, 36));
    return list;
  }

  public static List parseRecordReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    list.add(data.substring(22, 24));
    list.add(data.substring(24, 26));
    // A 4-byte field at 26..34 sits between one-byte fields, and 36 characters are needed.
    list.add(data.substring(26, 34));
    list.add(data.substring(34, 36));
    return list;
  }

  public static List parseBytesReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    list.add(data.substring(22, 24));
    list.add(data.substring(24, 26));
    // Six single bytes follow the usual two fields, reading up to character 34.
    list.add(data.substring(26, 28));
    list.add(data.substring(28, 30));
    list.add(data.substring(30, 32));
    list.add(data.substring(32, 34));
    return list;
  }

  public static List parseAckResponse(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseResultResponse(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseConfirmResponse(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseSimpleReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseShortReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseDetailReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    // Two 2-byte fields, then five 4-byte fields; the reply needs 70 characters.
    list.add(data.substring(22, 26));
    list.add(data.substring(26, 30));
    list.add(data.substring(30, 38));
    list.add(data.substring(38, 46));
    list.add(data.substring(46, 54));
    list.add(data.substring(54, 62));
    list.add(data.substring(62, 70));
    return list;
  }

  public static List parseBasicReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseStatusOnly(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  public static List parseCountReply(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    // A 2-byte field at 22..26 and a one-byte field at 26..28.
    list.add(data.substring(22, 26));
    list.add(data.substring(26, 28));
    return list;
  }

  public static List parseResultOnly(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  /**
   * The byte at 26..28 gives the number of one-byte entries that follow.
   */
  public static List parseListReply(List list, String reply) {
    // pos starts right after the count byte and moves 2 characters per entry, so the reply must
    // hold 28 + 2 * count characters: count 3 needs 34.
    int pos = 28;
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    String first = data.substring(22, 24);
    list.add(first);
    String second = data.substring(24, 26);
    list.add(second);
    String countHex = data.substring(26, 28);
    int count = Integer.parseInt(countHex, 16);
    // The count's own hex text is appended too, so the entries follow five appended fields.
    list.add(countHex);
    for (int i = 0; i < count; i++) {
      list.add(data.substring(pos, pos + 2));
      pos += 2;
    }
    return list;
  }

  public static List parseAckOnly(List list, String reply) {
    String data = stripSpaces(reply);
    list.add(data.substring(12, 20));
    list.add(data.substring(20, 22));
    return list;
  }

  /**
   * Command builders for BlueLockPub's senders, called with (deviceId, devicePsw, ...). They pass
   * the password as the prefix and the device id as the 8-digit lock id of the packet helpers
   * above, so the password goes only with a full id; each command is the helper's frame as it is.
   */
  public static String buildReadDeviceUnitCmd(String deviceId, String devicePsw) {
    return buildIdQuery(devicePsw, deviceId);
  }

  public static String buildReadCommunityUnitCmd(String deviceId, String devicePsw, int unitIndex) {
    // unitIndex takes one byte.
    return buildByteRequest(devicePsw, deviceId, unitIndex);
  }

  public static String buildDelCommunityUnitCmd(String deviceId, String devicePsw, int communityId,
      int unitId) {
    // communityId then unitId, one byte each.
    return buildTwoBytePacket(devicePsw, deviceId, communityId, unitId);
  }

  /**
   * The community id takes the 2-byte index field and the unit id one byte before the name.
   */
  public static String buildConfDeviceIdAndUnitCmd(String deviceId, String devicePsw,
      int communityId, int unitId, String unitName) {
    return buildTextPacket(devicePsw, deviceId, toPaddedHex(unitId, 2), communityId, unitName);
  }

  /**
   * The password is the packet's data and the card key its extra field, followed by the packed
   * valid date.
   */
  public static String buildAddPaswdAndCardKeyCmd(String deviceId, String devicePsw, int keyType,
      String password, String cardKey, Date validDate) {
    return buildDatedPacket(devicePsw, deviceId, keyType, password, cardKey, validDate);
  }

  /**
   * unitList holds Integer unit ids, one byte each.
   */
  public static String buildConfCommunityUnitCmd(String deviceId, String devicePsw, List unitList) {
    return buildIntListPacket(devicePsw, deviceId, unitList);
  }
}
