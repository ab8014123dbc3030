package com.dh.bluelock.callback;

/**
 * Told by BluetoothBoardService when the link to a board is up and its services are found.
 */
public interface BoardCallback {

	public void onConnected(String name, String address, String psw);
}
