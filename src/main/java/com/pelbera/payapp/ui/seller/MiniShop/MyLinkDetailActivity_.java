/*
 * Prepares the detail screen for one link entry, identified by the code intent extra. onCreate
 * makes this instance's InjectionScope active, injects the application, controllers, account info
 * and link service, reads code, runs the base onCreate, restores the previous scope and sets
 * activity_mylink_detail, whose setContentView override attaches lifecycleHelper. bindViews
 * resolves the shop image, content groups and goods RecyclerView, routes the close, delete and
 * modify buttons to their handlers, and then calls init. setIntent re-reads code, and indicator
 * calls are passed to DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class MyLinkDetailActivity_ extends MyLinkDetailActivity implements ViewFinder, ViewBindingHost {

    private final InjectionScope lifecycleHelper = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    /**
     * Runs before super.onCreate, so code is already set when the base class starts; no adapter is
     * injected for this screen.
     */
    private void injectDependencies(Bundle bundle) {
        InjectionScope.bind(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
        this.themeCont = ThemeController_.getInstance(this);
        this.myLinkService = MyLinkSvImp_.getInstance(this);
        readCodeExtra();
    }

    /**
     * Copies code only when the extras exist and hold the key; otherwise the previous value stays.
     */
    private void readCodeExtra() {
        BaseBundle baseArguments_ = getIntent().getExtras();
        if (baseArguments_ != null && baseArguments_.containsKey("code")) {
            this.code = baseArguments_.getString("code");
        }
    }

    @Override
    public void bindViews(ViewFinder finder) {
        this.titleBar = (CommonTitleBar) finder.find(R.id.titleBarVg);
        this.shopImage = (ImageView) finder.find(R.id.shopIv);
        this.noImageLayout = (RelativeLayout) finder.find(R.id.noIv);
        this.storeNameView = (DetailContentViewGroup) finder.find(R.id.storeNameDG);
        this.shopDetailView = (DetailContentViewGroup) finder.find(R.id.shopDetailDG);
        this.shopDivView = (DetailContentViewGroup) finder.find(R.id.shopDivDG);
        this.goodsRecyclerView = (RecyclerView) finder.find(R.id.goodsRecyclerView);
        // The three buttons are kept only as locals for their listeners, and each is null-checked
        // so a missing button gets no handler instead of causing an error.
        View closeBtn = finder.find(R.id.closeBtn);
        View deleteBtn = finder.find(R.id.deleteBtn);
        View modifyBtn = finder.find(R.id.modifyBtn);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLinkDetailActivity_.this.onCloseClick();
                }
            });
        }
        if (deleteBtn != null) {
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLinkDetailActivity_.this.onDeleteClick();
                }
            });
        }
        if (modifyBtn != null) {
            modifyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLinkDetailActivity_.this.onModifyClick();
                }
            });
        }
        // init runs after all fields and listeners are bound, so it can use any of them.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this instance's scope active, then the previous scope is restored
        InjectionScope previousScope = InjectionScope.swap(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.swap(previousScope);
        // Sets the layout after the scope is restored; the override below then attaches
        // lifecycleHelper.
        setContentView(R.layout.activity_mylink_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.attach(this);
    }

    /**
     * Re-reads code for a replaced intent. An intent without the key leaves the old code, so the
     * screen still refers to the earlier entry.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readCodeExtra();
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
     * Plain findViewById lookup, which returns null before content is set.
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
                MyLinkDetailActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    @Override
    public void showIndicator(Activity activity) {
        // Same deferral as hiddenIndicator; the activity argument is captured and passed through
        // unchanged.
        DelayedTaskRunner.post("", new Runnable() {
            @Override
            public void run() {
                MyLinkDetailActivity_.super.showIndicator(activity);
            }
        }, 0);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {}
}
