package com.dh.bluelock.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.ali.fixHelper;

import java.util.List;

/**
 * ScanCallback for its owner's scans: single results and batches go to the owner, a failure ends
 * the scan.
 */
final class LeScanResultHandler extends ScanCallback {
	static {
		fixHelper.fixfunc(new int[]{10011, 10012, 10013, 10014, 10015});
	}

    LeScanResultHandler(LeScanner scanner) {owner = scanner;}
	@Override
	public final void onScanResult(int callbackType, ScanResult result) {
		handleDevice(result.getDevice(), result.getRssi());
	}
	@Override
	public final void onBatchScanResults(List<ScanResult> results) {
		for (ScanResult result : results) {
			handleDevice(result.getDevice(), result.getRssi());
		}
	}
	@Override
	public final void onScanFailed(int errorCode) {
		// the scan did not start: it ends at once with nothing found
		owner.endScan();
	}
	/**
	 * Takes only the device and rssi, not the whole ScanResult.
	 */
	private void handleDevice(BluetoothDevice device, int rssi) {
		owner.handleResult(device, rssi);
	}
	LeScanner owner;
}
