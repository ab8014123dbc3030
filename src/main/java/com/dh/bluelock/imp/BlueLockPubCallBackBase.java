package com.dh.bluelock.imp;

import android.content.Context;

import com.ali.fixHelper;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.BlueLockPubCallBackExt;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;

import java.util.List;

/**
 * Base for result listeners implementing both callback interfaces. Every method except
 * openCloseDeviceCallBack has a native body, so a subclass must supply only that one.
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
     * Leaves mContext null. Anything that needs a context must use the other constructor.
     */
    public BlueLockPubCallBackBase() {
        
    }

	@Override
	public native void disconnectDeviceCallBack(int commandId, int errorCode);

	@Override
	public native void connectingDeviceCallBack(int commandId);

	@Override
	public native void connectDeviceCallBack(int commandId, int errorCode);

	/**
	 * The only abstract callback. values is varargs and may arrive empty.
	 */
	@Override
	public abstract void openCloseDeviceCallBack(int commandId, int errorCode, String... values);

	@Override
	public native void scanDeviceCallBack(LEDevice leDevice, int lockMode,
			int errorCode);

	@Override
	public native void scanDeviceEndCallBack(int errorCode);

	@Override
	public native void registeDeviceCallBack(int errorCode);

	@Override
	public native void resetDeviceCallBack(int errorCode);

	@Override
	public native void modifyDeviceNamCallBack(int errorCode);

	@Override
	public native void modifyDevicePasswordCallBack(int errorCode);

	@Override
	public native void readVerInfoCallBack(int errorCode, String manufacturer,
			String modelNumber, int flashErase);

	@Override
	public native void setDefaultDeviceCallBack(int errorCode);

	@Override
	public native void addPaswdAndCardKeyCallBack(int errorCode);

	@Override
	public native void deletePaswdAndCardKeyCallBack(int errorCode);

	@Override
	public native void readPaswdAndCardKeyCallBack(int errorCode, int user,
			int retry, String key, int keyType);

	@Override
	public native void setDeviceConfigCallBack(int errorCode);

	@Override
	public native void readDeviceConfigCallBack(int errorCode, int lockMode,
			int shutDownDelay, int maxPawErrTime, int configBit);

	@Override
	public native void setClockCallBack(int errorCode);

	@Override
	public native void readClockCallBack(int errorCode, int year, int month,
			int date, int hrs, int min, int sec);

	@Override
	public native void flashAddKeyCallBack(int errorCode);

	@Override
	public native void flashReadKeyWithIndexCallBack(int errorCode);

	@Override
	public native void flashDeleteKeyCallBack(int errorCode);

	@Override
	public native void readInputStatusCallBack(int errorCode, int inputStatus);

	@Override
	public native void confDeviceIdAndUnitCallBack(int errorCode);

	@Override
	public native void readDeviceUnitCallBack(int errorCode, String unitName,
			String devieceName);

	@Override
	public native void configWifiCallBack(int errorCode);

	@Override
	public native void configServerCallBack(int errorCode);

	@Override
	public native void configWifiHeartBeatCallBack(int errorCode);

	@Override
	public native void readDeviceInfoCallBack(int errorCode, String unitCode,
			int wifiEnabled);

	@Override
	public native void confCommunityUnitCallBack(int errorCode);

	@Override
	public native void readCommunityUnitCallBack(int errorCode, int event,
			int index, List units);

	@Override
	public native void delCommunityUnitCallBack(int errorCode);

	@Override
	public native void servicefoundCallBack(int errorCode, int count);

	@Override
	public native void onBleInit(int errorCode);
	
	/**
	 * Native accessors for the needCmpRssi, deviceList, operateLockMode, leDevice and isValid
	 * fields declared below.
	 */
	public native boolean isNeedCmpRssi();
	public native List getDeviceList();
	public native void setDeviceList(List deviceList);
	public native int getOperateLockMode();
	public native void setOperateLockMode(int operateLockMode);
	public native LEDevice getLeDevice();
	public native void setLeDevice(LEDevice leDevice);
	public native void setNeedCmpRssi(boolean needCmpRssi);
	public native boolean isValid();
	public native void setValid(boolean isValid) ;
	/**
	 * Starts false. Being private, it is reachable from outside only through isValid and setValid.
	 */
	private boolean isValid = false ;
	protected Context mContext ;
    /**
     * Neither constructor here sets blueLockPub, so it starts null.
     */
    protected BlueLockPub blueLockPub; 
    protected boolean needCmpRssi;
    protected List deviceList;
    protected int operateLockMode;
    protected LEDevice leDevice;
}
