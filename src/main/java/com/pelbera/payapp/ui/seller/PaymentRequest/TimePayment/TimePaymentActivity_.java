/*
 * Adds dependency injection, view binding and deferred indicator calls to the time payment
 * activity. onCreate fills the application, navigation, account, theme, preference, payment data
 * and app-to-app fields while this activity's InjectionScope is current. It then runs the base
 * onCreate, restores the outer scope and sets the layout. All three setContentView overloads
 * notify the scope with this activity after the base call. onViewsBound assigns the title bar,
 * pager, tap buttons and bottom menu, then calls init. hiddenIndicator and showIndicator hand the
 * base implementation to DelayedTaskRunner instead of calling it inline.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class TimePaymentActivity_ extends TimePaymentActivity implements ViewFinder, ViewBindingHost {

    private final InjectionScope injector_ = new InjectionScope();

    @Override
    public void onViewsBound(final ViewFinder hasViews) {
        titleBar = (CommonTitleBar) hasViews.findView(R.id.titleBarVg);
        pager = (ViewPager) hasViews.findView(R.id.pager);
        tapButtonVg = (TapButtonViewGroup) hasViews.findView(R.id.tapButtonViewGroup);
        bottomTabMenuVg = (CommonBottomTapMenuViewGroup) hasViews.findView(R.id.bottomTabMenuVg);
        // init runs only after all four view fields are assigned.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InjectionScope previousScope = InjectionScope.replace(injector_);
        // Injection happens before super.onCreate so the base onCreate already sees every service
        // field.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.replace(previousScope);
        // The layout is set after the base onCreate, so view lookups made inside the base onCreate
        // would find nothing; this call goes through the override below, which notifies the scope.
        setContentView(R.layout.activity_time_payment);
    }

    private final Map<Class<?>, Object> typeInstances = new HashMap<>();

    private void injectFields(Bundle savedInstanceState) {
        InjectionScope.register(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        sharedPref = MySharedPref_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        paymentData = PaymentDataSingleton_.getInstance(this);
        appToAppCont = AppToAppController_.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The scope is notified after the base call so the views exist when looked up; a second
        // setContentView call notifies again.
        injector_.notifyViewsBound(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector_.notifyViewsBound(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector_.notifyViewsBound(this);
    }

    @Override
    public <T extends View> T findView(int id) {
        // The cast to T is unchecked, so a wrong view type only fails where the caller casts or
        // assigns the result.
        return (T) findViewById(id);
    }

    @Override
    public void hiddenIndicator() {
        // The Runnable must use the qualified super call: an unqualified hiddenIndicator() would
        // reach this override again and schedule itself endlessly. The delay argument is 0.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                TimePaymentActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    @Override
    public void showIndicator(final Activity activItty) {
        // activItty is final so the Runnable can capture it; it reaches the base showIndicator
        // unchanged when the task runs.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                TimePaymentActivity_.super.showIndicator(activItty);
            }
        }, 0);
    }

    /**
     * Empty subclass that fixes the intent builder's self type to this nested class.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
    }
}
