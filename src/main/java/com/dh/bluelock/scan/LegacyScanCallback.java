package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.ali.fixHelper;

/**
 * Receives each advertisement as device, rssi and raw scan record and hands the device to its
 * owner.
 */
final class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
	static {
		fixHelper.fixfunc(new int[]{9193, 9194});
	}

    LegacyScanCallback(LegacyBleScanner scanner) {owner = scanner;}
	@Override
	public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		owner.handleResult(device, rssi);
	}
	LegacyBleScanner owner;
}
