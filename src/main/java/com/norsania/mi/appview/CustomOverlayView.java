/*
 * Camera overlay with two modes chosen by the scanning flag, which onCardScannerInit sets and
 * onCardScannerReady clears. While scanning, it washes the view in translucent white and draws a
 * looping progress ring with a label, requesting a redraw each frame. Otherwise it shades the
 * preview outside a rounded guide cutout. In target mode with animating set, it also draws a
 * bitmap tilted in 3D through a fixed cycle of poses, and while the dialog box flag is set it
 * writes centered scan instructions. initOverlayView must run before any non-scanning frame, since
 * it creates the cutout path and fill paint.
 */
package com.norsania.mi.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.norsania.mi.creditcard.Util;
import com.norsania.mi.ocr.OcrConfig;
import com.norsania.mi.ocr.OverlayView;

import java.util.Arrays;

public class CustomOverlayView extends OverlayView {

    public Path path;
    public Paint fillPaint;

    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint textPaint;
    public int textColor = 0xffffffff;
    public Context context;

    public CustomOverlayView(
            Context context, AttributeSet attrs, OcrConfig ocrcinfig) {
        super(context, attrs, ocrcinfig);
        initTextPaint();

        this.context = context;
    }

    @Override
    public void initOverlayView(Rect guide, Rect previewRect, int threadId) {
        path = new Path();
        // Even-odd filling leaves the guide, which lies inside both rectangles, unpainted, so only
        // the area around it is shaded.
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

    /**
     * Pose transitions of the animated bitmap. Each non-STOP value tilts it up to 10 degrees about
     * the Y axis (left and right pairs) or the X axis (top and bottom pairs), either away from
     * flat or back to it.
     */
    public enum GuideBoxState
    {
        GUIDE_BOX_STATE_STOP,
        GUIDE_BOX_STATE_CENTER_TO_RIGHT,
        GUIDE_BOX_STATE_RIGHT_TO_CENTER,
        GUIDE_BOX_STATE_CENTER_TO_LEFT,
        GUIDE_BOX_STATE_LEFT_TO_CENTER,
        GUIDE_BOX_STATE_CENTER_TO_TOP,
        GUIDE_BOX_STATE_TOP_TO_CENTER,
        GUIDE_BOX_STATE_CENTER_TO_BOTTOM,
        GUIDE_BOX_STATE_BOTTOM_TO_CENTER,
    };

    // Order in which the guide box tilt animation steps through its states.
    public final static GuideBoxState[] guideStateSequence = new GuideBoxState[]{
            GuideBoxState.GUIDE_BOX_STATE_STOP,
            GuideBoxState.GUIDE_BOX_STATE_CENTER_TO_RIGHT,
            GuideBoxState.GUIDE_BOX_STATE_STOP,
            GuideBoxState.GUIDE_BOX_STATE_RIGHT_TO_CENTER,
            GuideBoxState.GUIDE_BOX_STATE_CENTER_TO_LEFT,
            GuideBoxState.GUIDE_BOX_STATE_STOP,
            GuideBoxState.GUIDE_BOX_STATE_LEFT_TO_CENTER,
            GuideBoxState.GUIDE_BOX_STATE_STOP,
            GuideBoxState.GUIDE_BOX_STATE_CENTER_TO_TOP,
            GuideBoxState.GUIDE_BOX_STATE_STOP,
            GuideBoxState.GUIDE_BOX_STATE_TOP_TO_CENTER,
            GuideBoxState.GUIDE_BOX_STATE_CENTER_TO_BOTTOM,
            GuideBoxState.GUIDE_BOX_STATE_STOP,
            GuideBoxState.GUIDE_BOX_STATE_BOTTOM_TO_CENTER,
            GuideBoxState.GUIDE_BOX_STATE_STOP
    };

    public long lastStateTime;
    /**
     * Index into guideStateSequence; it wraps after the last of the 15 entries.
     */
    public int stateIndex;
    public GuideBoxState guideState;

    /**
     * bitmap, matrix, camera, bitmapPaint, guideState and the guide size are not initialized in
     * this class. All must be assigned before animating is set, since the tilt step reads them.
     */
    public Paint bitmapPaint;
    public Bitmap bitmap;
    public Matrix matrix;
    public Camera camera;
    /**
     * Fraction of the 800 ms state duration that has elapsed, clamped to 1.
     */
    public float progress;
    public int guideWidth;
    public int guideHeight;
    public int guideLeft;
    public int guideTop;
    public int guideRight;
    public int guideBottom;
    /**
     * Matrix of the last tilted frame; STOP states reuse it, so the bitmap keeps its pose.
     */
    public Matrix savedMatrix;

    public Paint arcPaint = null;
    public Paint arcBackgroundPaint = null;
    public Paint loadingTextPaint = null;
    /**
     * Ring progress from 0 to 1, advanced by 0.01 per drawn loading frame.
     */
    public float arcSweep = 0f;
    /**
     * Computed on the first loading frame from that canvas size and kept afterwards.
     */
    public RectF arcRect = null;

    public final void initLoadingPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(40f);
        arcPaint.setColor(0xff22ff22);

        loadingTextPaint = new Paint();
        loadingTextPaint.setAntiAlias(true);
        loadingTextPaint.setStyle(Paint.Style.STROKE);
        loadingTextPaint.setTextSize(40f);
        loadingTextPaint.setColor(0xff22ff22);

        arcBackgroundPaint = new Paint();
        arcBackgroundPaint.setAntiAlias(true);
        arcBackgroundPaint.setStyle(Paint.Style.STROKE);
        arcBackgroundPaint.setStrokeWidth(40f);
        arcBackgroundPaint.setColor(0xff222222);
    }

