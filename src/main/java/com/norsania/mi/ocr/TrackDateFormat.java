package com.norsania.mi.ocr;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date sent to the reader with a track-2 request.
 */
public class TrackDateFormat {
	public static DateFormat get() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
	}
}
