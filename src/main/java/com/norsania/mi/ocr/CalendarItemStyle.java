/*
 * Holds the fill, text and stroke colours, stroke width, shape and insets read from a
 * MaterialCalendarItem style, and turns them into a TextView background. fromStyle reads the
 * attributes once into an instance. apply or applyWithColors can then be called any number of
 * times, each time building fresh shaped drawables wrapped in a ripple and an inset, plus setting
 * the text colour.
 */
package com.norsania.mi.ocr;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeAppearance;
    public final ColorStateList textColor;

    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeAppearance, Rect insets) {
        // Each inset side goes through a non-negative check before any field is set; insets itself
        // must be non-null, since its sides are read directly.
        ArgumentChecks.checkNonNegative(insets.left);
        ArgumentChecks.checkNonNegative(insets.top);
        ArgumentChecks.checkNonNegative(insets.right);
        ArgumentChecks.checkNonNegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle fromStyle(Context context, int resourceId) {
        // A zero resource id is rejected with the message shown, before any attribute is read.
        ArgumentChecks.checkArgument(resourceId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray array = context.obtainStyledAttributes(resourceId, Styleable.MaterialCalendarItem);
        // Missing inset and stroke width attributes default to 0 pixels. Following TypedArray
        // rules, offsets are truncated while sizes are rounded.
        Rect insets = new Rect(array.getDimensionPixelOffset(Styleable.MaterialCalendarItem_android_insetLeft, 0), array.getDimensionPixelOffset(Styleable.MaterialCalendarItem_android_insetTop, 0), array.getDimensionPixelOffset(Styleable.MaterialCalendarItem_android_insetRight, 0), array.getDimensionPixelOffset(Styleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList fillColor = ColorResources.getColorStateList(context, array, Styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = ColorResources.getColorStateList(context, array, Styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = ColorResources.getColorStateList(context, array, Styleable.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth = array.getDimensionPixelSize(Styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(context, array.getResourceId(Styleable.MaterialCalendarItem_itemShapeAppearance, 0), array.getResourceId(Styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        // Recycled only after every attribute has been read, since a TypedArray must not be used
        // after recycle.
        array.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
    }

    public void apply(TextView textView) {
        applyWithColors(textView, null, null);
    }

    public void applyWithColors(TextView textView, ColorStateList overrideFillColor, ColorStateList overrideTextColor) {
        // Two drawables share one shape: the first is painted with fill and stroke, while the
        // second only serves as the ripple mask that bounds the touch highlight.
        ShapedDrawable shapeDrawable = new ShapedDrawable();
        ShapedDrawable maskShapeDrawable = new ShapedDrawable();
        shapeDrawable.setShapeAppearanceModel(this.shapeAppearance);
        maskShapeDrawable.setShapeAppearanceModel(this.shapeAppearance);
        // A null override falls back to the style's own colour, so apply, which passes nulls, uses
        // the style unchanged.
        if (overrideFillColor == null) {
            overrideFillColor = this.fillColor;
        }
        shapeDrawable.setFillColor(overrideFillColor);
        shapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        if (overrideTextColor == null) {
            overrideTextColor = this.textColor;
        }
        textView.setTextColor(overrideTextColor);
        // The ripple colour is the style's textColor at alpha 30 of 255. The InsetDrawable shrinks
        // the drawn area by the stored insets on each side.
        ViewBackgrounds.setBackground(textView, new InsetDrawable(new RippleDrawable(this.textColor.withAlpha(30), shapeDrawable, maskShapeDrawable), this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
    }
}
