/*
 * Fills the base password-setting activity's injected fields from shared getInstance calls. Once a
 * layout is set, it connects the password switch and the change-password button to the base
 * class's handlers. onCreate makes this instance's notifier current only while dependencies are
 * injected and the base onCreate runs, then restores the previous one. Showing and hiding the
 * indicator goes through UiTaskRunner instead of running inline.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

import java.util.HashMap;
import java.util.Map;

public final class AppPasswdSettingActivity_
    extends AppPasswdSettingActivity
    implements ViewFinder, ViewBinder {

  /**
   * Notifier owned by this activity. onCreate makes it current around injection and the base
   * onCreate, and every setContentView override notifies it with this activity as the ViewFinder.
   */
  private final ViewBindingNotifier componentHelper = new ViewBindingNotifier();

  private final Map<Class<?>, Object> componentCache = new HashMap<Class<?>, Object>();

  /**
   * Must run before super.onCreate so the base class finds the application, navigation, account,
   * theme and preference objects already assigned. registerBinder is called while componentHelper
   * is the current notifier.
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
   * A view missing from the layout leaves its field null and gets no listener. The switch uses a
   * click listener, so onPasswordSwitchClick runs on taps but not when code calls setChecked.
   */
  @Override
  public void bindViews(ViewFinder viewFinder) {
    titleBar = ((CommonTitleBar) viewFinder.findView(R.id.titleBarVg));
    changePwButton = ((PayappButton) viewFinder.findView(R.id.changePwPaBtn));
    passwordSwitch = ((Switch) viewFinder.findView(R.id.passwordSwitch));
    {
      View view = passwordSwitch;
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            onPasswordSwitchClick();
          }

        });
      }
    }
    {
      View view = changePwButton;
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            onChangePasswordClick();
          }

        });
      }
    }
  }

  @Override
  public <T extends View> T findView(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void hiddenIndicator() {
    // The Runnable must call AppPasswdSettingActivity_.super. A bare super there would target the
    // anonymous class's Object parent, and calling hiddenIndicator() would loop back into this
    // override.
    UiTaskRunner.runTask("", new Runnable() {


      public void run() {
        AppPasswdSettingActivity_.super.hiddenIndicator();
      }
    }, 0);
  }

  @Override
  public void showIndicator(final Activity activity) {
    UiTaskRunner.runTask("", new Runnable() {


      public void run() {
        AppPasswdSettingActivity_.super.showIndicator(activity);
      }
    }, 0);
  }

  public static class IntentBuilder_
      extends IntentBuilderBase<AppPasswdSettingActivity_.IntentBuilder_> {


  }

}
