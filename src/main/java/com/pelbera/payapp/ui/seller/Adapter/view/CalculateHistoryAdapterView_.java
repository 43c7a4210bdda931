/*
 * Builds one settlement-history row. The constructor injects the application, theme and move
 * controllers inside a temporary InjectionScope. build then calls onFinishInflate, which inflates
 * adapter_calculate_history into this view once and has viewHelper bind its children. bindViews
 * stores the state background and icon and the date, method, goods-name and price text views, and
 * sends taps on containerLl to onContainerClick.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class CalculateHistoryAdapterView_
        extends CalculateHistoryAdapterView implements ViewFinder, ViewBindingHost {

    /**
     * Guards onFinishInflate so a repeated call neither inflates the layout twice nor reruns
     * inject.
     */
    private boolean inflated = false;

    public CalculateHistoryAdapterView_(Context context) {
        super(context);

        injectDependencies();
    }

    /**
     * Field initializers run right after super(context), so viewHelper is ready before
     * injectDependencies runs.
     */
    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        // The replaced scope is returned here and restored once the collaborators are assigned.
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        activityMoveController = ActivityMoveController_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        stateBg = (LinearLayout) finder.findView(R.id.stateBg);
        stateIv = (ImageView) finder.findView(R.id.stateIv);
        dateTv = (TextView) finder.findView(R.id.dateTv);
        paymentMethodTv = (TextView) finder.findView(R.id.paymentMethodTv);
        goodNameTv = (TextView) finder.findView(R.id.goodNameTv);
        paymentDateTv = (TextView) finder.findView(R.id.paymentDateTv);
        paymentPriceTv = (TextView) finder.findView(R.id.paymentPriceTv);
        calculatePrice = (TextView) finder.findView(R.id.calculatePrice);
        // containerLl is looked up only to attach the click handler; when the id is absent the
        // null check skips it.
        View _id_containerLl = finder.findView(R.id.containerLl);
        if (_id_containerLl!= null) {
            _id_containerLl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onContainerClick();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Passing this as the root attaches the inflated children to this view, which is what
            // lets findView locate them through findViewById.
            inflate(getContext(), R.layout.adapter_calculate_history, this);
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public static CalculateHistoryAdapterView build(Context context) {
        CalculateHistoryAdapterView_ instance = new CalculateHistoryAdapterView_(context);
        // Views created in code get no framework onFinishInflate call, so build makes it; without
        // it no children exist and every bound field stays unset.
        instance.onFinishInflate();
        return instance;
    }

}
