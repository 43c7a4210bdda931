/*
 * Prepares the seller phone-change screen. onCreate runs injection and the base onCreate with this
 * instance's scope current, then restores the prior scope. If the base left the content frame
 * empty, it loads the phone-change layout itself. Each setContentView overload notifies
 * viewInjector. onViewsBound takes the phone and auth-number inputs and wires two buttons: one
 * requests an auth number through onAuthNumRequestClick, and the other saves through onSaveClick.
 * Requests to show or hide the indicator are queued through DelayedTaskRunner rather than calling
 * the base directly.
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

import java.util.HashMap;
import java.util.Map;

public final class ChangePhoneActivity_ extends ChangePhoneActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * This is the per-instance scope that every content change reported by the setContentView
     * overrides goes to.
     */
    private final InjectionScope viewInjector;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public ChangePhoneActivity_()
    {
        viewInjector = new InjectionScope();
    }

    /**
     * The services are assigned before super.onCreate so that the base class can rely on them. The
     * bundle is not consulted.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        sellerAccountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        sellerSv = SellerSvImp_.getInstance(this);
        sellerAccountInfo = AccountInfo_.getInstance(this);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        titleBarVg = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        phoneEvg = (EditTextViewGroup)viewfinder.findView(R.id.phoneEvg);
        authNumEvg = (EditTextViewGroup)viewfinder.findView(R.id.authNumEvg);
        View authNumRequestView = viewfinder.findView(R.id.authNumRequestPaBtn);
        View saveView = viewfinder.findView(R.id.savePaBtn);
        // Each button lookup can return null for a layout that lacks that id. Each button is
        // therefore checked on its own, and a missing one does not stop the other from being
        // wired.
        if(authNumRequestView != null)
            authNumRequestView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onAuthNumRequestClick();
                }

            });
        if(saveView != null)
            saveView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onSaveClick();
                }

            });
        // init is not called here: the base onCreate runs it once.
    }

    /**
     * The previous scope is saved so that it can be reinstated once injection and the base
     * onCreate have finished under viewInjector.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        // inject while this activity's scope is current, then restore the previous one
        InjectionScope previousScope = InjectionScope.replaceCurrent(viewInjector);
        injectDependencies(bundle);
        // The base onCreate runs with every service field set. It may or may not set content, and
        // the check below handles both cases.
        super.onCreate(bundle);
        InjectionScope.replaceCurrent(previousScope);
        // Called after the previous scope is restored, and only when the base class set no
        // content. The override notifies viewInjector directly.
        ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
        // A missing content frame is treated the same as an empty one. For example, if the base
        // already set content, the frame has one child, the count is 1, and the default layout is
        // skipped.
        if(contentRoot == null || contentRoot.getChildCount() == 0)
            setContentView(R.layout.activity_setting_change_phone);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // The notice comes after super has attached the content, so lookups made from it find the
        // new views.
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
        // This delegates to findViewById and returns null when the id is not in the current
        // content.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // The call is deferred as a zero-delay task on DelayedTaskRunner, and that runner decides
        // when the base method runs.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                // Inside the anonymous Runnable, only the qualified super reaches the base class.
                // this.hiddenIndicator would re-enter this override.
                ChangePhoneActivity_.super.hiddenIndicator();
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
                // The Runnable captures the activity argument, which is effectively final.
                ChangePhoneActivity_.super.showIndicator(activity);
            }

        }, 0L);
    }

    /**
     * Passing its own type to ActivityIntentBuilder lets the inherited builder methods return
     * IntentBuilder_ for chaining.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

    }

}
