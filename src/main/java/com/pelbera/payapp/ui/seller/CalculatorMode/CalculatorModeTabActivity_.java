/*
 * Subclass of CalculatorModeTabActivity that fills its collaborator fields from singleton getters,
 * reads an optional "tap" integer from the launching intent, and binds layout views to fields once
 * content is set. onCreate makes this activity's own InjectionScope current while injection and
 * the parent onCreate run, then restores the previous scope and sets the layout. Each
 * setContentView overload notifies the scope, which calls back onViewsChanged through the
 * ViewFinder interface. onViewsChanged looks views up with findView, wires the payment button and
 * then calls init, so init sees the bound fields. The indicator overrides hand the parent's work
 * to DelayedTaskRunner with zero delay.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class CalculatorModeTabActivity_ extends CalculatorModeTabActivity
  implements ViewFinder, ViewBindingHost
{
  /**
   * Scope made current during injection in onCreate and notified whenever the content view
   * changes; that notification is what triggers onViewsChanged.
   */
  private final InjectionScope injectionHelper = new InjectionScope();
  private final Map<Class<?>, Object> injectedBeans = new HashMap();

  private void injectDependencies(Bundle paramBundle)
  {
    InjectionScope.registerListener(this);
    this.application = MyApplication_.getInstance();
    this.activityMoveCont = ActivityMoveController_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    this.themeCont = ThemeController_.getInstance(this);
    this.paymentData = PaymentDataSingleton_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    this.sharedPref = MySharedPref_.getInstance(this);
    // The tap extra is read here, before super.onCreate, so the parent's onCreate can already see
    // the value of tap.
    readTapExtra();
  }

  private void readTapExtra()
  {
    Bundle localBundle = getIntent().getExtras();
    // With no extras or no "tap" key the field keeps its previous value; e.g. an intent with tap=2
    // sets tap to 2, while one without the key leaves it unchanged.
    if ((localBundle == null) || (!localBundle.containsKey("tap")))
      return;
    this.tap = localBundle.getInt("tap");
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
  {
  }
  @Override
  public void onViewsChanged(ViewFinder paramViewFinder)
  {
    this.tapButtonViewGroup = ((TapButtonViewGroup)paramViewFinder.findView(R.id.tapButtonViewGroup));
    this.pager = ((ViewPager)paramViewFinder.findView(R.id.pager));
    this.goodsCntTv = ((TextView)paramViewFinder.findView(R.id.goodsCntTv));
    this.totalPriceTv = ((TextView)paramViewFinder.findView(R.id.totalPriceTv));
    this.paymentBtn = ((PayappButton)paramViewFinder.findView(R.id.paymentBtn));
    this.titleBarVg = ((CommonTitleBar)paramViewFinder.findView(R.id.titleBarVg));
    // The listener is attached only when the layout contains paymentBtn; if the view is missing,
    // the field stays null and no listener is set.
    if (this.paymentBtn != null)
      this.paymentBtn.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorModeTabActivity_.this.paymentBtnClicked();
        }
      }
      );
    // init runs after every view field has been looked up, so it may use them; it runs again each
    // time the content view is replaced.
    init();
  }

  public void onCreate(Bundle paramBundle)
  {
    InjectionScope localInjectionScope = InjectionScope.replaceCurrent(this.injectionHelper);
    injectDependencies(paramBundle);
    // The parent's onCreate runs with this activity's scope current and with all injected fields
    // already set.
    super.onCreate(paramBundle);
    InjectionScope.replaceCurrent(localInjectionScope);
    // The layout is set after the previous scope is restored; the setContentView override then
    // calls notifyViewsChanged, which leads to view binding.
    setContentView(R.layout.activity_calculator_mode_tab);
  }

  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.injectionHelper.notifyViewsChanged(this);
  }

  public void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    // Re-reads tap so that a new intent carrying the key replaces the stored value.
    readTapExtra();
  }

  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.injectionHelper.notifyViewsChanged(this);
  }

  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.injectionHelper.notifyViewsChanged(this);
  }

  @Override
  public <T extends View> T findView(int paramInt)
  {
    // Unchecked cast: the caller's expected type must match the view class in the layout, or a
    // ClassCastException is thrown at the assignment.
    return (T)findViewById(paramInt);
  }

  @Override
  public void hiddenIndicator()
  {
    // The parent's hiddenIndicator is not called inline but passed to DelayedTaskRunner as a task
    // with an empty id and zero delay.
    DelayedTaskRunner.runTask("", new Runnable(){
      @Override
      public void run() {
        CalculatorModeTabActivity_.super.hiddenIndicator();
      }

    }
            , 0) /* delay */;
  }

  @Override
  public void showIndicator(final Activity activity)
  {
    // activity is final so that the runnable can capture it for the deferred call to the parent's
    // showIndicator.
    DelayedTaskRunner.runTask("", new Runnable(){
      @Override
      public void run() {
        CalculatorModeTabActivity_.super.showIndicator(activity);
      }

    }
            , 0);
  }

}
