package com.dh.bluelock.scan;

import com.ali.fixHelper;

/**
 * Ends a scan period of the LeScanner passed in.
 */
final class LeScanTask implements Runnable {
	static {
		fixHelper.fixfunc(new int[]{9913, 9914});
	}

    LeScanTask(LeScanner scanner) {owner = scanner;}
	@Override
	public final void run() {
		owner.endScan();
	}
	LeScanner owner;
}
