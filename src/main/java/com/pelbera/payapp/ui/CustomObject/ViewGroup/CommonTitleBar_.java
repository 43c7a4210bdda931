package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;

/**
 * Title bar built from layout_common_title_bar. Its back, search and setting areas forward taps to
 * handlers in CommonTitleBar.
 */
public final class CommonTitleBar_ extends CommonTitleBar
        implements wz, zh0 {

    private final ai0 viewNotifier = new ai0();
    private boolean alreadyInflated = false;

    public CommonTitleBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    /**
     * Runs from the constructor, so the controllers are set before the layout is bound and
     * before any tap can arrive.
     */
    private void injectDependencies() {
        // Swap in this view's notifier while registering, then restore the previous one
        ai0 previousNotifier = ai0.c(viewNotifier);
        ai0.b(this);
        this.activityMoveCont = ActivityMoveController_.getInstance(getContext());
        this.paymentDataSingleton = PaymentDataSingleton_.getInstance(getContext());
        this.appToAppController = AppToAppController_.getInstance(getContext());
        ai0.c(previousNotifier);
    }

    @Override
    public void c(wz vf) {
        // Only the three LinearLayout areas get click handlers. titleTv is bound but has none, and
        // a missing id leaves its field null and skips that handler.
        this.backLl = vf.d(R.id.backLl);
        this.searchLl = vf.d(R.id.searchLl);
        this.settingLl = vf.d(R.id.settingLl);
        this.titleTv = vf.d(R.id.titleTv);
        LinearLayout view_backLl = this.backLl;
        if (view_backLl != null) {
            view_backLl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CommonTitleBar_.this.onBackClicked();
                }
            });
        }
        LinearLayout view_searchLl = this.searchLl;
        if (view_searchLl != null) {
            view_searchLl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CommonTitleBar_.this.onSearchClicked();
                }
            });
        }
        LinearLayout view_settingLl = this.settingLl;
        if (view_settingLl != null) {
            view_settingLl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // This calls the method settingLl(), not the field of the same name.
                    CommonTitleBar_.this.settingLl();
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
        // The parent constructor already inflated layout_common_title_bar; the flag runs the
        // lookup step once.
        if (!this.alreadyInflated) {
            this.alreadyInflated = true;
            this.viewNotifier.a(this);
        }
        super.onFinishInflate();
    }
}
