/*
 * Rebuilds LEDevice objects from a Parcel for Android: an empty device is made, then readParcel
 * fills it in the order writeToParcel used.
 */
package com.dh.bluelock.object;

import android.os.Parcel;

import com.ali.fixHelper;

final class LEDeviceCreator
  implements android.os.Parcelable.Creator
{
  static
  {
    fixHelper.fixfunc(new int[]{280, 281, 282});
  }
  
  public final Object createFromParcel(Parcel source) {
    LEDevice device = new LEDevice();
    device.readParcel(source);
    return device;
  }
  
  public final Object[] newArray(int size) {
    return new LEDevice[size];
  }
  
}
