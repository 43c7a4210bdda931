/*
 * Attaches the base password-change screen to its services and views. onCreate swaps in this
 * instance's InjectionScope, assigns the account, seller and sub-account services, runs the base
 * onCreate, and then restores the prior scope. When content is set, the overrides notify
 * viewInjector. onViewsBound reads the title bar and the current, new and confirm password inputs,
 * hooks the save button, and finally calls init. The indicator calls reach the base class only
 * through DelayedTaskRunner.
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
import com.pelbera.payapp.model.imp.SubAccountImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class ChangePasswdActivity_ extends ChangePasswdActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * This scope belongs to this instance alone. The three setContentView overrides report each
     * content change to it.
     */
    private final InjectionScope viewInjector;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public ChangePasswdActivity_()
    {
        viewInjector = new InjectionScope();
    }

    /**
     * The fields are filled before super.onCreate, because the base class may use them during its
     * own onCreate. The bundle is ignored.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        sellerAccountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        sellerAccountInfo = AccountInfo_.getInstance(this);
        sellerSv = SellerSvImp_.getInstance(this);
        subAccountSv = SubAccountImp_.getInstance(this);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        titleBarVg = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        currentPasswordEvg = (EditTextViewGroup)viewfinder.findView(R.id.currentPasswordEvg);
        newPasswordEvg = (EditTextViewGroup)viewfinder.findView(R.id.newPasswordEvg);
        checkPasswordEvg = (EditTextViewGroup)viewfinder.findView(R.id.checkPasswordEvg);
        View saveView = viewfinder.findView(R.id.savePaBtn);
        // If the layout has no save button, findView gives null and no click handler is set.
        if(saveView != null)
            saveView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onSaveClick();
                }

            });
        // init runs last, so it sees the three password inputs and the title bar already assigned
        // from the current layout.
        init();
    }

    /**
     * The previous scope is held so that it can be reinstated after the base onCreate has run with
     * viewInjector current.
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
        // The notice follows super.setContentView, so findView can already reach the views that
        // were just attached.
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
        // This delegates to findViewById and yields null for ids that are absent from the current
        // content.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // Instead of calling the base directly, this hands a zero-delay task to DelayedTaskRunner,
        // which decides when it runs.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                // The qualified form is required inside the anonymous class to reach the base
                // method. Calling this.hiddenIndicator would loop back here.
                ChangePasswdActivity_.super.hiddenIndicator();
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
                ChangePasswdActivity_.super.showIndicator(activity);
            }

        }, 0L);
    }

    /**
     * The builder names itself as its type argument so that chained calls inherited from
     * ActivityIntentBuilder can return this type.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

    }

}
