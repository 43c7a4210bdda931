// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry):
// the callbacks OcrScanner reports to.
package com.norsania.mi.ocr.listener;

import android.graphics.Bitmap;

import com.norsania.mi.creditcard.DetectionInfo;

public interface OcrScannerListener {
	void onFailure(int errorCode);

	void onCardDetected(DetectionInfo info);

	void changeTextView(DetectionInfo info);

	void startTextView(DetectionInfo info);

	void onCardScannerInit();

	void onCardScannerReady();

	void progressHologram(int animationTime);

	void onSetHologramImage(Bitmap bitmap);
}
