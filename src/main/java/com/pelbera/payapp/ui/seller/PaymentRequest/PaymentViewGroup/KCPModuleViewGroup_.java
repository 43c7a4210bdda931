package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;

/**
 * Fills the detail row fields from the R.layout.view_group_kcp_module its parent constructor
 * inflated and routes the payment button to onPaymentClick.
 */
public final class KCPModuleViewGroup_ extends KCPModuleViewGroup implements ViewFinder, ViewBindingHost {
   private final InjectionScope viewInjector = new InjectionScope();
   private boolean inflated = false;

   public KCPModuleViewGroup_(Context context, AttributeSet attr) {
      super(context, attr);
      this.init();
   }

   private void init() {
      // The previous scope is saved and put back at the end so this view's injector does not stay
      // active after construction.
      InjectionScope previousScope = InjectionScope.switchScope(this.viewInjector);
      InjectionScope.inject(this);
      this.application = MyApplication_.getInstance();
      this.themeController = ThemeController_.getInstance(this.getContext());
      this.activityMoveController = ActivityMoveController_.getInstance(this.getContext());
      this.paymentSv = PaymentSvImp_.getInstance(this.getContext());
      this.accountInfo = AccountInfo_.getInstance(this.getContext());
      this.paymentData = PaymentDataSingleton_.getInstance(this.getContext());
      InjectionScope.switchScope(previousScope);
   }

   @Override
   public void bindViews(ViewFinder finder) {
      // Each cast throws ClassCastException if the id belongs to a view of another type; a missing
      // id leaves the field null.
      this.sellerNameDG = (DetailContentViewGroup) finder.findView(R.id.sellerNameDG);
      this.buyerPhoneDG = (DetailContentViewGroup) finder.findView(R.id.buyerPhoneDG);
      this.goodsNameDG = (DetailContentViewGroup) finder.findView(R.id.goodsNameDG);
      this.goodsPriceDG = (DetailContentViewGroup) finder.findView(R.id.goodsPriceDG);
      this.taxDG = (DetailContentViewGroup) finder.findView(R.id.taxDG);
      this.halbuDG = (DetailContentViewGroup) finder.findView(R.id.halbuDG);
      // The button is not kept in a field because it is only needed to attach the click listener.
      View paymentButton = finder.findView(R.id.paymentPaBtn);
      if(paymentButton != null) {
         paymentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               KCPModuleViewGroup_.this.onPaymentClick();
            }
         });
      }

   }

   @Override
   public void onFinishInflate() {
      // The parent constructor already inflated the layout into this view; the flag runs the
      // lookup step once.
      if(!this.inflated) {
         this.inflated = true;
         this.viewInjector.injectViews(this);
      }

      // Runs after binding, so the parent sees the bound fields.
      super.onFinishInflate();
   }

   @Override
   public <T extends View> T findView(int id) {
      return this.findViewById(id);
   }
}
