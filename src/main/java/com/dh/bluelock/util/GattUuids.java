package com.dh.bluelock.util;

/**
 * GATT UUIDs used by BluetoothBoardService. The lock's own UUIDs are not in this tree: the three
 * below are ours (16-bit ids on the Bluetooth base UUID) and the stand-in lock must offer the
 * same. HEART_RATE_MEASUREMENT is the SIG characteristic 0x2A37.
 */
public final class GattUuids {

  public static final String SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";

  /**
   * Commands are written here.
   */
  public static final String WRITE_CHARACTERISTIC = "0000fff2-0000-1000-8000-00805f9b34fb";

  /**
   * Replies arrive here as notifications.
   */
  public static final String READ_CHARACTERISTIC = "0000fff1-0000-1000-8000-00805f9b34fb";

  public static final String HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb";

  private GattUuids() {
  }
}
