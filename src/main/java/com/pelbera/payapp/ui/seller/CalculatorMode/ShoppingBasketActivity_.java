/*
 * Subclass of ShoppingBasketActivity that fills its service, preference, payment and adapter
 * fields, sets activity_shopping_basket as its layout, and binds its views to fields and click
 * handlers. onCreate runs injection and the parent onCreate with this activity's InjectionScope
 * current, then restores the previous scope and sets the layout. Every setContentView overload
 * notifies the scope, which calls back onViewsChanged. onViewsChanged binds eleven view fields,
 * wires four clickable views and then calls init. The indicator methods run the parent's versions
 * through DelayedTaskRunner with zero delay.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.UrlOpenController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.GoodsListShoppingAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class ShoppingBasketActivity_ extends ShoppingBasketActivity
  implements ViewFinder, ViewBindingHost
{
  /**
   * Made current during injection in onCreate and notified after every content change; that
   * notification is what calls onViewsChanged.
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
    this.sharedPref = MySharedPref_.getInstance(this);
    this.apiInitialization = ApiInitialization_.getInstance(this);
    this.urlOpenCont = UrlOpenController_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    this.paymentData = PaymentDataSingleton_.getInstance(this);
    this.paymentSv = PaymentSvImp_.getInstance(this);
    // The list adapter is built with this activity and a null second argument.
    this.goodsListAdapter = GoodsListShoppingAdapter_.newInstance(this, null);
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
  {
  }
  @Override
  public void onViewsChanged(ViewFinder paramViewFinder)
  {
    this.titleBarVg = ((CommonTitleBar)paramViewFinder.findView(R.id.titleBarVg));
    this.noDataLl = ((LinearLayout)paramViewFinder.findView(R.id.noDataLl));
    this.taxVg = ((TaxViewGroup)paramViewFinder.findView(R.id.taxVg));
    this.goodNameVg = ((EditTextViewGroup)paramViewFinder.findView(R.id.goodNameVg));
    this.phoneNumVg = ((EditTextViewGroup)paramViewFinder.findView(R.id.phoneNumVg));
    this.halbuTv = ((TextView)paramViewFinder.findView(R.id.halbuTv));
    this.totalPriceTv = ((TextView)paramViewFinder.findView(R.id.totalPriceTv));
    this.totalwonTv = ((TextView)paramViewFinder.findView(R.id.totalwonTv));
    // The field name and the layout id are spelled differently here; the lookup uses the id
    // exactly as written, R.id.addtionInfoLl.
    this.additionInfoLl = ((LinearLayout)paramViewFinder.findView(R.id.addtionInfoLl));
    this.payWayVg = ((PayWayButtonViewGroup)paramViewFinder.findView(R.id.payWayVg));
    this.goodsListView = ((ListView)paramViewFinder.findView(R.id.goodsListView));
    // The two tab buttons and the card-info button are needed only for their listeners, so they
    // stay local and are not stored in fields.
    View localView1 = paramViewFinder.findView(R.id.calTapTvBtn);
    View localView2 = paramViewFinder.findView(R.id.menuTapTvBtn);
    View localView3 = paramViewFinder.findView(R.id.cardInfoPaBtn);
    // Both tab buttons share tapTvBtnClicked and pass the clicked view cast to TextView, so those
    // ids must be TextView views or a ClassCastException is thrown on click.
    if (localView1 != null)
      localView1.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          ShoppingBasketActivity_.this.tapTvBtnClicked((TextView)view);
        }
      }
      );
    if (localView2 != null)
      localView2.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          ShoppingBasketActivity_.this.tapTvBtnClicked((TextView)view);
        }
      }
      );
    // halbuTv is both a bound field and a click target; its listener is set only if the view
    // exists.
    if (this.halbuTv != null)
      this.halbuTv.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          ShoppingBasketActivity_.this.halbuTvClicked();
        }
      }
      );
    if (localView3 != null)
      localView3.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          ShoppingBasketActivity_.this.cardInfoPaBtnClicked();
        }
      }
      );
    // init runs last, after all fields and listeners are set, and runs again after each later
    // setContentView.
    init();
  }

  public void onCreate(Bundle paramBundle)
  {
    InjectionScope localInjectionScope = InjectionScope.replaceCurrent(this.injectionHelper);
    injectDependencies(paramBundle);
    // The parent's onCreate sees every injected field, since injection ran just before it.
    super.onCreate(paramBundle);
    InjectionScope.replaceCurrent(localInjectionScope);
    // The layout is set after the previous scope is restored; the setContentView override then
    // triggers view binding.
    setContentView(R.layout.activity_shopping_basket);
  }

  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.injectionHelper.notifyViewsChanged(this);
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
    // Unchecked cast to the caller's type; a mismatch with the layout's view class fails at the
    // assignment.
    return (T)findViewById(paramInt);
  }

  @Override
  public void hiddenIndicator()
  {
    // Runs the parent's hiddenIndicator as a zero-delay task with an empty id instead of inline.
    DelayedTaskRunner.runTask("", new Runnable(){
      @Override
      public void run() {
        ShoppingBasketActivity_.super.hiddenIndicator();
      }

    }
            , 0) /* delay */;
  }

  @Override
  public void showIndicator(final Activity activity)
  {
    // activity is captured by the runnable for the deferred call to the parent's showIndicator.
    DelayedTaskRunner.runTask("", new Runnable(){
      @Override
      public void run() {
        ShoppingBasketActivity_.super.showIndicator(activity);
      }

    }
            , 0);
  }

}
