// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry):
// the scanner types the app compares OcrConfig.scannerType with.
package com.norsania.mi.ocrsdk;

public class OcrConfigSDK {
	public enum ScannerType {
		CREDITCARD(0), CAPTURE_PAPER(1), EFAMILY(2), IMAGE_UPLOAD(3), ALIEN_BACK_REGISTRATION(4),
		TAKE_PICTURE(5), GIRO(6), BARCODEREADER(7);

		private final int value;

		ScannerType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
