package com.dh.bluelock.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.ali.fixHelper;

import java.util.List;

/**
 * ScanCallback for its owner's scans. Single results, batches and failures are all handled
 * natively.
 */
final class LeScanResultHandler extends ScanCallback {
	static {
		fixHelper.fixfunc(new int[]{10011, 10012, 10013, 10014, 10015});
	}

    LeScanResultHandler(LeScanner o) {owner = o;}
	@Override
	public final native void onScanResult(int callbackType, ScanResult result);
	@Override
	public final native void onBatchScanResults(List<ScanResult> results);
	@Override
	public final native void onScanFailed(int errorCode);
	/**
	 * Takes only the device and rssi, not the whole ScanResult.
	 */
	private native void handleDevice(BluetoothDevice device, int rssi) ;
	LeScanner owner;
}
