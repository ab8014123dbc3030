package com.dh.bluelock.scan;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;

import com.ali.fixHelper;

import java.util.List;

/**
 * Scanner for API 21 and 22 using BluetoothLeScanner and ScanCallback. MarshmallowScanner extends
 * it for API 23 and up.
 */
public class LeScanner extends BleScanner {
	 static {
		 fixHelper.fixfunc(new int[]{9264, 9265, 9266, 9267, 9268, 9269});
	 }

	 protected LeScanner(Context context) {super(context);}
	 @Override
	 public native void setScanMode(int scanMode, boolean retry);
	 @Override
	 public native void setScanFilter(boolean scanServiceUUIDs, int numScanServiceUUIDs);
	 @Override
	 public native void startScan();
	 @Override
	 public native void stopScan();
	 /**
	  * init is final here, so MarshmallowScanner runs this same setup.
	  */
	 @Override
	 protected final native void init() ;
     private BluetoothLeScanner scanner;
     private ScanCallback scanCallback ;
     private List scanResults ;
}
