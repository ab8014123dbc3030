package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.dh.bluelock.callback.BlueLockPubCallBack;

import java.util.HashMap;

public abstract class BleScanner {
	static {
		fixHelper.fixfunc(new int[]{9341, 9342, 9343, 9344});
	}

	// Creates the scanner for the running API level once and reuses it afterwards
	public static BleScanner getInstance(Context context) {
		BleScanner scanner;
		// Once instance is set, the context of later calls is ignored and the first scanner is
		// returned.
		if (instance != null) {
			scanner = instance;
		} else if (Build.VERSION.SDK_INT >= 23) {
			scanner = new MarshmallowScanner(context);
			instance = scanner;
		} else if (Build.VERSION.SDK_INT >= 21) {
			scanner = new LeScanner(context);
			instance = scanner;
		} else {
			scanner = new LegacyBleScanner(context);
			instance = scanner;
		}
		return scanner;
	}
	
	public final native void setCallback(BlueLockPubCallBack callback) ;
	
	public final native void setParams(HashMap params) ;

	public abstract void setScanMode(int scanMode, boolean retry) ;
	
	public abstract void setScanFilter(boolean scanServiceUUIDs, int numScanServiceUUIDs) ;
	
	public abstract void startScan() ;
	
	public abstract void stopScan() ;
	
    protected native void init() ;
    
	protected BleScanner(Context context){
		
	}

	/**
	 * Set only by getInstance and never cleared in this class.
	 */
	private static BleScanner instance = null;
	
	private Context context;
	protected boolean initialized ;
	protected BluetoothAdapter adapter;
	protected Handler handler;
	protected boolean scanning;
    protected BlueLockPubCallBack callback; 
    protected HashMap params ;
}
