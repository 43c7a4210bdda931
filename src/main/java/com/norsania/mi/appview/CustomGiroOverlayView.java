/*
 * Shades the camera preview outside a rounded guide rectangle and, while the dialog box flag is
 * set, writes multi-line scan instructions centered on the guide. initOverlayView builds the
 * cutout path and the fill paint, so it must run before onDrawCanvas, which reads both on every
 * frame.
 */
package com.norsania.mi.appview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.norsania.mi.creditcard.Util;
import com.norsania.mi.ocr.OcrConfig;
import com.norsania.mi.ocr.OverlayView;

import java.util.Arrays;

public class CustomGiroOverlayView extends OverlayView {

    public Path path;
    public Paint fillPaint;

    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint textPaint;
    public int textColor = 0xffffff80;

    public CustomGiroOverlayView(Context context, AttributeSet attrs, OcrConfig ocrcinfig) {
        super(context, attrs, ocrcinfig);
        initTextPaint();
    }

    @Override
    public void initOverlayView(Rect guide, Rect previewRect, int threadId) {
        path = new Path();
        // Even-odd filling leaves the area covered by both the preview rectangle and the guide
        // unpainted, so the guide becomes a hole in the shade.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(new RectF(getCameraPreviewRect()), Path.Direction.CW);
        float[] radiusArray = new float[8];
        Arrays.fill(radiusArray, 50);
        path.addRoundRect(new RectF(guide), radiusArray, Path.Direction.CW);
        path.close();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.clearShadowLayer();
        fillPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDrawCanvas(Canvas canvas, Rect guide,
                Rect previewRect, boolean dialogboxShow, boolean targetMode) {
        canvas.save();
        textPaint.clearShadowLayer();

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40);

        // The shade is dark while the dialog is shown and translucent white otherwise.
        if (dialogboxShow) {
            fillPaint.setColor(0xBB000000);
        } else {
            fillPaint.setColor(0x80FFFFFF);
        }
        canvas.drawPath(path, fillPaint);

        if(dialogboxShow) {
            float textSize = 26 * mScale;
            float textSpacing = 34 * mScale;

            Util.setupTextPaintStyle(textPaint);

            textPaint.setTextAlign(Paint.Align.CENTER);

            textPaint.setTextSize(textSize);

            // Moves the origin to the guide center so each line is drawn at x 0; the restore at
            // the end undoes this.
            canvas.translate(mGuide.left + mGuide.width() / 2, mGuide.top + mGuide.height() / 2);

            if(scanInstructions != null && scanInstructions != "") {
                String[] textToDraw = scanInstructions.split("\n");
                // Centers the block of lines vertically. At scale 1 with three lines, offY = -((2
                // * 34 - 26) / 2) - 3 = -24, so baselines fall at -24, 10 and 44.
                float offY = (-(((textToDraw.length - 1) * textSpacing) - textSize) / 2) - 3;
                for(int i = 0; i < textToDraw.length; i++) {
                    canvas.drawText(textToDraw[i], 0, offY, textPaint);
                    offY += textSpacing;
                }
            }
        }

        canvas.restore();
    }
}
