/*
 * Sets up the master-seller screen, which has an id search field and search and delete buttons.
 * onCreate makes this instance's InjectionScope current while it assigns the application,
 * navigation, account, theme and seller service fields and runs the base onCreate, then restores
 * the previous scope. Every setContentView overload notifies viewInjector. onViewsBound keeps both
 * buttons as fields and routes clicks on either of them to onBtnClick. Showing and hiding the
 * indicator goes through DelayedTaskRunner.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

import java.util.HashMap;
import java.util.Map;

public final class MasterSellerActivity_ extends MasterSellerActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * Each activity instance gets its own scope, and all three setContentView overloads report
     * content changes to it.
     */
    private final InjectionScope viewInjector;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public MasterSellerActivity_()
    {
        viewInjector = new InjectionScope();
    }

    /**
     * The fields are assigned before the base onCreate runs, so the base class can use them there.
     * The bundle is not read.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        sellerSv = SellerSvImp_.getInstance(this);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        titleBarVg = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        masterIdSearchEvg = (EditTextViewGroup)viewfinder.findView(R.id.masterIdSearchEvg);
        searchPaBtn = (PayappButton)viewfinder.findView(R.id.searchPaBtn);
        deletePaBtn = (PayappButton)viewfinder.findView(R.id.deletePaBtn);
        // Each button is stored as a field before its null check. A layout without that id leaves
        // the field null and attaches no listener.
        if(searchPaBtn != null)
            searchPaBtn.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    // Both buttons call the same method with the clicked view. onBtnClick has to
                    // use that view to tell a search click from a delete click.
                    MasterSellerActivity_.this.onBtnClick(view);
                }

            });
        if(deletePaBtn != null)
            deletePaBtn.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    MasterSellerActivity_.this.onBtnClick(view);
                }

            });
    }

    /**
     * The scope that was current beforehand is saved so that it can be restored once this
     * activity's injection and base onCreate are done.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        // inject while this activity's scope is current, then restore the previous one
        InjectionScope previousScope = InjectionScope.replaceCurrent(viewInjector);
        injectDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.replaceCurrent(previousScope);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // The notice is sent only after super has attached the content, so findView can locate the
        // buttons.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // This uses findViewById directly and gives null when the id is not in the current
        // content.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call is queued with DelayedTaskRunner as a zero-delay task instead of being
        // made directly here.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                // The qualified super is needed inside the Runnable. Without the qualifier the
                // call would target this override and recurse.
                MasterSellerActivity_.super.hiddenIndicator();
            }

        }, 0L);
    }

    @Override
    public void showIndicator(Activity activity)
    {
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                MasterSellerActivity_.super.showIndicator(activity);
            }

        }, 0L);
    }

    /**
     * IntentBuilder_ passes itself as the type argument, so inherited chained calls return this
     * builder type.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

    }

}
