package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.ali.fixHelper;

/**
 * Scanner used below API 21, built on BluetoothAdapter.LeScanCallback; all four scan methods are
 * native.
 */
public final class LegacyBleScanner extends BleScanner {
	static {
		fixHelper.fixfunc(new int[]{9391, 9392, 9393, 9394, 9395});
	}

    protected LegacyBleScanner(Context context) {super(context);}
	/**
	 * Static accessor so other classes in the package can reach the private leScanCallback.
	 */
	static BluetoothAdapter.LeScanCallback access$6600(LegacyBleScanner scanner) {
		return scanner.leScanCallback;
	}
	@Override
	public final native void setScanMode(int scanMode, boolean retry);
	@Override
	public final native void setScanFilter(boolean scanServiceUUIDs, int numScanServiceUUIDs);
	@Override
	public final native void startScan();
	@Override
	public final native void stopScan();
	private BluetoothAdapter.LeScanCallback leScanCallback ;
}