    public final void drawLoadingIndicator(Canvas canvas) {
        if (arcPaint == null || arcBackgroundPaint == null) {
            initLoadingPaints();
        }

        // The ring is a square with sides 30% of the canvas width, centered on the canvas. For
        // 1080 x 1920, padding 324 gives the rect (378, 798, 702, 1122).
        int padding = (int) (canvas.getWidth() * 0.3f);
        int arcLeft = (int)((canvas.getWidth() - padding) / 2f);
        int arcTop = (int)((canvas.getHeight() - padding) / 2f);

        if (arcRect == null) {
            arcRect = new RectF(
                    arcLeft,
                    arcTop,
                    canvas.getWidth() - arcLeft,
                    canvas.getHeight() - arcTop
            );
        }

        // The green arc runs clockwise from 12 o'clock over the arcSweep fraction of the circle.
        // The gray arc covers the remainder, so the two sweeps always add up to 360 degrees.
        canvas.drawArc(arcRect, -90, arcSweep * 360, false, arcPaint);
        canvas.drawArc(arcRect,
                -90 + (arcSweep * 360),
                (1.0f - arcSweep) * 360,
                false, arcBackgroundPaint);

        // Wraps to 0 once past 1, so one lap takes about a hundred frames.
        arcSweep += 0.01f;
        if (arcSweep > 1.0f) {
            arcSweep = 0;
        }

        Rect bounds = new Rect();
        String text = "Init CardScanner...";
        loadingTextPaint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(
                text,
                canvas.getWidth() / 2f - bounds.width() / 2f,
                canvas.getHeight() / 2f,
                loadingTextPaint
        );

        // Requests another frame, keeping the ring moving while scanning stays set.
        invalidate();
    }

    public boolean scanning = false;
    public boolean animating = false;

    @Override
    public void onCardScannerInit() {
        this.scanning = true;
    }

    @Override
    public void onCardScannerReady() {
        this.scanning = false;
    }

