// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry):
// what the scanner read from one card.
package com.norsania.mi.creditcard;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class DetectionInfo implements Serializable {
	public transient Bitmap cardImage;
	public int expiry_month;
	public int expiry_year;
	public int cardScannerType;
	public String cardNumber = "";
	/** Where setSerializableInfo saved cardImage, so the image survives serialisation. */
	public String cardImagePath;

	public String getCardNumber() {
		return cardNumber;
	}

	public void setSerializableInfo(String dirPath) {
		if (cardImage == null) {
			return;
		}
		File file = new File(dirPath, "card_image.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			cardImage.compress(Bitmap.CompressFormat.PNG, 100, out);
			cardImagePath = file.getPath();
		} catch (IOException e) {
			cardImagePath = null;
		}
	}
}
