/*
 * Sets up the payment history screen on top of PaymentHistoryActivity. Before the base onCreate,
 * it fills the application, controller, account, theme, sub-account service and shared-preference
 * fields and reads the optional "initTap" extra. After the base onCreate it restores the previous
 * injection scope and sets the layout only if the pager is not already on screen. Each
 * setContentView overload then calls inject. bindViews stores the title bar, pager, two tab groups
 * and bottom menu, and sends search-row clicks to onSearchClick before calling init. Showing and
 * hiding the indicator are deferred through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.SubAccountImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class PaymentHistoryActivity_
  extends PaymentHistoryActivity
  implements ViewFinder, ViewBindingHost
{
  /**
   * Scope that onCreate swaps in around the base onCreate; it is also asked to inject after every
   * content view is set.
   */
  private final InjectionScope contextHolder = new InjectionScope();
  private final Map<Class<?>, Object> injectedComponents = new HashMap();

  /**
   * Must run before super.onCreate so the base class finds its services and initTap already set.
   * The services are built with this activity as their context.
   */
  private void injectDependencies(Bundle paramBundle)
  {
    InjectionScope.bind(this);
    this.application = MyApplication_.getInstance();
    this.activityMoveCont = ActivityMoveController_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    this.themeCont = ThemeController_.getInstance(this);
    this.subAccountService = SubAccountImp_.getInstance(this);
    this.sharedPref = MySharedPref_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    readIntentExtras();
  }
  
  /**
   * Called at creation and again from setIntent. Without the key, initTap keeps its previous
   * value. Bundle.getInt returns 0 for an extra stored under another type, so callers must put an
   * int.
   */
  private void readIntentExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    if ((localBundle != null) && (localBundle.containsKey("initTap"))) {
      this.initTap = localBundle.getInt("initTap");
    }
  }
  
  @Override
  public void bindViews(ViewFinder paramViewFinder)
  {
    this.titleBar = ((CommonTitleBar)paramViewFinder.findView(R.id.titleBarVg));
    this.pager = ((ViewPager)paramViewFinder.findView(R.id.pager));
    this.tapButtonViewGroup = ((TapButtonViewGroup)paramViewFinder.findView(R.id.tapButtonViewGroup));
    this.searchTapViewGroup = ((TapButtonViewGroup)paramViewFinder.findView(R.id.searchTapViewGroup));
    this.bottomTabMenuVg = ((CommonBottomTapMenuViewGroup)paramViewFinder.findView(R.id.bottomTabMenuVg));
    // The search row is used only for its click. If the layout lacks it, no listener is set and
    // binding goes on.
    View localView = paramViewFinder.findView(R.id.onSearchLl);
    if (localView != null) {
      localView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          PaymentHistoryActivity_.this.onSearchClick();
        }
      });
    }
    init();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // swap returns the scope that was active before, which is put back once the base onCreate has
    // run.
    InjectionScope localInjectionScope = InjectionScope.swap(this.contextHolder);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    InjectionScope.swap(localInjectionScope);
    // The base onCreate normally applies the layout through its binding; the layout is applied here
    // only when no content view exists yet.
    if (findViewById(R.id.pager) == null) {
      setContentView(R.layout.activity_payment_history);
    }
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
        PaymentHistoryActivity_.super.hiddenIndicator();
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
        PaymentHistoryActivity_.super.showIndicator(paramActivity);
      }
    }, 0L);
  }
  
  /**
   * Adds no members; its behaviour comes from ActivityIntentBuilder.
   */
  public static class IntentBuilder_
    extends ActivityIntentBuilder<IntentBuilder_>
  {}
}
