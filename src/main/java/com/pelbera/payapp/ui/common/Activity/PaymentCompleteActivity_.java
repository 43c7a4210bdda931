/*
 * Supplies PaymentCompleteActivity with its collaborators and the two intent extras it reads, then
 * wires its labels, input group and buttons to the base class's handlers. onCreate makes this
 * activity's scope current and injects, extras included, before the base onCreate runs. It then
 * sets activity_payment_complete only when the base left the content empty. setIntent reads the
 * extras again for a replaced intent, and each setContentView overload registers the activity with
 * its scope. bindViews attaches four click handlers and then calls init().
 */
package com.pelbera.payapp.ui.common.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

import java.util.HashMap;
import java.util.Map;

public final class PaymentCompleteActivity_ extends PaymentCompleteActivity
    implements ViewFinder, ViewBindingHost
{

    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
    private final InjectionScope injectionHelper = new InjectionScope();

    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.inject(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        paymentSv = PaymentSvImp_.getInstance(this);
        paymentDataSingleton = PaymentDataSingleton_.getInstance(this);
        // Extras are read during injection, so cstUrl and mulNo already hold their values when the
        // base onCreate runs.
        readIntentExtras();
    }

    /**
     * Each extra is copied only when its key is present, so a missing key keeps the field's
     * earlier value and a null extras bundle changes nothing. Example: a first intent with CSTUrl
     * "a" and mulNo "1", followed by setIntent with only mulNo "2", leaves cstUrl "a" and mulNo
     * "2". A key that holds a non-string value yields null from getString.
     */
    private void readIntentExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            if(bundle.containsKey("CSTUrl"))
                cstUrl = bundle.getString("CSTUrl");
            if(bundle.containsKey("mulNo"))
                mulNo = bundle.getString("mulNo");
        }
    }

    @Override
    public void bindViews(ViewFinder viewfinder)
    {
        titleBarVg = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        priceTv = (TextView)viewfinder.findView(R.id.priceTv);
        halbuTv = (TextView)viewfinder.findView(R.id.halbuTv);
        receiptPreviewTv = (TextView)viewfinder.findView(R.id.receiptPreviewTv);
        receiptSendTv = (TextView)viewfinder.findView(R.id.receiptSendTv);
        phoneEmailVg = (EditTextViewGroup)viewfinder.findView(R.id.phoneEmailVg);
        receiptSendPaBtn = (PayappButton)viewfinder.findView(R.id.receiptSendPaBtn);
        View view = viewfinder.findView(R.id.closePaBtn);
        View view1 = viewfinder.findView(R.id.goPaymentListPaBtn);
        // The preview and send controls are fields, so their listeners go on the bound instances;
        // the close and payment-list buttons are found only locally. Any missing id just skips its
        // listener.
        View receiptPreview = receiptPreviewTv;
        if(receiptPreview != null)
            receiptPreview.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    onReceiptPreviewClick();
                }
            });
        View receiptSend = receiptSendPaBtn;
        if(receiptSend != null)
            receiptSend.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    onReceiptSendClick();
                }
            });
        if(view != null)
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    onCloseClick();
                }
            });
        if(view1 != null)
            view1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    onGoPaymentListClick();
                }
            });
        // This runs after all four listeners, so init() works against a fully wired screen.
        init();
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call runs as a zero-delay task on DelayedTaskRunner, not necessarily before
        // this method returns.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                PaymentCompleteActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Injection runs with this activity's scope made current; the previous one is restored afterwards
        InjectionScope injectionscope = InjectionScope.swap(injectionHelper);
        injectDependencies(bundle);
        // Injection, including the extras, happens before the base onCreate; the layout follows
        // it only when the base has not already set the content.
        super.onCreate(bundle);
        InjectionScope.swap(injectionscope);
        if(((ViewGroup)findViewById(android.R.id.content)).getChildCount() == 0)
            setContentView(R.layout.activity_payment_complete);
    }

    @Override
    public void setContentView(int i)
    {
        // Each overload registers only after the framework has installed the content.
        super.setContentView(i);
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

    /**
     * Re-reads the extras after the framework stores the new intent, so later reads of cstUrl and
     * mulNo see its values.
     */
    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void showIndicator(Activity activity)
    {
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                PaymentCompleteActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    /**
     * Backs every lookup in bindViews and returns null for an id absent from the content.
     */
    @Override
    public <T extends View> T findView(int i)
    {
        return findViewById(i);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {
    }

}
