package com.dh.bluelock.imp;

import android.content.Context;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

import java.util.Comparator;
import java.util.List;

/**
 * Listener for an operation on a device. It overrides the scan, open and config callbacks with
 * native bodies.
 */
public class OperateCallBack extends BlueLockPubCallBackBase {
    static {
        fixHelper.fixfunc(new int[]{6652, 6653, 6654, 6655, 6656, 6657, 6658, 6659, 6660, 6661, 6662, 6663, 6664, 6665,
                6666, 6667, 6668, 6669});
    }

    /**
     * Only context reaches the base. scanDevices and cmpRssi are not stored by this constructor.
     */
    public OperateCallBack(Context context, List scanDevices, boolean cmpRssi) {
        super(context);
    }

	@Override
	public native void disconnectDeviceCallBack(int operateType, int errorCode) ;
    
	@Override
	public native void openCloseDeviceCallBack(int operateType, int errorCode,String... values);
	
	@Override
	public native void scanDeviceCallBack(LEDevice leDevice, int lockMode,int errorCode);
	
	@Override
	public native void scanDeviceEndCallBack(int lockMode);

	@Override
	public native void setDefaultDeviceCallBack(int errorCode);

	/**
	 * Writes the private status field through native code.
	 */
	public final native void setStatus(int s);

	public final native void begin() ;

    /**
     * Private native helpers backing the count and device lookup for this operation.
     */
    private native int countDevices();
    private native LEDevice findDevice() ;
	
    Comparator comparator ;
    private List devices;
    private int count ;
    private int status ;
    private String deviceName;
	@Override
	public native void confCommunityUnitCallBack(int lockMode);

	@Override
	public native void confDeviceIdAndUnitCallBack(int lockMode);

	@Override
	public native void delCommunityUnitCallBack(int lockMode);

	@Override
	public native void flashAddKeyCallBack(int lockMode);

	@Override
	public native void flashDeleteKeyCallBack(int lockMode);

	@Override
	public native void flashReadKeyWithIndexCallBack(int lockMode);

	@Override
	public native void readCommunityUnitCallBack(int lockMode, int keyWay,int selectInput, List read);

	@Override
	public native void readDeviceUnitCallBack(int lockMode, String userId,String csid);
	
}
