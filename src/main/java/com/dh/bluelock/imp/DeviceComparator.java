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

    DeviceComparator(ScanDeviceCallBack cb) {owner = cb;}
    @Override
    public final int compare(Object obj1, Object obj2) {
        // the stronger signal first
        return ((LEDevice) obj2).getRssi() - ((LEDevice) obj1).getRssi();
    }
	ScanDeviceCallBack owner;
}
