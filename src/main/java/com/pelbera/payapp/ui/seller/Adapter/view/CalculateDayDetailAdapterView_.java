package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Row view for one day's settlement detail. It binds text and divider views only and registers no
 * click listeners.
 */
public final class CalculateDayDetailAdapterView_
        extends CalculateDayDetailAdapterView implements ViewFinder, ViewBindingHost {

    private boolean inflated = false;

    // The parent keeps its own views in its binding, so bindViews fills these.
    private TextView payTypeTv, subPayTypeTv, payTv, cancelTv, feeTv, vatTv, calculateTv;
    private LinearLayout shortLine, longLine, thickLine;

    public CalculateDayDetailAdapterView_(Context context) {
        super(context);

        injectDependencies();
    }

    /**
     * Set by field initialization before the constructor body runs, so injectDependencies can swap
     * it in.
     */
    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        // Dependencies are resolved while this view's scope is current, and the earlier scope is
        // put back afterwards.
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        activityMoveController = ActivityMoveController_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        payTypeTv = (TextView) finder.findView(R.id.payTypeTv);
        subPayTypeTv = (TextView) finder.findView(R.id.subPayTypeTv);
        payTv = (TextView) finder.findView(R.id.payTv);
        cancelTv = (TextView) finder.findView(R.id.cancelTv);
        feeTv = (TextView) finder.findView(R.id.feeTv);
        vatTv = (TextView) finder.findView(R.id.vatTv);
        calculateTv = (TextView) finder.findView(R.id.calculateTv);
        // These three lines are looked up as LinearLayout. The layout must declare them with that
        // type or the cast fails.
        shortLine = (LinearLayout) finder.findView(R.id.shortLine);
        longLine = (LinearLayout) finder.findView(R.id.longLine);
        thickLine = (LinearLayout) finder.findView(R.id.thickLine);
    }

    @Override
    public void onFinishInflate() {
        // The parent constructor already inflated the layout; inject happens once per instance
        // even if onFinishInflate is called again.
        if (!inflated) {
            inflated = true;
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public static CalculateDayDetailAdapterView build(Context context) {
        // The constructor inflates adapter_calculate_day_detail. onFinishInflate is what binds its
        // views.
        CalculateDayDetailAdapterView_ instance = new CalculateDayDetailAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
