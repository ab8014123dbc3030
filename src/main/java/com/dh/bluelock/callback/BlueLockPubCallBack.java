/*
 * Receives the results of the lock SDK, one method for each operation. errorCode holds the lock's
 * result, which is Constants.OPEN_OK (0), WRONG_PASSWORD (1) or REFUSED (2), or one of the SDK's
 * own negative codes. Scan results come one device at a time through scanDeviceCallBack, and
 * scanDeviceEndCallBack marks the end of the scan.
 */
package com.dh.bluelock.callback;

import com.dh.bluelock.object.LEDevice;

import java.util.List;

/**
 * Results of the BlueLockPub operations, one ...CallBack method for each. A negative errorCode
 * comes from the SDK itself (-1: the service is missing or not ready, -2: not connected).
 */
public interface BlueLockPubCallBack {

	/**
	 * commandId names the request that a report belongs to. Only four methods carry one:
	 * disconnect, connecting, connect and open/close.
	 */
	public void disconnectDeviceCallBack(int commandId, int errorCode);

	public void connectingDeviceCallBack(int commandId);

	public void connectDeviceCallBack(int commandId, int errorCode);

	/**
	 * values is varargs and may arrive empty.
	 */
	public void openCloseDeviceCallBack(int commandId, int errorCode, String... values);

	/**
	 * lockMode is one of the lock types in Constants: OPEN_LOCK (1) or CLOSE_LOCK (2).
	 */
	public void scanDeviceCallBack(LEDevice leDevice, int lockMode, int rssi);

	/**
	 * errorCode is Constants.SCAN_FOUND (0) when a lock turned up during the scan, and
	 * SCAN_NOT_FOUND (-3) when none did.
	 */
	public void scanDeviceEndCallBack(int errorCode);

	public void registeDeviceCallBack(int errorCode);

	public void resetDeviceCallBack(int errorCode);

	public void modifyDeviceNamCallBack(int errorCode);

	public void modifyDevicePasswordCallBack(int errorCode);

	public void readVerInfoCallBack(int errorCode, String manufacturer, String modelNumber, int flashErase);

	public void setDefaultDeviceCallBack(int errorCode);

	public void addPaswdAndCardKeyCallBack(int errorCode);

	public void deletePaswdAndCardKeyCallBack(int errorCode);

	public void readPaswdAndCardKeyCallBack(int errorCode, int user, int retry, String key, int keyType);

	public void setDeviceConfigCallBack(int errorCode);

	public void readDeviceConfigCallBack(int errorCode, int lockMode, int shutDownDelay, int maxPawErrTime, int configBit);

	public void setClockCallBack(int errorCode);

	public void readClockCallBack(int errorCode, int year, int month, int date, int hrs, int min, int sec);

	public void flashAddKeyCallBack(int errorCode);

	public void flashReadKeyWithIndexCallBack(int errorCode);

	public void flashDeleteKeyCallBack(int errorCode);

	public void readInputStatusCallBack(int errorCode, int inputStatus);

	public void confDeviceIdAndUnitCallBack(int errorCode);

	public void readDeviceUnitCallBack(int errorCode, String unitName, String devieceName);

	public void configWifiCallBack(int errorCode);

	public void configServerCallBack(int errorCode);

	public void configWifiHeartBeatCallBack(int errorCode);

	public void readDeviceInfoCallBack(int errorCode, String unitCode, int wifiEnabled);

	public void confCommunityUnitCallBack(int errorCode);

	/**
	 * units is null when the read fails.
	 */
	public void readCommunityUnitCallBack(int errorCode, int event, int index, List units);

	public void delCommunityUnitCallBack(int errorCode);

	public void servicefoundCallBack(int errorCode, int count);

	public void onBleInit(int errorCode);
}
