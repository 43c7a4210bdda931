/*
 * Sets up an activity whose onCreate makes its own injector current and injects the application,
 * the controllers, the account info, the calculation service and a list adapter. It reads
 * searchDate from the launching intent, runs the superclass onCreate, restores the previous scope
 * and sets activity_calculate_day_detail. Each setContentView override hands the activity to the
 * injector, which leads to bindViews. bindViews fills the list, title bar, date text and info
 * layout, wires the close button and finally calls init. Indicator show and hide calls go through
 * DelayedTaskRunner instead of running directly.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.CalculateSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.seller.Adapter.CalculateDayDetailAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class CalculateDayDetailActivity_ extends CalculateDayDetailActivity
  implements ViewFinder, ViewBindingHost
{
  private final InjectionScope injector = new InjectionScope();
  private final Map<Class<?>, Object> componentCache = new HashMap();

  private void initComponents(Bundle bundle)
  {
    InjectionScope.register(this);
    this.application = MyApplication_.getInstance();
    this.activityMoveCont = ActivityMoveController_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    this.themeCont = ThemeController_.getInstance(this);
    this.calculateSv = CalculateSvImp_.getInstance(this);
    this.adapter = CalculateDayDetailAdapter_.newInstance(this, null);
    // Reading the extras here, before super.onCreate and before the layout is set, means
    // searchDate is already known when bindViews calls init.
    readIntentExtras();
  }

  private void readIntentExtras()
  {
    BaseBundle extras = getIntent().getExtras();
    // A missing extras bundle or a missing key leaves searchDate as it was. On a new intent
    // without the key, the old date is kept.
    if (extras != null)
      if (extras.containsKey("searchDate"))
        this.searchDate = extras.getString("searchDate");
  }

  @Override
  public void bindViews(ViewFinder finder)
  {
    this.listView = ((CommonListView)finder.findView(R.id.listView));
    this.titleBarVg = ((CommonTitleBar)finder.findView(R.id.titleBarVg));
    this.dateTv = ((TextView)finder.findView(R.id.dateTv));
    this.danalInfoLl = ((LinearLayout)finder.findView(R.id.danalInfoLl));
    View closeView = finder.findView(R.id.closePaBtn);
    if (closeView != null)
    {
      closeView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          CalculateDayDetailActivity_.this.onCloseClick();
        }
      });
    }
    // init runs last, after every view field and the close listener are in place and after
    // onCreate has injected the services, so it may use any of them.
    init();
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    // dependencies are injected before the superclass onCreate runs
    InjectionScope previousScope = InjectionScope.replaceCurrent(this.injector);
    initComponents(bundle);
    super.onCreate(bundle);
    InjectionScope.replaceCurrent(previousScope);
    // The layout is set after the previous scope is restored, so binding, and init with it, runs
    // outside this activity's injector.
    setContentView(R.layout.activity_calculate_day_detail);
  }

  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    this.injector.notifyViewsBound(this);
  }

  @Override
  public void setIntent(Intent intent)
  {
    // Re-reading the extras lets a replacement intent change searchDate; views already shown are
    // not refreshed by this method.
    super.setIntent(intent);
    readIntentExtras();
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.injector.notifyViewsBound(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.injector.notifyViewsBound(this);
  }

  @Override
  public <T extends View> T findView(int id)
  {
    return findViewById(id);
  }

  @Override
  public void hiddenIndicator()
  {
    // The superclass call is handed to DelayedTaskRunner with a zero delay rather than made
    // directly; showIndicator below does the same.
    DelayedTaskRunner.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        CalculateDayDetailActivity_.super.hiddenIndicator();
      }
    }, 0L);
  }

  @Override
  public void showIndicator(final Activity activity)
  {
    DelayedTaskRunner.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        CalculateDayDetailActivity_.super.showIndicator(activity);
      }
    }, 0L);
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<CalculateDayDetailActivity_.IntentBuilder_>
  {
  }
}
