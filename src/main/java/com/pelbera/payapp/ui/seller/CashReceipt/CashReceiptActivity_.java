/*
 * Prepares CashReceiptActivity around its own setup: onCreate makes viewInjector the current
 * InjectionScope, copies shared controller and singleton instances into the inherited fields,
 * reads the intent's extras, runs the base onCreate and then restores the previous scope.
 * onViewChanged assigns the title bar, pager, tab buttons and bottom menu through findViewInternal
 * and then calls init(). The viewsReady flag stays false until onCreate returns, so only content
 * set after that point notifies viewInjector. Both indicator methods hand the base call to
 * DelayedTaskRunner instead of running it in place.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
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

public final class CashReceiptActivity_ extends CashReceiptActivity implements ViewFinder, ViewBindingHost {
    private final InjectionScope viewInjector = new InjectionScope();
    private final Map<Class<?>, Object> injectedObjects = new HashMap();
    /**
     * False while onCreate runs and set true as its last step; each of the three setContentView
     * overrides checks it before notifying.
     */
    private boolean viewsReady;

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
    }

    /**
     * Runs inside the scope swap, before super.onCreate, so every inherited field it sets is
     * filled before the base class runs; the values come from shared instances and the intent, not
     * from the saved-state bundle.
     */
    private void injectDependencies(Bundle bundle) {
        InjectionScope.registerListener(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance_(this);
        this.accountInfo = AccountInfo_.getInstance_(this);
        this.themeCont = ThemeController_.getInstance_(this);
        this.mySharedPref = MySharedPref_.getInstance_(this);
        this.accountInfo = AccountInfo_.getInstance_(this);
        this.paymentDataSingleton = PaymentDataSingleton_.getInstance_(this);
        this.appToAppController = AppToAppController_.getInstance_(this);
        readIntentExtras();
    }

    /**
     * Each key is copied only when present, so a missing key leaves that field at its current
     * value, and null extras leave all of them. Example: if setIntent later delivers extras
     * holding only reqNo, reqNo is replaced while goodName, phoneNumber, reqAmtTot, isTax and
     * taxFix keep the launching intent's values.
     */
    private void readIntentExtras() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("reqNo")) {
                this.reqNo = extras.getString("reqNo");
            }
            if (extras.containsKey("goodName")) {
                this.goodName = extras.getString("goodName");
            }
            if (extras.containsKey("phoneNumber")) {
                this.phoneNumber = extras.getString("phoneNumber");
            }
            if (extras.containsKey("reqAmtTot")) {
                this.reqAmtTot = extras.getString("reqAmtTot");
            }
            if (extras.containsKey("isTax")) {
                // getBoolean is reached only when the key exists, so an absent key leaves isTax as
                // it was rather than setting it to false.
                this.isTax = extras.getBoolean("isTax");
            }
            if (extras.containsKey("taxFix")) {
                this.taxFix = extras.getBoolean("taxFix");
            }
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        this.titleBar = (CommonTitleBar) viewFinder.findViewInternal(R.id.titleBarVg);
        this.viewPager = (ViewPager) viewFinder.findViewInternal(R.id.pager);
        this.tapButtonVg = (TapButtonViewGroup) viewFinder.findViewInternal(R.id.tapButtonViewGroup);
        this.bottomTabMenu = (CommonBottomTapMenuViewGroup) viewFinder.findViewInternal(R.id.bottomTabMenuVg);
        // init() runs only after all four fields are assigned; a view whose id is missing from the
        // current layout leaves its field null.
        init();
    }

    /**
     * The order is inject, then base onCreate, then restore the previous scope. The base onCreate
     * runs init() itself, once, so no view-changed notification is sent here.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Make this screen's notifier current while dependencies are injected, then restore the previous one.
        InjectionScope previousScope = InjectionScope.replaceCurrent(this.viewInjector);
        injectDependencies(bundle);
        super.onCreate(bundle);
        // Restores whatever scope was current before this activity began its setup.
        InjectionScope.replaceCurrent(previousScope);
        this.viewsReady = true;
    }

    /**
     * Every setContentView overload notifies only after the super call and only once onCreate
     * has finished, so lookups see the new hierarchy.
     */
    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        if (this.viewsReady) {
            this.viewInjector.notifyViewChanged(this);
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Re-reads extras so the fields follow the replacement intent, with the missing-key rule
        // of readIntentExtras.
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        if (this.viewsReady) {
            this.viewInjector.notifyViewChanged(this);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (this.viewsReady) {
            this.viewInjector.notifyViewChanged(this);
        }
    }

    @Override
    public <T extends View> T findViewInternal(int i) {
        // Searches the activity's content; findViewById returns null when the id is absent.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator() {
        // The base call is wrapped in a Runnable and given to DelayedTaskRunner with the argument
        // 0 rather than being run during this call.
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                CashReceiptActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    @Override
    public void showIndicator(final Activity activity) {
        // activity is final so the Runnable can pass it on to the base showIndicator.
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                CashReceiptActivity_.super.showIndicator(activity);
            }
        }, 0);
    }
}
