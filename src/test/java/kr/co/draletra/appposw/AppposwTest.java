package kr.co.draletra.appposw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.norsania.mi.ocr.HexCodec;
import com.prinotor.van.EmvResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppposwTest {

    /** A reader frame: 's', 4-digit opcode, 4-digit length, payload, XOR of all before. */
    private static byte[] frame(int opcode, String payload) {
        byte[] head = String.format("s%04d%04d%s", opcode, payload.length(), payload).getBytes();
        byte[] out = new byte[head.length + 1];
        System.arraycopy(head, 0, out, 0, head.length);
        for (byte b : head) out[head.length] ^= b;
        return out;
    }

    private static void receive(Appposw appposw, byte[] fragment) {
        Intent intent = new Intent("BLE.ACTION_DATA_AVAILABLE").putExtra("BLE.EXTRA_DATA", fragment);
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
        byte[] first = new byte[10];
        byte[] rest = new byte[whole.length - 10];
        System.arraycopy(whole, 0, first, 0, 10);
        System.arraycopy(whole, 10, rest, 0, rest.length);
        receive(appposw, first);
        assertEquals(0, tracks.size());
        receive(appposw, rest);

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

        assertEquals(List.of(EmvResult.CardBlockError, EmvResult.Approved), results);
    }

    @Test
    public void terminalConfigTlvsAreTagLengthValue() {
        assertArrayEquals(HexCodec.decode("9F1A 02 04 10"), new DefaultTerminalConfig().countryCode.encode());
        assertEquals(0x1234, HexCodec.toInt(new byte[]{0x12, 0x34}));
    }
}
