/*
 * Sets up a settings screen on the activity_setting_pay_info layout by filling fields of
 * PayInfoActivity. onCreate makes this activity's InjectionScope current, assigns services and a
 * list adapter, runs the superclass onCreate, restores the earlier scope and then sets the layout,
 * whose setContentView override notifies the scope. bindViews looks up four views, wires the save
 * button to onSaveClick and ends with init. Indicator calls are deferred through
 * DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.seller.Adapter.SettingPayListAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class PayInfoActivity_ extends PayInfoActivity
        implements ViewFinder, ViewBindingHost {
    /**
     * Current only while onCreate injects; each setContentView overload notifies it after the new
     * content is installed.
     */
    private final InjectionScope injector = new InjectionScope();
    private final Map<Class<?>, Object> classInstances = new HashMap<>();

    /**
     * Every lookup goes through the given finder, so a layout must already be set; savePaBtn alone
     * is null-checked, so a layout without it just gets no listener, while the four fields keep
     * whatever the finder returned.
     */
    @Override
    public void bindViews(ViewFinder finder) {
        this.commonListView = finder.findView(R.id.listView);
        this.titleBar = finder.findView(R.id.titleBarVg);
        this.checkBox = finder.findView(R.id.customerAddrCheckBox);
        this.noDataArea = finder.findView(R.id.noDataArea);
        View savePaBtn = finder.findView(R.id.savePaBtn);
        if (savePaBtn != null) {
            savePaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PayInfoActivity_.this.onSaveClick();
                }
            });
        }
        // init runs last, after all four fields and the save listener are in place.
        this.init();
    }

    /**
     * Injection precedes super.onCreate, so the superclass already sees the fields; the layout is
     * set last and notifies this.injector directly, so it does not matter that the earlier scope
     * has been restored by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this activity's scope current while dependencies are injected, then restore the previous one
        InjectionScope previous = InjectionScope.replaceCurrent(this.injector);
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.replaceCurrent(previous);
        setContentView(R.layout.activity_setting_pay_info);
    }

    /**
     * savedInstanceState is not read, so nothing saved by an earlier instance changes what is
     * injected.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
        this.themeCont = ThemeController_.getInstance(this);
        this.sellerService = SellerSvImp_.getInstance(this);
        this.adapter = SettingPayListAdapter_.newInstance(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.notifyViewsChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewsChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewsChanged(this);
    }

    /**
     * The generic return lets the caller's assignment pick the type, so a view of the wrong type
     * fails with ClassCastException at that assignment, not here.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Wraps the superclass call in a Runnable for DelayedTaskRunner.runTask instead of calling it
     * inline.
     */
    @Override
    public void hiddenIndicator() {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                PayInfoActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    /**
     * activity is final so the anonymous Runnable can capture it; deferred the same way as
     * hiddenIndicator.
     */
    @Override
    public void showIndicator(final Activity activity) {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                PayInfoActivity_.super.showIndicator(activity);
            }
        }, 0);
    }

    /**
     * Declares nothing itself; its behaviour comes from ActivityIntentBuilder, which takes this
     * class as its type argument.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {
    }
}
