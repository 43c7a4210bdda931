/*
 * Draws four L-shaped marks on the corners of the guide rectangle passed to each frame. They are
 * sized relative to a 960-pixel-wide guide and colored by the dialog box flag. onDrawCanvas calls
 * drawCornerMark once per corner with the anchor matching that corner, so the arms point into the
 * guide. initOverlayView builds an even-odd cutout path and a fill paint the same way the other
 * overlays do.
 */
package com.norsania.mi.appview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.norsania.mi.ocr.OcrConfig;
import com.norsania.mi.ocr.OverlayView;

import java.util.Arrays;

public class CustomOverlayViewForCrop extends OverlayView {

    public Path path;
    public Paint fillPaint;

    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint textPaint;

    public int cornerColor = 0xffffff00;

    public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int topLeftCorner = 0;
    public final int topRightCorner = 1;
    public final int bottomLeftCorner = 2;
    public final int bottomRightCorner = 3;

    public CustomOverlayViewForCrop(
            Context context, AttributeSet attrs, OcrConfig ocrcinfig) {
        super(context, attrs, ocrcinfig);
        initTextPaint();
    }

    // Draws an L-shaped mark at (x, y); anchor selects which corner of the guide it belongs to.
    public void drawCornerMark(Canvas canvas, int x, int y, float scale, int anchor, int color) {
        float posX = (float)x;
        float posY = (float)y;
        float endX = (float)x;
        float endY = (float)y;
        Paint paint = new Paint();
        // The stroke width scales as well: 15 at scale 1 and 7.5 for a 480-wide guide.
        paint.setStrokeWidth(15 * scale);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Arms point inward by round(67.2 * scale). With a 960-wide guide (scale 1), a top-left
        // mark at (60, 300) ends its arms at (60, 367) and (127, 300). An anchor outside 0 to 3
        // leaves both ends at the corner.
        switch(anchor) {
        case topLeftCorner: {
            posX += Math.round(67.2f * scale);
            posY += Math.round(67.2f * scale);
            break;
        }

        case topRightCorner: {
            posX -= Math.round(67.2f * scale);
            posY += Math.round(67.2f * scale);
            break;
        }

        case bottomRightCorner: {
            posX -= Math.round(67.2f * scale);
            posY -= Math.round(67.2f * scale);
            break;
        }

        case bottomLeftCorner: {
            posX += Math.round(67.2f * scale);
            posY -= Math.round(67.2f * scale);
            break;
        }
        }

        Path drawPath = new Path();
        // The vertical arm is drawn first, then the horizontal one, and the two meet at the
        // corner.
        drawPath.moveTo(endX, posY);
        drawPath.lineTo(endX, endY);
        drawPath.lineTo(posX, endY);
        canvas.drawPath(drawPath, paint);
    }

    @Override
    public void initOverlayView(Rect guide, Rect previewRect, int threadId) {
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // Even-odd filling makes the rounded guide, which lies inside both shapes, a hole in the
        // preview-sized fill area; each corner radius is 50.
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
        // Scale follows the guide width rather than the preview: a 480-wide guide gives 0.5, so
        // the arms are round(33.6) = 34 pixels.
        float scale = (float)(guide.right - guide.left) / (float)960;
        int overlayColor;
        if(dialogboxShow) {
            overlayColor = 0xBB10FF10;
        } else {
            overlayColor = 0xBB10CCDD;
        }
        //Draw corner pixel (To indicate the guideline)
        drawCornerMark(canvas, guide.left, guide.top, scale, topLeftCorner, overlayColor);
        drawCornerMark(canvas, guide.right, guide.top, scale, topRightCorner, overlayColor);

        drawCornerMark(canvas, guide.left, guide.bottom, scale, bottomLeftCorner, overlayColor);
        drawCornerMark(canvas, guide.right, guide.bottom, scale, bottomRightCorner, overlayColor);

        canvas.restore();
    }
}
