package com.dh.bluelock.imp;

import android.content.Context;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The scan filter of setLockMode: a lock of its list gets the list's password, and the matching
 * locks of a scan are kept.
 */
public class ScanDeviceCallBack extends BlueLockPubCallBackBase {
    static {
        fixHelper.fixfunc(new int[]{7047, 7048, 7049, 7050, 7051, 7052, 7053, 7054, 7055, 7056, 7057, 7058, 7059, 7060,
                7061, 7062, 7063, 7064});
    }

    /**
     * scanDevices is the lock list (LEDevice with id and password), cmpRssi orders the matches by signal.
     */
    public ScanDeviceCallBack(Context context, List scanDevices, boolean cmpRssi) {
        super(context);
        devices = scanDevices == null ? new ArrayList() : scanDevices;
        setDeviceList(devices);
        setNeedCmpRssi(cmpRssi);
        matched = new ArrayList();
        comparator = new DeviceComparator(this);
    }
	
	@Override
	public void setDefaultDeviceCallBack(int errorCode) {
		// the scan filter only takes scan results
	}
	
	@Override
	public void openCloseDeviceCallBack(int operateType, int errorCode,String... values) {
		// the scan filter only takes scan results
	}
	
	@Override
	public void scanDeviceCallBack(LEDevice leDevice, int lockMode,int rssi) {
		// a lock of the list gets the list's password before the listeners see it
		for (Object item : devices) {
			LEDevice key = (LEDevice) item;
			if (key.getDeviceId() != null && key.getDeviceId().equalsIgnoreCase(leDevice.getDeviceId())) {
				leDevice.setDevicePsw(key.getDevicePsw());
				deviceName = key.getDeviceName();
				if (!matched.contains(leDevice)) {
					matched.add(leDevice);
				}
			}
		}
	}
	
	@Override
	public void scanDeviceEndCallBack(int errorCode) {
		finish();
	}
	
	@Override
	public void connectDeviceCallBack(int commandId,int errorCode) {
		// the scan filter only takes scan results
	}
	
	@Override
	public void disconnectDeviceCallBack(int commandId,int errorCode) {
		// the scan filter only takes scan results
	}
	
    /**
     * Returns the device chosen from the scan, or null.
     */
    public final LEDevice getMatchedDevice() {
        return matched.isEmpty() ? null : (LEDevice) matched.get(0);
    }
    
    /**
     * begin and finish bracket one scan session.
     */
    public final void begin() {
        matched.clear();
    }
    
    public final void finish() {
        // the strongest lock first when rssi counts
        if (isNeedCmpRssi()) {
            Collections.sort(matched, comparator);
        }
    }
    
    /**
     * Package-visible so code in this package can set it. DeviceComparator is the comparator tied
     * to this class.
     */
    Comparator comparator ;
    
	private List devices ;
	private List matched;
	private String deviceName ;
	
	@Override
	public void confCommunityUnitCallBack(int errorCode) {
		// the scan filter only takes scan results
	}

	@Override
	public void confDeviceIdAndUnitCallBack(int errorCode) {
		// the scan filter only takes scan results
	}

	@Override
	public void delCommunityUnitCallBack(int errorCode) {
		// the scan filter only takes scan results
	}

	@Override
	public void flashAddKeyCallBack(int errorCode) {
		// the scan filter only takes scan results
	}

	@Override
	public void flashDeleteKeyCallBack(int errorCode) {
		// the scan filter only takes scan results
	}

	@Override
	public void flashReadKeyWithIndexCallBack(int errorCode) {
		// the scan filter only takes scan results
	}

	@Override
	public void readCommunityUnitCallBack(int errorCode, int event,int index, List units) {
		// the scan filter only takes scan results
	}

	@Override
	public void readDeviceUnitCallBack(int errorCode, String unitName,String devieceName) {
		// the scan filter only takes scan results
	}
    
	
}
