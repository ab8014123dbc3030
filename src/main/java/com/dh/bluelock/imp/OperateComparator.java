package com.dh.bluelock.imp;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

import java.util.Comparator;

/**
 * Raw Comparator holding its OperateCallBack: the stronger signal first.
 */
final class OperateComparator implements Comparator {
    static {
        fixHelper.fixfunc(new int[]{6473, 6474});
    }

    OperateComparator(OperateCallBack callBack) {owner = callBack;}
    @Override
    public final int compare(Object first, Object second) {
        // the stronger signal first
        return ((LEDevice) second).getRssi() - ((LEDevice) first).getRssi();
    }
	OperateCallBack owner;
}
