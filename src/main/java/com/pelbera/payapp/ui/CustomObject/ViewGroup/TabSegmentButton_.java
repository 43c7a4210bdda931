package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.pelbera.payapp.model.data.embed.TabRadioData;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

/**
 * Inflates no layout of its own; the superclass constructor does. On first onFinishInflate it only
 * runs the lookup step.
 */
public final class TabSegmentButton_
    extends TabSegmentButton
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

    /**
     * Every argument is passed on unchanged to the superclass constructor.
     */
    protected TabSegmentButton_(Context context, AttributeSet attrs, ThemeController themeCont
            , TabRadioData tabRadioData, Boolean isCheck, TabSegmentButton.IEventListener listener) {
        super(context, attrs, themeCont, tabRadioData, isCheck, listener);
    }

}
