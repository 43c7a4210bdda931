// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry).
// Shows the camera preview under the overlay and reads each preview frame the camera hands it.
// In place of the vendor's card-face OCR it reads a barcode in the frame (zxing) whose text is
// the card number and expiry, "number=YYMM", and reports that through the listener.
package com.norsania.mi.ocr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.norsania.mi.creditcard.CameraUnavailableException;
import com.norsania.mi.creditcard.DetectionInfo;
import com.norsania.mi.crypto.AES256;
import com.norsania.mi.ocr.listener.OcrScannerListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OcrScanner extends FrameLayout {
	private static final Pattern CARD = Pattern.compile("(\\d{12,19})=(\\d{2})(\\d{2})");

	public CardScanner mCardScanner = new CardScanner();
	private OcrScannerListener listener;
	private OcrConfig config;
	private OverlayView overlay;
	private boolean paused;

	public OcrScanner(Activity activity) {
		super(activity);
	}

	public static boolean canReadCardWithCamera(int cameraIdx) throws CameraUnavailableException {
		try {
			return cameraIdx >= 0 && cameraIdx < Camera.getNumberOfCameras();
		} catch (RuntimeException e) {
			throw new CameraUnavailableException("camera service unavailable", e);
		}
	}

	public void setOcrScannerListener(OcrScannerListener listener) {
		this.listener = listener;
	}

	public void initView(Activity activity, OcrConfig config, OverlayView overlay) {
		this.config = config;
		this.overlay = overlay;
		if (overlay != null) {
			addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	public void setFullScreen(boolean fullScreen) {
		config.fullScreen = fullScreen;
	}

	public void changeGuideRect(float centerX, float centerY, float scale, int orientation) {
		config.changeGuideRectOrientation = orientation;
		if (overlay != null) {
			overlay.guideCenterX = centerX;
			overlay.guideCenterY = centerY;
			overlay.guideScale = scale;
			if (overlay.getWidth() > 0) {
				overlay.layoutGuide(overlay.getWidth(), overlay.getHeight());
			}
		}
	}

	public void changeGuideRectPaper(OcrConfig config, float centerX, float centerY, float scale, int orientation) {
		this.config = config;
		changeGuideRect(centerX, centerY, scale, orientation);
	}

	/** Opens the configured camera and reads its preview frames until pauseScan or endScan. */
	public void startScan() {
		paused = false;
		if (listener != null) listener.onCardScannerInit();
		if (mCardScanner.mCamera == null) {
			Camera camera = Camera.open(config.cameraIdx);
			Camera.Parameters params = camera.getParameters();
			params.setPreviewSize(config.cameraPreviewWidth, config.cameraPreviewHeight);
			camera.setParameters(params);
			camera.setPreviewCallback(mCardScanner);
			camera.startPreview();
			mCardScanner.mCamera = camera;
		}
		if (listener != null) listener.onCardScannerReady();
	}

	public void pauseScan() {
		paused = true;
	}

	public void endScan() {
		paused = true;
		Camera camera = mCardScanner.mCamera;
		mCardScanner.mCamera = null;
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
		}
	}

	public class CardScanner implements Camera.PreviewCallback {
		public Camera mCamera;

		@Override
		public void onPreviewFrame(byte[] frame, Camera camera) {
			Camera.Size size = camera.getParameters().getPreviewSize();
			readFrame(frame, size.width, size.height);
		}

		/** Reads one NV21 frame; a frame without a readable card gives no callback. */
		public void readFrame(byte[] frame, int width, int height) {
			if (paused || listener == null) {
				return;
			}
			String text;
			try {
				PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
				text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
			} catch (NotFoundException e) {
				return;
			}
			Matcher m = CARD.matcher(text);
			if (!m.find()) {
				return;
			}
			DetectionInfo info = new DetectionInfo();
			info.cardNumber = m.group(1);
			info.expiry_year = 2000 + Integer.parseInt(m.group(2));
			info.expiry_month = Integer.parseInt(m.group(3));
			info.cardScannerType = config.scannerType;
			info.cardImage = toBitmap(frame, width, height);
			if (config.encryptPersonalInfo) {
				try {
					AES256.encryptPersonalInfo(info, config.encryptKey, config.encodeBase64);
				} catch (Exception e) {
					listener.onFailure(-100);
					return;
				}
			}
			listener.onCardDetected(info);
		}
	}

	/** The frame's luminance plane as a grey bitmap. */
	private static Bitmap toBitmap(byte[] frame, int width, int height) {
		int[] pixels = new int[width * height];
		for (int i = 0; i < pixels.length; i++) {
			int y = frame[i] & 0xFF;
			pixels[i] = 0xFF000000 | (y << 16) | (y << 8) | y;
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}
}
