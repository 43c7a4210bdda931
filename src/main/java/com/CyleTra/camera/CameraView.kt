/*
 * Hosts a camera preview view and a drawing overlay view stacked in one layout, and forwards
 * camera control calls to the preview view, returning false or null once that view is gone. On
 * layout, and when a preview size is set, both children are sized to the same letterboxed
 * rectangle, and the overlay's matrix is scaled from preview pixels to on-screen pixels. When the
 * preview surface is first created, a picture size and then a matching preview size are chosen.
 * onResume and onPause open and release the camera. Captured picture bytes are decoded to a Bitmap
 * before they reach the caller's callback.
 */
package com.CyleTra.camera

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import java.util.Collections

class CameraView : RelativeLayout {

	private var mCameraPreviewView: CameraPreviewView? = null
	private var mCameraOverlayView: CameraOverlayView? = null
	private var mCameraViewCallback: CameraViewCallback? = null
	private var mUserPictureCallback: PictureCallback? = null
	/**
	 * Set once picture and preview sizes have been applied, so later surface creations skip that
	 * choice until reset() clears it.
	 */
	private var mIsInitPreviewSize: Boolean = false

	constructor(context: Context) : super(context) { init(context) }

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init(context) }

	/**
	 * After this runs, both children are null, so every forwarding method below returns false or
	 * null.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		mCameraPreviewView?.setCameraViewCallback(null)
		mCameraPreviewView?.setPreviewCallback(null)
		removeView(mCameraPreviewView)
		removeView(mCameraOverlayView)
		mCameraPreviewView = null
		mCameraOverlayView = null
	}

	/**
	 * Children are placed only through setOptimalLayout, and only when the bounds changed.
	 */
	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		if (changed && mCameraPreviewView != null) {
			val previewSize = mCameraPreviewView!!.getPreviewSize()
			if(previewSize != null) {
				setOptimalLayout(r - l, b - t, previewSize.width, previewSize.height)
			}
			else {
				// Zero sizes make setOptimalLayout fall back to the view's own dimensions, so the
				// children fill the view.
				setOptimalLayout(r - l, b - t, 0, 0)
			}
		}
	}

	private fun init(context: Context) {
		mCameraPreviewView = CameraPreviewView(context)
		addView(mCameraPreviewView)
		mCameraPreviewView!!.setCameraViewCallback(mDefaultCameraCallback)
		mCameraOverlayView = CameraOverlayView(context)
		addView(mCameraOverlayView)
		setBackgroundColor(Color.BLACK)
	}

	fun reset() {
		mIsInitPreviewSize = false
	}

	/**
	 * Fits the preview aspect ratio inside the view and centres it. Example: view 1080x1800 with
	 * preview 1920x1080 swaps to 1080x1920, so xScale 0.5625 is below yScale 0.6. That gives width
	 * 1012 (truncated from 1012.5), height 1800 and gapX 34, and the overlay scale becomes
	 * 1012/1080 by 1800/1920.
	 */
	private fun setOptimalLayout(viewWidth: Int, viewHeight: Int, previewWidth: Int, previewHeight: Int) {
		var previewWidth = previewWidth
		var previewHeight = previewHeight
		val rotation: Int
		if (context != null) {
			val display = (context
					.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
			rotation = display.rotation
		} else {
			rotation = 0
		}

		// Both rotation branches swap in the same case: a portrait-shaped view turns the preview
		// dimensions around so the ratios are compared in the same orientation.
		if (rotation == 0 || rotation == 2) {
			if (viewWidth < viewHeight) {
				val temp = previewWidth
				previewWidth = previewHeight
				previewHeight = temp
			}
		} else {
			if (viewWidth < viewHeight) {
				val temp = previewWidth
				previewWidth = previewHeight
				previewHeight = temp
			}
		}

		if (previewWidth == 0)
			previewWidth = viewWidth
		if (previewHeight == 0)
			previewHeight = viewHeight

		val xScale = previewWidth.toFloat() / previewHeight.toFloat()
		val yScale = viewWidth.toFloat() / viewHeight.toFloat()

		var width: Int
		var height: Int
		if (xScale > yScale) {
			width = viewWidth
			height = (viewWidth.toFloat() / xScale).toInt()
		} else {
			width = (xScale * viewHeight.toFloat()).toInt()
			height = viewHeight
		}

		val gapX = (viewWidth - width) / 2
		val gapY = (viewHeight - height) / 2

		mCameraOverlayView!!.layout(gapX, gapY, gapX + width, gapY + height)
		// The scale maps overlay drawing done in preview pixel coordinates onto the smaller or
		// larger on-screen rectangle; getOverlayCanvasScaleValue reads it back.
		val matrix = Matrix(mCameraOverlayView!!.getMatrix())
		val xs = width.toFloat() / previewWidth
		val ys = height.toFloat() / previewHeight
		matrix.setScale(xs, ys)
		mCameraOverlayView!!.setMatrix(matrix)
		mCameraPreviewView!!.layout(gapX, gapY, gapX + width, gapY + height)
	}

	fun onPause() {
		if (mCameraPreviewView != null) {
			// The camera is stopped before it is released, and the surface is hidden so it is
			// recreated on resume.
			mCameraPreviewView!!.cameraStop()
			mCameraPreviewView!!.cameraRelease()
			mCameraPreviewView!!.setVisibility(View.GONE)
		}
	}

	fun onResume() {
		if (mCameraPreviewView != null) {
			// The holder is prepared and the surface made visible before the camera is opened and
			// started, so the preview has a surface to attach to.
			mCameraPreviewView!!.initHolder()
			mCameraPreviewView!!.setVisibility(View.VISIBLE)
			try {
				mCameraPreviewView!!.cameraOpen()
				mCameraPreviewView!!.cameraStart()
			} catch (e: RuntimeException) {
				e.printStackTrace()
				// Opening or starting the camera failed; the caller learns of it only through
				// cameraError.
				mCameraViewCallback?.cameraError()
			}
		}
	}

	fun setCameraViewCallback(cameraViewCallback: CameraViewCallback?) {
		mCameraViewCallback = cameraViewCallback
	}

	fun setCameraDisplayOrientationByWindow(windowManager: WindowManager?): Boolean {
		return if (mCameraPreviewView == null) false else mCameraPreviewView!!.setCameraDisplayOrientationByWindow(windowManager)
	}

	fun setPreviewCallback(previewCallback: Camera.PreviewCallback?): Boolean {
		if (mCameraPreviewView == null) {
			return false
		}
		mCameraPreviewView!!.setPreviewCallback(previewCallback)
		return true
	}

	/**
	 * Sits between the preview view and the caller's callback; only viewCreated adds work of its
	 * own, the one-time size selection.
	 */
	private val mDefaultCameraCallback = object : CameraViewCallback {
		override fun viewCreated() {
			if (!mIsInitPreviewSize) {
				// A false result leaves the flag clear, so selection is tried again on the next
				// surface creation.
				mIsInitPreviewSize = calcPreviewSize()
			}
			if (mCameraViewCallback != null) {
				mCameraViewCallback!!.viewCreated()
			}
		}

		override fun viewChanged(width: Int, height: Int) {
			if (mCameraViewCallback != null) {
				mCameraViewCallback!!.viewChanged(width, height)
			}
		}

		override fun viewDestroyed() {
			if (mCameraViewCallback != null) {
				mCameraViewCallback!!.viewDestroyed()
			}
		}

		override fun cameraError() {
			if (mCameraViewCallback != null) {
				mCameraViewCallback!!.cameraError()
			}
		}
	}

	private val mDefaultPictureCallback = object : Camera.PictureCallback {
		// The bytes are decoded as ARGB_8888; if decoding runs out of memory the caller still gets
		// the callback, with a null bitmap. Nothing is decoded when no caller callback is set.
		override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
			if (mUserPictureCallback != null) {
				val option = BitmapFactory.Options()
				option.inPreferredConfig = Bitmap.Config.ARGB_8888
				var bitmap: Bitmap? = null
				try {
					bitmap = BitmapFactory.decodeByteArray(data!!, 0, data.size, option)
				} catch (e: OutOfMemoryError) {
					e.printStackTrace()
				}

				mUserPictureCallback!!.onPictureTaken(bitmap, camera)
			}
		}
	}

	fun takePicture(pictureCallback: PictureCallback?): Boolean {
		if (mCameraPreviewView == null) {
			return false
		}
		// Stored before capture starts because the decoding callback reads it when the picture
		// arrives.
		mUserPictureCallback = pictureCallback
		return mCameraPreviewView!!.takePicture(mDefaultPictureCallback)
	}

	fun autoFocus(autoFocusCallback: Camera.AutoFocusCallback?): Boolean {
		return if (mCameraPreviewView == null) false else mCameraPreviewView!!.autoFocus(autoFocusCallback)
	}

	fun cancelAutoFocus(): Boolean {
		return if (mCameraPreviewView == null) false else mCameraPreviewView!!.cancelAutoFocus()
	}

	fun getPreviewSize(): Camera.Size? {
		return if (mCameraPreviewView == null) null else mCameraPreviewView!!.getPreviewSize()
	}

	/**
	 * A null size throws at size!!. The children are laid out for the new aspect ratio before the
	 * camera receives it.
	 */
	fun setPreviewSize(size: Camera.Size?): Boolean {
		if (mCameraPreviewView == null) {
			return false
		}
		setOptimalLayout(width, height, size!!.width, size.height)
		return mCameraPreviewView!!.setPreviewSize(size)
	}

	fun getSupportedPreviewSizes(): List<Camera.Size>? {
		return if (mCameraPreviewView == null) null else mCameraPreviewView!!.getSupportedPreviewSizes()
	}

	fun getOptimalSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
		return if (mCameraPreviewView == null) null else mCameraPreviewView!!.getOptimalSize(sizes, w, h)
	}

	fun getPictureSize(): Camera.Size? {
		return if (mCameraPreviewView == null) null else mCameraPreviewView!!.getPictureSize()
	}

	fun setPictureSize(size: Camera.Size?): Boolean {
		return if (mCameraPreviewView == null) false else mCameraPreviewView!!.setPictureSize(size)
	}

	fun getSupportedPictureSizes(): List<Camera.Size>? {
		return if (mCameraPreviewView == null) null else mCameraPreviewView!!.getSupportedPictureSizes()
	}

	fun getFocusMode(): String? {
		return if (mCameraPreviewView == null) null else mCameraPreviewView!!.getFocusMode()
	}

	fun setFocusMode(focusMode: String?): Boolean {
		return if (mCameraPreviewView == null) false else mCameraPreviewView!!.setFocusMode(focusMode)
	}

	fun setFocusArea(centerX: Float, centerY: Float): Boolean {
		return if (mCameraPreviewView == null) false else mCameraPreviewView!!.setFocusArea(centerX, centerY)
	}

	fun getSupportedFocusModes(): List<String>? {
		return if (mCameraPreviewView == null) null else mCameraPreviewView!!.getSupportedFocusModes()
	}

	fun invalidateOverlay() {
		mCameraOverlayView?.invalidateOverlay()
	}

	fun getOverlayCanvas(): Canvas? {
		return if (mCameraOverlayView == null) null else mCameraOverlayView!!.overlayCanvas
	}

	fun clearOverlayCanvas() {
		mCameraOverlayView?.clearOverlayCanvas()
	}

	fun setGuideRect(guideRect: Rect?, isManual: Boolean, useDotLine: Boolean) {
		mCameraOverlayView?.setGuideRect(guideRect, isManual, useDotLine)
	}

	fun startPreview() {
		mCameraPreviewView?.restart()
	}

	fun getOverlayCanvasScaleValue(): PointF? {
		if (mCameraPreviewView == null) {
			return null
		}
		val matrix = mCameraOverlayView!!.canvasMatrix
		var returnPointF: PointF? = null
		if (matrix != null) {
			val values = FloatArray(9)
			// Indices 0 and 4 of the 3x3 matrix values are the x and y scale factors.
			matrix!!.getValues(values)
			returnPointF = PointF(values[0], values[4])
		}
		return returnPointF
	}

	/**
	 * Picks the picture size nearest the screen's aspect ratio among sizes above
	 * MINIMUM_CAMERA_SIZE pixels, then a preview size fitted to this view. Example, landscape
	 * 1920x1080 (ratio 1.778) with 4000x3000, 3840x2160 and 1920x1080: the ratio differences are
	 * 0.444, 0 and 0, and the tie goes to the later, smaller 1920x1080 because of the <= test.
	 */
	private fun calcPreviewSize(): Boolean {
		var result = false
		val dm = DisplayMetrics()
		(context as Activity).windowManager.defaultDisplay.getMetrics(dm)
		val screenHeight = dm.heightPixels
		val screenWidth = dm.widthPixels

		val supportedSizes = getSupportedPictureSizes()
		if (supportedSizes != null && supportedSizes.size > 0) {

			var screenRatio = 0f
			// Both branches divide the longer screen side by the shorter in the usual case,
			// matching camera sizes, which are given in landscape terms.
			if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				screenRatio = screenWidth / screenHeight.toFloat()
			} else  //screen is portrait
			{
				screenRatio = screenHeight / screenWidth.toFloat()
			}

			//top to bottom
			if (supportedSizes[0].width * supportedSizes[0].height < supportedSizes[supportedSizes.size - 1].width * supportedSizes[supportedSizes.size - 1].height)
				// The list is reversed in place so the loop runs from largest to smallest area.
				Collections.reverse(supportedSizes)

			var diffResolution = java.lang.Float.MAX_VALUE
			var diffRatio = java.lang.Float.MAX_VALUE
			var candidateIndex = 0
			for (i in supportedSizes.indices) {
				val size = supportedSizes[i]
				val resolution = (size.width * size.height).toFloat()
				// Because areas fall as the loop goes on, diffResolution holds the last accepted
				// area. A size whose area equals it is skipped. If no size exceeds the threshold,
				// index 0, the largest, is used.
				if (resolution > MINIMUM_CAMERA_SIZE && resolution < diffResolution) {
					val aspectRatio = size.width / size
						.height.toFloat()
					val cmpRatio = Math
						.abs(screenRatio - aspectRatio)

					if (cmpRatio <= diffRatio) {
						candidateIndex = i
						diffRatio = cmpRatio
					}
					diffResolution = resolution
				}
			}
			// The preview size is only chosen if the picture size was accepted; both must succeed
			// for the flag to be set.
			result = setPictureSize(supportedSizes[candidateIndex])
			if (result) {
				result = setPreviewSize(getOptimalSize(getSupportedPreviewSizes(), width, height))
			}
		}

		return result
	}

	fun setGuideFillMode(isFillMode: Boolean) {
		if (mCameraOverlayView != null)
			mCameraOverlayView!!.setGuideFillMode(isFillMode)
	}

	/**
	 * Does not call super.invalidate(); it only reports the current size through viewChanged.
	 */
	override fun invalidate() {
		if (mCameraViewCallback != null)
			mCameraViewCallback!!.viewChanged(getWidth(), getHeight())
	}

	fun getCameraPreviewView(): CameraPreviewView? {
		return mCameraPreviewView?.let { mCameraPreviewView } ?: null
	}

	companion object {
		/**
		 * Pixel count, width times height, that a picture size must exceed to be a candidate.
		 */
		private val MINIMUM_CAMERA_SIZE = 2000000 //2M
	}

	interface PictureCallback {
		/**
		 * images is null when the captured bytes could not be decoded.
		 */
		fun onPictureTaken(images: Bitmap?, camera: Camera?)
	}

	interface CameraViewCallback {
		fun viewCreated()

		fun viewChanged(width: Int, height: Int)

		fun viewDestroyed()

		/**
		 * Called when opening or starting the camera in onResume throws, and when the preview view
		 * reports an error.
		 */
		fun cameraError()
	}
}
