package com.dh.bluelock.imp;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

import java.util.Comparator;

/**
 * Raw Comparator holding its ScanDeviceCallBack: the stronger signal first.
 */
final class DeviceComparator implements Comparator {
    static {
        fixHelper.fixfunc(new int[]{6635, 6636});
    }

    DeviceComparator(ScanDeviceCallBack callBack) {owner = callBack;}
    @Override
    public final int compare(Object first, Object second) {
        // the stronger signal first
        return ((LEDevice) second).getRssi() - ((LEDevice) first).getRssi();
    }
	ScanDeviceCallBack owner;
}
