/*
 * A bound Android service that manages one BLE GATT client connection and reports its events as
 * broadcasts. A client binds, gets the service through LocalBinder, calls initialize to obtain the
 * adapter, and then calls connect with an address. gattCallback updates connectionState and
 * broadcasts on connect, on disconnect, on service discovery and when characteristic data arrives.
 * writeCharacteristic2 splits a value into 20-byte chunks in writeQueue and sends the first one;
 * onCharacteristicWrite sends each next chunk after the previous write succeeds. Unbinding closes
 * the GATT client.
 */
package kr.co.draletra.appposw;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BluetoothLeService extends Service {
    /**
     * Action names for the intents sent by broadcastAction and broadcastCharacteristic. Receivers
     * must match these exact strings, and because the fields are private, other classes have to
     * repeat the literals.
     */
    private final static String ACTION_GATT_CONNECTED = "BLE.ACTION_GATT_CONNECTED";
    private final static String ACTION_GATT_DISCONNECTED = "BLE.ACTION_GATT_DISCONNECTED";
    private final static String ACTION_GATT_SERVICES_DISCOVERED = "BLE.ACTION_GATT_SERVICES_DISCOVERED";
    private final static String ACTION_DATA_AVAILABLE = "BLE.ACTION_DATA_AVAILABLE";
    private final static String EXTRA_DATA = "BLE.EXTRA_DATA";
    public Logger logger = LoggerFactory.getLogger(BluetoothLeService.class);
    /**
     * Values stored in connectionState: connect sets STATE_CONNECTING, and the GATT callback sets
     * STATE_CONNECTED or STATE_DISCONNECTED.
     */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    // Implements callback methods for GATT events that the app cares about. For example,connection change and services discovered.
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            // The status argument is not checked; only newState decides the branch. The connected
            // broadcast goes out before discovery is requested, and the boolean from
            // discoverServices is only logged, because the real outcome arrives later in
            // onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                String intentAction;
                intentAction = ACTION_GATT_CONNECTED;
                connectionState = STATE_CONNECTED;
                broadcastAction(intentAction);
                logger.info("Connected to GATT server.");
                // Attempts to discover services after successful connection.
                logger.info("Attempting to start service discovery:" + gatt.discoverServices());

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                String intentAction;
                intentAction = ACTION_GATT_DISCONNECTED;
                // Only the state changes here; bluetoothGatt stays open, so a later connect to the
                // same address can reuse it.
                connectionState = STATE_DISCONNECTED;
                logger.info("Disconnected from GATT server.");
                broadcastAction(intentAction);
            }
        }

        @Override
        // New services discovered
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery is only logged, so receivers get no broadcast for it.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastAction(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                logger.warn("onServicesDiscovered received: " + status);
            }
        }

        @Override
        // Result of a characteristic read operation
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            logger.debug("onCharacteristicRead: " + status);
            // A failed read sends no broadcast.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastCharacteristic(ACTION_DATA_AVAILABLE, characteristic);
            }
        }

        // Characteristic notification
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications use the same ACTION_DATA_AVAILABLE action and EXTRA_DATA key as read
            // results, so a receiver cannot tell the two apart from the intent.
            broadcastCharacteristic(ACTION_DATA_AVAILABLE, characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A successful write callback advances the queue, so chunks go out one per completed
            // write. A failed write drops the remaining chunks.
            super.onCharacteristicWrite(gatt, characteristic, status);
            // 남은 조각이 있으면 이어서 전송
            if(writeQueue != null) {
                // writeQueue is null until writeCharacteristic2 has run once, and in that case
                // this callback does nothing beyond the base call.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    logger.warn("onCharacteristicWrite received: " + status);
                    writeQueue.clear();
                    return;
                }
                // poll removes the head chunk and returns null once the queue is empty, which ends
                // the chain. For a 45-byte value the chunks are 20, 20 and 5 bytes:
                // writeCharacteristic2 sends the first, the next two callbacks send the second and
                // third, and the fourth callback polls null.
                byte[] bRemainingData = (byte[]) writeQueue.poll();
                if(bRemainingData != null) {
                    characteristic.setValue(bRemainingData);
                    // The boolean from writeCharacteristic is not checked; the chain moves on only
                    // when the next onCharacteristicWrite arrives.
                    bluetoothGatt.writeCharacteristic(characteristic);
                }
            }
        }
    };
    /**
     * Each override logs a fixed message and then delegates to the base class; none of them sends
     * a response of its own.
     */
    public final BluetoothGattServerCallback gattServerCallback = new BluetoothGattServerCallback() {

        @Override
        public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
            logger.debug("{}: {}", "HELLO", "Our gatt characteristic was read.");
            super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            logger.debug("{}: {}", "HELLO", "We have received a write request for one of our hosted characteristics");
            super.onCharacteristicWriteRequest(device, requestId, characteristic, preparedWrite, responseNeeded, offset, value);
        }

        @Override
        public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
            logger.debug("{}: {}", "HELLO", "Our gatt server on execute write.");
            super.onExecuteWrite(device, requestId, execute);
        }

        @Override
        public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
            logger.debug("{}: {}", "HELLO", "Our gatt server descriptor was read.");
            super.onDescriptorReadRequest(device, requestId, offset, descriptor);
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            logger.debug("{}: {}", "HELLO", "Our gatt server descriptor was written.");
            super.onDescriptorWriteRequest(device, requestId, descriptor, preparedWrite, responseNeeded, offset, value);
        }

        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
            logger.debug("{}: {}", "HELLO", "Our gatt server connection state changed, new state ");
            // newState is logged as its raw integer value.
            logger.debug("{}: {}", "HELLO", Integer.toString(newState));
            super.onConnectionStateChange(device, status, newState);
        }

        @Override
        public void onServiceAdded(int status, BluetoothGattService service) {
            logger.debug("{}: {}", "HELLO", "Our gatt server service was added.");
            super.onServiceAdded(status, service);
        }
    };
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * The one open GATT client, or null before connect and after closeGatt. Reads, writes,
     * disconnect and getSupportedGattServices all check it before use.
     */
    public BluetoothGatt bluetoothGatt;
    public int connectionState = STATE_DISCONNECTED;
    /**
     * The address from the last new connection, which lets connect reuse bluetoothGatt for the
     * same device.
     */
    public String deviceAddress;

    public final IBinder binder = new LocalBinder();
    /**
     * Holds the byte[] chunks still to be written. A concurrent queue is used because the caller's
     * thread fills it while GATT callbacks poll it.
     */
    public ConcurrentLinkedQueue writeQueue=null;

    public final void broadcastAction(final String action) {
        // Sends a plain broadcast that carries only the action string.
        sendBroadcast(new Intent(action));
    }

    public final void broadcastCharacteristic(final String action, final BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);
        // Place all values in the intent
        intent.putExtra(EXTRA_DATA, characteristic.getValue());
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Return the communication channel to the service.
        return binder;
    }

    /**
     * Closes the GATT client before returning the base result, which is false by default, so
     * onRebind is not requested.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // After using a given device, you should make sure that BluetoothGatt.close() is called, such that resources are cleaned up properly.
        closeGatt();
        return super.onUnbind(intent);
    }

    public void closeGatt(){
        // Returning early makes repeat calls harmless. Setting the field to null makes later reads
        // and writes return early and makes connect open a fresh client.
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.close();
        bluetoothGatt = null;
    }

    /**
     * The binder works only inside the same process, where getService hands out the service object
     * itself.
     */
    public class LocalBinder extends Binder {
        // Returns a reference to this service, so clients can call public methods.
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    /**
     * Must succeed before connect and the GATT operations, because each of them returns early
     * while bluetoothAdapter is null. The manager is kept between calls, but the adapter is
     * fetched again on each call; getAdapter returns null on hardware without Bluetooth.
     */
    public boolean initialize() {
        // Get a reference to BluetoothAdapter through BluetoothManager.
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                logger.error("Unable to initialize BluetoothManager.");
                return false;
            }
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            logger.error("Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * Returns true only when a connection attempt has started; the actual result arrives later in
     * onConnectionStateChange. If the address matches deviceAddress and a client exists, the old
     * client reconnects; otherwise a new client is created.
     */
    public boolean connect(final String address) {
        if (bluetoothAdapter == null || address == null) {
            logger.warn("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // Previously connected device. Try to reconnect.
        if (deviceAddress != null && address.equals(deviceAddress)&& bluetoothGatt != null) {
            logger.info("Trying to use an existing mBluetoothGatt for connection.");
            if (bluetoothGatt.connect()) {
                connectionState = STATE_CONNECTING;
                return true;
            } else {
                return false;
            }
        }

        // getRemoteDevice throws on a malformed address rather than returning null, so the null
        // check below covers only a null return.
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            logger.warn("Device not found.  Unable to connect.");
            return false;
        }
        // We want to directly connect to the device, so we are setting the autoConnect parameter to false.
        closeGatt();
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        logger.info("Trying to create a new connection.");
        deviceAddress = address;
        // Stays CONNECTING until gattCallback reports the new state.
        connectionState = STATE_CONNECTING;
        return true;
    }

    public void disconnect() {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            logger.warn("BluetoothAdapter not initialized");
            return;
        }
        // The client stays open after the disconnect, and completion is reported through
        // onConnectionStateChange.
        bluetoothGatt.disconnect();
    }

    public List getSupportedGattServices() {
        if (bluetoothGatt == null)
            return null;

        // The list is filled only after onServicesDiscovered has succeeded.
        return bluetoothGatt.getServices();
    }

    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            logger.warn("BluetoothAdapter not initialized");
            return false;
        }
        // The value arrives later through onCharacteristicRead, which broadcasts it only on
        // success.
        return bluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * The characteristic must already hold the full, non-null value. The chunk size is a fixed 20
     * bytes, the payload that fits the default ATT MTU of 23, whatever MTU was negotiated. Returns
     * the result of starting the first chunk's write only.
     */
    public boolean writeCharacteristic2(BluetoothGattCharacteristic characteristic) {

        if (bluetoothAdapter == null || bluetoothGatt == null) {
            logger.warn("BluetoothAdapter not initialized");
            return false;
        }

        byte[] fullData = characteristic.getValue();

        // Each chunk is copied from offset fullData.length minus remainingLength; for 45 bytes the
        // offsets are 0, 20 and 40, with sizes 20, 20 and 5.
        int remainingLength = fullData.length;
        int mtuSize = 20;
        // 20바이트 단위로 나눠 큐에 넣고 첫 조각부터 전송
        writeQueue = new ConcurrentLinkedQueue();

        while (remainingLength > 0) {
            int byteBufferSize = remainingLength > mtuSize ? mtuSize : remainingLength;
            byte[] byteBuffer = new byte[byteBufferSize];
            System.arraycopy(fullData, fullData.length - remainingLength, byteBuffer, 0, byteBuffer.length);
            remainingLength -= byteBuffer.length;
            writeQueue.add(byteBuffer);
        }

        // The characteristic is overwritten with the first chunk, and the rest wait for
        // onCharacteristicWrite.
        characteristic.setValue((byte[])writeQueue.poll());
        return bluetoothGatt.writeCharacteristic(characteristic);
    }

    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            logger.warn("BluetoothAdapter not initialized");
            return;
        }
        // This enables delivery to onCharacteristicChanged on the Android side only; no descriptor
        // is written here.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
    }

}
