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
   * Keeps the caller's payload array itself, not a copy, so later writes to it show through.
   * checksum is not set here.
   */
  public BlePacket(int type, byte[] payload)
  {
    this.type = type;
    this.payload = payload;
  }
  
  public final native int getType();
  
  public final native byte[] getPayload();
  
  public final native int getChecksum();
  
  public final native boolean verify(byte[] data);
  
  public final native boolean isValid();
}
