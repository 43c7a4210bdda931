/*
 * Routes the tab screen's setup through one injector and a flag. onCreate injects five services
 * with that injector current, runs the base onCreate, sets superCreated and restores the previous
 * injector. Each setContentView overload passes the activity to injector.a. c(finder) binds its
 * views through d and calls init() only when superCreated is true. Indicator show and hide calls
 * are deferred through f91.d.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.p1;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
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

/**
 * Completes PaymentLinkTabActivity. It fills the shared services and binds the title bar, pager
 * and tab view groups; init() runs from the base onCreate. It reads no intent extras.
 */
public final class PaymentLinkTabActivity_ extends PaymentLinkTabActivity implements wz, zh0 {
  private final ai0 injector = new ai0();

  private final Map<Class<?>, Object> instanceMap = new HashMap<>();

  /**
   * False until super.onCreate returns; c(finder) checks it to decide whether init() runs.
   */
  private boolean superCreated;

  public static class IntentBuilder_ extends p1<IntentBuilder_> {
    public IntentBuilder_() {
    }

  }

  @Override
  public <T extends View> T d(int id) {
    return findViewById(id);
  }

  @Override
  public void hiddenIndicator() {
    f91.d("", new Runnable() {
      @Override
public void run() {
        PaymentLinkTabActivity_.super.hiddenIndicator();
      }
    }, 0L);
  }

  @Override
  public void showIndicator(final Activity activity) {
    f91.d("", new Runnable() {
      @Override
public void run() {
        PaymentLinkTabActivity_.super.showIndicator(activity);
      }
    }, 0L);
  }

  private void injectDependencies(Bundle savedInstanceState) {
// Unlike the other activities, no goods service is set and no goodsNo extra is read.
ai0.b(this);
            application = MyApplication_.getInstance();
            activityMoveCont = ActivityMoveController_.getInstance(this);
            accountInfo = AccountInfo_.getInstance(this);
            themeCont = ThemeController_.getInstance(this);
            sharedPref = MySharedPref_.getInstance(this);
            
  }

  @Override
  public void c(wz finder) {
    this.titleBar = (CommonTitleBar) finder.d(R.id.titleBarVg);
    this.pager = (ViewPager) finder.d(R.id.pager);
    this.tapButtonViewGroup = (TapButtonViewGroup) finder.d(R.id.tapButtonViewGroup);
    this.bottomTabMenuVg = (CommonBottomTapMenuViewGroup) finder.d(R.id.bottomTabMenuVg);
    // Runs after all four views are bound and the superclass setup has finished, so init() can use them.
    if (superCreated) {
      init();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The dependencies are injected before super.onCreate.
    ai0 previousInjector = ai0.c(injector);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Set before the previous injector is restored, so any later c(finder) run will call init().
    superCreated = true;
    ai0.c(previousInjector);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injector.a(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.a(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.a(this);
  }

}
