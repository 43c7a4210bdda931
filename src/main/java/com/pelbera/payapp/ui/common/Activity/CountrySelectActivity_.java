/*
 * Fills the collaborator fields of CountrySelectActivity, including a country adapter created
 * fresh for this activity, and wires the title bar, country label, grid and country-selection row
 * to it. onCreate injects, runs the base onCreate and then sets activity_country_select only if
 * the base left the content empty. Every setContentView overload then registers the activity with
 * its own InjectionScope. bindViews ends in init(), and the indicator methods queue their base
 * calls on DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.common.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.EtcSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.seller.Adapter.CountryAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class CountrySelectActivity_ extends CountrySelectActivity
    implements ViewFinder, ViewBindingHost
{

    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
    private final InjectionScope injectionHelper = new InjectionScope();

    /**
     * The bundle is not read. Framework injection comes first. Unlike the collaborators taken from
     * getInstance, the adapter is built anew for each activity through newInstance, with null as
     * its second argument.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.inject(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        etcSv = EtcSvImp_.getInstance(this);
        countryAdapter = CountryAdapter_.newInstance(this, null);
    }

    @Override
    public void bindViews(ViewFinder viewfinder)
    {
        titleBarVg = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        countryTv = (TextView)viewfinder.findView(R.id.countryTv);
        gridView = (GridView)viewfinder.findView(R.id.gridView);
        // This row is looked up only locally; if the layout lacks this id, findView gives null and
        // the row simply gets no click handler.
        View view = viewfinder.findView(R.id.selectCountryLl);
        if(view != null)
        {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    onSelectCountryClick();
                }
            });
        }
        // This call comes last, so the base class's init sees every view field and the click
        // listener already set.
        init();
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call is queued with zero delay instead of being made here, so the indicator
        // need not have changed when this method returns.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                CountrySelectActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Injection runs with this activity's scope made current; the previous one is restored afterwards
        InjectionScope injectionscope = InjectionScope.swap(injectionHelper);
        injectDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.swap(injectionscope);
        // The layout is set only after the base onCreate has run and the previous scope is back in
        // place, and only when the base onCreate has not already set the content.
        if(((ViewGroup)findViewById(android.R.id.content)).getChildCount() == 0)
        {
            setContentView(R.layout.activity_country_select);
        }
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Registration follows every content change, including the layout set at the end of
        // onCreate, which passes through this override.
        injectionHelper.register(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        injectionHelper.register(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injectionHelper.register(this);
    }

    @Override
    public void showIndicator(Activity activity)
    {
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                CountrySelectActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        return findViewById(i);
    }

    /**
     * Adds no members; its behaviour comes from ActivityIntentBuilder, typed on this class.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {
    }

}
