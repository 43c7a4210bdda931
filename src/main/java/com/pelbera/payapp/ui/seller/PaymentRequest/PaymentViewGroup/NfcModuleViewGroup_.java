/*
 * Gives the NFC module view group its shared helpers and its time text. init sets the application,
 * theme and screen-move fields under this instance's own injection scope, then restores the
 * previous scope. On the first onFinishInflate the group is passed to injectViews as binding host
 * and ViewFinder, and bindViews stores timeTv.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Binds only the time text of the NFC module layout its parent constructor inflated; no listeners
 * are attached.
 */
public final class NfcModuleViewGroup_ extends NfcModuleViewGroup implements ViewFinder, ViewBindingHost {
   private final InjectionScope viewInjector = new InjectionScope();
   private boolean inflated = false;

   public NfcModuleViewGroup_(Context context, AttributeSet attr) {
      super(context, attr);
      this.init();
   }

   private void init() {
      // switchScope returns the scope that was current; it is kept so the closing call can restore
      // it.
      InjectionScope previousScope = InjectionScope.switchScope(this.viewInjector);
      InjectionScope.inject(this);
      this.application = MyApplication_.getInstance();
      this.themeController = ThemeController_.getInstance(this.getContext());
      this.activityMoveController = ActivityMoveController_.getInstance(this.getContext());
      InjectionScope.switchScope(previousScope);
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
   public void bindViews(ViewFinder finder) {
      // timeTv is null if the layout has no such id; nothing here checks it.
      this.timeTv = (TextView) finder.findView(R.id.timeTv);
   }

   @Override
   public <T extends View> T findView(int id) {
      // Searches this group and its descendants for the id.
      return this.findViewById(id);
   }
}
