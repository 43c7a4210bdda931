/*
 * Sets up a tax-type choice group. Controllers are set once the superclass constructor returns,
 * and the first onFinishInflate inflates view_group_tax into this group. c then binds titleTv,
 * starTv, weightView, allUnderlineView and two radio buttons. Both buttons report check changes to
 * the same onTaxTypeChanged, which receives the button so it can tell them apart, and initView
 * runs last.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class TaxViewGroup_
    extends TaxViewGroup
    implements wz, zh0
{

    private boolean alreadyInflated_ = false;

    private final ai0 onViewChangedNotifier_ = new ai0();

    public TaxViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        ai0 previousNotifier = ai0.c(onViewChangedNotifier_);
        ai0.b(this);
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getContext());
        activityMoveCont = ActivityMoveController_.getInstance(getContext());
        ai0.c(previousNotifier);
    }

    @Override
    public void c(wz hasViews) {
        titleTv = ((TextView) hasViews.d(R.id.titleTv));
        starTv = ((TextView) hasViews.d(R.id.starTv));
        weightView = hasViews.d(R.id.weightView);
        allUnderlineView = hasViews.d(R.id.allUnderlineView);
        this.taxRb = ((RadioButton) hasViews.d(R.id.taxRb));
        this.freeTaxRb = ((RadioButton) hasViews.d(R.id.freeTaxRb));
        CompoundButton view_taxRb = this.taxRb;
        if (view_taxRb != null) {
            // The listener fires on unchecking as well as checking, so onTaxTypeChanged receives
            // isChecked false too and must ignore it if it acts only on the newly chosen button.
            view_taxRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    TaxViewGroup_.this.onTaxTypeChanged(button, isChecked);
                }
            });
        }
        CompoundButton view_freeTaxRb = this.freeTaxRb;
        if (view_freeTaxRb != null) {
            view_freeTaxRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    TaxViewGroup_.this.onTaxTypeChanged(button, isChecked);
                }
            });
        }
        // initView runs after both listeners are attached, so any checked state it sets on taxRb
        // or freeTaxRb is already reported to onTaxTypeChanged; calling it earlier would skip
        // those reports.
        initView();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating under the alreadyInflated_ guard keeps a repeat onFinishInflate from
            // adding the tax layout twice.
            inflate(getContext(), R.layout.view_group_tax, this);
            onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

}
