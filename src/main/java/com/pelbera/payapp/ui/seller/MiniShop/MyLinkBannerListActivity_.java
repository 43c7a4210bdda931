/*
 * Prepares the link banner list screen. The application, controllers, account info, link service
 * and banner adapter are injected into inherited fields while this instance's InjectionScope is
 * active, and then the base onCreate runs. onCreate sets no layout and reads no intent extras, so
 * lifecycleHelper is attached only when a setContentView overload runs. bindViews binds the list,
 * connects the close button to onCloseClick and then calls init, and indicator requests are passed
 * to DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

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
import com.pelbera.payapp.model.imp.MyLinkSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.seller.Adapter.MyLinkBannerListAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class MyLinkBannerListActivity_ extends MyLinkBannerListActivity implements ViewFinder, ViewBindingHost {

    private final InjectionScope lifecycleHelper = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    /**
     * Runs before super.onCreate so the base class sees every injected field; this screen takes
     * nothing from the intent.
     */
    private void injectDependencies(Bundle bundle) {
        InjectionScope.bind(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
        this.themeCont = ThemeController_.getInstance(this);
        this.myLinkService = MyLinkSvImp_.getInstance(this);
        this.bannerListAdapter = MyLinkBannerListAdapter_.getInstance(this, null);
    }

    /**
     * The close button is looked up only to attach its listener and is null-checked, so a layout
     * without it gets no close handler; init runs after the list is bound.
     */
    @Override
    public void bindViews(ViewFinder finder) {
        this.listView = (CommonListView) finder.find(R.id.listView);
        View closeBtn = finder.find(R.id.closeBtn);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLinkBannerListActivity_.this.onCloseClick();
                }
            });
        }
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this instance's scope active, then the previous scope is restored
        InjectionScope previousScope = InjectionScope.swap(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // No setContentView follows here, so lifecycleHelper stays unattached until the layout is
        // set through one of the overrides below.
        InjectionScope.swap(previousScope);
    }

    /**
     * Every overload attaches only after the superclass has installed the content, whatever form
     * that content takes.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.attach(this);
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

    /**
     * Delegates to findViewById, so results are null until content has been set.
     */
    @Override
    public <T extends View> T find(int id) {
        return findViewById(id);
    }

    /**
     * The base hide call is passed to DelayedTaskRunner with a zero delay instead of running
     * inline.
     */
    @Override
    public void hiddenIndicator() {
        DelayedTaskRunner.post("", new Runnable() {
            @Override
            public void run() {
                MyLinkBannerListActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    @Override
    public void showIndicator(Activity activity) {
        // Same deferral as hiddenIndicator, with the activity captured for the base call.
        DelayedTaskRunner.post("", new Runnable() {
            @Override
            public void run() {
                MyLinkBannerListActivity_.super.showIndicator(activity);
            }
        }, 0);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {}
}
