/*
 * Receives GATT events for the board service. Notifications and successful reads are parsed at
 * once on the calling thread through handleCharacteristicChanged. Connection changes and service
 * discovery are posted to the main handler with the BluetoothGatt, as what 1 for connected, 2 for
 * lost or failed and 3 for services found.
 */
package com.dh.bluelock.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.os.Message;

import com.ali.fixHelper;

final class BoardGattCallback
  extends BluetoothGattCallback
{
  BluetoothBoardService service;
  
  static
  {
    fixHelper.fixfunc(new int[] { 5101, 5102, 5103, 5104, 5105 });
  }
  
  BoardGattCallback(BluetoothBoardService boardService)
  {
    service = boardService;
  }
  
  @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      // A notification counts as activity: the time is stamped and the no-response count reset
      // before the frame is parsed.
      BluetoothBoardService.setLastActivityTime(service, System.currentTimeMillis());
      BluetoothBoardService.resetNoResponseCount(service);
      BluetoothBoardService.handleCharacteristicChanged(service, characteristic);
    }
  
  @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      // Failed reads are dropped.
      if (status == BluetoothGatt.GATT_SUCCESS) {
        BluetoothBoardService.handleCharacteristicChanged(service, characteristic);
      }
    }
  
  @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      // GATT events arrive on a binder thread: the service's state is changed on the main handler.
      Message message = BluetoothBoardService.getMainHandler(service).obtainMessage(
          newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS ? 1 : 2);
      message.obj = gatt;
      BluetoothBoardService.getMainHandler(service).sendMessage(message);
    }
  
  @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
      // A failed discovery is posted as 2, so it takes the same path as a lost link.
      Message message = BluetoothBoardService.getMainHandler(service).obtainMessage(status == BluetoothGatt.GATT_SUCCESS ? 3 : 2);
      message.obj = gatt;
      BluetoothBoardService.getMainHandler(service).sendMessage(message);
    }
}
