package com.dh.bluelock.object;

import com.ali.fixHelper;

public final class BlePacket
{
  static
  {
    fixHelper.fixfunc(new int[]{214, 215, 216, 217, 218, 219});
  }

  private int type;
  
  private byte[] payload;
  
  private int checksum;

  /**
   * Reassembly buffer for one reply frame that spans several notifications, and the number of
   * bytes in it so far.
   */
  private byte[] frame;

  private int currentSize;
  
  /**
   * Keeps the caller's payload array itself, not a copy, so later writes to it show through.
   * checksum is not set here.
   */
  public BlePacket(int totalSize, byte[] firstChunk)
  {
    this.type = totalSize;
    this.payload = firstChunk;
    // BluetoothBoardService passes the frame's total size and its first chunk, which is copied.
    this.frame = new byte[totalSize];
    append(firstChunk);
  }

  public final int getTotalSize()
  {
    return frame.length;
  }

  public final int getCurrentSize()
  {
    return currentSize;
  }

  /**
   * Adds the next chunk. Bytes past the total size are not part of the frame and are dropped.
   */
  public final void append(byte[] chunk)
  {
    int count = Math.min(chunk.length, frame.length - currentSize);
    System.arraycopy(chunk, 0, frame, currentSize, count);
    currentSize += count;
  }

  public final boolean isComplete()
  {
    return currentSize == frame.length;
  }

  public final byte[] getData()
  {
    return frame;
  }
  
  public final int getType() {
    return type;
  }
  
  public final byte[] getPayload() {
    return payload;
  }
  
  public final int getChecksum() {
    return checksum;
  }
  
  public final boolean verify(byte[] data) {
    // the last byte is the XOR of the bytes after the 55 AA header
    int sum = 0;
    for (int i = 2; i < data.length - 1; i++) {
      sum ^= data[i];
    }
    checksum = sum & 0xff;
    return data.length > 3 && checksum == (data[data.length - 1] & 0xff);
  }
  
  public final boolean isValid() {
    return isComplete() && verify(frame);
  }
}
