/*
 * Binds a screen with two layout sections, title and state text, an agreement checkbox and three
 * tappable views to its base activity. onCreate sets this activity's InjectionScope as current,
 * assigns the base class's collaborators, runs the base onCreate and restores the previous scope.
 * Every setContentView overload attaches the layout and then notifies the injector. onViewsBound
 * fills the view fields, wires three click handlers and calls init. Indicator show and hide are
 * passed through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.pelbera.payapp.controller.UrlOpenController_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

public final class ContractNotiActivity_ extends ContractNotiActivity
    implements ViewFinder, ViewBindingHost {
  /**
   * Notified after each content-view change; current as a scope only inside onCreate.
   */
  private final InjectionScope injector = new InjectionScope();

  private final Map<Class<?>, Object> components = new HashMap<>();

  /**
   * These assignments target base-class fields and happen before super.onCreate so base code can
   * use them during creation.
   */
  private void initDependencies(Bundle savedInstanceState) {
    InjectionScope.register(this);
    application = MyApplication_.getInstance();
    activityMoveCont = ActivityMoveController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    themeCont = ThemeController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    sharedPref = MySharedPref_.getInstance(this);
    urlOpen = UrlOpenController_.getInstance(this);
  }

  @Override
  public void onViewsBound(ViewFinder source) {
    titleBar = (CommonTitleBar) source.findView(R.id.titleBarVg);
    personalContractLl = (LinearLayout) source.findView(R.id.personalContractLl);
    businessContractLl = (LinearLayout) source.findView(R.id.businessContractLl);
    personnalTitleTv = (TextView) source.findView(R.id.personnalTitleTv);
    personnalContractStateTv = (TextView) source.findView(R.id.personnalContractStateTv);
    // Stored as CheckBox; the cast throws ClassCastException if contrectAgreeChk is some other
    // view type, and leaves null if the id is absent.
    contrectAgreeChk = (CheckBox) source.findView(R.id.contrectAgreeChk);
    {
      // Two text views act as buttons; each block attaches its listener only when findView returns
      // a view.
      View view = source.findView(R.id.showSellerContractTv);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ContractNotiActivity_.this.onShowSellerContractClicked();
          }
        });
      }
    }
    {
      View view = source.findView(R.id.showSellerWarningTv);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ContractNotiActivity_.this.onShowSellerWarningClicked();
          }
        });
      }
    }
    {
      // closePaBtn goes to onCloseClicked; if the id is missing, no close listener is attached.
      View view = source.findView(R.id.closePaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ContractNotiActivity_.this.onCloseClicked();
          }
        });
      }
    }
    // Last step of binding, after the fields and all three listeners exist.
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The displaced scope is held so it can be reinstated once creation finishes.
    InjectionScope previousScope = InjectionScope.replaceCurrent(injector);
    initDependencies(savedInstanceState);
    // Runs with this activity's injector current and with every dependency field already assigned.
    super.onCreate(savedInstanceState);
    InjectionScope.replaceCurrent(previousScope);
    // The base onCreate already set the content view, whose overload below notified the injector.
  }

  @Override
  public void setContentView(int layoutResID) {
    // The layout is attached before notifying, so lookups against it succeed.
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
    // Returns Activity.findViewById's result, null when the id is not in the content view.
    return findViewById(viewId);
  }

  @Override
  public void hiddenIndicator() {
    // The base hiddenIndicator is reached through the qualified super call; calling
    // hiddenIndicator() here would loop back into this override.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        ContractNotiActivity_.super.hiddenIndicator();
      }
    }, 0);
  }

  @Override
  public void showIndicator(final Activity activity) {
    // The captured final activity is forwarded unchanged to the base showIndicator inside the
    // Runnable.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        ContractNotiActivity_.super.showIndicator(activity);
      }
    }, 0);
  }

  /**
   * Fixes ActivityIntentBuilder's type parameter to this class; it declares nothing else.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
  }
}
