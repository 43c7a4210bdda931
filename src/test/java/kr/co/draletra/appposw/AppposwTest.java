/*
 * Exercises the BLE card-reader driver Appposw without a device: frames are built as the reader
 * would send them and fed to its GATT broadcast receiver, and outgoing commands are read back from
 * a write characteristic set by hand. The tests cover frame reassembly, EMV result codes, TLV
 * encoding, the EMV data and date-time sent for an IC transaction, track masking and a print
 * timeout.
 */
package kr.co.draletra.appposw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.norsania.mi.ocr.HexCodec;
import com.prinotor.van.EmvResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppposwTest {

    /** A reader frame: 's', 4-digit opcode, 4-digit length, payload, XOR of all before. */
    private static byte[] frame(int opcode, String payload) {
        // The opcode is written in decimal digits, so frame(0x30, "FF33") starts with "s0048" and
        // then "0004" for the four payload characters; the length counts chars, which equal bytes
        // only for single-byte text.
        byte[] head = String.format("s%04d%04d%s", opcode, payload.length(), payload).getBytes();
        byte[] out = new byte[head.length + 1];
        System.arraycopy(head, 0, out, 0, head.length);
        // The last byte starts at zero and XORs in every header byte, which makes it the checksum.
        for (byte b : head) out[head.length] ^= b;
        return out;
    }

    private static void receive(Appposw appposw, byte[] fragment) {
        Intent intent = new Intent("BLE.ACTION_DATA_AVAILABLE").putExtra("BLE.EXTRA_DATA", fragment);
        // Calls the receiver directly with the data-available action and extra instead of sending
        // a broadcast, so delivery is synchronous.
        appposw.mGattUpdateReceiver.onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    @Test
    public void trackFrameInTwoFragmentsReachesTheListenerAsTheTrackBetweenSentinels() {
        Appposw appposw = new Appposw(RuntimeEnvironment.getApplication());
        List<String> tracks = new ArrayList<>();
        appposw.attachListener(new ResponseProxy() {
            @Override
            public void onMsrTrack2Read(String track2Data) {
                tracks.add(track2Data);
            }
        });

        byte[] whole = frame(0x17, ";4111111111111111=2712?");
        // The first 10 bytes hold 's', the opcode, the length and one payload char, so no callback
        // may fire until the rest arrives; this shows partial frames are buffered.
        byte[] first = new byte[10];
        byte[] rest = new byte[whole.length - 10];
        System.arraycopy(whole, 0, first, 0, 10);
        System.arraycopy(whole, 10, rest, 0, rest.length);
        receive(appposw, first);
        assertEquals(0, tracks.size());
        receive(appposw, rest);

        // The listener gets the track without its ';' and '?' sentinels.
        assertEquals(List.of("4111111111111111=2712"), tracks);
    }

    @Test
    public void emvReturnCodeIsMappedToItsResult() {
        Appposw appposw = new Appposw(RuntimeEnvironment.getApplication());
        List<EmvResult> results = new ArrayList<>();
        appposw.attachListener(new ResponseProxy() {
            @Override
            public void onOperationIcCardEmvTransactionFinished(EmvResult emvResult) {
                results.add(emvResult);
            }
        });

        receive(appposw, frame(0x30, "FF33"));
        receive(appposw, frame(0x30, "0001"));

        // Each frame yields one callback, in arrival order: "FF33" maps to CardBlockError and
        // "0001" to Approved.
        assertEquals(List.of(EmvResult.CardBlockError, EmvResult.Approved), results);
    }

    @Test
    public void terminalConfigTlvsAreTagLengthValue() {
        assertArrayEquals(HexCodec.decode("9F1A 02 04 10"), new DefaultTerminalConfig().countryCode.encode());
        // HexCodec.toInt reads bytes big-endian: 0x12, 0x34 gives 0x1234.
        assertEquals(0x1234, HexCodec.toInt(new byte[]{0x12, 0x34}));
    }

    @Test
    public void anIcCardsEmvDataCarriesTheWonAsItsTransactionCurrency() {
        Appposw appposw = new Appposw(RuntimeEnvironment.getApplication());
        // PG mode, a service and a write characteristic are set by hand, so the transaction
        // command has somewhere to be written without a BLE connection.
        appposw.setPgMode();
        appposw.mService = new BluetoothLeService();
        appposw.mWriteCharacteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        StringBuilder tlvs = new StringBuilder();
        appposw.operationIcCardEmvTransaction(new DefaultEmvPayTerminal() {
            @Override
            public void handleEmvDataProcessing(byte[] track, byte[] emvTlvs, byte[] token, byte[] vendorData) {
                // Collects the EMV TLVs handed to the terminal as uppercase hex, for the substring
                // check below.
                for (byte b : emvTlvs) tlvs.append(String.format("%02X", b));
            }
        });

        // IC layout: length, filler, "IC", app id, 40-byte track 2, ICC data length 2, filler, then the ICC data at 72
        receive(appposw, frame(0x28, "0044" + "00000" + "IC1" + String.format("%-40.40s", "4111111111111111=2712101")
                + "\0\2" + "0".repeat(18) + "99"));

        // the terminal country, then the transaction currency: both KRW, 0410
        assertTrue(tlvs.toString(), tlvs.toString().contains("9F1A0204105F2A020410"));
    }

    @Test
    public void anAfternoonTransactionTimeGoesToTheReaderIn24HourForm() {
        Appposw appposw = new Appposw(RuntimeEnvironment.getApplication());
        appposw.setPgMode();
        appposw.mService = new BluetoothLeService();
        appposw.mWriteCharacteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        // Calendar months count from 0, so 11 is the twelfth month; hour 15 must reach the reader
        // as "15", not "03".
        Date afternoon = new GregorianCalendar(2026, 11, 17, 15, 4, 5).getTime();
        // The command this call writes is read back from mWriteCharacteristic, where the date
        // starts at offset 12, that is 1 + 4 + 4 + 1 + 2, and spans 14 characters, yyyyMMddHHmmss.
        appposw.operationIcCardEmvTransaction(new DefaultEmvPayTerminal() {
            @Override
            public Date getTransactionDateTime() {
                return afternoon;
            }
        });

        // frame: 's', opcode, length (9 bytes), then the command byte, "00" and the date-time
        assertEquals("20261217150405", new String(appposw.mWriteCharacteristic.getValue(), 12, 14));
    }

    @Test
    public void theMaskedTrackKeepsOnlyTheFirstSixDigits() {
        Appposw.SecureTrack2DataOutput output = new Appposw.SecureTrack2Data("4111111111111111".getBytes(), new byte[]{1, 2, 3}, new byte[]{4, 5, 6}).buildOutput();
        // Six digits are kept and the other ten become '*', so the length stays 16.
        assertEquals("411111**********", output.maskedTrack2);
    }

    @Test
    public void aPrintTheReaderNeverAcknowledgesEndsTimedOutAndFreesTheReader() {
        Appposw appposw = new Appposw(RuntimeEnvironment.getApplication());
        List<Integer> results = new ArrayList<>();
        appposw.attachListener(new ResponseProxy() {
            @Override
            public void onOperationPrintFinished(int resultCode, String printString) {
                results.add(resultCode);
            }
        });

        appposw.operationPrinterPrint("receipt\n");
        // Advances the main looper's clock by seven seconds, so a print timeout scheduled within
        // that window fires without any reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        assertEquals(List.of(Appposw.RESCODE_TIMEOUT), results);
        // After the timeout the driver no longer reports itself as in an operation.
        assertEquals(false, appposw.isInOperation());
    }
}
