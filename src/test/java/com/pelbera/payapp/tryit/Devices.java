package com.pelbera.payapp.tryit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.AlbeDor.nfc.NfcConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norsania.mi.ocr.OcrScanner;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import stubdevice.BluetoothReader;
import stubdevice.NfcCard;
import stubdevice.NfcPayonCard;

/**
 * The phone's devices and services in a run, played for the app as the host would: the Bluetooth card reader
 * (stubdevice.BluetoothReader), NFC with the stand-in card tags, the camera for the OCR scan, push messages
 * (Push) and the home-screen widgets (HomeScreen). Steps (TryItSession):
 * reader (the reader in reach), reader:NUMBER=YYMM[,CODE] (a card inserted), nfc:on, nfc:off, nfc:NUMBER=YYMM,
 * nfc:payon:NUMBER=YYMM (a card tag presented), camera:on, camera:NUMBER=YYMM (a card held to the camera), push,
 * push:tap, widget:4x2 | widget:2x2, widget:update, widget:tap:id/NAME.
 */
public class Devices {

    /** The IsoDep of the tag on the phone: each APDU goes to the card held there. */
    @Implements(IsoDep.class)
    public static class CardOnReader extends ShadowIsoDep {
        public static NfcCard card;

        @Implementation
        protected byte[] transceive(byte[] apdu) throws IOException {
            if (card == null) throw new TagLostException();
            return card.transceive(apdu);
        }
    }

    /** The MIFARE Classic of a PAYON card on the phone: key checks and block reads go to the card held there. */
    @Implements(MifareClassic.class)
    public static class PayonCardOnReader extends ShadowBasicTagTechnology {
        public static NfcPayonCard card;

        @Implementation
        protected boolean authenticateSectorWithKeyA(int sector, byte[] key) {
            return card.authenticateSectorWithKeyA(sector, key);
        }

        @Implementation
        protected byte[] readBlock(int block) throws IOException {
            byte[] b = card.readBlock(block);
            if (b == null) throw new IOException("Transceive failed");
            return b;
        }
    }

    /** The NFC adapter as Android keeps it: reader mode belongs to the activity that turned it on and works only while that one is in front. */
    @Implements(NfcAdapter.class)
    public static class Nfc extends ShadowNfcAdapter {
        static Activity readerModeActivity;

