/*
 * Declares the one-key operations of the lock SDK. Each takes the target LEDevice first, and most
 * take a user id and password after it. Every method returns void, so a caller learns the outcome
 * only through the registered listener. Some operations come in two forms: a date given as year,
 * month and day or as a Date, and an open call with or without a lock mode.
 */
package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

/**
 * One-key calls: each connects to the device, runs one command and disconnects again, and
 * reports through the same ...CallBack method as the plain call of BlueLockPubImp.
 */
public interface OneKeyInterface {

		public void oneKeyRegisteDevice(LEDevice device,String userId,String passwd,String registerCode);

		public void oneKeyReadVerInfo(LEDevice device);

		public void oneKeyReadDeviceInfo(LEDevice device,String userId,boolean refresh);

		/**
		 * key and value are raw Lists, so the compiler checks neither their element types nor that
		 * the two have the same length.
		 */
		public void oneKeyFlashAddKey(LEDevice device,String userId,String passwd,int lockMode,List key,List value);

		/**
		 * Takes the date as separate year, month and day ints. The overload below takes the same
		 * date as one java.util.Date.
		 */
		public void oneKeyAddPaswdAndCardKey(LEDevice device,String userId,String passwd,int lockMode,String password,String cardKey,int year,int month,int day);

		public void oneKeyAddPaswdAndCardKey(LEDevice device,String userId,String passwd,int lockMode,String password,String cardKey,Date validDate);

		public void oneKeyFlashDeleteKey(LEDevice device,String userId,String passwd,int lockMode,String key);

		public void oneKeyDeletePaswdAndCardKey(LEDevice device,String userId,String passwd,int lockMode,String key);

		public void oneKeySetDefaultDevice(LEDevice device,String userId);

		public void oneKeyOpenDevice(LEDevice device,String userId,String passwd,int lockMode);

		/**
		 * The same open call as the overload above, without its lockMode argument.
		 */
		public void oneKeyOpenDevice(LEDevice device,String userId,String passwd);

		/**
		 * isOfflineDevice is a String, not a boolean.
		 */
		public void oneKeyOpenDeviceUserId(LEDevice device,String cardId,String cardPasswd,String strUserId,String isOfflineDevice);

		/**
		 * cryptPassword is an int, while the other open calls take their password as a String.
		 */
		public void oneKeyopenLockWithUserSign(LEDevice device,String userSign,int cryptPassword);

		public void oneKeyCloseDevice(LEDevice device,String userId,String passwd);

		public void oneKeyDisconnectDevice(LEDevice device);

		public void oneKeyOpenDeviceEx(LEDevice device,String cardId,String cardPasswd,String extData);

		public void oneKeyChangeDevName(LEDevice device,String userId,String passwd,String newName);

		public void oneKeyChangeDevPsw(LEDevice device,String userId,String passwd,String newPasswd);

		/**
		 * The server address comes as four ints, ip1 to ip4, plus a port, and also as host text.
		 */
		public void oneKeyConfigServer(LEDevice device,String userId,String passwd,int ip1,int ip2,int ip3,int ip4,int port,String host);

		/**
		 * date is a java.util.Date. The clock read by oneKeyReadClock comes back split into year,
		 * month, date, hrs, min and sec ints through readClockCallBack.
		 */
		public void oneKeySetClock(LEDevice device,String userId,String passwd,Date date);

		public void oneKeyReadClock(LEDevice device,String userId,String passwd);

		public void oneKeyReadDeviceConfig(LEDevice device,String userId,String passwd);

		public void oneKeyReadPaswdAndCardKey(LEDevice device,String userId,String passwd,int lockMode);

		public void oneKeyConfigDevice(LEDevice device,String userId,String passwd,int autoLockSecs,int lockMode,int configBit,int maxPaswdTimes);

		public void oneKeyServiceConfigDevice(LEDevice device,String userId,String passwd,int serviceMode,int serviceTime);

		public void oneKeySetIbeaconConfig(LEDevice device,String userId,String passwd,int major,int minor,int txPower,int interval);

		public void oneKeySetIbeaconUUID(LEDevice device,String userId,String passwd,String uuid);

		public void oneKeyReadIbeaconConfig(LEDevice device,String userId,String passwd);

		/**
		 * unitList is a raw List, so nothing here fixes the type of its entries.
		 */
		public void oneKeyConfCommunityUnit(LEDevice device,String userId,String passwd,List unitList);

		public void oneKeyReadCommunityUnit(LEDevice device,String userId,String passwd,int unitIndex);

		public void oneKeyDelCommunityUnit(LEDevice device,String userId,String passwd,int communityId,int unitId);

		public void oneKeyConfDeviceIdAndUnit(LEDevice device,String userId,String passwd,int communityId,int unitId,String unitName);

		public void oneKeyReadDeviceUnit(LEDevice device,String userId,String passwd);
}
