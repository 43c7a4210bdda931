/*
 * Wires the payment request screen that hosts the QR, QR pay, OCR, NFC, Samsung, manual, app POS
 * and KCP payment module view groups. onCreate fills the superclass's service, controller and
 * singleton fields while this activity's own InjectionScope is swapped in, and copies payWayType
 * and isReaderPayment from the launching intent's extras. It then runs super.onCreate, restores
 * the previous scope and sets activity_payment_request as the layout. After any setContentView,
 * the activity is handed to the scope. bindViews assigns every view field, routes clicks on
 * halbuLl to the halbuLl method and calls init last. setIntent re-reads the extras, so a
 * replacement intent updates the two flags.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.IntentBuilderBase;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.model.PaymentRequestService_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.AppPosModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.KCPModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.ManualModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.NfcModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.OCRModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.QrModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.QrPayModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.SamsungModuleViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class PaymentRequestActivity_
extends PaymentRequestActivity
implements ViewFinder, ViewBindingHost
{

    private final InjectionScope injectionHelper = new InjectionScope();
    private final Map<Class<?>, Object> instanceMap = new HashMap<>();

    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.prepare(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        paymentSv = PaymentSvImp_.getInstance(this);
        paymentDataSingleton = PaymentDataSingleton_.getInstance(this);
        paymentRequestService = PaymentRequestService_.create(this, null);
        appToAppController = AppToAppController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        apiInitialization = ApiInitialization_.getInstance(this);
        // Extras are read during injection, so payWayType and isReaderPayment already hold the
        // launch values when super.onCreate runs.
        readIntentExtras();
    }

    /**
     * Each key is copied only when present. A missing key leaves its field unchanged, and null
     * extras change nothing. Example: an intent carrying only isReaderPayment=true sets that flag
     * and leaves payWayType as it was.
     */
    private void readIntentExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            if(bundle.containsKey("payWayType"))
                payWayType = (PayWayType)bundle.getSerializable("payWayType");
            if(bundle.containsKey("isReaderPayment"))
                isReaderPayment = bundle.getBoolean("isReaderPayment");
        }
    }

    @Override
    public void bindViews(ViewFinder viewFinder)
    {
        titleBarVg = (CommonTitleBar)viewFinder.findView(R.id.titleBarVg);
        qrPayModuleVg = (QrPayModuleViewGroup)viewFinder.findView(R.id.qrPayModuleVg);
        qrModuleVg = (QrModuleViewGroup)viewFinder.findView(R.id.qrModuleVg);
        ocrModuleVg = (OCRModuleViewGroup)viewFinder.findView(R.id.ocrModuleVg);
        nfcModuleVg = (NfcModuleViewGroup)viewFinder.findView(R.id.nfcModuleVg);
        samsungModuleVg = (SamsungModuleViewGroup)viewFinder.findView(R.id.samsungModuleVg);
        manualModuleVg = (ManualModuleViewGroup)viewFinder.findView(R.id.manualModuleVg);
        appposModuleVg = (AppPosModuleViewGroup)viewFinder.findView(R.id.appposModuleVg);
        kcpModuleVg = (KCPModuleViewGroup)viewFinder.findView(R.id.kcpModuleVg);
        halbuLl = (LinearLayout)viewFinder.findView(R.id.halbuLl);
        goodsNameTv = (TextView)viewFinder.findView(R.id.goodsNameTv);
        taxTv = (TextView)viewFinder.findView(R.id.taxTv);
        halbuTv = (TextView)viewFinder.findView(R.id.halbuTv);
        halbuActionTv = (TextView)viewFinder.findView(R.id.halbuActionTv);
        phoneTv = (TextView)viewFinder.findView(R.id.phoneTv);
        goodPriceTv = (TextView)viewFinder.findView(R.id.goodPriceTv);
        payWayVg = (PayWayButtonViewGroup)viewFinder.findView(R.id.payWayVg);
        // The listener is attached only when halbuLl was found in the layout; otherwise the row
        // has no click handling.
        if(halbuLl != null)
            halbuLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    // Calls the superclass method halbuLl, which shares its name with the
                    // LinearLayout field assigned above.
                    PaymentRequestActivity_.this.halbuLl();
                }

            }
);
        // init runs after all seventeen view fields are assigned, so it sees every lookup result,
        // including nulls for ids missing from the layout.
        init();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Use this activity's scope while dependencies are injected, then restore the previous one
        InjectionScope injectionscope = InjectionScope.swap(injectionHelper);
        injectDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.swap(injectionscope);
        // The layout is set after the previous scope is restored; setContentView(int) calls
        // injectInto on the injectionHelper field directly, so the current scope does not matter
        // here.
        setContentView(R.layout.activity_payment_request);
    }

    @Override
    public void setContentView(int i)
    {
        // super first, because findViewById returns nothing until content is set.
        super.setContentView(i);
        injectionHelper.injectInto(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        // The new intent must be stored first so that getIntent inside readIntentExtras returns
        // it; keys absent from the new intent keep their previous values.
        super.setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        // Same order as the int overload, so views are handed over whichever overload supplies the
        // content.
        super.setContentView(view, layoutparams);
        injectionHelper.injectInto(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injectionHelper.injectInto(this);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // An id absent from activity_payment_request yields null, which the cast in bindViews
        // passes through unchanged.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // The hide is wrapped in a Runnable and handed to DelayedTaskRunner with an empty id and
        // zero delay instead of calling the superclass inline.
        DelayedTaskRunner.runDelayed("", new Runnable() {

            @Override
            public void run()
            {
                PaymentRequestActivity_.super.hiddenIndicator();
            }

        }
, 0L);
    }

    @Override
    public void showIndicator(final Activity activity)
    {
        // activity is final so the anonymous Runnable can capture it for the deferred superclass
        // call.
        DelayedTaskRunner.runDelayed("", new Runnable() {

            @Override
            public void run()
            {
                PaymentRequestActivity_.super.showIndicator(activity);
            }

        }
, 0L);
    }

    /**
     * Passes its own type to IntentBuilderBase and adds no members.
     */
    public static class IntentBuilder_ extends IntentBuilderBase<IntentBuilder_>
    {
    }

}
