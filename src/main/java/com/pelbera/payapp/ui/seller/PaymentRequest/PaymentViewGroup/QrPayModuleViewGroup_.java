/*
 * Supplies the QR pay view group with its shared helpers and its view bindings. init sets the
 * application, theme, screen-move, payment service and payment data fields under this instance's
 * own injection scope, then restores the previous scope. On the first onFinishInflate the group is
 * passed to injectViews as binding host and ViewFinder, and bindViews stores qrImage, timeTv and
 * warningTv. Every call to postDeferredRefresh on this class, including calls made inside the
 * parent, dispatches to the override below.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Binds the QR image, timer and warning texts of the QR pay layout its parent constructor inflated,
 * routes payment check taps, and sends postDeferredRefresh through DelayedTaskRunner.
 */
public final class QrPayModuleViewGroup_ extends QrPayModuleViewGroup implements ViewFinder, ViewBindingHost {
   private final InjectionScope viewInjector = new InjectionScope();
   /**
    * Set on the first onFinishInflate, so later calls skip the binding step.
    */
   private boolean inflated = false;

   public QrPayModuleViewGroup_(Context context, AttributeSet attr) {
      super(context, attr);
      this.init();
   }

   private void init() {
      // switchScope returns the scope that was current; it is restored at the end of init.
      InjectionScope previousScope = InjectionScope.switchScope(this.viewInjector);
      InjectionScope.inject(this);
      this.application = MyApplication_.getInstance();
      this.themeController = ThemeController_.getInstance(this.getContext());
      this.activityMoveController = ActivityMoveController_.getInstance(this.getContext());
      this.paymentSv = PaymentSvImp_.getInstance(this.getContext());
      this.paymentData = PaymentDataSingleton_.getInstance(this.getContext());
      InjectionScope.switchScope(previousScope);
   }

   @Override
   public void bindViews(ViewFinder finder) {
      this.qrImage = (ImageView) finder.findView(R.id.qrIv);
      this.timeTv = (TextView) finder.findView(R.id.timeTv);
      this.warningTv = (TextView) finder.findView(R.id.warningTv);
      View paymentCheckButton = finder.findView(R.id.paymentCheck);
      // A missing paymentCheck id leaves the button unwired rather than failing.
      if(paymentCheckButton != null) {
         paymentCheckButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               QrPayModuleViewGroup_.this.paymentCheckAction();
            }
         });
      }

   }

   @Override
   public void onFinishInflate() {
      // The parent constructor already inflated the layout; the flag runs the lookup step once.
      if(!this.inflated) {
         this.inflated = true;
         this.viewInjector.injectViews(this);
      }

      super.onFinishInflate();
   }

   @Override
   public <T extends View> T findView(int id) {
      return this.findViewById(id);
   }

   // Hands the parent implementation to the task runner instead of calling it directly.
   @Override
   public void postDeferredRefresh() {
      // The work runs inside a Runnable, so when the parent method executes depends on the runner,
      // not on this call.
      DelayedTaskRunner.runTask("", new Runnable() {
         @Override
         public void run() {
            // The qualified super calls the parent's method. A plain postDeferredRefresh() here
            // would dispatch back to this override and hand the runner a new task each time.
            QrPayModuleViewGroup_.super.postDeferredRefresh();
         }
      }, 0L);
   }
}
