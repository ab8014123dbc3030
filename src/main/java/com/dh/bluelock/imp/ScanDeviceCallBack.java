package com.dh.bluelock.imp;

import android.content.Context;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

import java.util.Comparator;
import java.util.List;

/**
 * Listener that overrides the scan, connect, open and config callbacks with native bodies.
 */
public class ScanDeviceCallBack extends BlueLockPubCallBackBase {
    static {
        fixHelper.fixfunc(new int[]{7047, 7048, 7049, 7050, 7051, 7052, 7053, 7054, 7055, 7056, 7057, 7058, 7059, 7060,
                7061, 7062, 7063, 7064});
    }

    /**
     * Only context reaches the base. scanDevices and cmpRssi are not stored by this constructor.
     */
    public ScanDeviceCallBack(Context context, List scanDevices, boolean cmpRssi) {
        super(context);
    }
	
	@Override
	public native void setDefaultDeviceCallBack(int errorCode);
	
	@Override
	public native void openCloseDeviceCallBack(int operateType, int errorCode,String... values);
	
	@Override
	public native void scanDeviceCallBack(LEDevice leDevice, int lockMode,int errorCode);
	
	@Override
	public native void scanDeviceEndCallBack(int lockMode);
	
	@Override
	public native void connectDeviceCallBack(int errorCode,int errorCode1);
	
	@Override
	public native void disconnectDeviceCallBack(int errorCode,int errorCode1);
	
    /**
     * Returns the device chosen from the scan. Selection is native.
     */
    public final native LEDevice getMatchedDevice() ;
    
    /**
     * begin and finish bracket one scan session. Both are native.
     */
    public final native void begin() ;
    
    public final native void finish() ;
    
    /**
     * Package-visible so code in this package can set it. DeviceComparator is the comparator tied
     * to this class.
     */
    Comparator comparator ;
    
	private List devices ;
	private List matched;
	private String deviceName ;
	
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
