/*
 * Overlay whose setup and per-frame drawing hooks are both empty, so the camera preview shows
 * through with no guide marks, shading or text. The guide and preview rectangles it receives are
 * ignored.
 */
package com.norsania.mi.appview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.norsania.mi.ocr.OcrConfig;
import com.norsania.mi.ocr.OverlayView;

public class CustomOverlayViewForCapture extends OverlayView {

    public CustomOverlayViewForCapture(
            Context context, AttributeSet attrs, OcrConfig ocrcinfig) {
        super(context, attrs, ocrcinfig);
    }

    @Override
    public void initOverlayView(Rect guide, Rect previewRect, int threadId) {
    }

    @Override
    public void onDrawCanvas(Canvas canvas, Rect guide,
                Rect previewRect, boolean dialogboxShow, boolean targetMode) {
    }
}
