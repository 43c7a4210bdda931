/*
 * Hosts an android.hardware.Camera preview on a SurfaceView and ties the camera's lifetime to the
 * surface. surfaceCreated opens the camera, reports viewCreated and starts the preview.
 * surfaceDestroyed and onDetachedFromWindow stop and release it. The flags mIsSurfaceCreated,
 * mIsPreviewing and mIsTakePicture decide which calls act: opening needs a live surface and no
 * running preview, and starting needs an open camera and no captured picture. Camera callbacks go
 * through fixed wrapper objects that forward to whatever caller callback is stored at the time.
 * The parameter getters and setters read Parameters fresh, check values against the supported
 * lists, write them back and report failure as null or false instead of throwing.
 */
package com.CyleTra.camera

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import java.io.IOException

class CameraPreviewView : SurfaceView, SurfaceHolder.Callback {

    /**
     * Taken from SurfaceView.holder in initHolder; cameraOpen passes it to setPreviewDisplay, so
     * it must be set before any camera is opened.
     */
    private var mHolder: SurfaceHolder? = null
    private var mCamera: Camera? = null
    /**
     * True only between surfaceCreated and surfaceDestroyed; cameraOpen does nothing while false,
     * and initHolder skips registering again while true.
     */
    private var mIsSurfaceCreated = false
    private var mIsPreviewing = false
    /**
     * Set once a captured picture has stopped the preview; cameraStart refuses to run while it is
     * true, so only restart brings the preview back.
     */
    private var mIsTakePicture = false
    private var mCameraViewCallback: CameraView.CameraViewCallback? = null
    /**
     * Registered with the camera in place of the caller's callback; it reads mPreviewCallback on
     * every frame, so a null target just drops frames.
     */
    private val mDefaultPreviewCallback = Camera.PreviewCallback { data, camera ->
        if (mPreviewCallback != null) {
            mPreviewCallback!!.onPreviewFrame(data, camera)
        }
    }
    private var mPreviewCallback: Camera.PreviewCallback? = null
    /**
     * Receives the JPEG data from takePicture. It stops the preview and blocks cameraStart, then
     * hands the data to the stored caller callback once and clears it, so each shot needs a new
     * callback.
     */
    private val mDefaultPictureCallback = Camera.PictureCallback { data, camera ->
        if (mIsPreviewing) {
            cameraStop()
            mIsTakePicture = true
        }
        if (mUserPictureCallback != null) {
            mUserPictureCallback!!.onPictureTaken(data, camera)
            mUserPictureCallback = null
        }
    }
    private var mUserPictureCallback: Camera.PictureCallback? = null
    private var mDefaultAutoFocusCallback: AutoFocusCallback? = null
    /**
     * camera Id，0 表示后置摄像头
     */
    private var mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * Last rotation given to setDisplayOrientation; setFocusArea rotates touch points back by this
     * amount.
     */
    private var mCameraOrientationDegree = 0
    /**
     * Applied to a freshly opened camera when non-null and dropped by cameraRelease.
     */
    private var mSavedParameters: Camera.Parameters? = null

