// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry):
// the scan settings the app's MachineEyeCardScanLib fills in.
package com.norsania.mi.ocr;

import android.content.Context;

public class OcrConfig {
	public int cameraIdx;
	public int scannerType;
	public int idScannerMode;
	public int cameraPreviewWidth;
	public int cameraPreviewHeight;
	public int guideColor;
	public int changeGuideRectOrientation;
	public int fd_try_count;
	public int orientation;
	public String licenseKeyFile;
	public String licenseKeyBuffer;
	public Context context;
	public boolean scanExpiry;
	public boolean validateNumber;
	public boolean validateExpiry;
	public boolean changeOverlayColor;
	public boolean autoReleaseCamera;
	public boolean ocr_debug;
	public boolean useMultiThread;
	public boolean fullScreen;
	public boolean updateDetectedInfo;
	public boolean encryptPersonalInfo;
	public boolean scanManualMode;
	public boolean retryFaceScore;
	public boolean scanBarcodeInROI;
	public byte[] encryptKey;
	public boolean encodeBase64;

	public void setEncryptPersonalInfo(boolean encrypt, byte[] key, boolean encodeBase64) {
		this.encryptPersonalInfo = encrypt;
		this.encryptKey = key;
		this.encodeBase64 = encodeBase64;
	}
}
