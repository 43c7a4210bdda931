package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.view.View;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;

/**
 * Has no Context constructor and inflates no layout. The first onFinishInflate only runs the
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

    protected TapButton_() {
        // The superclass receives nulls, a zero and false, so nothing is configured through this
        // constructor.
        super(null, null, null, null, 0, false, null, null, null, null);
    }

}
