package com.dh.bluelock.imp;

import android.content.Context;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Listener for an operation on a device: it collects the devices of a scan and keeps the status of
 * the last result.
 */
public class OperateCallBack extends BlueLockPubCallBackBase {
    static {
        fixHelper.fixfunc(new int[]{6652, 6653, 6654, 6655, 6656, 6657, 6658, 6659, 6660, 6661, 6662, 6663, 6664, 6665,
                6666, 6667, 6668, 6669});
    }

    /**
     * scanDevices collects the devices, cmpRssi orders them by signal.
     */
    public OperateCallBack(Context context, List scanDevices, boolean cmpRssi) {
        super(context);
        devices = scanDevices == null ? new ArrayList() : scanDevices;
        setNeedCmpRssi(cmpRssi);
        comparator = new OperateComparator(this);
    }

	@Override
	public void disconnectDeviceCallBack(int operateType, int errorCode) {
		setStatus(errorCode);
	}
    
	@Override
	public void openCloseDeviceCallBack(int operateType, int errorCode,String... values) {
		setStatus(errorCode);
	}
	
	@Override
	public void scanDeviceCallBack(LEDevice leDevice, int lockMode,int rssi) {
		for (Object item : devices) {
			if (((LEDevice) item).getDeviceAddr().equals(leDevice.getDeviceAddr())) {
				return;
			}
		}
		devices.add(leDevice);
		count = countDevices();
		deviceName = leDevice.getDeviceName();
	}
	
	@Override
	public void scanDeviceEndCallBack(int errorCode) {
		setStatus(errorCode);
		setLeDevice(findDevice());
	}

	@Override
	public void setDefaultDeviceCallBack(int errorCode) {
		// only the device and the open result count here
	}

	/**
	 * Writes the private status field.
	 */
	public final void setStatus(int value) {
		status = value;
	}

	public final void begin() {
		devices.clear();
		count = 0;
		status = 0;
	}

    /**
     * Private helpers backing the count and device lookup for this operation.
     */
    private int countDevices() {
        return devices.size();
    }
    private LEDevice findDevice() {
        if (devices.isEmpty()) {
            return null;
        }
        if (isNeedCmpRssi()) {
            Collections.sort(devices, comparator);
        }
        return (LEDevice) devices.get(0);
    }
	
    Comparator comparator ;
    private List devices;
    private int count ;
    private int status ;
    private String deviceName;
	@Override
	public void confCommunityUnitCallBack(int errorCode) {
		// only the device and the open result count here
	}

	@Override
	public void confDeviceIdAndUnitCallBack(int errorCode) {
		// only the device and the open result count here
	}

	@Override
	public void delCommunityUnitCallBack(int errorCode) {
		// only the device and the open result count here
	}

	@Override
	public void flashAddKeyCallBack(int errorCode) {
		// only the device and the open result count here
	}

	@Override
	public void flashDeleteKeyCallBack(int errorCode) {
		// only the device and the open result count here
	}

	@Override
	public void flashReadKeyWithIndexCallBack(int errorCode) {
		// only the device and the open result count here
	}

	@Override
	public void readCommunityUnitCallBack(int errorCode, int event,int index, List units) {
		// only the device and the open result count here
	}

	@Override
	public void readDeviceUnitCallBack(int errorCode, String unitName,String devieceName) {
		// only the device and the open result count here
	}
	
}
