/*
 * Binds the QR module's image, warning text and payment check button. init sets the application,
 * theme, screen-move, shared-preference, payment service and payment data fields under this
 * instance's own injection scope, then restores the previous scope. The first onFinishInflate
 * inflates R.layout.view_group_qr_module into the group and hands the group to injectViews as
 * binding host and ViewFinder. bindViews stores the image and the warning text and routes check
 * taps to onPaymentCheckClick.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class QrModuleViewGroup_ extends QrModuleViewGroup implements ViewFinder, ViewBindingHost {
   private final InjectionScope viewInjector = new InjectionScope();
   private boolean inflated = false;

   public QrModuleViewGroup_(Context context, AttributeSet attr) {
      super(context, attr);
      this.init();
   }

   private void init() {
      InjectionScope previousScope = InjectionScope.switchScope(this.viewInjector);
      InjectionScope.inject(this);
      this.application = MyApplication_.getInstance();
      this.themeController = ThemeController_.getInstance(this.getContext());
      this.activityMoveController = ActivityMoveController_.getInstance(this.getContext());
      this.sharedPref = MySharedPref_.getInstance(this.getContext());
      this.paymentSv = PaymentSvImp_.getInstance(this.getContext());
      this.paymentData = PaymentDataSingleton_.getInstance(this.getContext());
      InjectionScope.switchScope(previousScope);
   }

   @Override
   public void onFinishInflate() {
      // The flag keeps a repeated call from inflating the layout twice.
      if(!this.inflated) {
         this.inflated = true;
         // Inflation precedes injectViews, because the ids are found only once the layout is
         // attached.
         View.inflate(this.getContext(), R.layout.view_group_qr_module, this);
         this.viewInjector.injectViews(this);
      }

      super.onFinishInflate();
   }

   @Override
   public void bindViews(ViewFinder finder) {
      this.qrImage = (ImageView) finder.findView(R.id.qrIv);
      this.qrPayWarningTv = (TextView) finder.findView(R.id.qrPayWarningTv);
      // The check button is held only in this local; a missing id just leaves it without a
      // listener.
      View paymentCheckButton = finder.findView(R.id.paymentCheck);
      if(paymentCheckButton != null) {
         paymentCheckButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               QrModuleViewGroup_.this.onPaymentCheckClick();
            }
         });
      }

   }

   @Override
   public <T extends View> T findView(int id) {
      // Searches this group and its descendants, returning null if no view has the id.
      return this.findViewById(id);
   }
}
