package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

/**
 * iBeacon calls of the lock: scanning for beacons and the beacon settings of a lock. Their
 * results arrive through the callback interfaces like the others.
 */
public interface IBeaconInterface {

		public void scanBeaconDevice(int delayMillis, boolean continuous);

		public void setIbeaconConfig(LEDevice device,String userId,String passwd,int major,int minor,int txPower,int interval);

		public void setIbeaconUUID(LEDevice device,String userId,String passwd,String uuid);

		public void readIbeaconConfig(LEDevice device,String userId,String passwd);
}
