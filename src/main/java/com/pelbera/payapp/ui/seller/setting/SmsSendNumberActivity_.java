/*
 * Sets up a settings screen on the activity_setting_sms_send_number layout by filling fields of
 * SmsSendNumberActivity. onCreate assigns services under this activity's InjectionScope, runs the
 * superclass onCreate, restores the earlier scope and then sets the layout, whose setContentView
 * override notifies the scope. bindViews stores the title bar, four text views and two checkboxes,
 * routes clicks on two rows and the two checkboxes to viewChange and the save button to
 * onSaveClick, then calls init. Indicator calls are deferred through DelayedTaskRunner.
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

import java.util.HashMap;
import java.util.Map;

public final class SmsSendNumberActivity_ extends SmsSendNumberActivity
        implements ViewFinder, ViewBindingHost {
    /**
     * Current only during injection in onCreate; notified by each setContentView overload.
     */
    private final InjectionScope injector = new InjectionScope();
    private final Map<Class<?>, Object> classInstances = new HashMap<>();

    /**
     * Lookups need a layout already set; fields keep whatever the finder returns, and listeners
     * attach only to views that were found.
     */
    @Override
    public void bindViews(ViewFinder finder) {
        this.titleBar = finder.findView(R.id.titleBarVg);
        this.phoneNumTv = finder.findView(R.id.phoneNumTv);
        this.phoneStateTv = finder.findView(R.id.phoneStateTv);
        this.smsNumTv = finder.findView(R.id.smsNumTv);
        this.smsStatusTv = finder.findView(R.id.smsStatusTv);
        this.phoneNumCheckBox = finder.findView(R.id.phoneNumCheckBox);
        this.smsNumCheckBox = finder.findView(R.id.smsNumCheckBox);
        View phoneNumLl = finder.findView(R.id.phoneNumLl);
        View smsSendNumLl = finder.findView(R.id.smsSendNumLl);
        View savePaBtn = finder.findView(R.id.savePaBtn);
        // phoneNumLl and phoneNumCheckBox both pass the clicked view to viewChange, so viewChange
        // must accept either one as the source.
        if (phoneNumLl != null) {
            phoneNumLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SmsSendNumberActivity_.this.viewChange(view);
                }
            });
        }
        if (this.phoneNumCheckBox != null) {
            this.phoneNumCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SmsSendNumberActivity_.this.viewChange(view);
                }
            });
        }
        // smsSendNumLl and smsNumCheckBox follow the same pattern, giving viewChange four possible
        // sources in all.
        if (smsSendNumLl != null) {
            smsSendNumLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SmsSendNumberActivity_.this.viewChange(view);
                }
            });
        }
        if (this.smsNumCheckBox != null) {
            this.smsNumCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SmsSendNumberActivity_.this.viewChange(view);
                }
            });
        }
        // Save goes to onSaveClick, which takes no view, separate from the toggles above.
        if (savePaBtn != null) {
            savePaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SmsSendNumberActivity_.this.onSaveClick();
                }
            });
        }
        // init runs after all fields and listeners are in place.
        this.init();
    }

    /**
     * Fields are assigned before super.onCreate so the superclass can use them; the layout is set
     * last and notifies this.injector directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this activity's scope current while dependencies are injected, then restore the previous one
        InjectionScope previous = InjectionScope.replaceCurrent(this.injector);
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.replaceCurrent(previous);
        setContentView(R.layout.activity_setting_sms_send_number);
    }

    /**
     * savedInstanceState is not read; the injected values do not depend on saved state.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
        this.themeCont = ThemeController_.getInstance(this);
        this.sellerService = SellerSvImp_.getInstance(this);
    }

    /**
     * Each overload calls the superclass first so the notification sees the installed view tree.
     */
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
     * A field typed differently from its view fails with ClassCastException at the assignment in
     * bindViews.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Runs the superclass call through DelayedTaskRunner.runTask as a Runnable rather than inline.
     */
    @Override
    public void hiddenIndicator() {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                SmsSendNumberActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    /**
     * activity is final so the anonymous Runnable can capture it; deferred like hiddenIndicator.
     */
    @Override
    public void showIndicator(final Activity activity) {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                SmsSendNumberActivity_.super.showIndicator(activity);
            }
        }, 0);
    }

    /**
     * Adds no members; behaviour comes from ActivityIntentBuilder, typed with this class.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {
    }
}
