package com.dh.bluelock.object;

import android.os.Parcel;

import com.ali.fixHelper;

/**
 * Installed as LEDevice.CREATOR, the factory Android calls to rebuild LEDevice objects.
 */
final class LEDeviceCreator
  implements android.os.Parcelable.Creator
{
  static
  {
    fixHelper.fixfunc(new int[]{280, 281, 282});
  }
  
  public final native Object createFromParcel(Parcel source);
  
  public final native Object[] newArray(int size);
  
}
