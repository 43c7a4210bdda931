package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;

/**
 * Row view for one day in the monthly state list, with one DetailContentViewGroup per payment
 * type.
 */
public final class CalculateMonthStateAdapterView_
        extends CalculateMonthStateAdapterView implements ViewFinder, ViewBindingHost {

    private boolean inflated = false;

    // The parent keeps its own views in its binding, so bindViews fills these.
    private TextView dayTv, dayOfWeekTv, sumTv;
    private DetailContentViewGroup cardDG, phoneDG, rbankDG, vbankDG, kakaopayDG, naverpayDG,
            zeropayDG, smilepayDG, wechatpayDG, applepayDG, billDG, myAccountDG;

    public CalculateMonthStateAdapterView_(Context context) {
        super(context);

        injectDependencies();
    }

    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        // The application instance is fetched without a Context. The other singletons take this
        // view's context.
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        activityMoveController = ActivityMoveController_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        dayTv = (TextView) finder.findView(R.id.dayTv);
        dayOfWeekTv = (TextView) finder.findView(R.id.dayOfWeekTv);
        sumTv = (TextView) finder.findView(R.id.sumTv);
        // Each group is cast to DetailContentViewGroup. A different type in the layout throws
        // ClassCastException here.
        cardDG = (DetailContentViewGroup) finder.findView(R.id.cardDG);
        phoneDG = (DetailContentViewGroup) finder.findView(R.id.phoneDG);
        rbankDG = (DetailContentViewGroup) finder.findView(R.id.rbankDG);
        vbankDG = (DetailContentViewGroup) finder.findView(R.id.vbankDG);
        kakaopayDG = (DetailContentViewGroup) finder.findView(R.id.kakaopayDG);
        naverpayDG = (DetailContentViewGroup) finder.findView(R.id.naverpayDG);
        zeropayDG = (DetailContentViewGroup) finder.findView(R.id.zeropayDG);
        smilepayDG = (DetailContentViewGroup) finder.findView(R.id.smilepayDG);
        // The field is bound from the id exactly as it is spelled in the layout resource. Both
        // must agree or the field stays null.
        wechatpayDG = (DetailContentViewGroup) finder.findView(R.id.wehcatpayDG);
        applepayDG = (DetailContentViewGroup) finder.findView(R.id.applepayDG);
        billDG = (DetailContentViewGroup) finder.findView(R.id.billDG);
        myAccountDG = (DetailContentViewGroup) finder.findView(R.id.myAccountDG);
    }

    @Override
    public void onFinishInflate() {
        // The parent constructor already inflated the layout; once true, later calls only reach
        // super.onFinishInflate.
        if (!inflated) {
            inflated = true;
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        // findViewById searches only this view and its children, so rows reusing the same ids do
        // not interfere.
        return (T) findViewById(id);
    }

    public static CalculateMonthStateAdapterView build(Context context) {
        // Constructing inflates the layout; build() binds the fields.
        CalculateMonthStateAdapterView_ instance = new CalculateMonthStateAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
