/*
 * Wires the manual card-entry form's input fields, card-type selectors and payment button to
 * handlers in the parent class. The constructor's init sets the application, theme, screen-move,
 * payment data and account fields under this instance's own injection scope, then restores the
 * previous scope. The first onFinishInflate inflates R.layout.view_group_manual_module into the
 * group and hands the group to injectViews as binding host and ViewFinder. bindViews stores the
 * views in parent fields and routes taps, focus changes and text edits to parent methods. As its
 * last step it calls updateInputState.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class ManualModuleViewGroup_ extends ManualModuleViewGroup implements ViewFinder, ViewBindingHost {
   private final InjectionScope viewInjector = new InjectionScope();
   /**
    * Set before the first inflation, so a repeated onFinishInflate neither inflates the layout
    * again nor attaches a second set of listeners.
    */
   private boolean inflated = false;

   public ManualModuleViewGroup_(Context context, AttributeSet attr) {
      super(context, attr);
      this.init();
   }

   private void init() {
      // switchScope returns the scope that was current; it is restored at the end of init so the
      // switch stays local to this call.
      InjectionScope previousScope = InjectionScope.switchScope(this.viewInjector);
      InjectionScope.inject(this);
      this.application = MyApplication_.getInstance();
      this.themeController = ThemeController_.getInstance(this.getContext());
      this.activityMoveController = ActivityMoveController_.getInstance(this.getContext());
      this.paymentData = PaymentDataSingleton_.getInstance(this.getContext());
      this.accountInfo = AccountInfo_.getInstance(this.getContext());
      InjectionScope.switchScope(previousScope);
   }

   @Override
   public void bindViews(ViewFinder finder) {
      // Each id resolves to null when it is absent from the layout. Every listener below is
      // guarded, so a missing view only skips its own wiring.
      this.companyCardLl = (LinearLayout) finder.findView(R.id.companyCardLl);
      this.cardNum1Et = (EditText) finder.findView(R.id.cardNum1Et);
      this.cardNum2Et = (EditText) finder.findView(R.id.cardNum2Et);
      this.cardNum3Et = (EditText) finder.findView(R.id.cardNum3Et);
      this.cardNum4Et = (EditText) finder.findView(R.id.cardNum4Et);
      this.expiryMonthEt = (EditText) finder.findView(R.id.expiryMonthEt);
      this.expiryYearEt = (EditText) finder.findView(R.id.expiryYearEt);
      this.pwEt = (EditText) finder.findView(R.id.pwEt);
      this.juminEt = (EditText) finder.findView(R.id.juminEt);
      this.personalCardTv = (TextView) finder.findView(R.id.personalCardTv);
      this.companyCardTv = (TextView) finder.findView(R.id.companyCardTv);
      this.persnalCardWarnningTv = (TextView) finder.findView(R.id.persnalCardWarnningTv);
      this.personalCardUnderline = finder.findView(R.id.personalCardUnderline);
      this.companyCardUnderline = finder.findView(R.id.companyCardUnderline);
      this.pwLl = (LinearLayout) finder.findView(R.id.pwLl);
      this.juminLl = (LinearLayout) finder.findView(R.id.juminLl);
      this.btnAreaLl = (LinearLayout) finder.findView(R.id.btnAreaLl);
      // Looks up the same eight input views again, into final locals typed as TextView. Each
      // anonymous watcher captures its local and passes it back, so the shared handler knows which
      // field changed.
      final TextView cardNum1View = (TextView) finder.findView(R.id.cardNum1Et);
      final TextView cardNum2View = (TextView) finder.findView(R.id.cardNum2Et);
      final TextView cardNum3ViewTv = (TextView) finder.findView(R.id.cardNum3Et);
      final TextView cardNum4ViewTv = (TextView) finder.findView(R.id.cardNum4Et);
      final TextView expiryMonthView = (TextView) finder.findView(R.id.expiryMonthEt);
      final TextView expiryYearView = (TextView) finder.findView(R.id.expiryYearEt);
      final TextView pwTextView = (TextView) finder.findView(R.id.pwEt);
      final TextView juminTextView = (TextView) finder.findView(R.id.juminEt);
      // The personal selector and the payment button are kept only in locals, while the company
      // selector is also stored in the companyCardLl field.
      View personalCardLayout = finder.findView(R.id.personalCardLl);
      View manualPaymentButton = finder.findView(R.id.manualPaymentPaBtn);
      if(personalCardLayout != null) {
         personalCardLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               // Both selectors call toggleCardType with the tapped view, so the handler tells
               // personal from company by that argument.
               ManualModuleViewGroup_.this.toggleCardType(view);
            }
         });
      }

      if(this.companyCardLl != null) {
         this.companyCardLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               ManualModuleViewGroup_.this.toggleCardType(view);
            }
         });
      }

      if(manualPaymentButton != null) {
         manualPaymentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               ManualModuleViewGroup_.this.onManualPaymentClick();
            }
         });
      }

      // Focus listeners go only on the third and fourth card parts, the password and the jumin
      // field. The first two parts and the expiry fields report no focus changes. All four share
      // onCardFieldFocusChange, which gets the view and whether it gained or lost focus.
      if(this.cardNum3Et != null) {
         this.cardNum3Et.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
               ManualModuleViewGroup_.this.onCardFieldFocusChange(view, hasFocus);
            }
         });
      }

      if(this.cardNum4Et != null) {
         this.cardNum4Et.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
               ManualModuleViewGroup_.this.onCardFieldFocusChange(view, hasFocus);
            }
         });
      }

      if(this.pwEt != null) {
         this.pwEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
               ManualModuleViewGroup_.this.onCardFieldFocusChange(view, hasFocus);
            }
         });
      }

      if(this.juminEt != null) {
         this.juminEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
               ManualModuleViewGroup_.this.onCardFieldFocusChange(view, hasFocus);
            }
         });
      }

      if(cardNum1View != null) {
         cardNum1View.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged forwards anything; the before and after callbacks of every
            // watcher here are empty.
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Arguments are passed as before, start, count, not in the callback's start,
               // before, count order. For example, typing a fourth character into "123" gives
               // start 3, before 0, count 1, which is forwarded as 0, 3, 1.
               ManualModuleViewGroup_.this.onCardNumberChanged(s, cardNum1View, before, start, count);
            }
         });
      }

      if(cardNum2View != null) {
         cardNum2View.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The second card part uses the same handler and the same swapped argument order.
               ManualModuleViewGroup_.this.onCardNumberChanged(s, cardNum2View, before, start, count);
            }
         });
      }

      if(cardNum3ViewTv != null) {
         cardNum3ViewTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               ManualModuleViewGroup_.this.onCardNumberChanged(s, cardNum3ViewTv, before, start, count);
            }
         });
      }

      if(cardNum4ViewTv != null) {
         cardNum4ViewTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               ManualModuleViewGroup_.this.onCardNumberChanged(s, cardNum4ViewTv, before, start, count);
            }
         });
      }

      if(expiryMonthView != null) {
         expiryMonthView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The expiry fields go through onCardNumberChanged too, so the handler must tell
               // them from card number parts by the view argument.
               ManualModuleViewGroup_.this.onCardNumberChanged(s, expiryMonthView, before, start, count);
            }
         });
      }

      if(expiryYearView != null) {
         expiryYearView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               ManualModuleViewGroup_.this.onCardNumberChanged(s, expiryYearView, before, start, count);
            }
         });
      }

      if(pwTextView != null) {
         pwTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The password and jumin edits also reach onCardNumberChanged, so every text edit
               // in the form goes through that one method.
               ManualModuleViewGroup_.this.onCardNumberChanged(s, pwTextView, before, start, count);
            }
         });
      }

      if(juminTextView != null) {
         juminTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               ManualModuleViewGroup_.this.onCardNumberChanged(s, juminTextView, before, start, count);
            }
         });
      }

      // Called last, once every field is bound and every listener is attached, so it can rely on
      // the whole form being wired.
      this.updateInputState();
   }

   @Override
   public void onFinishInflate() {
      if(!this.inflated) {
         this.inflated = true;
         // Inflates into this group before injectViews, so the ids that bindViews looks up are
         // present.
         View.inflate(this.getContext(), R.layout.view_group_manual_module, this);
         this.viewInjector.injectViews(this);
      }

      super.onFinishInflate();
   }

   @Override
   public <T extends View> T findView(int id) {
      // Returns null when no descendant has the id; each caller in bindViews checks for that
      // before attaching a listener.
      return this.findViewById(id);
   }
}
