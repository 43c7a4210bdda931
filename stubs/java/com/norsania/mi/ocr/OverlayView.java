// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry):
// the base of the app's scan overlays. The whole view is the camera preview; the guide box is
// centred on it with a card's proportions.
package com.norsania.mi.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public abstract class OverlayView extends View {
	protected Rect mGuide = new Rect();
	protected float mScale;
	protected String scanInstructions;
	protected OcrConfig mOcrconfig;
	private final Rect previewRect = new Rect();
	float guideCenterX = 0.5f, guideCenterY = 0.5f, guideScale = 1f;

	public OverlayView(Context context, AttributeSet attrs, OcrConfig config) {
		super(context, attrs);
		mOcrconfig = config;
		mScale = context.getResources().getDisplayMetrics().density;
	}

	public Rect getCameraPreviewRect() {
		return previewRect;
	}

	public abstract void initOverlayView(Rect guide, Rect previewRect, int threadId);

	public abstract void onDrawCanvas(Canvas canvas, Rect guide, Rect previewRect, boolean dialogboxShow, boolean targetMode);

	public void onCardScannerInit() {
	}

	public void onCardScannerReady() {
	}

	/** Guide width is 80 % of the shorter side times the scale; height follows the 85.6 x 54 mm card. */
	void layoutGuide(int width, int height) {
		previewRect.set(0, 0, width, height);
		int guideWidth = (int) (Math.min(width, height) * 0.8f * guideScale);
		int guideHeight = (int) (guideWidth * 54f / 85.6f);
		int cx = (int) (width * guideCenterX), cy = (int) (height * guideCenterY);
		mGuide.set(cx - guideWidth / 2, cy - guideHeight / 2, cx + guideWidth / 2, cy + guideHeight / 2);
		initOverlayView(mGuide, previewRect, 0);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		layoutGuide(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		onDrawCanvas(canvas, mGuide, previewRect, false, false);
	}
}