    /**
     * The flag must be set first because cameraOpen returns early without it. viewCreated fires
     * after open but before start, so a listener can configure sizes before the preview runs. Any
     * open failure goes to cameraError and the preview is not started.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        mIsSurfaceCreated = true
        try {
            cameraOpen()
            if (mCameraViewCallback != null) {
                mCameraViewCallback!!.viewCreated()
            }
            cameraStart()
        } catch (e: RuntimeException) {
            if (mCameraViewCallback != null) {
                mCameraViewCallback!!.cameraError()
            }
        }

    }

    /**
     * Only forwards the new size; the preview is neither restarted nor resized here.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (mCameraViewCallback != null) {
            mCameraViewCallback!!.viewChanged(width, height)
        }
    }

    /**
     * Preview is stopped before release, and the callback is removed so this view gets no further
     * surface events from this holder.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mIsSurfaceCreated = false
        cameraStop()
        cameraRelease()
        holder.removeCallback(this)
        if (mCameraViewCallback != null) {
            mCameraViewCallback!!.viewDestroyed()
        }
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        initHolder()
        mDefaultAutoFocusCallback = AutoFocusCallback()
    }

    /**
     * Registers this view for surface events; SURFACE_TYPE_PUSH_BUFFERS is a deprecated setting
     * that newer Android versions ignore.
     */
    fun initHolder() {
        if (!mIsSurfaceCreated) {
            mHolder = holder
            mHolder?.addCallback(this)
            mHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    /**
     * Returns silently without a surface or while previewing. Throws RuntimeException when the
     * camera cannot be opened or open returns null. If binding the display or applying parameters
     * fails, it releases the camera first, so the camera is not left held, then throws.
     */
    fun cameraOpen() {
        if (!mIsSurfaceCreated || mIsPreviewing)
            return
        try {
            mCamera = Camera.open(mCameraFacing)
        } catch (e: RuntimeException) {
            throw RuntimeException()
        }

        if (mCamera == null) {
            throw RuntimeException()
        }
        try {
            mCamera!!.setPreviewDisplay(mHolder)
            if (mSavedParameters != null) {
                mCamera!!.parameters = mSavedParameters
            }
            mCamera!!.parameters
        } catch (e: Exception) {
            cameraRelease()
            throw RuntimeException()
        }

        mHolder!!.addCallback(this)
    }

    /**
     * Requires the view's context to be an Activity; the cast is outside the try, so any other
     * context throws ClassCastException to the caller. Orientation is recomputed on every start.
     * If startPreview throws, mIsPreviewing stays false and cameraError is reported.
     */
    fun cameraStart() {
        if (mCamera == null || mIsPreviewing || mIsTakePicture)
            return
        setCameraDisplayOrientationByWindow((context as Activity).windowManager)
        try {
            mCamera!!.startPreview()
            mCamera!!.setPreviewCallback(mDefaultPreviewCallback)
            mIsPreviewing = true
        } catch (e: RuntimeException) {
            e.printStackTrace()
            if (mCameraViewCallback != null) {
                mCameraViewCallback!!.cameraError()
            }
        }

    }

    /**
     * The preview callback is cleared before stopPreview so no frame arrives mid-stop. The flag is
     * reset even when stopPreview throws.
     */
    fun cameraStop() {
        if (mCamera == null || !mIsPreviewing)
            return
        try {
            mCamera!!.setPreviewCallback(null)
            mCamera!!.stopPreview()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        mIsPreviewing = false
    }

    /**
     * 释放相机资源
     */
    fun cameraRelease() {
        if (mCamera != null) {
            mCamera!!.release()
            mCamera = null
            mSavedParameters = null
        }
    }

    fun setCameraViewCallback(cameraViewCallback: CameraView.CameraViewCallback?) {
        mCameraViewCallback = cameraViewCallback
    }

    /**
     * 设置相机方向，适应当前设备显示，使预览为正向
     *
     * @param windowManager windowManager
     */
    fun setCameraDisplayOrientationByWindow(windowManager: WindowManager?): Boolean {
        // Returns false without a camera or window manager. The degree is kept for setFocusArea.
        if (mCamera != null && windowManager != null) {
            val degree = getCameraDisplayOrientation(windowManager)
            mCamera!!.setDisplayOrientation(degree)
            mCameraOrientationDegree = degree
            return true
        } else {
            return false
        }
    }

    /**
     * Maps display rotation to the preview rotation for the selected camera. For example, a back
     * camera with orientation 90 on a display at ROTATION_90 gives (90 - 90 + 360) % 360 = 0. A
     * front camera with orientation 270 gives (360 - (270 + 90) % 360) % 360 = 0, mirrored. The
     * +360 keeps the back-camera result non-negative.
     */
    private fun getCameraDisplayOrientation(
        windowManager: WindowManager): Int {
        // Any rotation value outside the four constants leaves degrees at 0.
        val rotation = windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        val info = Camera.CameraInfo()
        Camera.getCameraInfo(mCameraFacing, info)
        val result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360
        } else {
            result = (info.orientation - degrees + 360) % 360
        }
        return result
    }

    /**
     * The target is stored even when not previewing; cameraStart registers the wrapper later.
     * While previewing, the wrapper is registered again because takePicture detaches it. Returns
     * false only without a camera or when registration throws.
     */
    fun setPreviewCallback(previewCallback: Camera.PreviewCallback?): Boolean {
        if (mCamera == null) {
            return false
        }
        mPreviewCallback = previewCallback
        try {
            if (mIsPreviewing) {
                mCamera!!.setPreviewCallback(mDefaultPreviewCallback)
            }
            return true
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Acts only while previewing and returns false otherwise. The preview callback is detached so
     * no frames arrive during capture. The caller callback is stored before the capture call so
     * the wrapper can find it when the JPEG arrives.
     */
    fun takePicture(pictureCallback: Camera.PictureCallback?): Boolean {
        if (mCamera == null || pictureCallback == null) {
            return false
        }
        try {
            if (mIsPreviewing) {
                mCamera!!.setPreviewCallback(null)
                mUserPictureCallback = pictureCallback
                mCamera!!.takePicture(null, null, mDefaultPictureCallback)
                return true
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * One wrapper instance is reused, so each call replaces the callback set by the previous one.
     * True means focus was requested; the outcome arrives later through the callback.
     */
    fun autoFocus(autoFocusCallback: Camera.AutoFocusCallback?): Boolean {
        if (mCamera == null || autoFocusCallback == null) {
            return false
        }
        if (mIsPreviewing) {
            mDefaultAutoFocusCallback!!.setAutoFocusCallback(autoFocusCallback)
            try {
                mCamera!!.autoFocus(mDefaultAutoFocusCallback)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            // True means focus was requested.
            return true
        }
        return false
    }

    /**
     * True only when a camera is open, previewing, and cancelAutoFocus did not throw.
     */
    fun cancelAutoFocus(): Boolean {
        if (mCamera != null) {
            if (mIsPreviewing) {
                try {
                    mCamera!!.cancelAutoFocus()
                    return true
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }

            }
        }
        return false
    }

    fun getPreviewSize(): Camera.Size? {
        var size: Camera.Size? = null
        if (mCamera != null) {
            try {
                size = mCamera!!.parameters.previewSize
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }
        return size
    }

    /**
     * contains matches Camera.Size by width and height, so a null or unsupported size returns
     * false. If setParameters rejects the size, the RuntimeException is caught and false is
     * returned.
     */
    fun setPreviewSize(size: Camera.Size?): Boolean {
        if (mCamera == null) {
            return false
        }

        val sizes = getSupportedPreviewSizes()
        if (!sizes!!.contains(size)) {
            return false
        }
        try {
            val parameters = mCamera!!.parameters
            parameters.setPreviewSize(size!!.width, size.height)
            mCamera!!.parameters = parameters
            return true
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return false
    }

    fun getSupportedPreviewSizes(): List<Camera.Size>? {
        var previewSizes: List<Camera.Size>? = null
        if (mCamera != null) {
            try {
                previewSizes = mCamera!!.parameters.supportedPreviewSizes
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }
        return previewSizes
    }

    /**
     * 获取最优相机尺寸。
     *
     * @param sizes 支持预览尺寸
     * @param w     预览宽
     * @param h     预览高
     */
    fun getOptimalSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        // First pass keeps only sizes within 0.05 of w/h and picks the one with the nearest
        // height; strict < keeps the earliest on ties. Example: w=1920, h=1080 (1.778). 640x480
        // (1.333) is skipped, 1280x720 differs by 360, and 1920x1080 differs by 0 and wins.
        // Returns null for a null or empty list.
        val ASPECT_TOLERANCE = 0.05
        val targetRatio = w.toDouble() / h

        if (sizes == null)
            return null

        var optimalSize: Camera.Size? = null
        var minDiff = java.lang.Double.MAX_VALUE

        val targetHeight = h

        // Try to find an size match aspect ratio and size
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - targetHeight).toDouble()
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = java.lang.Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - targetHeight).toDouble()
                }
            }
        }
        return optimalSize
    }

    fun getPictureSize(): Camera.Size? {
        var size: Camera.Size? = null
        if (mCamera != null) {
            try {
                size = mCamera!!.parameters.pictureSize
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }
        return size
    }

    /**
     * Checked against the filtered list from getSupportedPictureSizes, so a size whose ratio
     * matches no preview size is rejected even if the hardware lists it.
     */
    fun setPictureSize(size: Camera.Size?): Boolean {
        if (mCamera == null) {
            return false
        }
        val sizes = getSupportedPictureSizes()
        if (!sizes!!.contains(size)) {
            return false
        }
        try {
            val parameters = mCamera!!.parameters
            parameters.setPictureSize(size!!.width, size.height)
            mCamera!!.parameters = parameters
            return true
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 获取支持的图片尺寸列表，已剔除与预览尺寸比例都不一致的项。
     */
    fun getSupportedPictureSizes(): List<Camera.Size>? {
        var pictureSizes: List<Camera.Size>? = null
        if (mCamera != null) {
            try {
                // No setParameters call follows, so filtering this list changes only the returned
                // value, not the camera's settings.
                val sizes = mCamera!!.parameters.supportedPictureSizes!!
                checkSupportedPictureSizeAtPreviewSize(sizes)
                pictureSizes = sizes
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }
        return pictureSizes
    }

    /**
     * 检查并剔除有问题的图片分辨率。首选预览支持的尺寸，至少要有预览尺寸某一项一样
     */
    private fun checkSupportedPictureSizeAtPreviewSize(pictureSizes: MutableList<Camera.Size>) {
        val previewSizes = getSupportedPreviewSizes() ?: return
        var i = pictureSizes.size - 1
        while (i >= 0) {
            val ratio = pictureSizes[i].width.toDouble() / pictureSizes[i].height
            var isFound = false
            var j = previewSizes.size - 1
            while (j >= 0) {
                if (Math.abs(ratio - previewSizes[j].width.toDouble() / previewSizes[j].height) < 0.05) {
                    isFound = true
                    break
                }
                j--
            }
            if (!isFound) {
                pictureSizes.removeAt(i)
            }
            --i
        }
    }

    fun getFocusMode(): String? {
        var focusMode: String? = null
        if (mCamera != null) {
            try {
                focusMode = mCamera!!.parameters.focusMode
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }
        return focusMode
    }

    /**
     * The mode must appear in the supported list, so null or unknown strings return false.
     */
    fun setFocusMode(focusMode: String?): Boolean {
        if (mCamera == null) {
            return false
        }
        val modes = getSupportedFocusModes()
        if (!modes!!.contains(focusMode)) {
            return false
        }
        try {
            val parameters = mCamera!!.parameters
            parameters.focusMode = focusMode
            mCamera!!.parameters = parameters
            return true
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return false
    }

    fun getSupportedFocusModes(): List<String>? {
        var focusModes: List<String>? = null
        if (mCamera != null) {
            try {
                focusModes = mCamera!!.parameters.supportedFocusModes
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }
        return focusModes
    }

    /**
     * The only method that clears mIsTakePicture; it stops any running preview, then starts again,
     * reapplying orientation and the preview wrapper.
     */
    fun restart() {
        if (mCamera == null)
            return
        mIsTakePicture = false
        if (mIsPreviewing) {
            cameraStop()
        }
        cameraStart()
    }

    /**
     * This center point will then be rotated to new frame, You should determine the right point.
     *
     * @param centerX touch point x in view coordinates
     * @param centerY touch point y in view coordinates
     */
    fun setFocusArea(centerX: Float, centerY: Float): Boolean {
        if (mCamera == null) {
            return false
        }

        // setArea(null) returns false, so a negative coordinate reports failure and leaves
        // existing areas unchanged.
        if (centerX < 0.0 || centerY < 0.0) {
            return setArea(null)
        }

        try {
            var focusRect = Rect()
            var matrix = Matrix()
            // The mapping scales view pixels to 0..2000, rotates around the centre by the negative
            // display orientation, then shifts into the camera's -1000..1000 area space. Example:
            // view 1000x2000, orientation 0, touch (500,1000) gives (1000,1000), then (0,0), so
            // the rect is (-50,-50,50,50).
            var horizontalScale = 2000f / width
            var verticalScale = 2000f / height
            matrix.postScale(horizontalScale, verticalScale)
            matrix.postRotate(-mCameraOrientationDegree.toFloat(), 1000f, 1000f)
            matrix.postTranslate(-1000f, -1000f)
            var point = floatArrayOf(centerX, centerY)
            matrix.mapPoints(point)
            focusRect.left = point[0].toInt() - 50
            focusRect.top = point[1].toInt() - 50
            focusRect.right = point[0].toInt() + 50
            focusRect.bottom = point[1].toInt() + 50
            // Out-of-range edges shift the 100x100 box back inside rather than shrinking it.
            // Example: orientation 90, touch (0,0) maps to (-1000,1000), giving
            // (-1050,950,-950,1050), which becomes (-1000,900,-900,1000).
            val width = focusRect.width()
            val height = focusRect.height()
            if (focusRect.left < -1000) {
                focusRect.left = -1000
                focusRect.right = focusRect.left + width
            } else if (focusRect.right > 1000) {
                focusRect.right = 1000
                focusRect.left = focusRect.right - width
            }
            if (focusRect.top < -1000) {
                focusRect.top = -1000
                focusRect.bottom = focusRect.top + height
            } else if (focusRect.bottom > 1000) {
                focusRect.bottom = 1000
                focusRect.top = focusRect.bottom - height
            }

            val list = ArrayList<Camera.Area>()
            // 1000 is the largest weight Camera.Area accepts.
            list.add(Camera.Area(focusRect, 1000))
            return setArea(list)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Areas are set only for the kinds the device supports. The method still returns true when
     * neither focus nor metering areas are supported.
     */
    private fun setArea(list: List<Camera.Area>?): Boolean {
        if (mCamera == null) {
            return false
        }

        if (list == null) {
            return false
        }

        // maxNumOfFocusAreas = 0 表示不支持，代码中设置区域可能会崩溃
        try {
            val parameters = mCamera!!.parameters
            val maxNumOfFocusArea = parameters.maxNumFocusAreas
            val maxNumOfMeteringArea = parameters.maxNumMeteringAreas
            if (maxNumOfFocusArea > 0) {
                parameters.focusAreas = list
            }
            if (maxNumOfMeteringArea > 0) {
                parameters.meteringAreas = list
            }
            mCamera!!.parameters = parameters
            return true
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Unlike the other setters there is no try, so an exception from reading or writing parameters
     * reaches the caller.
     */
    fun setTorch(isOn: Boolean) {
        if (mCamera != null) {
            val parameters = mCamera!!.parameters
            if (isOn) {
                parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            } else {
                parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
            }
            mCamera!!.parameters = parameters
        }
    }

    /**
     * Takes effect on the next cameraOpen; getCameraDisplayOrientation also reads it.
     */
    fun setCameraId(facing: Int) {
        mCameraFacing = facing
    }

    /**
     * Stops the preview and detaches the preview display before releasing, logging either
     * exception type so release still runs.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cameraStop()
        if (mCamera != null) {
            try {
                mCamera!!.setPreviewDisplay(null)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }
        cameraRelease()
    }

    /**
     * Created once in init and passed to every autoFocus call; it forwards each result to the
     * latest caller callback, which stays set after firing.
     */
    private inner class AutoFocusCallback : Camera.AutoFocusCallback {
        private var mAutoFocusCallback: Camera.AutoFocusCallback? = null

        fun setAutoFocusCallback(autoFocusCallback: Camera.AutoFocusCallback?) {
            mAutoFocusCallback = autoFocusCallback
        }

        override fun onAutoFocus(success: Boolean, camera: Camera) {
            if (mAutoFocusCallback != null) {
                mAutoFocusCallback!!.onAutoFocus(success, camera)
            }
        }
    }

}
