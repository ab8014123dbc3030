/*
 * Declares the operations of the lock SDK: listener management, Bluetooth setup, scanning,
 * connecting, opening and closing, reading or writing a lock's names, passwords, keys, clock,
 * configuration, Wi-Fi and server settings, and generating visit codes and passwords. Almost every
 * device operation returns void and takes the target LEDevice first, most of them with a userId
 * and passwd. The methods that return a value are bleInit, getOperateLEDevice, getBleSerial,
 * getDeviceStatus and the four generate methods. Result listeners are given through
 * setResultCallBack, addResultCallBack and removeResultCallBack.
 */
package com.dh.bluelock.imp;

import android.content.Context;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

public interface BlueLockPubImp {
      
	    public void setResultCallBack(BlueLockPubCallBack lockPubCallBack);
	    
	    public void addResultCallBack(BlueLockPubCallBack lockPubCallBack);
	    
	    public void removeResultCallBack(BlueLockPubCallBack lockPubCallBack);
        
		public int bleInit(Context context) ;	
		
		public void connectDevice(LEDevice device);
		
		public void disconnectDevice(LEDevice device);
		
		/**
		 * This openDevice overload takes a lockMode; the one below, next to closeDevice, takes
		 * only device, userId and passwd.
		 */
		public void openDevice(LEDevice device,String userId,String passwd,int lockMode);
		
		public void closeDevice(LEDevice device,String userId,String passwd);
		public void openDevice(LEDevice device,String userId,String passwd);
		
		public void scanDevice(int delayMillis) ;
		
		public void stopScanDevice();
        
		public void registeDevice(LEDevice device,String userId,String passwd,String newPasswd);
		
		public void resetDevice(LEDevice device,String userId,String passwd);
		
		public void modifyDeviceName(LEDevice device,String userId,String passwd,String newName);
		
		public void modifyDevicePassword(LEDevice device,String userId,String passwd,String newPasswd);	
		
		public void readVerInfo(LEDevice device);
		
		public void setDefaultDevice(LEDevice device,String userId);
		
		public void addPaswdAndCardKey(LEDevice device,String userId,String passwd,int lockMode,String password,String startTime,int timeInterval,int repeat,int lockTimes);
		
		public void deletePaswdAndCardKey(LEDevice device,String userId,String passwd,int lockMode,String password);
		
		public void readPaswdAndCardKey(LEDevice device,String userId,String passwd,int lockMode);
		
		public void setDeviceConfig(LEDevice device,String userId,String passwd,int autoLockSecs,int lockMode,int configBit,int maxPaswdTimes);
		
		public void readDeviceConfig(LEDevice device,String userId,String passwd);
		
		/**
		 * The clock is written as six separate fields, the same set that readClockCallBack reports
		 * back.
		 */
		public void setClock(LEDevice device,String userId,String passwd,int year,int month,int date,int hour,int minute,int second);
		
		public void readClock(LEDevice device,String userId,String passwd);
		
		/**
		 * Keys go in as two raw Lists, key and value, while flashDeleteKey removes a single key
		 * given as a String.
		 */
		public void flashAddKey(LEDevice device,String userId,String passwd,int lockMode,List key,List value);
		
		public void flashDeleteKey(LEDevice device,String userId,String passwd,int lockMode,String key);
		
		public void readInputStatus(LEDevice device,String userId,String passwd);
		
		public LEDevice getOperateLEDevice();
		
		public String getBleSerial();
		
		/**
		 * macList and needCmpRssi are the same pair of a device list and an rssi flag that
		 * ScanDeviceCallBack and OperateCallBack take in their constructors.
		 */
		public void setLockMode(int lockMode,List macList,boolean needCmpRssi);
		
		public int getDeviceStatus(LEDevice device);
		
		public void configWifiSSID(LEDevice device,String userId,String passwd,String ssid);
		
		public void configWifiPassword(LEDevice device,String userId,String passwd,String passwd1);
		
		public void configWifiHeartBeat(LEDevice device,String userId,String passwd,int timeInterval,int power);
		
		public void configServer(LEDevice device,String ipPort,String domain,int powerOffType,int timeInterval,int timeOut,int delayTime,int number,String useId);
		
		public void readDeviceInfo(LEDevice device,String passwd);
		
		public void openDeviceUserId(LEDevice device,String cardId,String cardPasswd,String strUserId,String isOfflineDevice);
		
		public void closeDeviceUserId(LEDevice device,String cardId,String cardPasswd,String isOfflineDevice);
		
		/**
		 * Two overloads: this one takes an index, a length and three Dates; the next takes one
		 * start Date, a length and an enoughLength flag.
		 */
		public String generateVisitCodeWithDate(String useId,String cardPasswd,int index,int offlinePassWordLen,Date startDate,Date endDate,Date expireValue);
		
		public String generateVisitCodeWithDate(String useId,String cardPasswd,Date startDate,int offlinePassWordLen,boolean enoughLength);
		
		public String generateVisitPassword(String useId,String cardPasswd,int offLinePasswordLength);
		
		public void openDeviceExt(LEDevice device,String cardId,String cardPasswd);
		
		/**
		 * The lock is identified here by four ints rather than an LEDevice.
		 */
		public String generateVisitCodeWithIds(String useId,String cardPasswd,Date expireValue,int mac1,int mac2,int mac3,int mac4);
		
		public void openLockWithUserSign(LEDevice device,String userSing,int cryptPassword);
}
