package com.dh.bluelock.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dh.bluelock.service.BluetoothBoardService;
import com.dh.bluelock.util.Constants;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

/**
 * A stand-in for the Bluetooth door lock that the lock SDK (com.dh.bluelock) talks to. The lock is a
 * device and can't be had here: this plain replacement lives on Robolectric's Bluetooth shadows. It
 * advertises its id and kind as its name (8 hex digits, then 1 for a lock that opens, 2 for one
 * that closes), offers the SDK's GATT service, and answers each command written to it the way
 * the SDK reads replies: 55 AA LEN CMD 00 00 ID RESULT [DATA] CHK, as notifications. It checks the
 * password that a command carries before its id, opens or refuses, reports its battery level, and
 * keeps its clock and password; other commands are taken without effect.
 * host() does the host's part for the SDK: BLE present, the adapter on, its service bindable.
 */
public class StandInLock extends BluetoothGattCallback {

    private final String lockId;
    private String password;
    private final int kind;
    private final int battery;
    private final BluetoothDevice device;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notify;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothGattCallback app;
    /** The lock's clock, as its difference to the phone's. */
    private long clockOffset;
    /** Times the lock has opened. */
    public int opened;

    public StandInLock(String address, String lockId, String password, int kind, int battery) {
        this.lockId = lockId;
        this.password = password;
        this.kind = kind;
        this.battery = battery;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(lockId + kind);
        service = new BluetoothGattService(UUID.fromString(com.dh.bluelock.util.GattUuids.SERVICE),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BluetoothBoardService.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(BluetoothBoardService.READ_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        // a phone that connects reaches this lock
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(notify);
            app = shadow.getGattCallback();
            shadow.setGattCallback(this);
            // only this connection: the phone's earlier, closed ones stay closed
            new Handler(Looper.getMainLooper()).post(() -> onConnectionStateChange(gatt,
                    BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        });
    }

    /** BLE present, the adapter on, and the SDK's BluetoothBoardService reachable by bindService. */
    public static void host(Application application) {
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothBoardService board = Robolectric.setupService(BluetoothBoardService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, BluetoothBoardService.class), board.onBind(null));
    }

    /** From now on each connection fails, as with a lock that is found but out of reach or busy. */
    public void refuseConnections() {
        shadowOf(device).setGattConnectionInterceptor(gatt -> new Handler(Looper.getMainLooper()).post(() ->
                shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)));
    }

    /** Comes in range: a phone's scan sees its advertisement. */
    public void advertise() {
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos()));
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    /** The phone wrote to the lock: bytes are collected until a whole command is in. */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        received.write(characteristic.getValue(), 0, characteristic.getValue().length);
        byte[] data = received.toByteArray();
        int start = 0;
        while (data.length - start >= 4) {
            if ((data[start] & 0xff) != 0x55 || (data[start + 1] & 0xff) != 0xAA) {
                start++;
                continue;
            }
            int total = (data[start + 3] & 0xff) + 4;
            if (data.length - start < total) {
                break;
            }
            answer(gatt, Arrays.copyOfRange(data, start, start + total));
            start += total;
        }
        received.reset();
        received.write(data, start, data.length - start);
        app.onCharacteristicWrite(gatt, characteristic, status);
    }

    /** One command: 55 AA CMD LEN BODY CHK, BODY = password, id, parameters. */
    private void answer(BluetoothGatt gatt, byte[] frame) {
        int sum = 0;
        for (int i = 3; i < frame.length - 1; i++) {
            sum ^= frame[i];
        }
        if ((sum & 0xff) != (frame[frame.length - 1] & 0xff)) {
            return; // a garbled command gets no answer
        }
        int command = frame[2] & 0xff;
        String body = hex(Arrays.copyOfRange(frame, 4, frame.length - 1));
        int at = body.indexOf(lockId);
        while (at % 2 != 0 && at >= 0) {
            at = body.indexOf(lockId, at + 1);
        }
        boolean open = command == Constants.CMD_READ_VERSION || command == Constants.CMD_READ_INFO
                || command == Constants.CMD_SET_DEFAULT;
        if (!open && (at < 0 || !body.substring(0, at).equalsIgnoreCase(password))) {
            reply(gatt, command, Constants.WRONG_PASSWORD, "");
            return;
        }
        String params = at < 0 ? "" : body.substring(at + 8);
        switch (command) {
            case Constants.CMD_OPEN:
                if (kind != Constants.OPEN_LOCK) {
                    reply(gatt, command, Constants.REFUSED, "");
                    return;
                }
                opened++;
                reply(gatt, command, 0, String.format("%02X", battery));
                return;
            case Constants.CMD_CLOSE:
                reply(gatt, command, kind == Constants.CLOSE_LOCK ? 0 : Constants.REFUSED, "");
                return;
            case Constants.CMD_MODIFY_PASSWORD:
                password = params;
                break;
            case Constants.CMD_SET_CLOCK:
                Calendar set = Calendar.getInstance();
                set.set(2000 + Integer.parseInt(params.substring(0, 2), 16), Integer.parseInt(params.substring(2, 4), 16) - 1,
                        Integer.parseInt(params.substring(4, 6), 16), Integer.parseInt(params.substring(6, 8), 16),
                        Integer.parseInt(params.substring(8, 10), 16), Integer.parseInt(params.substring(10, 12), 16));
                clockOffset = set.getTimeInMillis() - System.currentTimeMillis();
                break;
            case Constants.CMD_READ_CLOCK:
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis() + clockOffset);
                reply(gatt, command, 0, String.format("%02X%02X%02X%02X%02X%02X", now.get(Calendar.YEAR) - 2000,
                        now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE), now.get(Calendar.SECOND)));
                return;
            default:
                break;
        }
        // a plain lock: settings are taken, reads answer with zero bytes of the length the SDK reads
        reply(gatt, command, 0, "00000000000000");
    }

    /** Sends 55 AA LEN CMD 00 00 ID RESULT DATA CHK as notifications of at most 20 bytes. */
    private void reply(BluetoothGatt gatt, int command, int result, String data) {
        String content = String.format("%02X0000%s%02X%s", command, lockId, result, data);
        String len = String.format("%02X", content.length() / 2 + 1);
        byte[] bytes = bytes(len + content);
        int sum = 0;
        for (byte item : bytes) {
            sum ^= item;
        }
        byte[] frame = bytes("55AA" + len + content + String.format("%02X", sum & 0xff));
        for (int i = 0; i < frame.length; i += 20) {
            notify.setValue(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20)));
            app.onCharacteristicChanged(gatt, notify);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte item : bytes) {
            text.append(String.format("%02X", item));
        }
        return text.toString();
    }

    private static byte[] bytes(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }
}
