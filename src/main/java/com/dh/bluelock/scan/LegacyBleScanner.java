/*
 * Runs the same timed scan cycle as LeScanner but through BluetoothAdapter.startLeScan: a
 * LegacyScanTask ends each period, endScan reports it and restarts when continuous is set, and
 * LegacyScanCallback passes each device to handleResult with the seen list.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ali.fixHelper;
import com.dh.bluelock.util.GattUuids;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Scanner used below API 21, built on BluetoothAdapter.LeScanCallback.
 */
public final class LegacyBleScanner extends BleScanner {
	static {
		fixHelper.fixfunc(new int[]{9391, 9392, 9393, 9394, 9395});
	}

    protected LegacyBleScanner(Context context) {super(context);}
	static BluetoothAdapter.LeScanCallback getLeScanCallback(LegacyBleScanner scanner) {
		return scanner.leScanCallback;
	}
	@Override
	public final void setScanMode(int period, boolean repeat) {
		scanPeriod = period;
		continuous = repeat;
	}
	@Override
	public final void setScanFilter(boolean scanServiceUUIDs, int numScanServiceUUIDs) {
		// The array holds one UUID or none; any count above zero gives the same single service
		// UUID, e.g. 3 gives one.
		serviceUuids = new UUID[scanServiceUUIDs && numScanServiceUUIDs > 0 ? 1 : 0];
		if (serviceUuids.length > 0) {
			serviceUuids[0] = UUID.fromString(GattUuids.SERVICE);
		}
	}
	@Override
	public final void startScan() {
		if (!initialized) {
			init();
			// The callback exists only after the first startScan, so getLeScanCallback returns
			// null before then.
			leScanCallback = new LegacyScanCallback(this);
		}
		if (scanning || !adapter.isEnabled()) {
			return;
		}
		seen.clear();
		scanning = true;
		// scanPeriod stays 0 until setScanMode is called, and a period of 0 posts the end task
		// with no delay.
		handler.postDelayed(new LegacyScanTask(this), scanPeriod);
		if (serviceUuids == null || serviceUuids.length == 0) {
			adapter.startLeScan(leScanCallback);
		} else {
			adapter.startLeScan(serviceUuids, leScanCallback);
		}
	}
	@Override
	public final void stopScan() {
		if (!scanning) {
			return;
		}
		scanning = false;
		handler.removeCallbacksAndMessages(null);
		adapter.stopLeScan(leScanCallback);
	}

	final void endScan() {
		stopScan();
		onScanEnd(seen);
		if (continuous) {
			startScan();
		}
	}

	final void handleResult(BluetoothDevice device, int rssi) {
		onDeviceFound(seen, device, rssi);
	}
	private BluetoothAdapter.LeScanCallback leScanCallback ;
	private UUID[] serviceUuids;
	private List seen = new ArrayList();
}
