package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

/**
 * Inflates no layout; the superclass constructor does. The first onFinishInflate only runs the
 * lookup step on existing children.
 */
public final class TapButton_
    extends TapButton
    implements wz
{

    private boolean alreadyInflated_;

    private final ai0 onViewChangedNotifier_ = new ai0();

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

    protected TapButton_(Context context, AttributeSet attrs, ThemeController themeCont
            , String title, int index, boolean isToggle
            , Integer textOnColor, Integer textOffColor, Integer underLineColor
            , IEventListener listener) {
        // Every argument is passed on unchanged to the superclass constructor.
        super(context, attrs, themeCont, title, index, isToggle
                , textOnColor, textOffColor, underLineColor, listener);
    }

}
