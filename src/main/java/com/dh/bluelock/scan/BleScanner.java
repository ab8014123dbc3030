package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
	
	public final void setCallback(BlueLockPubCallBack callback) {
		this.callback = callback;
	}
	
	public final void setCallBackMap(HashMap callbackMap) {
		this.callbackMap = callbackMap;
	}

	public abstract void setScanMode(int period, boolean repeat) ;
	
	public abstract void setScanFilter(boolean scanServiceUUIDs, int numScanServiceUUIDs) ;
	
	public abstract void startScan() ;
	
	public abstract void stopScan() ;
	
    protected void init() {
		adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		handler = new Handler(Looper.getMainLooper());
		initialized = true;
	}

	/**
	 * A lock advertises its 8-hex-digit id followed by its kind: 1 for a lock that opens (OPEN_LOCK),
	 * 2 for one that closes (CLOSE_LOCK). Anything else is no lock: 0.
	 */
	static int lockModeOf(String name) {
		if (name == null || name.length() != 9 || !name.substring(0, 8).matches("[0-9A-Fa-f]{8}")) {
			return 0;
		}
		int mode = name.charAt(8) - '0';
		return mode == Constants.OPEN_LOCK || mode == Constants.CLOSE_LOCK ? mode : 0;
	}

	/**
	 * Reports a lock seen in this scan once, to the callback and to every listener whose value in
	 * callbackMap is true.
	 */
	final void onDeviceFound(List seen, BluetoothDevice device, int rssi) {
		int lockMode = lockModeOf(device.getName());
		if (lockMode == 0 || seen.contains(device.getAddress())) {
			return;
		}
		seen.add(device.getAddress());
		LEDevice leDevice = new LEDevice(device.getName(), device.getAddress());
		leDevice.setDeviceId(device.getName().substring(0, 8).toUpperCase());
		leDevice.setDeviceType(String.valueOf(lockMode));
		leDevice.setRssi(rssi);
		for (BlueLockPubCallBack back : listeners()) {
			back.scanDeviceCallBack(leDevice, lockMode, rssi);
		}
	}

	/**
	 * Ends a scan period: SCAN_FOUND when a lock was seen, SCAN_NOT_FOUND when none.
	 */
	final void onScanEnd(List seen) {
		int code = seen.isEmpty() ? Constants.SCAN_NOT_FOUND : Constants.SCAN_FOUND;
		for (BlueLockPubCallBack back : listeners()) {
			back.scanDeviceEndCallBack(code);
		}
	}

	private List<BlueLockPubCallBack> listeners() {
		List<BlueLockPubCallBack> list = new ArrayList<BlueLockPubCallBack>();
		if (callback != null) {
			list.add(callback);
		}
		if (callbackMap != null) {
			for (Object key : new ArrayList(callbackMap.keySet())) {
				if (Boolean.TRUE.equals(callbackMap.get(key))) {
					list.add((BlueLockPubCallBack) key);
				}
			}
		}
		return list;
	}
    
	protected BleScanner(Context context){
		this.context = context;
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
    protected HashMap callbackMap ;
	/**
	 * Set by setScanMode: how long one scan runs (ms), and whether it starts again after that.
	 */
	protected int scanPeriod;
	protected boolean continuous;
}
