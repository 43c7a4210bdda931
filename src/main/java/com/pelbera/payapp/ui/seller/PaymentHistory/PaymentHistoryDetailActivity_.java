/*
 * Sets up the payment detail screen on top of PaymentHistoryDetailActivity. onCreate fills the
 * application, controller, account, theme, payment-service and cash-service fields and reads the
 * "reqNo" extra inside this activity's injection scope, runs the base onCreate, then sets the
 * detail layout. That layout call leads to inject through the overridden setContentView. bindViews
 * stores the status views, detail rows and action buttons, maps each click to a base action such
 * as print, cancel, cash-receipt issue or SMS confirmation, and calls init last. Indicator changes
 * are deferred through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelbera.payapp.model.imp.CashSvImp_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

import java.util.HashMap;
import java.util.Map;

public final class PaymentHistoryDetailActivity_
  extends PaymentHistoryDetailActivity
  implements ViewFinder, ViewBindingHost
{
  /**
   * Injection scope for this activity: active during dependency setup and the base onCreate, and
   * asked to inject after each content view is set.
   */
  private final InjectionScope contextHolder = new InjectionScope();
  private final Map<Class<?>, Object> injectedComponents = new HashMap();

  /**
   * Runs before super.onCreate, so the base class starts with its payment and cash services and
   * reqNo already in place. Every service is built with this activity as its context.
   */
  private void injectDependencies(Bundle paramBundle)
  {
    InjectionScope.bind(this);
    this.application = MyApplication_.getInstance();
    this.activityMoveCont = ActivityMoveController_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    this.themeCont = ThemeController_.getInstance(this);
    this.paymentService = PaymentSvImp_.getInstance(this);
    this.cashService = CashSvImp_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    readIntentExtras();
  }
  
  /**
   * Runs at creation and from setIntent. An intent without "reqNo" leaves the earlier value, so a
   * replaced intent without the key keeps showing the old request. A missing bundle is skipped.
   */
  private void readIntentExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    if ((localBundle != null) && (localBundle.containsKey("reqNo"))) {
      this.reqNo = localBundle.getString("reqNo");
    }
  }
  
  @Override
  public void bindViews(ViewFinder paramViewFinder)
  {
    // The first group holds the status area, scroll container and action buttons; the rest are
    // detail rows plus the memo and button containers.
    this.titleBar = ((CommonTitleBar)paramViewFinder.findView(R.id.titleBarVg));
    this.stateIv = ((ImageView)paramViewFinder.findView(R.id.stateIv));
    this.stateTv = ((TextView)paramViewFinder.findView(R.id.stateTv));
    this.partCancelTv = ((TextView)paramViewFinder.findView(R.id.partCancelTv));
    this.scrollView = ((ScrollView)paramViewFinder.findView(R.id.scrollView));
    this.printPaBtn = ((PayappButton)paramViewFinder.findView(R.id.printPaBtn));
    this.cancelPaBtn = ((PayappButton)paramViewFinder.findView(R.id.cancelPaBtn));
    this.paymentRequestCancelPaBtn = ((PayappButton)paramViewFinder.findView(R.id.paymentRequestCancelPaBtn));
    this.cancelRequestPaBtn = ((PayappButton)paramViewFinder.findView(R.id.cancelRequestPaBtn));
    this.cashRecieptPaBtn = ((PayappButton)paramViewFinder.findView(R.id.cashRecieptPaBtn));
    this.cashRecieptCancelPaBtn = ((PayappButton)paramViewFinder.findView(R.id.cashRecieptCancelPaBtn));
    this.checkRecvConfirmSMSPaBtn = ((PayappButton)paramViewFinder.findView(R.id.checkRecvConfirmSMSPaBtn));
    this.goodsDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.goodsDG));
    this.accountStateDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.accountStateDG));
    this.paymentDateDg = ((DetailContentViewGroup)paramViewFinder.findView(R.id.paymentDateDg));
    this.paymentWayDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.paymentWayDG));
    this.paymentTypeDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.paymentTypeDG));
    this.halbuDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.halbuDG));
    this.taxTypeDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.taxTypeDG));
    this.taxPriceDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.taxPriceDG));
    this.dutyFreeDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.dutyFreeDG));
    this.confirmDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.confirmDG));
    this.qrDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.qrDG));
    this.paymentPriceDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.paymentPriceDG));
    this.customerMobileDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.customerMobileDG));
    this.addressDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.addressDG));
    this.payCancelRequestInfoDG = ((DetailContentViewGroup)paramViewFinder.findView(R.id.payCancelRequestInfoDG));
    this.memoLl = ((LinearLayout)paramViewFinder.findView(R.id.memoLl));
    this.btnsLl = ((LinearLayout)paramViewFinder.findView(R.id.btnsLl));
    // Tapping the customer mobile row opens editing of that number through the base
    // editCustomerMobile.
    if (this.customerMobileDG != null) {
      this.customerMobileDG.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.editCustomerMobile();
        }
      });
    }
    // The QR row has two actions: a tap shows the code and a long press copies it.
    if (this.qrDG != null)
    {
      this.qrDG.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.showQr();
        }
      });
      this.qrDG.setOnLongClickListener(new View.OnLongClickListener()
      {
        @Override
        public boolean onLongClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.copyQr();
          // Returning true marks the long press as handled, so no ordinary click fires when the
          // finger lifts.
          return true;
        }
      });
    }
    // Each remaining button maps one to one to a base action, and a button absent from the layout
    // simply gets no listener.
    if (this.printPaBtn != null) {
      this.printPaBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.print();
        }
      });
    }
    if (this.cancelPaBtn != null) {
      this.cancelPaBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.cancelPayment();
        }
      });
    }
    // Cancelling a payment request and cancelling a payment are separate actions on separate
    // buttons, as is asking for cancellation through cancelRequestPaBtn.
    if (this.paymentRequestCancelPaBtn != null) {
      this.paymentRequestCancelPaBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.cancelPaymentRequest();
        }
      });
    }
    if (this.cancelRequestPaBtn != null) {
      this.cancelRequestPaBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.cancelRequest();
        }
      });
    }
    // Cash receipt issue and cancellation use the cash flow in the base class rather than the
    // payment one.
    if (this.cashRecieptPaBtn != null) {
      this.cashRecieptPaBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.issueCashReceipt();
        }
      });
    }
    if (this.cashRecieptCancelPaBtn != null) {
      this.cashRecieptCancelPaBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.cancelCashReceipt();
        }
      });
    }
    // This button checks confirmation of receipt by SMS.
    if (this.checkRecvConfirmSMSPaBtn != null) {
      this.checkRecvConfirmSMSPaBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryDetailActivity_.this.confirmReceiveBySms();
        }
      });
    }
    init();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    InjectionScope localInjectionScope = InjectionScope.swap(this.contextHolder);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    InjectionScope.swap(localInjectionScope);
    setContentView(R.layout.activity_payment_history_detail);
  }
  
  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.contextHolder.inject(this);
  }
  
  @Override
  public void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    readIntentExtras();
  }
  
  @Override
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.contextHolder.inject(this);
  }
  
  @Override
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.contextHolder.inject(this);
  }
  
  @Override
  public <T extends View> T findView(int paramInt)
  {
    return findViewById(paramInt);
  }
  
  @Override
  public void hiddenIndicator()
  {
    DelayedTaskRunner.post("", new Runnable()
    {
      @Override
      public void run()
      {
        PaymentHistoryDetailActivity_.super.hiddenIndicator();
      }
    }, 0L);
  }
  
  @Override
  public void showIndicator(final Activity paramActivity)
  {
    DelayedTaskRunner.post("", new Runnable()
    {
      @Override
      public void run()
      {
        PaymentHistoryDetailActivity_.super.showIndicator(paramActivity);
      }
    }, 0L);
  }
  
  /**
   * Declares nothing itself; its building behaviour comes from ActivityIntentBuilder.
   */
  public static class IntentBuilder_
    extends ActivityIntentBuilder<IntentBuilder_>
  {}
}
