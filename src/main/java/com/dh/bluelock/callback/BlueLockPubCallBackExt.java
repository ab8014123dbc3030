package com.dh.bluelock.callback;

import com.dh.bluelock.object.LEDevice;

import java.util.List;

/**
 * The state a result listener keeps for the SDK besides its results: the devices it works on, the
 * lock mode of the operation, whether scans compare rssi, and whether it is still valid.
 */
public interface BlueLockPubCallBackExt {

	public boolean isNeedCmpRssi();

	public void setNeedCmpRssi(boolean needCmpRssi);

	public List getDeviceList();

	public void setDeviceList(List deviceList);

	public int getOperateLockMode();

	public void setOperateLockMode(int operateLockMode);

	public LEDevice getLeDevice();

	public void setLeDevice(LEDevice leDevice);

	public boolean isValid();

	public void setValid(boolean isValid);
}
