/*
 * Adds dependency injection, view binding and intent reading to the time payment detail activity.
 * onCreate runs injectFields with this activity's InjectionScope current. injectFields sets the
 * service fields and reads rebillAuthNo from the launch intent. The base onCreate follows, then
 * the outer scope is restored and the detail layout is set, which notifies the scope through the
 * setContentView overrides. onViewsBound assigns the status, detail-row, memo and button views,
 * connects five click handlers and finally calls init. setIntent rereads rebillAuthNo, so a
 * replaced intent updates it. hiddenIndicator and showIndicator defer the base calls through
 * DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.TimePaymentSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

import java.util.HashMap;
import java.util.Map;

public final class TimePaymentDetailActivity_ extends TimePaymentDetailActivity implements ViewFinder, ViewBindingHost {

    private final InjectionScope injector_ = new InjectionScope();

    @Override
    public void onViewsBound(final ViewFinder hasViews) {
        titleBar = (CommonTitleBar) hasViews.findView(R.id.titleBarVg);
        scrollView = (ScrollView) hasViews.findView(R.id.scrollView);
        stateIv = (ImageView) hasViews.findView(R.id.stateIv);
        stateTv = (TextView) hasViews.findView(R.id.stateTv);
        authNumberDg = (DetailContentViewGroup) hasViews.findView(R.id.authNumberDG);
        goodNameDg = (DetailContentViewGroup) hasViews.findView(R.id.goodNameDG);
        registerDateDg = (DetailContentViewGroup) hasViews.findView(R.id.registerDateDG);
        expireDateDg = (DetailContentViewGroup) hasViews.findView(R.id.expireDateDG);
        cycleDg = (DetailContentViewGroup) hasViews.findView(R.id.cycleDG);
        taxTypeDg = (DetailContentViewGroup) hasViews.findView(R.id.taxTypeDG);
        phoneDg = (DetailContentViewGroup) hasViews.findView(R.id.phoneDG);
        emailDg = (DetailContentViewGroup) hasViews.findView(R.id.emailDG);
        addCommDg = (DetailContentViewGroup) hasViews.findView(R.id.addCommDG);
        payTypeDg = (DetailContentViewGroup) hasViews.findView(R.id.payTypeDG);
        cardInfoDg = (DetailContentViewGroup) hasViews.findView(R.id.cardInfoDG);
        goodPriceDg = (DetailContentViewGroup) hasViews.findView(R.id.goodPriceDG);
        memoLl = (LinearLayout) hasViews.findView(R.id.memoLl);
        buttonsLl = (LinearLayout) hasViews.findView(R.id.btnsLl);
        // The four buttons are kept as fields here and looked up again below only to attach their
        // click handlers; both lookups use the same ids.
        terminationBtn = (PayappButton) hasViews.findView(R.id.terminationPaBtn);
        deleteBtn = (PayappButton) hasViews.findView(R.id.deletePaBtn);
        stopBtn = (PayappButton) hasViews.findView(R.id.stopPaBtn);
        confirmBtn = (PayappButton) hasViews.findView(R.id.confirmPaBtn);
        View view_terminationPaBtn = hasViews.findView(R.id.terminationPaBtn);
        // Each handler is attached only when its view exists; a layout missing one of these ids
        // simply leaves that action unconnected.
        if (view_terminationPaBtn != null) {
            view_terminationPaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePaymentDetailActivity_.this.terminate();
                }
            });
        }
        View view_deletePaBtn = hasViews.findView(R.id.deletePaBtn);
        if (view_deletePaBtn != null) {
            view_deletePaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePaymentDetailActivity_.this.delete();
                }
            });
        }
        View view_stopPaBtn = hasViews.findView(R.id.stopPaBtn);
        if (view_stopPaBtn != null) {
            view_stopPaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePaymentDetailActivity_.this.stop();
                }
            });
        }
        View view_confirmPaBtn = hasViews.findView(R.id.confirmPaBtn);
        if (view_confirmPaBtn != null) {
            view_confirmPaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePaymentDetailActivity_.this.confirm();
                }
            });
        }
        // The phone detail row is itself clickable and routes to onPhoneClick, unlike the other
        // detail rows, which get no handler.
        View view_phoneDg = hasViews.findView(R.id.phoneDG);
        if (view_phoneDg != null) {
            view_phoneDg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePaymentDetailActivity_.this.onPhoneClick();
                }
            });
        }
        // init runs after all view fields and handlers are in place, so it can change button
        // states that the handlers depend on.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InjectionScope previousScope = InjectionScope.replace(injector_);
        injectFields(savedInstanceState);
        // Because injectFields already ran, the base onCreate sees both the services and
        // rebillAuthNo.
        super.onCreate(savedInstanceState);
        InjectionScope.replace(previousScope);
        // Setting the layout after the base onCreate means binding, and therefore init, happens
        // after the base onCreate finishes.
        setContentView(R.layout.activity_time_payment_detail);
    }

    private final Map<Class<?>, Object> typeInstances = new HashMap<>();

    private void injectFields(Bundle savedInstanceState) {
        InjectionScope.register(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        timePaymentSv = TimePaymentSvImp_.getInstance(this);
        sharedPref = MySharedPref_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        readRebillAuthNo();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The scope is notified only after the base layout is installed, so findViewById can find
        // the detail views.
        injector_.notifyViewsBound(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector_.notifyViewsBound(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector_.notifyViewsBound(this);
    }

    @Override
    public <T extends View> T findView(int id) {
        // The generic cast is unchecked; a mismatch appears at the caller's own cast.
        return (T) findViewById(id);
    }

    @Override
    public void hiddenIndicator() {
        // The qualified super call is needed: an unqualified hiddenIndicator() inside the Runnable
        // would re-enter this override and reschedule itself.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                TimePaymentDetailActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    @Override
    public void showIndicator(final Activity activItty) {
        // activItty is captured as final and passed unchanged to the base showIndicator when the
        // zero-delay task runs.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                TimePaymentDetailActivity_.super.showIndicator(activItty);
            }
        }, 0);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Rereading after super.setIntent makes getIntent() inside readRebillAuthNo return the new
        // intent.
        super.setIntent(newIntent);
        readRebillAuthNo();
    }

    private void readRebillAuthNo() {
        // getIntent() is usable here even when this is called from injectFields during onCreate,
        // because the activity's intent is already set before onCreate.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // The field changes only when the key is present. Example: launched with rebillAuthNo
            // and then given a new intent without it, the old value stays. Null extras also leave
            // it unchanged.
            if (args.containsKey("rebillAuthNo")) {
                rebillAuthNo = args.getString("rebillAuthNo");
            }
        }
    }
}
