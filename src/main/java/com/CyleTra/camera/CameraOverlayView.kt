/*
 * Draws a camera guide overlay into an offscreen ARGB bitmap, which onDraw copies onto the view.
 * onLayout builds the bitmap and its canvas at the view's size, and onDetachedFromWindow releases
 * them. Until a layout with a nonzero size, overlayCanvas is null and the drawing calls do
 * nothing. setGuideRect darkens the bitmap, cuts the guide out with a CLEAR paint and adds the
 * optional dashed or yellow border; clearOverlayCanvas repaints this inside a slightly larger clip
 * and adds the fill tint. Only invalidateOverlay requests a redraw.
 */
package com.CyleTra.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class CameraOverlayView : View {
    /**
     * Null before the first sized layout and after detach.
     */
    var overlayCanvas: Canvas? = null
        private set
    private var mCanvasBitmap: Bitmap? = null
    /**
     * A canvas that onLayout rebuilds does not get this matrix applied again.
     */
    var canvasMatrix: Matrix? = null
        private set
    private var mGuideRect: Rect? = null
    /**
     * The guide grown by 10 px on each side, so the border stroke is erased too; for example, a
     * guide of (100,200,500,400) gives (90,190,510,410).
     */
    private var mGuideClearRect: Rect? = null
    private var mGuidePaint: Paint? = null
    private var mGuideBoarderPaint: Paint? = null
    private var mGuideFillPaint: Paint? = null
    private var mGuideDotBoarderPaint: Paint? = null
    /**
     * Inset by 4% of the guide's width and height; it is only set when the dot line is used.
     */
    private var mGuideDotLineRect: Rect? = null
    private var mIsGuideFillMode = false
    private var mIsManual = false
    private var mUseDotLine = false

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (overlayCanvas != null) {
            overlayCanvas!!.setBitmap(null)
            overlayCanvas = null
        }
        if (mCanvasBitmap != null && !mCanvasBitmap!!.isRecycled) {
            mCanvasBitmap!!.recycle()
            mCanvasBitmap = null
        }
    }

    /**
     * The offscreen bitmap is rebuilt when the bounds change or when there is no bitmap. The canvas
     * is detached before the bitmap it wraps is recycled.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (changed || mCanvasBitmap == null) {
            if (overlayCanvas != null) {
                overlayCanvas!!.setBitmap(null)
                overlayCanvas = null
            }
            if (mCanvasBitmap != null) {
                mCanvasBitmap!!.recycle()
                mCanvasBitmap = null
            }
            val width = right - left
            if (width > 0) {
                val height = bottom - top
                if (height > 0) {
                    // Takes 4 bytes per pixel; for example, 1080x1920 is about 8.3 MB.
                    mCanvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                }
            }
            // 크기가 0이면 비트맵이 없으므로 캔버스도 만들지 않는다.
            mCanvasBitmap?.let {
                overlayCanvas = Canvas(it)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Without a bitmap, nothing is drawn and the view stays transparent.
        if (mCanvasBitmap != null && !mCanvasBitmap!!.isRecycled) {
            canvas.drawBitmap(mCanvasBitmap!!, 0F, 0F, null)
        }
    }

    private fun init() {
        mGuidePaint = Paint()
        mGuidePaint!!.style = Paint.Style.FILL
        // CLEAR makes every pixel this paint touches fully transparent, which cuts the guide hole
        // out of the dark layer.
        mGuidePaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        mGuideBoarderPaint = Paint()
        mGuideBoarderPaint!!.color = Color.YELLOW
        mGuideBoarderPaint!!.strokeWidth = 7f
        mGuideBoarderPaint!!.style = Paint.Style.STROKE

        mGuideFillPaint = Paint()
        mGuideFillPaint!!.style = Paint.Style.FILL
        mGuideFillPaint!!.color = Color.argb(50, 0, 255, 0)

        // Dashes of 20 px on and 10 px off, with a phase of 1.
        val dashPathEffect = DashPathEffect(floatArrayOf(20f, 10f), 1F)
        mGuideDotBoarderPaint = Paint()
        mGuideDotBoarderPaint!!.setColor(Color.WHITE)
        // Set after setColor, because setColor replaces the alpha with the color's own opaque
        // value.
        mGuideDotBoarderPaint!!.setAlpha(200)
        mGuideDotBoarderPaint!!.strokeWidth = 7f
        mGuideDotBoarderPaint!!.setStyle(Paint.Style.STROKE)
        mGuideDotBoarderPaint!!.setPathEffect(dashPathEffect)
    }

    fun setMatrix(matrix: Matrix?) {
        // Ignored until a canvas exists; the matrix affects only later drawing.
        if (overlayCanvas == null) return
        canvasMatrix = matrix
        overlayCanvas!!.setMatrix(canvasMatrix)
    }

    fun invalidateOverlay() {
        invalidate()
    }

    fun clearOverlayCanvas() {
        overlayCanvas?.let {
            val guideRect = mGuideRect
            // With no guide, the whole bitmap is wiped.
            if (guideRect == null) {
                // 캔버스를 투명하게 만든다.
                it.drawColor(0x00000000, PorterDuff.Mode.CLEAR)
            } else {
                // 가이드 주변 영역만 투명하게 만든 뒤 다시 그린다.
                it.apply {
                    // restoreToCount undoes the clip, so later drawing can reach the whole bitmap
                    // again.
                    val save = save()

                    // Only the area inside the clip is erased and redrawn; pixels outside it keep
                    // whatever was drawn there before.
                    clipRect(mGuideClearRect!!)
                    drawColor(0x00000000, PorterDuff.Mode.CLEAR)

                    // Repaints black at 200/255 inside the clip; the CLEAR paint then reopens the
                    // hole.
                    drawARGB(200, 0, 0, 0)
                    drawRect(guideRect, mGuidePaint!!)

                    if (mUseDotLine) {
                        drawRect(mGuideDotLineRect!!, mGuideDotBoarderPaint!!)
                    }

                    // 채우기 모드면 가이드 영역을 하이라이트한다.
                    if (mIsGuideFillMode) {
                        // Drawn after the hole is cleared, so the green tint covers only the
                        // guide.
                        drawRect(guideRect, mGuideFillPaint!!)
                    }

                    // 수동 모드면 테두리를 그린다.
                    if (mIsManual) {
                        drawRect(guideRect, mGuideBoarderPaint!!)
                    }

                    restoreToCount(save)
                }
            }
        }
    }

    /**
     * 가이드 사각형을 설정한다.
     * @param guideRect 사용할 가이드 사각형
     * @param isManual 수동 입력 모드인지 아닌지
     */
    fun setGuideRect(guideRect: Rect?, isManual: Boolean, useDotLine: Boolean) {
        // With mGuideRect null, clearOverlayCanvas wipes the whole bitmap, so the previous guide
        // does not linger.
        if (mGuideRect != null) {
            mGuideRect = null
            clearOverlayCanvas()
        }

        mGuideRect = guideRect
        // A null guide returns early and keeps the earlier dot-line and manual flags.
        if (guideRect == null) {
            mGuideClearRect = null
            return
        } else {
            mGuideClearRect = Rect(guideRect.left - 10, guideRect.top - 10, guideRect.right + 10, guideRect.bottom + 10)
        }
        mUseDotLine = useDotLine
        if (useDotLine) {
            // For example, a 400x200 guide gives dx 16 and dy 8.
            val dx = (mGuideRect!!.width() * 0.04).toInt()
            val dy = (mGuideRect!!.height() * 0.04).toInt()
            mGuideDotLineRect = Rect(guideRect.left + dx, guideRect.top + dy, guideRect.right - dx, guideRect.bottom - dy)
        }

        mIsManual = isManual
        // Draws without clearing first; the fill tint is not drawn here and appears only through
        // clearOverlayCanvas.
        overlayCanvas?.let {
            // 바깥 영역을 어둡게 하고 가이드 영역은 clear 모드로 지운다.
            it.drawARGB(200, 0, 0, 0)
            it.drawRect(mGuideRect!!, mGuidePaint!!)
            if (mUseDotLine) {
                it.drawRect(mGuideDotLineRect!!, mGuideDotBoarderPaint!!)
            }

            // 수동 모드면 테두리를 그린다.
            if (mIsManual) {
                it.drawRect(mGuideRect!!, mGuideBoarderPaint!!)
            }
        }
    }

    /**
     * 가이드 채우기 모드
     */
    fun setGuideFillMode(isFillMode: Boolean) {
        mIsGuideFillMode = isFillMode
        // Without a guide, the flag takes effect only at the next clearOverlayCanvas.
        if (mGuideRect != null) clearOverlayCanvas()
    }
}
