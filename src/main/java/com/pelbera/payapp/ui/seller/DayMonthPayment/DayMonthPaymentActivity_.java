/*
 * Prepares the day/month payment screen by filling the inherited fields before the base class
 * runs, then wiring the layout's views. onCreate makes this instance's InjectionScope active,
 * injects the application, controllers, account info, payment service, two list adapters and the
 * optional searchDate extra, runs the base onCreate, restores the previous scope and sets the
 * layout. Each setContentView overload attaches the scope helper to this activity once content
 * exists, and bindViews resolves the views through find before calling init. Requests to show or
 * hide the indicator are passed to DelayedTaskRunner instead of calling the base method directly.
 */
package com.pelbera.payapp.ui.seller.DayMonthPayment;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CalendarControllerViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.PayMonthAdapter_;
import com.pelbera.payapp.ui.seller.Adapter.PaymentHistoryAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class DayMonthPaymentActivity_ extends DayMonthPaymentActivity implements ViewFinder, ViewBindingHost {

    /**
     * Per-instance scope: it is swapped in while dependencies are injected and attached to this
     * activity after every setContentView call.
     */
    private final InjectionScope lifecycleHelper = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    /**
     * Runs before super.onCreate, so the base class already sees the injected services, both
     * adapters and searchDate when its own onCreate executes.
     */
    private void injectDependencies(Bundle bundle) {
        InjectionScope.bind(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
        this.themeCont = ThemeController_.getInstance(this);
        this.paymentService = PaymentSvImp_.getInstance(this);
        this.paymentHistoryAdapter = PaymentHistoryAdapter_.getInstance(this, null);
        this.payMonthAdapter = PayMonthAdapter_.getInstance(this, null);
        readSearchDateExtra();
    }

    /**
     * Copies searchDate only when the extras exist and contain the key; otherwise the field keeps
     * its previous value, so a later intent without the key leaves the earlier date in place.
     */
    private void readSearchDateExtra() {
        BaseBundle baseArguments_ = getIntent().getExtras();
        if (baseArguments_ != null && baseArguments_.containsKey("searchDate")) {
            this.searchDate = baseArguments_.getString("searchDate");
        }
    }

    /**
     * An id missing from the layout leaves its field null, while a view of a different type under
     * an id throws ClassCastException at the cast. init is called last, so it sees every field
     * already bound.
     */
    @Override
    public void bindViews(ViewFinder finder) {
        this.listView = (CommonListView) finder.find(R.id.listView);
        this.titleBar = (CommonTitleBar) finder.find(R.id.titleBarVg);
        this.calendarView = (CalendarControllerViewGroup) finder.find(R.id.calendarVg);
        this.won1Image = (ImageView) finder.find(R.id.won1Iv);
        this.won2Image = (ImageView) finder.find(R.id.won2Iv);
        this.totalPaymentCountView = (TextView) finder.find(R.id.totlaPaymentCntTv);
        this.totalPaymentPriceView = (TextView) finder.find(R.id.totlaPaymentPriceTv);
        this.wonView = (TextView) finder.find(R.id.wonTv);
        this.noDataLayout = (LinearLayout) finder.find(R.id.noDataLl);
        this.searchTapView = (TapButtonViewGroup) finder.find(R.id.searchTapViewGroup);
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this instance's scope active, then the previous scope is restored
        InjectionScope previousScope = InjectionScope.swap(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.swap(previousScope);
        // The layout is set only after the previous scope is restored; the setContentView override
        // then attaches lifecycleHelper now that the view hierarchy exists.
        setContentView(R.layout.activity_day_month_payment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.attach(this);
    }

    /**
     * Re-reads searchDate whenever the intent is replaced, using the same key check as at
     * creation.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readSearchDateExtra();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.attach(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.attach(this);
    }

    @Override
    public <T extends View> T find(int id) {
        return findViewById(id);
    }

    /**
     * Hands the base hide call to DelayedTaskRunner with a zero delay instead of invoking it
     * inline.
     */
    @Override
    public void hiddenIndicator() {
        DelayedTaskRunner.post("", new Runnable() {
            @Override
            public void run() {
                DayMonthPaymentActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    @Override
    public void showIndicator(Activity activity) {
        // Same pattern as hiddenIndicator; the activity argument is captured by the runnable and
        // passed unchanged to the base method.
        DelayedTaskRunner.post("", new Runnable() {
            @Override
            public void run() {
                DayMonthPaymentActivity_.super.showIndicator(activity);
            }
        }, 0);
    }

    /**
     * Inherits all of its intent-building behaviour from ActivityIntentBuilder and declares
     * nothing of its own.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {}
}
