package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.view.View;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;

/**
 * Has no Context constructor and inflates no layout of its own. On first onFinishInflate it only
 * runs the lookup step.
 */
public final class TabSegmentButton_
    extends TabSegmentButton
    implements wz
{

    private boolean alreadyInflated_;

    private ai0 onViewChangedNotifier_;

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
     * Every superclass argument is null here, so no collaborator is supplied through this
     * constructor.
     */
    protected TabSegmentButton_() {
        super(null, null, null, null, null, null);
    }

}
