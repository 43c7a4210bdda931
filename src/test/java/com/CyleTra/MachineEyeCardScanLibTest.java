/*
 * Runs MachineEyeCardScanLib and its camera view under Robolectric. The first test builds the
 * library into a layout and feeds the scanner it adds a synthetic camera frame holding a QR code
 * of card data. It then checks the single result passed to the listener. The second test registers
 * a back camera with a 4:3 and a 16:9 preview size and checks which one a 16:9 CameraView picks
 * once its surface is created.
 */
package com.CyleTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;
import android.widget.FrameLayout;

import com.CyleTra.camera.CameraPreviewView;
import com.CyleTra.camera.CameraView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norsania.mi.ocr.OcrScanner;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MachineEyeCardScanLibTest {

    @Test
    public void scannedCardIsHandedOnWithTwoDigitExpiry() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(activity);
        List<CardReaderDataContainer> results = new ArrayList<>();
        new MachineEyeCardScanLib(activity, layout, 0, new MachineEyeCardScanLib.CardScanLibListener() {
            public void viewChanged(float width) { }
            public void resultListener(CardReaderDataContainer dInfo) { results.add(dInfo); }
        });

        // The constructor adds exactly one child, the scanner view, which the test later casts to
        // OcrScanner.
        assertEquals(1, layout.getChildCount());
        View scanner = layout.getChildAt(0);
        int size = 200;
        // The card number is followed by the four digits 2703, which the assertions below read as
        // year 27 and month 03.
        BitMatrix matrix = new QRCodeWriter().encode("4111111111111111=2703", BarcodeFormat.QR_CODE, size, size);
        // NV21 size: 200 × 200 luminance bytes plus half as much again for chroma, 60,000 bytes in
        // all; only the luminance plane is filled, dark where a QR module is set.
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                frame[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
        ((OcrScanner) scanner).mCardScanner.readFrame(frame, size, size);

        assertEquals(1, results.size());
        assertEquals("4111111111111111", results.get(0).getCardNumStr());
        assertEquals("03", results.get(0).getExpiryMonthStr());
        assertEquals("27", results.get(0).getExpiryYearStr());
        assertNotNull(results.get(0).getHalfImg());
    }

    @Test
    public void aWideCameraViewPicksTheWidePreviewSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The camera offers a 4:3 and a 16:9 preview size; its parameters are kept for the next open.
        Camera camera = Camera.open(0);
        ShadowCamera.ShadowParameters offered = Shadow.extract(camera.getParameters());
        offered.initSupportedPreviewSizes();
        offered.addSupportedPreviewSize(1440, 1080);
        offered.addSupportedPreviewSize(1280, 720);
        // Released so that the CameraView can open the camera itself.
        camera.release();

        CameraView view = new CameraView(activity);
        // 1600 × 900 is 16:9, the ratio of 1280 × 720 and not of 1440 × 1080.
        view.layout(0, 0, 1600, 900);
        CameraPreviewView preview = view.getCameraPreviewView();
        preview.surfaceCreated(preview.getHolder());

        assertEquals(1280, view.getPreviewSize().width);
        assertEquals(720, view.getPreviewSize().height);
    }
}
