/*
 * Prepares the goods list screen. onCreate makes this instance's InjectionScope active, injects
 * the application, controllers, account info, goods-link service, list adapter and the optional
 * currencyUnit extra, runs the base onCreate, restores the previous scope and sets
 * activity_good_list. bindViews resolves the list, title bar, search box and two layouts, wires
 * three clickable views to onSearchGoodsClick, onInitClick and onSelectPaClick, and then calls
 * init. setIntent re-reads currencyUnit so that a replaced intent updates it, and indicator calls
 * are passed to DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.GoodsLink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.LinkGoodsSvImp_;
import com.pelbera.payapp.model.type.CurrencyUnit;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.GoodListAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class GoodsListActivity_ extends GoodsListActivity implements ViewFinder, ViewBindingHost {

    /**
     * Scope swapped in during injection and attached to this activity after each setContentView
     * overload runs.
     */
    private final InjectionScope lifecycleHelper = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    /**
     * Must complete before super.onCreate so the base class starts with the service, adapter and
     * currencyUnit already set.
     */
    private void injectDependencies(Bundle bundle) {
        InjectionScope.bind(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
        this.themeCont = ThemeController_.getInstance(this);
        this.linkGoodsService = LinkGoodsSvImp_.getInstance(this);
        this.goodListAdapter = GoodListAdapter_.getInstance(this, null);
        readCurrencyUnitExtra();
    }

    /**
     * currencyUnit arrives as a Serializable and is cast to CurrencyUnit, so a value of another
     * type under that key throws ClassCastException. Null extras or a missing key leave the field
     * unchanged.
     */
    private void readCurrencyUnitExtra() {
        Bundle baseArguments_ = getIntent().getExtras();
        if (baseArguments_ != null && baseArguments_.containsKey("currencyUnit")) {
            this.currencyUnit = (CurrencyUnit) baseArguments_.getSerializable("currencyUnit");
        }
    }

    @Override
    public void bindViews(ViewFinder finder) {
        this.listView = (CommonListView) finder.find(R.id.listView);
        this.titleBar = (CommonTitleBar) finder.find(R.id.titleBarVg);
        this.searchView = (EditTextViewGroup) finder.find(R.id.searchVg);
        this.noDataLayout = (LinearLayout) finder.find(R.id.noDataLl);
        this.buttonsLayout = (LinearLayout) finder.find(R.id.btnsLl);
        // The clickable views are kept as locals because only their listeners are needed; each one
        // is null-checked, so a layout that lacks one simply gets no handler for it.
        View searchGoodsLl = finder.find(R.id.searchGoodsLl);
        View initTv = finder.find(R.id.initTv);
        View selectPaBtn = finder.find(R.id.selectPaBtn);
        if (searchGoodsLl != null) {
            searchGoodsLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodsListActivity_.this.onSearchGoodsClick();
                }
            });
        }
        if (initTv != null) {
            initTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodsListActivity_.this.onInitClick();
                }
            });
        }
        if (selectPaBtn != null) {
            selectPaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodsListActivity_.this.onSelectPaClick();
                }
            });
        }
        // init is called only after every field and click listener above is in place.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this instance's scope active, then the previous scope is restored
        InjectionScope previousScope = InjectionScope.swap(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.swap(previousScope);
        // Setting the layout last triggers the overridden setContentView, which attaches
        // lifecycleHelper once the content exists.
        setContentView(R.layout.activity_good_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.attach(this);
    }

    /**
     * Keeps currencyUnit in step with a replaced intent; an intent without the key leaves the old
     * unit in place.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readCurrencyUnitExtra();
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
     * Lookups go directly to findViewById, so they return null until content has been set.
     */
    @Override
    public <T extends View> T find(int id) {
        return findViewById(id);
    }

    /**
     * Passes the base hide call to DelayedTaskRunner with a zero delay instead of calling it
     * directly.
     */
    @Override
    public void hiddenIndicator() {
        DelayedTaskRunner.post("", new Runnable() {
            @Override
            public void run() {
                GoodsListActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    /**
     * The activity argument is captured by the runnable and handed unchanged to the base method
     * when it runs.
     */
    @Override
    public void showIndicator(Activity activity) {
        DelayedTaskRunner.post("", new Runnable() {
            @Override
            public void run() {
                GoodsListActivity_.super.showIndicator(activity);
            }
        }, 0);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {}
}
