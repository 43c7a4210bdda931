package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Two-option selector. The card and phone areas forward taps to onCardClicked and onPhoneClicked.
 */
public final class FixPaymentPayTypeViewGroup_ extends FixPaymentPayTypeViewGroup
        implements wz, zh0 {

    private final ai0 viewNotifier = new ai0();
    private boolean alreadyInflated = false;
    // The parent keeps its own views in its binding, so the ones c() looks up are held here.
    private LinearLayout cardLl, phoneLl;
    private TextView cardTv, phoneTv;
    private ImageView cardIv, phoneIv;
    private View divider1View, divider2View;

    public FixPaymentPayTypeViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    /**
     * Runs from the constructor, before inflation, so the controllers are set before any tap can
     * reach the handlers.
     */
    private void injectDependencies() {
        // Swap in this view's notifier while registering, then restore the previous one
        ai0 previousNotifier = ai0.c(viewNotifier);
        ai0.b(this);
        this.myApplication = MyApplication_.getInstance();
        this.themeController = ThemeController_.getInstance(getContext());
        this.activityMoveController = ActivityMoveController_.getInstance(getContext());
        ai0.c(previousNotifier);
    }

    @Override
    public void c(wz vf) {
        // Text, icon and divider views are bound but get no handlers. An area whose id is missing
        // stays null and gets no listener.
        this.cardLl = vf.d(R.id.cardLl);
        this.phoneLl = vf.d(R.id.phoneLl);
        this.cardTv = vf.d(R.id.cardTv);
        this.phoneTv = vf.d(R.id.phoneTv);
        this.cardIv = vf.d(R.id.cardIv);
        this.phoneIv = vf.d(R.id.phoneIv);
        this.divider1View = vf.d(R.id.divider1View);
        this.divider2View = vf.d(R.id.divider2View);
        LinearLayout view_cardLl = this.cardLl;
        if (view_cardLl != null) {
            view_cardLl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    FixPaymentPayTypeViewGroup_.this.onCardClicked();
                }
            });
        }
        LinearLayout view_phoneLl = this.phoneLl;
        if (view_phoneLl != null) {
            view_phoneLl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    FixPaymentPayTypeViewGroup_.this.onPhoneClicked();
                }
            });
        }
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // Inflate only once, so the children are never duplicated.
        if (!this.alreadyInflated) {
            this.alreadyInflated = true;
            if (getChildCount() == 0) {
                inflate(getContext(), R.layout.view_group_fix_payment_pay_type, this);
            }
            this.viewNotifier.a(this);
        }
        super.onFinishInflate();
    }
}