    @Override
    public void onDrawCanvas(Canvas canvas, Rect guide,
                Rect previewRect, boolean dialogboxShow, boolean targetMode) {
        canvas.save();
        if (scanning) {
            // Alpha 79 is 0x4F, the same translucent white used for the shade outside the guide.
            canvas.drawARGB(79, 255, 255, 255);
            drawLoadingIndicator(canvas);
        } else {
            textPaint.clearShadowLayer();

            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(40);

            if (dialogboxShow) {
                fillPaint.setColor(0xBB000000);
            } else {
                fillPaint.setColor(0x4FFFFFFF);
            }
            canvas.drawPath(path, fillPaint);

            if (targetMode) {
                if (animating) {
                    long timeMillis = System.currentTimeMillis();
                    // 400 ms into CENTER_TO_RIGHT gives progress 0.5 and a 5 degree Y rotation;
                    // RIGHT_TO_CENTER at the same moment uses 1 - 0.5, also 5 degrees.
                    progress = (timeMillis - lastStateTime) / 800.0f;

                    if (progress >= 1) {
                        progress = 1;
                    }

                    // Without a saved matrix, even a STOP state goes through the rebuild, where no
                    // case rotates the camera.
                    if (guideState == GuideBoxState.GUIDE_BOX_STATE_STOP && savedMatrix != null) {
                        matrix = savedMatrix;
                    } else {
                        // guideRight and guideBottom end up at the box center, which serves as the
                        // pivot. For a 1080 x 1920 canvas and a 400 x 250 box this gives left 340,
                        // top 259 and pivot (540, 384).
                        guideLeft = canvas.getWidth() / 2 - guideWidth / 2;
                        guideTop = canvas.getHeight() / 5 - guideHeight / 2;
                        guideRight = guideLeft + guideWidth / 2;
                        guideBottom = guideTop + guideHeight / 2;

                        camera.save();
                        switch (guideState) {
                            case GUIDE_BOX_STATE_CENTER_TO_RIGHT:
                                camera.rotateY(10 * progress);
                                break;
                            case GUIDE_BOX_STATE_RIGHT_TO_CENTER:
                                camera.rotateY(10 * (1 - progress));
                                break;
                            case GUIDE_BOX_STATE_CENTER_TO_LEFT:
                                camera.rotateY(-10 * progress);
                                break;
                            case GUIDE_BOX_STATE_LEFT_TO_CENTER:
                                camera.rotateY(-10 * (1 - progress));
                                break;
                            case GUIDE_BOX_STATE_CENTER_TO_TOP:
                                camera.rotateX(10 * progress);
                                break;
                            case GUIDE_BOX_STATE_TOP_TO_CENTER:
                                camera.rotateX(10 * (1 - progress));
                                break;
                            case GUIDE_BOX_STATE_CENTER_TO_BOTTOM:
                                camera.rotateX(-10 * progress);
                                break;
                            case GUIDE_BOX_STATE_BOTTOM_TO_CENTER:
                                camera.rotateX(-10 * (1 - progress));
                                break;
                        }
                        camera.translate(guideLeft, -guideTop, 0);
                        camera.getMatrix(matrix);
                        camera.restore();

                        // Moving the pivot to the origin before the camera transform and back
                        // after it makes the tilt turn around that point rather than the canvas
                        // corner.
                        matrix.preTranslate(-guideRight, -guideBottom);
                        matrix.postTranslate(guideRight, guideBottom);

                        camera.save();
                        camera.restore();

                        postInvalidate();

                        savedMatrix = matrix;
                    }

                    // A finished state restarts the timer and steps to the next entry, wrapping
                    // from index 14 back to 0.
                    if (progress >= 1) {
                        lastStateTime = timeMillis;
                        stateIndex = (++stateIndex) % (guideStateSequence.length);
                        guideState = guideStateSequence[stateIndex];
                    }

                    canvas.drawBitmap(bitmap, matrix, bitmapPaint);
                }
            }

            if (dialogboxShow) {
                float textSize = 26 * mScale;
                float textSpacing = 34 * mScale;

                Util.setupTextPaintStyle(textPaint);

                textPaint.setTextAlign(Paint.Align.CENTER);

                textPaint.setTextSize(textSize);

                // Moves the origin to the guide center so lines can be drawn at x 0; the final
                // restore undoes it.
                canvas.translate(mGuide.left + mGuide.width() / 2, mGuide.top + mGuide.height() / 2);

                if (scanInstructions != null && scanInstructions != "") {
                    String[] textToDraw = scanInstructions.split("\n");
                    // Centers the lines vertically on the guide. At scale 1 with two lines, offY =
                    // -((34 - 26) / 2) - 3 = -7, giving baselines at -7 and 27.
                    float offY = (-(((textToDraw.length - 1) * textSpacing) - textSize) / 2) - 3;
                    for (int i = 0; i < textToDraw.length; i++) {
                        canvas.drawText(textToDraw[i], 0, offY, textPaint);
                        offY += textSpacing;
                    }
                }
            }
        }

        canvas.restore();
    }
}
