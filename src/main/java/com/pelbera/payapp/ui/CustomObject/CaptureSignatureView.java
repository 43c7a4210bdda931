/*
 * Signature pad view. Touch events extend one Path, onDraw strokes it with a round, black 6-pixel
 * pen, and ClearCanvas empties it. getBytes renders the same path onto a white bitmap of the
 * view's current size and returns it as PNG bytes. The listener is told each time a new stroke
 * starts.
 */
package com.pelbera.payapp.ui.CustomObject;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Signature pad: draws the touch path, clears it, and gives the drawing as PNG bytes on white.
 */
public class CaptureSignatureView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Must not be null: ACTION_DOWN calls it without a check.
     */
    IEventListener listener;

    public CaptureSignatureView(Context context, AttributeSet attrs, IEventListener listener) {
        super(context, attrs);
        this.listener = listener;
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts a new subpath, so a new stroke is not joined to the end of the previous
                // one.
                path.moveTo(event.getX(), event.getY());
                listener.onProcess();
                break;
            case MotionEvent.ACTION_MOVE:
            // Move and up both extend the line to the touch point, so the lift point ends the
            // stroke.
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Other actions are not consumed and cause no redraw.
                return false;
        }
        // Schedules onDraw so the new segment appears.
        invalidate();
        return true;
    }

    public void ClearCanvas() {
        // Drops every stroke, so a later getBytes gives a blank white image.
        path.reset();
        invalidate();
    }

    public byte[] getBytes() {
        // Call only after layout: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill so the PNG has no transparent background behind the strokes.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public interface IEventListener {
        void onProcess();
    }
}
