/*
 * Supplies the AppPos module view group with its shared helpers and its view bindings. The
 * constructor runs the parent constructor and then init. init sets the application, theme,
 * screen-move, account and shared-preference fields under this instance's own injection scope. On
 * the first onFinishInflate, this object is passed to injectViews as both the binding host and the
 * ViewFinder. bindViews fills the two texts and the image and attaches the two tap listeners.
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
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Binds the R.layout.view_group_apppos_module views its parent constructor inflated and routes the
 * reader register and reader link taps to the parent's handlers.
 */
public final class AppPosModuleViewGroup_ extends AppPosModuleViewGroup implements ViewFinder, ViewBindingHost {
   /**
    * Injection scope owned by this instance: init makes it current while the fields are set, and
    * onFinishInflate asks it to bind views. Field initializers run only after super returns, so it
    * exists before init uses it.
    */
   private final InjectionScope viewInjector = new InjectionScope();
   private boolean inflated = false;

   public AppPosModuleViewGroup_(Context context, AttributeSet attr) {
      super(context, attr);
      // init runs after super returns, so the fields it sets are still null while the parent
      // constructor runs.
      this.init();
   }

   private void init() {
      // switchScope returns the scope that was current. It is kept so the last line of init can
      // restore it, which keeps the switch local to this call.
      InjectionScope previousScope = InjectionScope.switchScope(this.viewInjector);
      InjectionScope.inject(this);
      this.application = MyApplication_.getInstance();
      this.themeController = ThemeController_.getInstance(this.getContext());
      this.activityMoveController = ActivityMoveController_.getInstance(this.getContext());
      this.accountInfo = AccountInfo_.getInstance(this.getContext());
      this.sharedPref = MySharedPref_.getInstance(this.getContext());
      InjectionScope.switchScope(previousScope);
   }

   @Override
   public void bindViews(ViewFinder finder) {
      // A lookup gives null if the layout lacks that id; the checks below then skip that listener
      // instead of failing.
      this.readerRegistTv = (TextView) finder.findView(R.id.readerRegistTv);
      this.readerLinkTv = (TextView) finder.findView(R.id.readerLinkTv);
      this.appposLinkIv = (ImageView) finder.findView(R.id.appposLinkIv);
      if(this.readerRegistTv != null) {
         this.readerRegistTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               AppPosModuleViewGroup_.this.readerRegistTvAction();
            }
         });
      }

      if(this.readerLinkTv != null) {
         this.readerLinkTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               AppPosModuleViewGroup_.this.readerLinkTvAction();
            }
         });
      }

   }

   @Override
   public void onFinishInflate() {
      // onFinishInflate can be called more than once; the flag runs the lookup step once.
      if(!this.inflated) {
         this.inflated = true;
         // The parent constructor already attached the layout, so id lookups find its children.
         this.viewInjector.injectViews(this);
      }

      // Runs after the binding step, so any parent override already sees the bound fields.
      super.onFinishInflate();
   }

   @Override
   public <T extends View> T findView(int id) {
      // Searches this group and its descendants, so only views attached by this point can be
      // found.
      return this.findViewById(id);
   }
}