        @Implementation
        protected void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback, int flags, Bundle extras) {
            readerModeActivity = activity;
            super.enableReaderMode(activity, callback, flags, extras);
        }
    }

    final Host host;
    final Application app = RuntimeEnvironment.getApplication();
    /** The stand-in server's root (http://127.0.0.1:PORT). */
    final String server;
    final Push push;
    HomeScreen home;
    BluetoothReader reader;
    int printed;

    /**
     * The phone of a run: the app's own services are bound for real (BluetoothLeService), it has NFC (off) and a back
     * camera, and the NFC card read's SAM is the one the stand-in server started.
     */
    public Devices(Host host, String serverBase) {
        this.host = host;
        this.server = serverBase.replaceFirst("^([a-z]+://[^/]+).*$", "$1");
        System.setProperty("robolectric.bindRealServices", "true");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        try {
            JsonNode sam = get(server + "/host/sam");
            pointAtSam(sam.path("host").asText(), sam.path("port").asInt());
        } catch (IOException e) {
            System.out.println("tryit: no SAM address from the server (" + e + "); NFC card reads that need it fail");
        }
        push = new Push(host, server);
    }

    /** Whether the step is one of the devices' steps. */
    public static boolean handles(String step) {
        return step.matches("(reader|nfc|camera|push|widget)(:.*)?");
    }

    /** Runs one of the devices' steps (see the class comment). */
    public void step(String step) {
        try {
            run(step);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void run(String step) throws Exception {
        String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1).trim() : "";
        if (kind.equals("reader")) {
            if (arg.isEmpty() || arg.equals("on")) {
                if (reader == null) reader = new BluetoothReader("APPPOS-R1", "00:11:22:33:44:55");
                System.out.println("tryit: reader " + reader.name + " " + reader.address + " is paired and in reach");
            } else {
                if (reader == null) throw new IllegalStateException("no reader in reach (step reader first)");
                String[] card = arg.split(",");
                awaitChange(host, () -> reader.insert(track2(card[0].trim()), card.length > 1 ? card[1].trim() : "0001"));
            }
        } else if (kind.equals("nfc")) {
            if (arg.equals("on") || arg.equals("off")) {
                shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(arg.equals("on"));
                host.follow();
            } else if (arg.startsWith("payon:")) {
                String[] card = arg.substring(6).split("=");
                present(payonTag(server, card[0], card[1]));
            } else {
                String[] card = arg.split("=");
                present(cardTag(new NfcCard(aid(card[0]), card[0], card[1])));
            }
        } else if (kind.equals("camera")) {
            if (arg.equals("on")) {
                shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
                host.follow();
            } else {
                awaitChange(host, () -> showToCamera(host.top(), arg));
            }
        } else if (kind.equals("push")) {
            if (arg.equals("tap")) push.tapNewest();
            else push.deliverNewest();
        } else if (kind.equals("widget")) {
            if (home == null) home = new HomeScreen(host);
            if (arg.startsWith("tap:")) home.tap(arg.substring(4));
            else if (arg.equals("update")) home.update();
            else home.add(arg);
        }
    }

    /** Before the screen is drawn: the services the app started run, and a Bluetooth scan the app began finds what is in reach. */
    public void play() {
        push.runServices();
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        if (bt != null && bt.isDiscovering()) {
            if (reader != null) {
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, bt.getRemoteDevice(reader.address)));
            }
            bt.cancelDiscovery();
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
            host.follow();
        }
    }

    /** After the screen is drawn: prints what the reader printed, the notifications posted and the text spoken, and draws the widgets. */
    public void report(File png) throws Exception {
        if (reader != null && reader.printed.length() > printed) {
            System.out.println("  printed: " + reader.printed.substring(printed).trim().replaceAll("\\s*\n\\s*", " / "));
            printed = reader.printed.length();
        }
        push.report();
        if (home != null) home.report(new File(png.getParentFile(), png.getName().replace("screen-", "widget-")));
    }

    /** Track 2 of a card: "number=YYMM" gets the service code 101 when it has none. */
    static String track2(String card) {
        return card.matches("\\d+=\\d{4}") ? card + "101" : card;
    }

    /** The EMV application of a card number: Visa for 4, Mastercard for 5 (others as Mastercard). */
    static String aid(String number) {
        return number.startsWith("4") ? "A0000000031010" : "A0000000041010";
    }

    /** Points the NFC card read at the SAM (NfcConfig.SAM_SERVER_IP / SAM_SERVER_PORT). */
    public static void pointAtSam(String ip, int port) {
        NfcConfig.SAM_SERVER_IP = ip;
        NfcConfig.SAM_SERVER_PORT = port;
    }

    /** An NFC-A / ISO-DEP tag carrying this card. */
    public static Tag cardTag(NfcCard card) {
        CardOnReader.card = card;
        return Tag.createMockTag(new byte[] {4, 0x12, 0x34, 0x56}, new int[] {1, 3}, new Bundle[] {new Bundle(), new Bundle()}, 0);
    }

    /** A MIFARE Classic 1K tag carrying a PAYON card, issued (sector key and block) by the server's SAM (GET /host/payon). */
    public static Tag payonTag(String server, String pan, String yymm) throws IOException {
        byte[] serial = {0x5A, 0x11, 0x22, 0x33};
        JsonNode issued = get(server + "/host/payon?serial=5A112233&pan=" + pan + "&mmyy=" + yymm.substring(2) + yymm.substring(0, 2));
        PayonCardOnReader.card = new NfcPayonCard(serial, bytes(issued.path("keya").asText()), bytes(issued.path("block1").asText()));
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);
        nfcA.putByteArray("atqa", new byte[] {4, 0});
        return Tag.createMockTag(serial, new int[] {1, 8}, new Bundle[] {nfcA, new Bundle()}, 0);
    }

    /** Holds a tag to the phone: with NFC on, the screen in front gets it by its reader-mode callback, or by its foreground dispatch as onNewIntent. */
    void present(Tag tag) throws Exception {
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(app));
        if (!NfcAdapter.getDefaultAdapter(app).isEnabled()) {
            System.out.println("tryit: NFC is off: the phone does not read the tag");
        } else if (nfc.isInReaderMode() && Nfc.readerModeActivity == host.top()) {
            awaitChange(host, () -> nfc.dispatchTagDiscovered(tag));
        } else if (nfc.getIntent() != null && nfc.getEnabledActivity() == host.top()) {
            awaitChange(host, () -> dispatch(host, nfc.getIntent(), tag));
        } else {
            System.out.println("tryit: no screen listens for NFC tags");
        }
    }

    /** Android's foreground dispatch: the screen's PendingIntent filled with the tag; to the top screen as a new intent when it asked for single top. */
    public static void dispatch(Host host, PendingIntent pending, Tag tag) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            pending.send(app, 0, new Intent().setAction(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, tag.getId()));
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        Intent delivered = shadowOf(app).getNextStartedActivity();
        Activity top = host.top();
        if ((delivered.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && delivered.getComponent().getClassName().equals(top.getClass().getName())) {
            ((ActivityController<?>) host.stack.get(host.stack.size() - 1)).newIntent(delivered);
        } else {
            app.startActivity(delivered.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Hands the top screen's OCR scanner a camera frame carrying the card as a barcode ("number=YYMM"). */
    public static void showToCamera(Activity top, String card) {
        OcrScanner scanner = find(top.getWindow().getDecorView(), OcrScanner.class);
        if (scanner == null || scanner.mCardScanner.mCamera == null) throw new IllegalStateException("no camera preview on " + top.getClass().getSimpleName());
        Camera camera = scanner.mCardScanner.mCamera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frameWithCode(card, size.width, size.height));
    }

    /** A camera frame (NV21 at the preview size) with a QR code holding the text in its middle. */
    public static byte[] frameWithCode(String text, int w, int h) {
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        byte[] frame = new byte[w * h * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        int left = (w - 400) / 2, top = (h - 400) / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean dark = x >= left && x < left + 400 && y >= top && y < top + 400 && code.get(x - left, y - top);
                frame[y * w + x] = (byte) (dark ? 16 : 235);
            }
        }
        return frame;
    }

    static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Does something, then lets the app work (a card is read on its own thread) until the screen, a dialog or a toast changes, at most 10 s. */
    public static void awaitChange(Host host, Runnable r) {
        Activity top = host.top();
        int dialogs = ShadowDialog.getShownDialogs().size();
        Toast toast = ShadowToast.getLatestToast();
        r.run();
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            host.follow();
            if (host.top() != top || ShadowDialog.getShownDialogs().size() != dialogs || ShadowToast.getLatestToast() != toast) break;
        }
    }

    static JsonNode get(String url) throws IOException {
        return new ObjectMapper().readTree(new URL(url));
    }

    static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
