/*
 * Frames a centered square scan region with four L-shaped corner marks, drawn only when the OCR
 * config enables barcode scanning in a region of interest. onDrawCanvas sizes the square from the
 * preview or canvas and scales the marks against a 1080-pixel-wide preview. It takes the color
 * from the dialog box flag and calls drawCornerMark once per corner, with an anchor that turns the
 * arms inward. initOverlayView keeps no state.
 */
package com.norsania.mi.appview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.norsania.mi.ocr.OcrConfig;
import com.norsania.mi.ocr.OverlayView;

public class CustomBarcodeOverlayView extends OverlayView {

    public int overlayColor = 0x80FFFFFF;

    public final int topLeftCorner = 0;
    public final int topRightCorner = 1;
    public final int bottomLeftCorner = 2;
    public final int bottomRightCorner = 3;


    // Draws an L-shaped mark at (x, y); anchor selects which corner of the guide it belongs to.
    public void drawCornerMark(Canvas canvas, int x, int y, float scale, int anchor, int color) {
        float posX = (float)x;
        float posY = (float)y;
        float endX = (float)x;
        float endY = (float)y;
        Paint paint = new Paint();
        paint.setStrokeWidth(15 * scale);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Each anchor moves the arm ends inward from the corner by round(75.6 * scale) on both
        // axes. At scale 1, a top-left mark at (108, 528) gets arms ending at (108, 604) and (184,
        // 528). Any other anchor value leaves both ends on the corner.
        switch(anchor) {
        case topLeftCorner: {
            posX += Math.round(75.6f * scale);
            posY += Math.round(75.6f * scale);
            break;
        }

        case topRightCorner: {
            posX -= Math.round(75.6f * scale);
            posY += Math.round(75.6f * scale);
            break;
        }

        case bottomRightCorner: {
            posX -= Math.round(75.6f * scale);
            posY -= Math.round(75.6f * scale);
            break;
        }

        case bottomLeftCorner: {
            posX += Math.round(75.6f * scale);
            posY -= Math.round(75.6f * scale);
            break;
        }
        }

        Path drawPath = new Path();
        // The vertical arm comes first, running from the shifted y to the corner, then the
        // horizontal arm runs out to the shifted x.
        drawPath.moveTo(endX, posY);
        drawPath.lineTo(endX, endY);
        drawPath.lineTo(posX, endY);
        canvas.drawPath(drawPath, paint);
    }

    public CustomBarcodeOverlayView(
            Context context, AttributeSet attrs, OcrConfig ocrcinfig) {
        super(context, attrs, ocrcinfig);
        initPaint();
    }

    public Paint paint;
    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void initOverlayView(Rect guide, Rect previewRect, int threadId) {
    }

    @Override
    public void onDrawCanvas(Canvas canvas, Rect guide,
                Rect previewRect, boolean dialogboxShow, boolean targetMode) {
        canvas.save();
        // Marks grow with the preview width: a 1080-wide preview gives scale 1, a stroke of 15 and
        // arms of 76 pixels.
        float scale = (float)previewRect.width() / (float)1080;
        int overlayColor;
        if(dialogboxShow) {
            overlayColor = 0xBB10FF10;
        } else {
            overlayColor = 0xBB10CCDD;
        }
        int canvasWidth = previewRect.width();
        int canvasHeight = previewRect.height();
        // A negative offset means the preview starts left of or above the canvas, so the canvas
        // size is used for centering instead.
        if(previewRect.left < 0) {
            canvasWidth = canvas.getWidth();
        }
        if(previewRect.top < 0) {
            canvasHeight = canvas.getHeight();
        }

        //Draw corner pixel (To indicate the guideline)
        if(mOcrconfig.scanBarcodeInROI) {
            // The square's side is 80% of the shorter side. For 1080 x 1920 it is 864, giving
            // corners at (108, 528) and (972, 1392).
            int rectsize = (int)(Math.min(canvasWidth, canvasHeight) * 0.8);

            int x1 = (canvasWidth/2) - (rectsize/2);
            int y1 = (canvasHeight/2) - (rectsize/2);
            int x2 = (canvasWidth/2) + (rectsize/2);
            int y2 = (canvasHeight/2) + (rectsize/2);
            drawCornerMark(canvas, x1, y1, scale, topLeftCorner, overlayColor);
            drawCornerMark(canvas, x2, y1, scale, topRightCorner, overlayColor);

            drawCornerMark(canvas, x1, y2, scale, bottomLeftCorner, overlayColor);
            drawCornerMark(canvas, x2, y2, scale, bottomRightCorner, overlayColor);
        }

        canvas.restore();
    }
}
