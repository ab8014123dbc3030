/*
 * Gives listeners of the lock SDK empty defaults for every method of BlueLockPubCallBack and
 * BlueLockPubCallBackExt, together with per-listener state that subclasses fill in.
 * ScanDeviceCallBack passes its lock list through setDeviceList. It and OperateCallBack both pass
 * their rssi flag through setNeedCmpRssi, and OperateCallBack stores its chosen device with
 * setLeDevice at the end of a scan. blueLockPub, mContext and isValid are only stored and returned
 * here; nothing in this class reads them for its own work.
 */
package com.dh.bluelock.imp;

import android.content.Context;

import com.ali.fixHelper;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.BlueLockPubCallBackExt;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for result listeners implementing both callback interfaces. Every callback except
 * openCloseDeviceCallBack does nothing here, so a subclass must supply only that one.
 */
public abstract class BlueLockPubCallBackBase 
     implements BlueLockPubCallBack, BlueLockPubCallBackExt {
    static {
        fixHelper.fixfunc(new int[]{5485, 5486, 5487, 5488, 5489, 5490, 5491, 5492, 5493, 5494, 5495, 5496, 5497, 5498,
                5499, 5500, 5501, 5502, 5503, 5504, 5505, 5506, 5507, 5508, 5509, 5510, 5511, 5512, 5513, 5514, 5515,
                5516, 5517, 5518, 5519, 5520, 5521, 5522, 5523, 5524, 5525, 5526, 5527, 5528, 5529});
    }

    public BlueLockPubCallBackBase(Context context) {
        this.mContext = context;
    }

    /**
     * Leaves mContext null; the subclasses in this package use the Context constructor instead.
     */
    public BlueLockPubCallBackBase() {
        
    }

	@Override
	public void disconnectDeviceCallBack(int commandId, int errorCode) {
	}

	@Override
	public void connectingDeviceCallBack(int commandId) {
	}

	@Override
	public void connectDeviceCallBack(int commandId, int errorCode) {
	}

	@Override
	public abstract void openCloseDeviceCallBack(int commandId, int errorCode, String... values);

	/**
	 * BleScanner.onDeviceFound calls this at most once per lock address in a scan period, with
	 * lockMode equal to Constants.OPEN_LOCK or Constants.CLOSE_LOCK and the same rssi already set
	 * on leDevice.
	 */
	@Override
	public void scanDeviceCallBack(LEDevice leDevice, int lockMode,
			int rssi) {
	}

	/**
	 * BleScanner.onScanEnd passes Constants.SCAN_FOUND when the ended period saw any lock and
	 * SCAN_NOT_FOUND when it saw none.
	 */
	@Override
	public void scanDeviceEndCallBack(int errorCode) {
	}

	@Override
	public void registeDeviceCallBack(int errorCode) {
	}

	@Override
	public void resetDeviceCallBack(int errorCode) {
	}

	@Override
	public void modifyDeviceNamCallBack(int errorCode) {
	}

	@Override
	public void modifyDevicePasswordCallBack(int errorCode) {
	}

	@Override
	public void readVerInfoCallBack(int errorCode, String manufacturer,
			String modelNumber, int flashErase) {
	}

	@Override
	public void setDefaultDeviceCallBack(int errorCode) {
	}

	@Override
	public void addPaswdAndCardKeyCallBack(int errorCode) {
	}

	@Override
	public void deletePaswdAndCardKeyCallBack(int errorCode) {
	}

	@Override
	public void readPaswdAndCardKeyCallBack(int errorCode, int user,
			int retry, String key, int keyType) {
	}

	@Override
	public void setDeviceConfigCallBack(int errorCode) {
	}

	@Override
	public void readDeviceConfigCallBack(int errorCode, int lockMode,
			int shutDownDelay, int maxPawErrTime, int configBit) {
	}

	@Override
	public void setClockCallBack(int errorCode) {
	}

	@Override
	public void readClockCallBack(int errorCode, int year, int month,
			int date, int hrs, int min, int sec) {
	}

	@Override
	public void flashAddKeyCallBack(int errorCode) {
	}

	@Override
	public void flashReadKeyWithIndexCallBack(int errorCode) {
	}

	@Override
	public void flashDeleteKeyCallBack(int errorCode) {
	}

	@Override
	public void readInputStatusCallBack(int errorCode, int inputStatus) {
	}

	@Override
	public void confDeviceIdAndUnitCallBack(int errorCode) {
	}

	@Override
	public void readDeviceUnitCallBack(int errorCode, String unitName,
			String devieceName) {
	}

	@Override
	public void configWifiCallBack(int errorCode) {
	}

	@Override
	public void configServerCallBack(int errorCode) {
	}

	@Override
	public void configWifiHeartBeatCallBack(int errorCode) {
	}

	@Override
	public void readDeviceInfoCallBack(int errorCode, String unitCode,
			int wifiEnabled) {
	}

	@Override
	public void confCommunityUnitCallBack(int errorCode) {
	}

	@Override
	public void readCommunityUnitCallBack(int errorCode, int event,
			int index, List units) {
	}

	@Override
	public void delCommunityUnitCallBack(int errorCode) {
	}

	@Override
	public void servicefoundCallBack(int errorCode, int count) {
	}

	@Override
	public void onBleInit(int errorCode) {
	}
	
	/**
	 * Accessors for the needCmpRssi, deviceList, operateLockMode, leDevice and isValid
	 * fields declared below.
	 */
	public boolean isNeedCmpRssi() {
		return needCmpRssi;
	}
	public List getDeviceList() {
		// Created lazily, so this getter never returns null; after setDeviceList(null) the next
		// call makes a fresh empty list, and callers adding to the result change the stored list
		// itself.
		if (deviceList == null) {
			deviceList = new ArrayList();
		}
		return deviceList;
	}
	/**
	 * Keeps the given reference, not a copy; ScanDeviceCallBack hands over the same list it
	 * matches scans against.
	 */
	public void setDeviceList(List deviceList) {
		this.deviceList = deviceList;
	}
	public int getOperateLockMode() {
		return operateLockMode;
	}
	public void setOperateLockMode(int operateLockMode) {
		this.operateLockMode = operateLockMode;
	}
	public LEDevice getLeDevice() {
		return leDevice;
	}
	public void setLeDevice(LEDevice leDevice) {
		this.leDevice = leDevice;
	}
	/**
	 * Subclasses check isNeedCmpRssi before choosing a device: when true they sort by descending
	 * rssi so element 0 has the strongest signal.
	 */
	public void setNeedCmpRssi(boolean needCmpRssi) {
		this.needCmpRssi = needCmpRssi;
	}
	/**
	 * Set by BlueLockPub.addResultCallBack: the SDK that this listener hears.
	 */
	public void setBlueLockPub(BlueLockPub blueLockPub) {
		this.blueLockPub = blueLockPub;
	}

	public boolean isValid() {
		return isValid;
	}
	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}
	/**
	 * Starts false and changes only through setValid.
	 */
	private boolean isValid = false ;
	protected Context mContext ;
    /**
     * Set by BlueLockPub.addResultCallBack; null until then.
     */
    protected BlueLockPub blueLockPub; 
    protected boolean needCmpRssi;
    protected List deviceList;
    protected int operateLockMode;
    /**
     * OperateCallBack sets this at each scan end to its first collected device after optional
     * sorting, or null if it collected none.
     */
    protected LEDevice leDevice;
}
