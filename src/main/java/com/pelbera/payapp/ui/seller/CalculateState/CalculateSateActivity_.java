/*
 * Sets up an activity with a ViewPager. onCreate makes its own injector current, injects the
 * application, the activity-move and theme controllers, the account info and the shared
 * preferences, runs the superclass onCreate and restores the previous scope. It then sets
 * activity_calculate_state unless a view with id pager is already present. Any of the three
 * setContentView overrides hands the activity to the injector, which leads to bindViews finding
 * the title bar, pager, tab buttons and bottom menu and then calling init. Indicator show and hide
 * calls go through DelayedTaskRunner instead of running directly.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import android.app.Activity;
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
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class CalculateSateActivity_ extends CalculateSateActivity
  implements ViewFinder, ViewBindingHost
{
  private final InjectionScope injector = new InjectionScope();
  private final Map<Class<?>, Object> componentCache = new HashMap();

  private void initComponents(Bundle bundle)
  {
    InjectionScope.register(this);
    this.application = MyApplication_.getInstance();
    this.activityMoveCont = ActivityMoveController_.getInstance(this);
    this.stateAccountInfo = AccountInfo_.getInstance(this);
    this.themeCont = ThemeController_.getInstance(this);
    this.mySharedPref = MySharedPref_.getInstance(this);
    this.stateAccountInfo = AccountInfo_.getInstance(this);
  }

  @Override
  public void bindViews(ViewFinder finder)
  {
    this.titleBarVg = ((CommonTitleBar)finder.findView(R.id.titleBarVg));
    this.pager = ((ViewPager)finder.findView(R.id.pager));
    this.tapButtonViewGroup = ((TapButtonViewGroup)finder.findView(R.id.tapButtonViewGroup));
    this.bottomTabMenuVg = ((CommonBottomTapMenuViewGroup)finder.findView(R.id.bottomTabMenuVg));
    // init is the last step of binding, so all four view fields are assigned before it runs.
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
    // The layout is set only after super.onCreate, so injected fields are already assigned when
    // the views are bound. Content already set by super.onCreate is kept.
    if (findViewById(R.id.pager) == null) {
      setContentView(R.layout.activity_calculate_state);
    }
  }

  @Override
  public void setContentView(int layoutResId)
  {
    // Binding happens after the superclass has installed the content, so the new views are
    // findable. Every later setContentView call, with any overload, repeats the lookup and calls
    // init again.
    super.setContentView(layoutResId);
    this.injector.notifyViewsBound(this);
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
    // The search covers the activity's whole content, so ids are found in whatever layout
    // setContentView installed.
    return findViewById(id);
  }

  @Override
  public void hiddenIndicator()
  {
    DelayedTaskRunner.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        CalculateSateActivity_.super.hiddenIndicator();
      }
    }, 0L);
  }

  @Override
  public void showIndicator(final Activity activity)
  {
    // The activity parameter is final so the deferred runnable can pass it on to the superclass;
    // the call is handed to DelayedTaskRunner with a zero delay.
    DelayedTaskRunner.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        CalculateSateActivity_.super.showIndicator(activity);
      }
    }, 0L);
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<CalculateSateActivity_.IntentBuilder_>
  {
  }
}
