// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry):
// the text style the overlays draw their instructions with.
package com.norsania.mi.creditcard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class Util {
	public static void setupTextPaintStyle(Paint paint) {
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		paint.setAntiAlias(true);
		paint.setShadowLayer(1.5f, 0.5f, 0f, Color.argb(153, 0, 0, 0));
	}
}
