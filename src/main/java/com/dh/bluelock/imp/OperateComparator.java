package com.dh.bluelock.imp;

import com.ali.fixHelper;

import java.util.Comparator;

/**
 * Raw Comparator holding its OperateCallBack. compare is native, so its ordering rules are not in
 * Java.
 */
final class OperateComparator implements Comparator {
    static {
        fixHelper.fixfunc(new int[]{6473, 6474});
    }

    OperateComparator(OperateCallBack cb) {owner = cb;}
    @Override
    public final native int compare(Object obj1,Object obj2);
	OperateCallBack owner;
}
