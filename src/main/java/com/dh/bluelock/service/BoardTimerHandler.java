/*
 * Runs on the service's main-thread handler and moves the link through its steps. A connect starts
 * service discovery. A found service wires the characteristics and notifications and reports the
 * board ready. A failure retries once, or resets and broadcasts a lost connection. what 5 writes
 * one timed command part.
 */
package com.dh.bluelock.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import java.util.UUID;

/**
 * Handler bound to one BluetoothBoardService for the link (connected, lost, services found) and the
 * timed writes.
 */
final class BoardTimerHandler
  extends Handler
{
  BluetoothBoardService service;
  
  static
  {
    fixHelper.fixfunc(new int[] { 4629, 4630 });
  }
  
  BoardTimerHandler(BluetoothBoardService boardService)
  {
    service = boardService;
  }
  
  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        // connected: look for the board's services
        BluetoothBoardService.markConnected(service);
        ((BluetoothGatt) msg.obj).discoverServices();
        break;
      case 2:
        // disconnected or the services failed: a first failure connects once more
        BluetoothGatt gatt = (BluetoothGatt) msg.obj;
        // connectGatt replaces the service's GATT, so a report from an older GATT is ignored.
        if (gatt != BluetoothBoardService.getGatt(service)) {
          break;
        }
        // Example: a first failure before any link has retryCount 0, so it becomes 1 and a new
        // GATT is opened. The next failure, or any failure after the link was up, resets and
        // broadcasts state 0.
        if (!BluetoothBoardService.hasConnected(service) && BluetoothBoardService.getRetryCount(service) < 1) {
          BluetoothBoardService.setRetryCount(service, BluetoothBoardService.getRetryCount(service) + 1);
          BluetoothBoardService.doConnectGatt(service);
          break;
        }
        String address = BluetoothBoardService.getDeviceAddress(service);
        BluetoothBoardService.doResetConnection(service);
        Intent intent = new Intent("connDevice");
        intent.putExtra("address", address);
        intent.putExtra("state", 0);
        service.sendBroadcast(intent);
        break;
      case 3:
        // services found: take the two characteristics and turn the notifications on
        BluetoothGattService gattService = ((BluetoothGatt) msg.obj).getService(BluetoothBoardService.SERVICE_UUID);
        // Without the board's service the link is dropped, and no broadcast is sent.
        if (gattService == null) {
          BluetoothBoardService.doResetConnection(service);
          break;
        }
        BluetoothBoardService.setCharacteristics(service, gattService.getCharacteristic(BluetoothBoardService.WRITE_UUID),
            gattService.getCharacteristic(BluetoothBoardService.READ_UUID));
        BluetoothGattCharacteristic read = BluetoothBoardService.getReadCharacteristic(service);
        // Notifications are requested only if the read characteristic exists.
        if (read != null) {
          ((BluetoothGatt) msg.obj).setCharacteristicNotification(read, true);
          BluetoothGattDescriptor descriptor = read.getDescriptor(CLIENT_CONFIG);
          if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            ((BluetoothGatt) msg.obj).writeDescriptor(descriptor);
          }
        }
        // The state is set to connected right after the descriptor write is requested, not when
        // that write completes. Only from here on do queueCommand and writeData accept commands.
        BluetoothBoardService.setConnectionState(service, BluetoothProfile.STATE_CONNECTED);
        BluetoothBoardService.notifyConnected(service);
        break;
      // Sent by sendQueuedCommands, one message for each timed part.
      case 5:
        BluetoothBoardService.writeData(service, (String) msg.obj);
        break;
      default:
        break;
    }
  }

  /**
   * The standard descriptor that turns a characteristic's notifications on.
   */
  private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
