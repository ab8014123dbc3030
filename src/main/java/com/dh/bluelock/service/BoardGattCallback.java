package com.dh.bluelock.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.os.Message;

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
    public final void onCharacteristicChanged(BluetoothGatt paramBluetoothGatt, BluetoothGattCharacteristic paramBluetoothGattCharacteristic) {
      BluetoothBoardService.setLastActivityTime(service, System.currentTimeMillis());
      BluetoothBoardService.resetNoResponseCount(service);
      BluetoothBoardService.handleCharacteristicChanged(service, paramBluetoothGattCharacteristic);
    }
  
  @Override
    public final void onCharacteristicRead(BluetoothGatt paramBluetoothGatt, BluetoothGattCharacteristic paramBluetoothGattCharacteristic, int paramInt) {
      if (paramInt == BluetoothGatt.GATT_SUCCESS) {
        BluetoothBoardService.handleCharacteristicChanged(service, paramBluetoothGattCharacteristic);
      }
    }
  
  @Override
    public final void onConnectionStateChange(BluetoothGatt paramBluetoothGatt, int paramInt1, int paramInt2) {
      // GATT events arrive on a binder thread: the service's state is changed on the main handler.
      Message message = BluetoothBoardService.getMainHandler(service).obtainMessage(
          paramInt2 == BluetoothProfile.STATE_CONNECTED && paramInt1 == BluetoothGatt.GATT_SUCCESS ? 1 : 2);
      message.obj = paramBluetoothGatt;
      BluetoothBoardService.getMainHandler(service).sendMessage(message);
    }
  
  @Override
    public final void onServicesDiscovered(BluetoothGatt paramBluetoothGatt, int paramInt) {
      Message message = BluetoothBoardService.getMainHandler(service).obtainMessage(paramInt == BluetoothGatt.GATT_SUCCESS ? 3 : 2);
      message.obj = paramBluetoothGatt;
      BluetoothBoardService.getMainHandler(service).sendMessage(message);
    }
}
