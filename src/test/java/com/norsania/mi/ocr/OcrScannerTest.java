/*
 * Runs OcrScanner under Robolectric. One test initialises it with a listener and feeds its card
 * scanner first an empty frame, then a frame showing a QR code of card data. It checks that only
 * the second frame is reported through onCardDetected, with number, expiry and image. The other
 * test attaches a CustomOverlayView, sets the guide position, and checks the guide and cutout path
 * computed when the overlay is laid out and drawn.
 */
package com.norsania.mi.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norsania.mi.appview.CustomOverlayView;
import com.norsania.mi.creditcard.DetectionInfo;
import com.norsania.mi.ocr.listener.OcrScannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OcrScannerTest {

    /** An NV21 camera frame (luminance plane, grey chroma) showing a QR code with the text. */
    private static byte[] frameWithCode(String text, int size) throws Exception {
        // Each set QR module becomes a black luminance byte (0) and each clear one a white byte
        // (255). The matrix is indexed x, y while the frame is row-major, so pixel (x, y) sits at
        // y * size + x.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                frame[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
        // From offset size * size onward lies the interleaved chroma plane, half the size of the
        // luminance plane.
        for (int i = size * size; i < frame.length; i++) frame[i] = (byte) 128;
        return frame;
    }

    @Test
    public void cardReadFromAFrameIsReportedAsDetectionInfo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OcrConfig config = new OcrConfig();
        OcrScanner scanner = new OcrScanner(activity);
        List<DetectionInfo> found = new ArrayList<>();
        scanner.setOcrScannerListener(new OcrScannerListener() {
            public void onFailure(int errorCode) { }
            public void onCardDetected(DetectionInfo info) { found.add(info); }
            public void changeTextView(DetectionInfo info) { }
            public void startTextView(DetectionInfo info) { }
            public void onCardScannerInit() { }
            public void onCardScannerReady() { }
            public void progressHologram(int animationTime) { }
            public void onSetHologramImage(Bitmap bitmap) { }
        });
        // No overlay is passed here; the scanner is driven directly through its mCardScanner.
        scanner.initView(activity, config, null);

        // An all-zero 200 × 200 frame holds no code, so no detection is reported.
        scanner.mCardScanner.readFrame(new byte[200 * 200 * 3 / 2], 200, 200);
        assertEquals(0, found.size());

        // The four digits after '=' are read as year 27 and month 12 and reported as 2027 and 12.
        scanner.mCardScanner.readFrame(frameWithCode("4111111111111111=2712", 200), 200, 200);

        assertEquals(1, found.size());
        assertEquals("4111111111111111", found.get(0).getCardNumber());
        assertEquals(2027, found.get(0).expiry_year);
        assertEquals(12, found.get(0).expiry_month);
        assertNotNull(found.get(0).cardImage);
    }

    @Test
    public void overlayGuideIsACardShapedHoleCentredInThePreview() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OcrConfig config = new OcrConfig();
        OcrScanner scanner = new OcrScanner(activity);
        CustomOverlayView overlay = new CustomOverlayView(activity, null, config);
        scanner.initView(activity, config, overlay);
        // Centre fractions of 0.5 and 0.5 put the guide at (500, 300) in the 1000 × 600 preview
        // laid out below.
        scanner.changeGuideRect(0.5f, 0.5f, 1f, 0);

        overlay.layout(0, 0, 1000, 600);
        overlay.draw(new android.graphics.Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));

        assertEquals(new android.graphics.Rect(0, 0, 1000, 600), overlay.getCameraPreviewRect());
        assertEquals(500, overlay.mGuide.centerX());
        assertEquals(300, overlay.mGuide.centerY());
        assertEquals(480, overlay.mGuide.width());
        assertTrue(overlay.path != null);
    }
}
