/*
 * Binds a screen that has a list, two panels, a title bar and two text-input groups to its base
 * activity. onCreate makes this activity's InjectionScope current, fills the base class's
 * collaborator fields, runs the base onCreate and then restores the previous scope. Each
 * setContentView overload attaches the layout and then passes this activity to
 * injector.notifyViewsBound. onViewsBound looks up the views, wires four buttons to base-class
 * handlers and ends with init. Indicator show and hide calls go through DelayedTaskRunner instead
 * of running inline.
 */
package com.pelbera.payapp.ui.login;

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
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.SimpleObserverSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.SubAccontLoginAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class SubAccountLoginActivity_ extends SubAccountLoginActivity
    implements ViewFinder, ViewBindingHost {
  /**
   * This activity's own scope, made current around dependency setup and notified after every
   * content-view change.
   */
  private final InjectionScope injector = new InjectionScope();

  /**
   * Keyed by Class, so each type can map to at most one object.
   */
  private final Map<Class<?>, Object> components = new HashMap<>();

  /**
   * Assigns only fields declared in the base class; onCreate calls this before super.onCreate so
   * the base code never sees those fields unset.
   */
  private void initDependencies(Bundle savedInstanceState) {
    // Runs while this activity's injector is the current scope, because onCreate swaps it in
    // first.
    InjectionScope.register(this);
    application = MyApplication_.getInstance();
    activityMoveCont = ActivityMoveController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    themeCont = ThemeController_.getInstance(this);
    simpleObserver = SimpleObserverSingleton_.getInstance(this);
    sharedPref = MySharedPref_.getInstance(this);
    loginSv = LoginSvImp_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    adapter = SubAccontLoginAdapter_.getInstance_(this, null);
  }

  @Override
  public void onViewsBound(ViewFinder source) {
    // A missing id leaves the field null, since a cast of null succeeds; a view of another type
    // under the id throws ClassCastException here.
    listView = (CommonListView) source.findView(R.id.listView);
    subAccountListLl = (LinearLayout) source.findView(R.id.subAccountListLl);
    subAccountIdPwLl = (LinearLayout) source.findView(R.id.subAccountIdPwLl);
    titleBar = (CommonTitleBar) source.findView(R.id.titleBarVg);
    noDataArea = (LinearLayout) source.findView(R.id.noDataArea);
    subIdEvg = (EditTextViewGroup) source.findView(R.id.subIdEvg);
    subPwEvg = (EditTextViewGroup) source.findView(R.id.subPwEvg);
    {
      // The null check lets a layout without this id skip the listener instead of failing.
      View view = source.findView(R.id.cancelListPaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            SubAccountLoginActivity_.this.onCloseClicked();
          }
        });
      }
    }
    {
      // Shares onCloseClicked with cancelListPaBtn, so either button reaches the same handler.
      View view = source.findView(R.id.closeIdPwPaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            SubAccountLoginActivity_.this.onCloseClicked();
          }
        });
      }
    }
    {
      View view = source.findView(R.id.loginListPaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            SubAccountLoginActivity_.this.onLoginListClicked();
          }
        });
      }
    }
    {
      View view = source.findView(R.id.loginIdPwPaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            SubAccountLoginActivity_.this.onLoginIdPwClicked();
          }
        });
      }
    }
    // Called last, so init can rely on every field and listener above already being set.
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The activity's own injector is current only while dependencies are set and the base onCreate
    // runs.
    InjectionScope previousScope = InjectionScope.replaceCurrent(injector);
    // Must precede super.onCreate; if the base onCreate sets the content view, onViewsBound and
    // init may read these fields.
    initDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Puts back whatever replaceCurrent returned, so the scope that was current before onCreate is
    // current again.
    InjectionScope.replaceCurrent(previousScope);
  }

  @Override
  public void setContentView(int layoutResID) {
    // The layout is attached first; notifying before it would make findViewById return null for
    // every id.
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
    // Activity.findViewById searches the current content view and returns null when the id is not
    // there; the result type is inferred at each call site.
    return findViewById(viewId);
  }

  @Override
  public void hiddenIndicator() {
    // The qualified super call reaches the base-class method; a plain hiddenIndicator() inside the
    // Runnable would re-enter this override and schedule itself again.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        SubAccountLoginActivity_.super.hiddenIndicator();
      }
    }, 0);
  }

  @Override
  public void showIndicator(final Activity activity) {
    // activity is final so the anonymous Runnable can capture it; as with hiding, the base
    // implementation runs from DelayedTaskRunner.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        SubAccountLoginActivity_.super.showIndicator(activity);
      }
    }, 0);
  }

  /**
   * Supplies itself as the type argument of ActivityIntentBuilder and adds no members of its own.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
  }
}
