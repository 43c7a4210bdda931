/*
 * Injects the base settings activity's shared objects before its onCreate runs. When a layout is
 * set, it looks up the title bar, two mode radio buttons and two TTS switches, and routes their
 * checked-state changes to two base handlers. This instance's notifier is current only during
 * injection and the base onCreate, and the previous notifier is restored afterwards. Indicator
 * calls go through UiTaskRunner rather than running inline.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;

import com.norsania.mi.ocr.IntentBuilderBase;
import com.norsania.mi.ocr.UiTaskRunner;
import com.norsania.mi.ocr.ViewBinder;
import com.norsania.mi.ocr.ViewBindingNotifier;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that fills the base activity's injected fields and binds the mode radio buttons and TTS
 * switches; init() runs from the base onCreate.
 */
public final class AppSettingActivity_
    extends AppSettingActivity
    implements ViewFinder, ViewBinder {

  /**
   * Per-activity notifier. It is current only for the span of injection plus the base onCreate,
   * and each setContentView variant notifies it after the layout is in place.
   */
  private final ViewBindingNotifier componentHelper = new ViewBindingNotifier();

  private final Map<Class<?>, Object> componentCache = new HashMap<Class<?>, Object>();

  /**
   * Runs before super.onCreate so every injected field is already assigned when the base onCreate
   * uses the activity. registerBinder is called while componentHelper is current.
   */
  private void injectDependencies(Bundle savedInstanceState) {
    ViewBindingNotifier.registerBinder(this);
    application = MyApplication_.getInstance();
    activityMoveCont = ActivityMoveController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    themeCont = ThemeController_.getInstance(this);
    mySharedPref = MySharedPref_.getInstance(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ViewBindingNotifier previousComponentHelper = ViewBindingNotifier.replaceCurrent(componentHelper);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewBindingNotifier.replaceCurrent(previousComponentHelper);
  }

  @Override
  public void setContentView(int layout) {
    super.setContentView(layout);
    componentHelper.notifyViewsReady(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    componentHelper.notifyViewsReady(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    componentHelper.notifyViewsReady(this);
  }

  /**
   * instanceof checks the type and also skips null, so a missing id leaves that view without a
   * listener. Both radio buttons share onModeCheckedChanged and both switches share
   * onTtsCheckedChanged. Each call passes the button and its new state, which is how a handler
   * tells its two sources apart. A checked-change listener fires on every state change, including
   * setChecked calls made from code.
   */
  @Override
  public void bindViews(ViewFinder viewFinder) {
    titleBar = ((CommonTitleBar) viewFinder.findView(R.id.titleBarVg));
    defaultRadioButton = ((RadioButton) viewFinder.findView(R.id.defaultRb));
    calcRadioButton = ((RadioButton) viewFinder.findView(R.id.calcRb));
    pushTtsCompleteSwitch = ((Switch) viewFinder.findView(R.id.pushTTSCompleteSch));
    pushTtsCancelSwitch = ((Switch) viewFinder.findView(R.id.pushTTSCancelSch));
    {
      View view = defaultRadioButton;
      if (view instanceof CompoundButton) {
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            onModeCheckedChanged(compoundButton, b);
          }

        });
      }
    }
    {
      View view = calcRadioButton;
      if (view instanceof CompoundButton) {
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            onModeCheckedChanged(compoundButton, b);
          }

        });
      }
    }
    {
      View view = pushTtsCompleteSwitch;
      if (view instanceof CompoundButton) {
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            onTtsCheckedChanged(compoundButton, b);
          }

        });
      }
    }
    {
      View view = pushTtsCancelSwitch;
      if (view instanceof CompoundButton) {
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            onTtsCheckedChanged(compoundButton, b);
          }

        });
      }
    }
  }

  /**
   * Unchecked cast: if a layout view has a different type, the failure appears only as a
   * ClassCastException at the assigning cast in bindViews.
   */
  @Override
  public <T extends View> T findView(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void hiddenIndicator() {
    UiTaskRunner.runTask("", new Runnable() {


      public void run() {
        AppSettingActivity_.super.hiddenIndicator();
      }
    }, 0);
  }

  @Override
  public void showIndicator(final Activity activity) {
    // activity is captured as final for the Runnable. The qualified super call is required because
    // a bare super inside the anonymous class would not reach the activity's showIndicator.
    UiTaskRunner.runTask("", new Runnable() {


      public void run() {
        AppSettingActivity_.super.showIndicator(activity);
      }
    }, 0);
  }

  /**
   * Empty builder typed on itself so that IntentBuilderBase methods can return this builder type
   * for chaining.
   */
  public static class IntentBuilder_
      extends IntentBuilderBase<IntentBuilder_> {


  }

}
