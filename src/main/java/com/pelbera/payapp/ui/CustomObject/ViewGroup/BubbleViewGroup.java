/*
 * A speech-bubble container built in code with a ThemeController. It inflates a text body and a
 * close button, then paints its own rounded-rectangle background with an optional triangular tail
 * at the top or bottom center. setInit sets the tail side, the text and the close listener.
 * updateUI shifts the text away from the tail, and onDraw reserves the same height for it.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupBubbleBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

public class BubbleViewGroup extends FrameLayout {

    Context context;
    ThemeController themeCont;

    private Paint paintFill;
    private Paint paintStroke;
    private float arrowHeightDP;
    private float arrowWidthDP;

    private ViewGroupBubbleBinding binding;
    private IEventListener listener;


    public BubbleViewGroup(Context context, ThemeController themeCont) {
        super(context);


        this.context = context;
        this.themeCont = themeCont;

        binding = ViewGroupBubbleBinding.inflate(LayoutInflater.from(context), this, true);

        // The listener is assigned only in setInit, so setInit must run before the close button is
        // tapped.
        binding.closeLl.setOnClickListener(v -> {
            listener.close();
        });


        // The dp field values 12 and 8 are already set here, because instance field initializers
        // run before the constructor body.
        arrowHeightDP = EtcLib.convertDpToPixel(arrowHeight, context);
        arrowWidthDP = EtcLib.convertDpToPixel(arrowWidth, context);

        drawInit();
    }

    /// 꼬리 방향
    public enum Direction {
        NONE, UP, DOWN
    }

    /// 꼬리 방향
    private Direction arrowDirection = Direction.NONE;
    /// 꼬리 너비
    private int arrowWidth = 12;
    /// 꼬리 높이
    private int arrowHeight = 8;
    /// 테두리 둥근 반경
    private int cornerRadius = 16;

    private int strokeWidth = 1;

    private void drawInit() {

        // ViewGroups skip onDraw by default; clearing this flag lets the custom bubble be painted.
        setWillNotDraw(false);

        paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintFill.setColor(themeCont.getColor(R.styleable.ThemeColor_bubble_background));
        paintFill.setStyle(Paint.Style.FILL);

        paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintStroke.setColor(themeCont.getColor(R.styleable.ThemeColor_bubble_border));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setStrokeWidth(1);
    }

    public interface IEventListener {
        void close();
    }


    public void setInit(Direction arrowDirection, String content, IEventListener listener) {
        this.arrowDirection = arrowDirection;

        binding.bodyTv.setText(content);

        this.listener = listener;

        updateUI();
    }

    /**
     * The margins are edited in place; with NONE they are left as they were.
     */
    private void updateUI() {
        final MarginLayoutParams lp = (MarginLayoutParams) binding.bodyTv.getLayoutParams();

        if (arrowDirection == Direction.UP) {
            lp.topMargin = (int) arrowHeightDP;
            lp.bottomMargin = 0;
        } else if (arrowDirection == Direction.DOWN) {
            lp.topMargin = 0;
            lp.bottomMargin = (int) arrowHeightDP;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float width = getWidth();
        final float height = getHeight();

        // These are local insets: the tail's height is reserved at the top only for UP and at the
        // bottom only for DOWN.
        final float arrowHeightDP;
        if (arrowDirection == Direction.UP) {
            arrowHeightDP = this.arrowHeightDP;
        } else {
            arrowHeightDP = 0;
        }

        final float arrowHeightBottomDP;
        if (arrowDirection == Direction.DOWN) {
            arrowHeightBottomDP = this.arrowHeightDP;
        } else {
            arrowHeightBottomDP = 0;
        }

        // arrow
        final Path path = new Path();
        // Example at density 2 on a 200px-wide view: the tail is 24px wide and 16px tall, so UP
        // draws from (88,16) to (100,0) to (112,16).
        if (arrowDirection == Direction.UP) {
            final float arrowX = width / 2;
            path.moveTo(arrowX - arrowWidthDP / 2, arrowHeightDP);
            path.lineTo(arrowX, 0);
            path.lineTo(arrowX + arrowWidthDP / 2, arrowHeightDP);
        } else if (arrowDirection == Direction.DOWN) {
            final float arrowX = width / 2;
            final float h = height - arrowHeightBottomDP;
            path.moveTo(arrowX - arrowWidthDP / 2, h);
            path.lineTo(arrowX, height);
            path.lineTo(arrowX + arrowWidthDP / 2, h);
        }

        // Insetting by half the stroke width keeps the 1px border inside the view. The corner
        // radius is in pixels, unlike the tail sizes, which are converted from dp.
        final RectF rect = new RectF(strokeWidth / 2.0F, arrowHeightDP + strokeWidth / 2.0F, width - strokeWidth / 2.0F, height - arrowHeightBottomDP - strokeWidth / 2.0F);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        path.close();

        // Filling closes the open tail triangle implicitly; the stroke draws only its two slanted
        // sides plus the full rectangle outline.
        canvas.drawPath(path, paintFill);
        canvas.drawPath(path, paintStroke);

    }
}
