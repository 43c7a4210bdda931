// Stand-in for the Bluetooth LE card reader with its receipt printer (the app's "APPPOS" reader), for tests under
// Robolectric; not a real device. It is a bonded device of the host's Bluetooth adapter and plays the reader at the
// GATT level through Robolectric's Bluetooth shadows: on connectGatt it offers the reader's service (FFB1 notify:
// reader -> app, FFB2 write: app -> reader), reads the app's frames ('s', 4-digit opcode, 4-digit length, payload,
// XOR of all before) and answers with frames of the same form: the status frame it also sends as its live signal
// (opcode 0), status replies (5), card inserted (0x1A), the EMV data (0x28, the IC layout with the card's track 2 and
// no ICC data) and EMV result (0x30) of the card the test inserts, and print acks (0x0F, 0x14), keeping the text printed.
package stubdevice;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class BluetoothReader {

    static final UUID SERVICE = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    static final UUID TO_APP = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
    static final UUID FROM_APP = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
    static final Charset EUC_KR = Charset.forName("EUC-KR");

    public final String name, address;
    /** The opcodes of the app's frames, in order. */
    public final List<Integer> commands = new ArrayList<>();
    /** What the app printed, as the printer's text. */
    public final StringBuilder printed = new StringBuilder();

    final Handler main = new Handler(Looper.getMainLooper());
    final Runnable live = this::alive;
    final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    BluetoothGatt gatt;
    BluetoothGattCallback app;
    BluetoothGattCharacteristic toApp;
    boolean connected;
    String track;
    String emvCode;

    /** A reader paired with the host (so it is in the adapter's bonded devices). */
    public BluetoothReader(String name, String address) {
        this.name = name;
        this.address = address;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setGattConnectionInterceptor(this::connected);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
    }

    /** Puts an IC card into the slot: track 2 ("number=YYMM…") and the EMV result code its transaction ends with: "0001"
     *  approved (the card data frame, then the result), any other (e.g. "FF33" card blocked) only the result. */
    public void insert(String track2, String resultCode) {
        track = track2;
        emvCode = resultCode;
        send(0x1A, new byte[]{1});
    }

    /** The host's BluetoothGatt for the app's connectGatt: the reader's service, then the link comes up. */
    void connected(BluetoothGatt g) {
        gatt = g;
        ShadowBluetoothGatt shadow = Shadow.extract(g);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        toApp = new BluetoothGattCharacteristic(TO_APP, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(toApp);
        service.addCharacteristic(new BluetoothGattCharacteristic(FROM_APP, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(toApp);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                connected = newState == BluetoothProfile.STATE_CONNECTED;
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
                main.removeCallbacks(live);
                main.postDelayed(live, 50);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                received(c.getValue());
                app.onCharacteristicWrite(gatt, c, status);
            }
        });
        main.post(() -> shadow.notifyConnection(address));
    }

    /** The live signal: a status frame every half second while connected. */
    void alive() {
        if (!connected) return;
        byte[] n = name.getBytes();
        byte[] status = new byte[4 + n.length];
        status[0] = '0';
        status[2] = (byte) (track != null ? 1 : 0);
        status[3] = (byte) n.length;
        System.arraycopy(n, 0, status, 4, n.length);
        send(0, status);
        main.removeCallbacks(live);
        main.postDelayed(live, 500);
    }

    void received(byte[] chunk) {
        frame.write(chunk, 0, chunk.length);
        byte[] b = frame.toByteArray();
        if (b.length < 10) return;
        int length = Integer.parseInt(new String(b, 5, 4));
        if (b.length < 10 + length) return;
        frame.reset();
        int opcode = Integer.parseInt(new String(b, 1, 4));
        byte[] payload = Arrays.copyOfRange(b, 9, 9 + length);
        commands.add(opcode);
        main.post(() -> answer(opcode, payload));
    }

    void answer(int opcode, byte[] p) {
        if (opcode == 0x04) {
            byte[] status = new byte[16];
            status[0] = (byte) (track != null ? 1 : 0);
            send(0x05, status);
        } else if (opcode == 54) {
            send(55, new byte[]{1});
        } else if (opcode == 0x1C && track != null && !emvCode.equals("0001")) {
            send(0x30, emvCode.getBytes());
        } else if (opcode == 0x1C && track != null) {
            // IC layout: length of the part from offset 8, filler, "IC", app id, 40-byte track 2, ICC data length 0.
            byte[] emv = new byte[72];
            Arrays.fill(emv, (byte) '0');
            System.arraycopy("0044".getBytes(), 0, emv, 0, 4);
            System.arraycopy("IC1".getBytes(), 0, emv, 9, 3);
            System.arraycopy(String.format("%-40.40s", track).getBytes(), 0, emv, 12, 40);
            emv[52] = 0;
            emv[53] = 0;
            send(0x28, emv);
            send(0x30, emvCode.getBytes());
        } else if (opcode == 0x0E) {
            printed.append(new String(p, 1, p.length - 1, EUC_KR));
            send(0x0F, new byte[0]);
            if ((p[0] & 0x80) != 0) send(0x14, new byte[]{0});
        }
    }

    /** One frame to the app, as notifications of at most 20 bytes. */
    void send(int opcode, byte[] payload) {
        byte[] head = String.format("s%04d%04d", opcode, payload.length).getBytes();
        byte[] out = new byte[head.length + payload.length + 1];
        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(payload, 0, out, head.length, payload.length);
        for (int i = 0; i < out.length - 1; i++) out[out.length - 1] ^= out[i];
        for (int at = 0; at < out.length; at += 20) {
            toApp.setValue(Arrays.copyOfRange(out, at, Math.min(out.length, at + 20)));
            app.onCharacteristicChanged(gatt, toApp);
        }
    }
}
