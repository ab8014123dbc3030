/*
 * Bound Android service that holds one GATT link to a lock board and carries command and reply
 * frames over it. connect records the board and opens GATT, and BoardGattCallback turns link
 * events into main-handler messages. BoardTimerHandler retries a first failure, takes the write
 * and read characteristics, and only then marks the state connected and tells the callback.
 * Outgoing hex commands are accepted only while connected and are split into timed parts that
 * writeData sends. Incoming notifications are joined into whole 55AA frames, decrypted when the
 * constant asks for it, and posted as hex text for broadcast.
 */
package com.dh.bluelock.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ali.fixHelper;
import com.dh.bluelock.callback.BoardCallback;
import com.dh.bluelock.object.BlePacket;
import com.dh.bluelock.util.CommandBuilder;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.CryptoUtil;
import com.dh.bluelock.util.DataUtil;
import com.dh.bluelock.util.GattUuids;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothBoardService
  extends Service
{
  private static final String TAG;
  public static final UUID SERVICE_UUID;
  public static final UUID WRITE_UUID;
  public static final UUID READ_UUID;
  public static final UUID HEART_RATE_UUID;
  private Handler callbackHandler;
  private Handler mainHandler;
  private IBinder binder;
  private BluetoothAdapter bluetoothAdapter;
  private BluetoothGatt bluetoothGatt;
  private String deviceAddress;
  /**
   * Set once the GATT link comes up; after that a failure is no longer retried.
   */
  private boolean connected;
  /**
   * Reaches STATE_CONNECTED only after the services and characteristics are set, and queueCommand
   * and writeData refuse to write before that.
   */
  private int connectionState;
  private int mtuSize;
  /**
   * Counts reconnects after a failure that happens before the first link; BoardTimerHandler allows
   * one.
   */
  private int retryCount;
  private int noResponseCount;
  /**
   * Stamped when a connect starts and on each notification.
   */
  private long lastActivityTime;
  private BluetoothGattCharacteristic writeCharacteristic;
  private BluetoothGattCharacteristic readCharacteristic;
  private BluetoothManager bluetoothManager;
  private BluetoothGattCallback gattCallback;
  private BoardCallback callback;
  /**
   * Holds commands added by queueCommand until sendQueuedCommands schedules them and empties it.
   */
  private List<String> commandQueue;
  /**
   * A frame whose declared length exceeds its first notification, waiting for the rest; cleared
   * when complete or on reset.
   */
  private BlePacket pendingFrame;
  /**
   * Name and password of the board being connected, handed to the callback once it is ready.
   */
  private String deviceName;
  private String devicePsw;
  
  static
  {
    fixHelper.fixfunc(new int[] { 10525, 10526, 10527, 10528, 10529, 10530, 10531, 10532, 10533, 10534, 10535, 10536, 10537, 10538, 10539, 10540, 10541, 10542 });
    TAG = BluetoothBoardService.class.getSimpleName();
    SERVICE_UUID = UUID.fromString(GattUuids.SERVICE);
    WRITE_UUID = UUID.fromString(GattUuids.WRITE_CHARACTERISTIC);
    READ_UUID = UUID.fromString(GattUuids.READ_CHARACTERISTIC);
    HEART_RATE_UUID = UUID.fromString(GattUuids.HEART_RATE_MEASUREMENT);
  }
  
  /**
   * Only plain state is set here; the handlers, adapter and GATT callback come from onCreate, so
   * nothing can connect before the service is created.
   */
  public BluetoothBoardService()
  {
    connected = false;
    connectionState = BluetoothProfile.STATE_DISCONNECTED;
    retryCount = 0;
    noResponseCount = 0;
    commandQueue = new ArrayList();
  }
  
  static String getDeviceAddress(BluetoothBoardService service)
  {
    return service.deviceAddress;
  }
  
  static void setConnectionState(BluetoothBoardService service, int state)
  {
    service.connectionState = state;
  }
  
  static void setLastActivityTime(BluetoothBoardService service, long time)
  {
    service.lastActivityTime = time;
  }
  
  static void handleCharacteristicChanged(BluetoothBoardService service, BluetoothGattCharacteristic characteristic)
  {
    int headerLength = 30;
    if (!HEART_RATE_UUID.equals(characteristic.getUuid()))
    {
      byte[] value = characteristic.getValue();
      if (value != null && value.length > 0)
      {
        StringBuilder receivedHex = new StringBuilder(value.length);
        for (byte item : value) {
          receivedHex.append(String.format("%02X ", item));
        }
        DataUtil.log("receive data from charactersitic: " + receivedHex.toString());
        // At most the first 30 bytes are formatted for the header and length parse; a 12-byte
        // notification uses all 12.
        if (value.length <= 30) {
          headerLength = value.length;
        }
        // only the first bytes are needed to read the frame header and length
        StringBuilder headerHex = new StringBuilder(headerLength);
        int appended = 0;
        for (byte item : value)
        {
          headerHex.append(String.format("%02X ", item));
          if (++appended >= headerLength) {
            break;
          }
        }
        DataUtil.logData(headerHex.toString());
        // A notification that starts a frame is recognized by its 55AA header; anything else can
        // only continue a pending frame.
        if ("55AA".equals(DataUtil.getHeader(headerHex.toString())))
        {
          int contentLength = value.length;
          // The expected size is the length field plus 3: a length field of 37 expects 40 bytes,
          // so a 20-byte notification is kept as pending.
          int actualLength = DataUtil.getContentLength(headerHex.toString()) + 3;
          DataUtil.log("contentLength: " + contentLength + "actureLength: " + actualLength);
          // A new frame header replaces any partly received frame, so an unfinished earlier frame
          // is dropped.
          if (actualLength > contentLength)
          {
            // the rest of the frame arrives in later notifications
            service.pendingFrame = new BlePacket(actualLength, value);
            DataUtil.log("frame size:" + service.pendingFrame.getTotalSize() + " frame current size: " + service.pendingFrame.getCurrentSize());
            DataUtil.log("frame not finish");
            return;
          }
          String data;
          // Without decryption the whole frame goes on as spaced hex; with it, the frame header
          // text is followed by what CryptoUtil.decrypt returns for the frame and its length minus
          // 3.
          if (!Constants.NEED_ENCRYPT_OR_DECRYPT)
          {
            StringBuilder dataHex = new StringBuilder(value.length);
            for (byte item : value) {
              dataHex.append(String.format("%02X ", item));
            }
            data = dataHex.toString();
          }
          else
          {
            String header = DataUtil.getFrameHeader(value);
            data = new StringBuilder(String.valueOf(header))
                .append(CryptoUtil.decrypt(value, value.length - 3)).toString();
          }
          DataUtil.log("receive decrypt data: " + data);
          Message message = new Message();
          // what 3 is the code that BoardMessageHandler turns into the dataArrive broadcast.
          message.what = 3;
          message.obj = data;
          service.callbackHandler.sendMessage(message);
          return;
        }
        // A continuation that arrives with no pending frame is dropped.
        if (service.pendingFrame != null)
        {
          service.pendingFrame.append(value);
          if (service.pendingFrame.isComplete())
          {
            byte[] frame = service.pendingFrame.getData();
            String data;
            if (!Constants.NEED_ENCRYPT_OR_DECRYPT)
            {
              StringBuilder dataHex = new StringBuilder(frame.length);
              for (byte item : frame) {
                dataHex.append(String.format("%02X ", item));
              }
              data = dataHex.toString();
            }
            else
            {
              String header = DataUtil.getFrameHeader(frame);
              data = new StringBuilder(String.valueOf(header))
                  .append(CryptoUtil.decrypt(frame, frame.length - 3)).toString();
            }
            DataUtil.log("receive decrypt data: " + data);
            Message message = new Message();
            message.what = 3;
            message.obj = data;
            service.callbackHandler.sendMessage(message);
            // Clearing ends the join, so the next non-header notification is not added to a
            // finished frame.
            service.pendingFrame = null;
            return;
          }
        }
        return;
      }
      return;
    }
    // Heart-rate notifications are only parsed and logged; nothing is posted for them.
    int format;
    // Bit 0 of the value's flags byte chooses a 16-bit or an 8-bit read, both at offset 1.
    if ((characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) & 1) != 0)
    {
      format = BluetoothGattCharacteristic.FORMAT_UINT16;
      DataUtil.log("Heart rate format UINT16.");
    }
    else
    {
      format = BluetoothGattCharacteristic.FORMAT_UINT8;
      DataUtil.log("Heart rate format UINT8.");
    }
    int heartRate = characteristic.getIntValue(format, 1);
    DataUtil.log(String.format("Received heart rate: %d", heartRate));
  }
  
  /**
   * Runs on the main handler for each timed part. When the state is no longer connected, as after
   * resetConnection, the part is logged and dropped; with no write characteristic it is dropped
   * without a log.
   */
  static void writeData(BluetoothBoardService service, String hex)
  {
    DataUtil.log("send CMD str: " + hex);
    if (BluetoothProfile.STATE_CONNECTED != service.connectionState)
    {
      DataUtil.log("device is disconnected." + hex);
    }
    else if (service.writeCharacteristic != null)
    {
      // The hex text is decoded to bytes for the write, so a 40-character part is 20 bytes.
      service.writeCharacteristic.setValue(DataUtil.hexToBytes(hex));
      if (service.bluetoothAdapter != null && service.bluetoothGatt != null) {
        service.bluetoothGatt.writeCharacteristic(service.writeCharacteristic);
      }
    }
  }
  
  /**
   * Resetting retryCount and connected gives each new connect its own single retry.
   */
  private void startConnection(String name, String address, String psw) {
    deviceName = name;
    deviceAddress = address;
    devicePsw = psw;
    retryCount = 0;
    connected = false;
    connectionState = BluetoothProfile.STATE_CONNECTING;
    connectGatt();
  }
  
  static void resetNoResponseCount(BluetoothBoardService service)
  {
    service.noResponseCount = 0;
  }
  
  static void setRetryCount(BluetoothBoardService service, int count)
  {
    service.retryCount = count;
  }
  
  static BluetoothGattCharacteristic getWriteCharacteristic(BluetoothBoardService service)
  {
    return service.writeCharacteristic;
  }
  
  static BluetoothGattCharacteristic getReadCharacteristic(BluetoothBoardService service)
  {
    return service.readCharacteristic;
  }
  
  static void doConnectGatt(BluetoothBoardService service)
  {
    service.connectGatt();
  }
  
  private void closeGatt() {
    if (bluetoothGatt != null) {
      bluetoothGatt.close();
      bluetoothGatt = null;
    }
  }
  
  static boolean hasConnected(BluetoothBoardService service)
  {
    return service.connected;
  }
  
  static int getRetryCount(BluetoothBoardService service)
  {
    return service.retryCount;
  }
  
  private void connectGatt() {
    // Any earlier GATT is closed first, so only the newest one is kept and BoardTimerHandler can
    // ignore events from older ones.
    closeGatt();
    lastActivityTime = System.currentTimeMillis();
    // autoConnect is false, so this is a direct connect; deviceAddress must be a valid address and
    // the adapter must exist.
    bluetoothGatt = bluetoothAdapter.getRemoteDevice(deviceAddress).connectGatt(this, false, gattCallback);
  }
  
  /**
   * Disconnects before closing, then clears the queue, the characteristics and the partial frame,
   * so nothing from this link carries over. Writes already posted to the main handler stay posted,
   * but find the state disconnected and are dropped.
   */
  private void resetConnection() {
    if (bluetoothGatt != null) {
      bluetoothGatt.disconnect();
    }
    closeGatt();
    clearCommandQueue();
    writeCharacteristic = null;
    readCharacteristic = null;
    pendingFrame = null;
    connected = false;
    connectionState = BluetoothProfile.STATE_DISCONNECTED;
  }
  
  static void doCloseGatt(BluetoothBoardService service)
  {
    service.closeGatt();
  }
  
  private void clearCommandQueue() {
    commandQueue.clear();
  }
  
  static void setCharacteristics(BluetoothBoardService service, BluetoothGattCharacteristic write, BluetoothGattCharacteristic read)
  {
    service.writeCharacteristic = write;
    service.readCharacteristic = read;
  }
  
  static void clearWriteCharacteristic(BluetoothBoardService service)
  {
    service.writeCharacteristic = null;
  }
  
  static void clearReadCharacteristic(BluetoothBoardService service)
  {
    service.readCharacteristic = null;
  }
  
  static int readConnectionState(BluetoothBoardService service)
  {
    return service.connectionState;
  }
  
  static Handler getCallbackHandler(BluetoothBoardService service)
  {
    return service.callbackHandler;
  }
  
  static void markConnected(BluetoothBoardService service)
  {
    service.connected = true;
  }
  
  static Handler getMainHandler(BluetoothBoardService service)
  {
    return service.mainHandler;
  }
  
  static BluetoothGatt getGatt(BluetoothBoardService service)
  {
    return service.bluetoothGatt;
  }
  
  static void doResetConnection(BluetoothBoardService service)
  {
    service.resetConnection();
  }
  
  static void sendQueuedCommands(BluetoothBoardService service)
  {
    // Delays grow with queue position, 10 ms a command, so each command and its tail go out
    // before the next command.
    int delayFactor = 1;
    // Example: a 30-character command followed by a 90-character one goes out at 0 ms for the
    // first, then the head of the second at 10 ms and its 50-character tail at 20 ms.
    for (int index = 0; index < service.commandQueue.size(); index++)
    {
      String command = service.commandQueue.get(index);
      // Commands of 40 characters or fewer go as one message.
      if (command.length() <= 40)
      {
        Message message = service.mainHandler.obtainMessage(5);
        message.obj = command;
        service.mainHandler.sendMessageDelayed(message, (delayFactor - 1) * 10);
      }
      else
      {
        // longer commands are sent in two parts, the second one delayed
        String head = command.substring(0, 40);
        // Only one split is made, so a 100-character command sends a 60-character tail.
        String tail = command.substring(40, command.length());
        Message headMessage = service.mainHandler.obtainMessage(5);
        headMessage.obj = head;
        service.mainHandler.sendMessageDelayed(headMessage, (delayFactor - 1) * 10);
        Message tailMessage = service.mainHandler.obtainMessage(5);
        tailMessage.obj = tail;
        service.mainHandler.sendMessageDelayed(tailMessage, delayFactor * 10);
      }
      delayFactor++;
    }
    // The scheduled messages already hold their strings, so the queue is emptied right after
    // scheduling.
    service.clearCommandQueue();
  }
  
  /**
   * Frames a CommandBuilder packet as a command: the 55AA header, the command code, the packet.
   */
  public final void sendCommand(int command, String packet) {
    writeCommand("55AA" + CommandBuilder.toPaddedHex(command, 2) + packet);
  }
  
  public final void setCallback(BoardCallback boardCallback) {
    callback = boardCallback;
  }
  
  public final boolean isConnected() {
    // Both flags are needed: connected is set when the link comes up, and the state only once the
    // services are ready.
    return connected && connectionState == BluetoothProfile.STATE_CONNECTED;
  }
  
  public final boolean queueCommand(String command) {
    // Refusing here keeps commands from piling up while no link can take them.
    if (connectionState != BluetoothProfile.STATE_CONNECTED || writeCharacteristic == null) {
      return false;
    }
    return commandQueue.add(command);
  }
  
  public final void writeCommand(String command) {
    // The flush also sends anything added earlier through queueCommand.
    if (queueCommand(command)) {
      sendQueuedCommands(this);
    } else {
      DataUtil.log("device is not ready, command dropped: " + command);
    }
  }
  
  public final boolean isBluetoothEnabled() {
    return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
  }
  
  /**
   * Connects to the board with this address; name and password go to the callback once its
   * services are found.
   */
  public final void connect(String name, String address, String psw) {
    startConnection(name, address, psw);
  }
  
  public final void disconnect() {
    resetConnection();
  }
  
  /**
   * Connects again to the last board, stopScan drops the link.
   */
  public final void startScan() {
    // Does nothing without a previous address, or while a link is up or connecting.
    if (deviceAddress != null && connectionState == BluetoothProfile.STATE_DISCONNECTED) {
      connectionState = BluetoothProfile.STATE_CONNECTING;
      connectGatt();
    }
  }
  
  public final void stopScan() {
    resetConnection();
  }
  
  public final int getConnectionState() {
    return connectionState;
  }
  
  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }
  
  @Override
  public void onCreate() {
    super.onCreate();
    // Handlers made here bind to the thread running onCreate, the main thread, so link events and
    // timed writes are handled there.
    binder = new BoardBinder(this);
    mainHandler = new BoardTimerHandler(this);
    callbackHandler = new BoardMessageHandler(this);
    bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
    bluetoothAdapter = bluetoothManager.getAdapter();
    gattCallback = new BoardGattCallback(this);
    mtuSize = 20;
  }
  
  @Override
  public boolean onUnbind(Intent intent) {
    // Unbinding drops the link and its queued commands.
    resetConnection();
    return super.onUnbind(intent);
  }

  /**
   * Called on the main thread once the services are found and the notifications are on.
   */
  static void notifyConnected(BluetoothBoardService service) {
    // Without a callback the link is still ready, but nobody is told.
    if (service.callback != null) {
      service.callback.onConnected(service.deviceName, service.deviceAddress, service.devicePsw);
    }
  }
}
