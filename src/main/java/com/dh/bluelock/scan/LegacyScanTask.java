package com.dh.bluelock.scan;

import com.ali.fixHelper;

/**
 * Ends a scan period of the LegacyBleScanner passed in.
 */
final class LegacyScanTask implements Runnable {
	static {
		fixHelper.fixfunc(new int[]{9372, 9373});
	}

    LegacyScanTask(LegacyBleScanner scanner) {owner = scanner;}
	@Override
	public final void run() {
		owner.endScan();
	}
	LegacyBleScanner owner ;
}
