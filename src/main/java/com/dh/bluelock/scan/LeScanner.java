/*
 * Runs timed BLE scans through BluetoothLeScanner for API 21 and up. startScan sets up the adapter
 * and handler on first use, clears the list of addresses seen, posts a LeScanTask for scanPeriod
 * ms and starts the scan with a LeScanResultHandler, which passes each result to handleResult.
 * When the task fires, endScan stops the scan, reports the period's outcome and starts again if
 * continuous is set.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import com.ali.fixHelper;
import com.dh.bluelock.util.GattUuids;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LeScanner extends BleScanner {
	 static {
		 fixHelper.fixfunc(new int[]{9264, 9265, 9266, 9267, 9268, 9269});
	 }

	 protected LeScanner(Context context) {super(context);}
	 @Override
	 public void setScanMode(int period, boolean repeat) {
		 scanPeriod = period;
		 continuous = repeat;
		 settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
	 }
	 @Override
	 public void setScanFilter(boolean scanServiceUUIDs, int numScanServiceUUIDs) {
		 // no filter list at all lets every advertisement through
		 filters = scanServiceUUIDs && numScanServiceUUIDs > 0 ? new ArrayList<ScanFilter>() : null;
		 // Adds numScanServiceUUIDs identical filters on the same service UUID, e.g. (true, 2)
		 // gives two.
		 for (int i = 0; filters != null && i < numScanServiceUUIDs; i++) {
			 filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(UUID.fromString(GattUuids.SERVICE))).build());
		 }
	 }
	 @Override
	 public void startScan() {
		 if (!initialized) {
			 init();
		 }
		 // Returns with no callback at all when a scan is already running or Bluetooth is off.
		 if (scanning || !adapter.isEnabled()) {
			 return;
		 }
		 scanner = adapter.getBluetoothLeScanner();
		 scanResults.clear();
		 scanning = true;
		 handler.postDelayed(new LeScanTask(this), scanPeriod);
		 scanner.startScan(filters, settings, scanCallback);
	 }
	 @Override
	 public void stopScan() {
		 if (!scanning) {
			 return;
		 }
		 scanning = false;
		 // This also drops the pending LeScanTask, so a manual stop gives no scan-end report.
		 handler.removeCallbacksAndMessages(null);
		 if (scanner != null && adapter.isEnabled()) {
			 scanner.stopScan(scanCallback);
		 }
	 }

	 /**
	  * Called by LeScanTask when the scan period is over.
	  */
	 final void endScan() {
		 stopScan();
		 onScanEnd(scanResults);
		 if (continuous) {
			 startScan();
		 }
	 }

	 final void handleResult(BluetoothDevice device, int rssi) {
		 onDeviceFound(scanResults, device, rssi);
	 }
	 @Override
	 protected final void init() {
		 super.init();
		 scanner = adapter.getBluetoothLeScanner();
		 scanCallback = new LeScanResultHandler(this);
		 scanResults = new ArrayList();
		 // Without an earlier setScanMode the defaults are 10000 ms and no repeat.
		 if (settings == null) {
			 setScanMode(10000, false);
		 }
	 }
     private BluetoothLeScanner scanner;
     private ScanCallback scanCallback ;
     private List scanResults ;
     protected List<ScanFilter> filters;
     protected ScanSettings settings;
}
