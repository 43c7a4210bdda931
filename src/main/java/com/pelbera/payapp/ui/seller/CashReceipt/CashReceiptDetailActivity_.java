/*
 * Displays one CashRecieptListData record, which arrives as a serialized intent extra;
 * onViewChanged binds the title bar, the text fields, the button row, the date rows and the print
 * and cancel buttons. onCreate swaps in viewInjector as the current InjectionScope around
 * injection and the base onCreate, then puts the previous scope back. Unlike CashReceiptActivity_,
 * every setContentView overload notifies viewInjector unconditionally, including calls made while
 * the base onCreate is still running. Clicks on the two buttons are forwarded to onPrintClick and
 * onCancelClick in the base class.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.data.CashRecieptListData;
import com.pelbera.payapp.model.imp.CashSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills the fields of CashReceiptDetailActivity from shared instances and the intent, and binds its
 * views and click handlers; init() runs from the base onCreate.
 */
public final class CashReceiptDetailActivity_ extends CashReceiptDetailActivity implements ViewFinder, ViewBindingHost {
    private final InjectionScope viewInjector = new InjectionScope();
    private final Map<Class<?>, Object> injectedObjects = new HashMap();

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
    }

    /**
     * Fills cashSvImp along with the shared controllers before the base onCreate runs; the receipt
     * record is taken from the intent, not from the saved-state bundle.
     */
    private void injectDependencies(Bundle bundle) {
        InjectionScope.registerListener(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance_(this);
        this.accountInfo = AccountInfo_.getInstance_(this);
        this.themeCont = ThemeController_.getInstance_(this);
        this.cashSvImp = CashSvImp_.getInstance_(this);
        this.accountInfo = AccountInfo_.getInstance_(this);
        readIntentExtras();
    }

    /**
     * The record is taken only when extras exist and contain the key; otherwise
     * cashRecieptListData keeps its previous value. The stored object has to be a
     * CashRecieptListData, because the result of getSerializable is cast to that class.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("cashRecieptListData")) {
            this.cashRecieptListData = (CashRecieptListData) extras.getSerializable("cashRecieptListData");
        }
    }

    /**
     * All views are looked up before any handler is attached.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        this.titleBar = (CommonTitleBar) viewFinder.findViewInternal(R.id.titleBarVg);
        this.trCodeTv = (TextView) viewFinder.findViewInternal(R.id.trCodeTv);
        this.phoneTv = (TextView) viewFinder.findViewInternal(R.id.phoneTv);
        this.goodNameTv = (TextView) viewFinder.findViewInternal(R.id.goodNameTv);
        this.buyerNameTv = (TextView) viewFinder.findViewInternal(R.id.buyerNameTv);
        this.timeTv = (TextView) viewFinder.findViewInternal(R.id.timeTv);
        this.issueDateTv = (TextView) viewFinder.findViewInternal(R.id.issueDateTv);
        this.cancelDateTv = (TextView) viewFinder.findViewInternal(R.id.cancelDateTv);
        this.taxTv = (TextView) viewFinder.findViewInternal(R.id.taxTv);
        this.emailTv = (TextView) viewFinder.findViewInternal(R.id.emailTv);
        this.amtTotTv = (TextView) viewFinder.findViewInternal(R.id.amtTotTv);
        this.amtSupTv = (TextView) viewFinder.findViewInternal(R.id.amtSupTv);
        this.amtTaxTv = (TextView) viewFinder.findViewInternal(R.id.amtTaxTv);
        this.amtSvcTv = (TextView) viewFinder.findViewInternal(R.id.amtSvcTv);
        this.btnsLl = (LinearLayout) viewFinder.findViewInternal(R.id.btnsLl);
        this.cancelPaBtn = (PayappButton) viewFinder.findViewInternal(R.id.cancelPaBtn);
        this.printPaBtn = (PayappButton) viewFinder.findViewInternal(R.id.printPaBtn);
        this.issueDateLl = (LinearLayout) viewFinder.findViewInternal(R.id.issueDateLl);
        this.cancelDateLl = (LinearLayout) viewFinder.findViewInternal(R.id.cancelDateLl);
        // When the layout has no printPaBtn the field is null and no listener is attached.
        View view = this.printPaBtn;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the click to the base class's onPrintClick; the anonymous listener
                    // holds a reference to this activity.
                    CashReceiptDetailActivity_.this.onPrintClick();
                }
            });
        }
        // The same null guard applies to cancelPaBtn, whose clicks go to onCancelClick.
        view = this.cancelPaBtn;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CashReceiptDetailActivity_.this.onCancelClick();
                }
            });
        }
    }

    /**
     * Same order as the other screens: inject, then base onCreate, then restore scope. The base
     * onCreate sets its binding root as content and calls init() itself.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Make this screen's notifier current while dependencies are injected, then restore the previous one.
        InjectionScope previousScope = InjectionScope.replaceCurrent(this.viewInjector);
        injectDependencies(bundle);
        super.onCreate(bundle);
        // Puts back the scope that was current before this activity's setup began.
        InjectionScope.replaceCurrent(previousScope);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // No readiness flag here, so content set during the base onCreate is reported as well as
        // any later change.
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Only cashRecieptListData is refreshed; a replacement intent without the key keeps the
        // old record.
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findViewInternal(int i) {
        // Searches the activity's content and returns null for an absent id, which the
        // click-listener guards allow for.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator() {
        // The base hiddenIndicator runs inside a Runnable given to DelayedTaskRunner with the
        // argument 0, not directly during this call.
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                CashReceiptDetailActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    @Override
    public void showIndicator(final Activity activity) {
        // activity is captured as final for the Runnable that forwards it to the base
        // showIndicator.
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                CashReceiptDetailActivity_.super.showIndicator(activity);
            }
        }, 0);
    }
}
