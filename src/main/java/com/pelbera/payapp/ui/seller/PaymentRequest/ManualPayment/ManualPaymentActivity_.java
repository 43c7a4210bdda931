/*
 * Wires the manual payment screen. onCreate swaps in this activity's InjectionScope and fills the
 * superclass's application, navigation, account, theme, payment request service, shared
 * preference, payment service and payment data fields. It then runs super.onCreate, restores the
 * previous scope and sets activity_note_payment as the layout. Each setContentView overload hands
 * the activity to the scope afterwards. bindViews assigns the title bar, payment data, manual
 * module, bottom menu and pay way view groups, then calls init. Indicator show and hide are routed
 * through DelayedTaskRunner instead of being called directly.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.IntentBuilderBase;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.PaymentRequestService_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.ManualModuleViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class ManualPaymentActivity_
extends ManualPaymentActivity
implements ViewFinder, ViewBindingHost
{

    private final InjectionScope injectionHelper = new InjectionScope();
    private final Map<Class<?>, Object> instanceMap = new HashMap<>();

    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.prepare(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        // Unlike the other fields, which come from getInstance, this service is built with create
        // and a null second argument.
        paymentRequestService = PaymentRequestService_.create(this, null);
        accountInfo = AccountInfo_.getInstance(this);
        mySharedPref = MySharedPref_.getInstance(this);
        paymentSv = PaymentSvImp_.getInstance(this);
        paymentDataSingleton = PaymentDataSingleton_.getInstance(this);
    }

    @Override
    public void bindViews(ViewFinder viewFinder)
    {
        titleBarVg = (CommonTitleBar)viewFinder.findView(R.id.titleBarVg);
        commonPaymentDataVg = (CommonPaymentDataViewGroup)viewFinder.findView(R.id.commonPaymentDataVg);
        manualModuleVg = (ManualModuleViewGroup)viewFinder.findView(R.id.manualModuleVg);
        bottomTabMenuVg = (CommonBottomTapMenuViewGroup)viewFinder.findView(R.id.bottomTabMenuVg);
        payWayVg = (PayWayButtonViewGroup)viewFinder.findView(R.id.payWayVg);
        // init runs last so every view group field above has already been looked up; any of them
        // is null if its id is missing from the layout.
        init();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Use this activity's scope while dependencies are injected, then restore the previous one
        InjectionScope injectionscope = InjectionScope.swap(injectionHelper);
        injectDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.swap(injectionscope);
        // The layout is set after the previous scope is restored; this is safe because
        // setContentView(int) calls injectInto on the injectionHelper field itself, not on
        // whichever scope is current.
        setContentView(R.layout.activity_note_payment);
    }

    @Override
    public void setContentView(int i)
    {
        // super must run first, since findViewById can locate the layout's views only once content
        // is set.
        super.setContentView(i);
        injectionHelper.injectInto(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        // Keeps the same order as the int overload, so views are handed over however the content
        // is supplied.
        super.setContentView(view, layoutparams);
        injectionHelper.injectInto(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injectionHelper.injectInto(this);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // Returns null for an id absent from activity_note_payment; the caller's cast then yields
        // a null field.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // The hide is wrapped in a Runnable and given to DelayedTaskRunner with an empty id and
        // zero delay instead of calling the superclass inline.
        DelayedTaskRunner.runDelayed("", new Runnable() {

            @Override
            public void run()
            {
                ManualPaymentActivity_.super.hiddenIndicator();
            }

        }
, 0L);
    }

    @Override
    public void showIndicator(final Activity activity)
    {
        // activity is final so the Runnable can capture it for the deferred superclass call.
        DelayedTaskRunner.runDelayed("", new Runnable() {

            @Override
            public void run()
            {
                ManualPaymentActivity_.super.showIndicator(activity);
            }

        }
, 0L);
    }

    /**
     * Passes its own type to IntentBuilderBase and declares nothing further.
     */
    public static class IntentBuilder_ extends IntentBuilderBase<IntentBuilder_>
    {
    }

}
