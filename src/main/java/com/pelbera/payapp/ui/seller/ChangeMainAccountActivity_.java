/*
 * Binds a screen with a list, a title bar, ID and password input groups and an empty-state area to
 * its base activity. onCreate makes this activity's InjectionScope current, assigns the base
 * class's collaborators, runs the base onCreate and restores the earlier scope. The three
 * setContentView overloads attach the layout and then notify the injector. onViewsBound fills the
 * view fields, attaches the one click listener and calls init. Indicator calls are routed through
 * DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.ReloadAccountInfoController_;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.SimpleObserverSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.MainAccountAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class ChangeMainAccountActivity_ extends ChangeMainAccountActivity
    implements ViewFinder, ViewBindingHost {
  /**
   * Scope owned by this activity; it is current only during dependency setup but is notified on
   * every setContentView.
   */
  private final InjectionScope injector = new InjectionScope();

  private final Map<Class<?>, Object> components = new HashMap<>();

  /**
   * Fills base-class fields before super.onCreate, so base code that runs during creation finds
   * them assigned.
   */
  private void initDependencies(Bundle savedInstanceState) {
    InjectionScope.register(this);
    application = MyApplication_.getInstance();
    activityMoveCont = ActivityMoveController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    themeCont = ThemeController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    loginSv = LoginSvImp_.getInstance(this);
    simpleObserver = SimpleObserverSingleton_.getInstance(this);
    reloadAccountInfo = ReloadAccountInfoController_.getInstance(this);
    adapter = MainAccountAdapter_.getInstance_(this, null);
    sharedPref = MySharedPref_.getInstance(this);
  }

  @Override
  public void onViewsBound(ViewFinder source) {
    // The casts fail with ClassCastException if an id names a view of another type; an absent id
    // gives null.
    listView = (CommonListView) source.findView(R.id.listView);
    titleBar = (CommonTitleBar) source.findView(R.id.titleBarVg);
    idEvg = (EditTextViewGroup) source.findView(R.id.idEvg);
    pwEvg = (EditTextViewGroup) source.findView(R.id.pwEvg);
    noDataArea = (LinearLayout) source.findView(R.id.noDataArea);
    {
      // Skipped when the layout has no registPaBtn, so no listener is attached and nothing throws.
      View view = source.findView(R.id.registPaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ChangeMainAccountActivity_.this.onRegisterClicked();
          }
        });
      }
    }
    // Runs after all lookups and the listener, so init sees a fully bound screen.
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceCurrent returns the scope it displaces, which is kept for the restore below.
    InjectionScope previousScope = InjectionScope.replaceCurrent(injector);
    initDependencies(savedInstanceState);
    // Any setContentView in the base onCreate passes through the overrides here, so binding can
    // happen inside this call.
    super.onCreate(savedInstanceState);
    InjectionScope.replaceCurrent(previousScope);
  }

  @Override
  public void setContentView(int layoutResID) {
    // Notification waits until the layout is attached; otherwise every lookup would return null.
    super.setContentView(layoutResID);
    injector.notifyViewsBound(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.notifyViewsBound(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.notifyViewsBound(this);
  }

  @Override
  public <T extends View> T findView(int viewId) {
    // Delegates to Activity.findViewById, which yields null for ids absent from the content view.
    return findViewById(viewId);
  }

  @Override
  public void hiddenIndicator() {
    // The outer-class super call targets the base implementation, avoiding recursion into this
    // override from inside the Runnable.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        ChangeMainAccountActivity_.super.hiddenIndicator();
      }
    }, 0);
  }

  @Override
  public void showIndicator(final Activity activity) {
    // The final parameter is captured by the Runnable and handed to the base showIndicator.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        ChangeMainAccountActivity_.super.showIndicator(activity);
      }
    }, 0);
  }

  /**
   * An empty subclass that fixes ActivityIntentBuilder's type parameter to itself.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
  }
}
