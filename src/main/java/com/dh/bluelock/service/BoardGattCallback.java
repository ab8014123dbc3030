package com.dh.bluelock.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import com.ali.fixHelper;

/**
 * Receives the GATT events for one BluetoothBoardService. Android invokes these on a binder
 * thread, not the main thread.
 */
final class BoardGattCallback
  extends BluetoothGattCallback
{
  BluetoothBoardService service;
  
  static
  {
    fixHelper.fixfunc(new int[] { 5101, 5102, 5103, 5104, 5105 });
  }
  
  BoardGattCallback(BluetoothBoardService paramBluetoothBoardService)
  {
    service = paramBluetoothBoardService;
  }
  
  @Override
    public final native void onCharacteristicChanged(BluetoothGatt paramBluetoothGatt, BluetoothGattCharacteristic paramBluetoothGattCharacteristic);
  
  @Override
    public final native void onCharacteristicRead(BluetoothGatt paramBluetoothGatt, BluetoothGattCharacteristic paramBluetoothGattCharacteristic, int paramInt);
  
  @Override
    public final native void onConnectionStateChange(BluetoothGatt paramBluetoothGatt, int paramInt1, int paramInt2);
  
  @Override
    public final native void onServicesDiscovered(BluetoothGatt paramBluetoothGatt, int paramInt);
}
