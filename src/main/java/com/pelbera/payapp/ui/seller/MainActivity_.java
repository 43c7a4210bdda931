/*
 * Binds a screen of totals, account details, a menu grid and a banner to its base activity.
 * onCreate makes this activity's InjectionScope current, assigns the base class's collaborators,
 * runs the base onCreate, restores the previous scope and then loads activity_main. The three
 * setContentView overloads attach the layout and then pass this activity to
 * injector.notifyViewsBound. onViewsBound fills nineteen view fields, attaches eight click
 * listeners and calls init. Indicator calls run through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
import com.pelbera.payapp.controller.ReloadAccountInfoController_;
import com.pelbera.payapp.controller.UrlOpenController_;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.model.imp.PushSvImp_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.seller.Adapter.MainMenuAdapter_;
import com.pelbera.payapp.ui.viewGroup.MainBannerView;

import java.util.HashMap;
import java.util.Map;

public final class MainActivity_ extends MainActivity
    implements ViewFinder, ViewBindingHost {
  /**
   * Owned by this activity; current only during dependency setup, but the setContentView overrides
   * notify it directly.
   */
  private final InjectionScope injector = new InjectionScope();

  private final Map<Class<?>, Object> components = new HashMap<>();

  /**
   * Every assignment is to a base-class field; these run before super.onCreate so base creation
   * code finds them set.
   */
  private void initDependencies(Bundle savedInstanceState) {
    InjectionScope.register(this);
    application = MyApplication_.getInstance();
    activityMoveCont = ActivityMoveController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    themeCont = ThemeController_.getInstance(this);
    paymentDataSingleton = PaymentDataSingleton_.getInstance(this);
    reloadAccountInfo = ReloadAccountInfoController_.getInstance(this);
    loginSv = LoginSvImp_.getInstance(this);
    sellerSv = SellerSvImp_.getInstance(this);
    paymentSv = PaymentSvImp_.getInstance(this);
    pushSv = PushSvImp_.getInstance(this);
    urlOpen = UrlOpenController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    sharedPref = MySharedPref_.getInstance(this);
    menuAdapter = MainMenuAdapter_.getInstance_(this, null);
  }

  @Override
  public void onViewsBound(ViewFinder source) {
    // Each cast throws ClassCastException on a mismatched view type, while a missing id leaves the
    // field null.
    noticeCountTv = (TextView) source.findView(R.id.noticeCountTv);
    userIdTv = (TextView) source.findView(R.id.userIdTv);
    accountChangeTv = (TextView) source.findView(R.id.accountChangeTv);
    adjustDayTv = (TextView) source.findView(R.id.adjustDayTv);
    docuauthTv = (TextView) source.findView(R.id.docuauthTv);
    subAccountNameTv = (TextView) source.findView(R.id.subAccountNameTv);
    detail1Tv = (TextView) source.findView(R.id.detail1Tv);
    detail2Tv = (TextView) source.findView(R.id.detail2Tv);
    todayTotalPriceTv = (TextView) source.findView(R.id.todayTotalPriceTv);
    todayUsdTotalPriceTv = (TextView) source.findView(R.id.todayUsdTotalPriceTv);
    monthTotalPriceTv = (TextView) source.findView(R.id.monthTotalPriceTv);
    monthUsdTotalPriceTv = (TextView) source.findView(R.id.monthUsdTotalPriceTv);
    menuGv = (GridView) source.findView(R.id.menuGv);
    todayUsdTotalPriceLl = (LinearLayout) source.findView(R.id.todayUsdTotalPriceLl);
    monthUsdTotalPriceLl = (LinearLayout) source.findView(R.id.monthUsdTotalPriceLl);
    adjustInfoLl = (LinearLayout) source.findView(R.id.adjustInfoLl);
    subAccountInfoLl = (LinearLayout) source.findView(R.id.subAccountInfoLl);
    paymentLlBtn = (LinearLayout) source.findView(R.id.paymentLlBtn);
    // The banner is typed as MainBannerView, so the layout must declare that class under
    // mainBannerView or this cast throws.
    mainBannerView = (MainBannerView) source.findView(R.id.mainBannerView);
    {
      // Each block attaches its listener only when the lookup returns a view, so a layout lacking
      // an id just leaves that handler unreachable.
      View view = source.findView(R.id.reloadDataLl);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity_.this.onReloadDataClicked();
          }
        });
      }
    }
    {
      View view = source.findView(R.id.noticeRl);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity_.this.onNoticeClicked();
          }
        });
      }
    }
    {
      View view = source.findView(R.id.settingLl);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity_.this.onSettingClicked();
          }
        });
      }
    }
    {
      View view = source.findView(R.id.changeAccountLl);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity_.this.onChangeAccountClicked();
          }
        });
      }
    }
    {
      // Reuses the adjustInfoLl field assigned above instead of looking the id up again; if it is
      // null, no listener is attached.
      View view = adjustInfoLl;
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity_.this.onAdjustInfoClicked();
          }
        });
      }
    }
    {
      View view = source.findView(R.id.todayPaymentStateLl);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity_.this.onTodayPaymentStateClicked();
          }
        });
      }
    }
    {
      View view = source.findView(R.id.monthPaymentStateLl);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity_.this.onMonthPaymentStateClicked();
          }
        });
      }
    }
    {
      // Also reuses a stored field; paymentLlBtn is a LinearLayout acting as a button and leads to
      // onPaymentClicked.
      View view = paymentLlBtn;
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity_.this.onPaymentClicked();
          }
        });
      }
    }
    // Runs after all fields and the eight listeners are in place.
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Remembers the displaced scope so it can be reinstated after the base onCreate.
    InjectionScope previousScope = InjectionScope.replaceCurrent(injector);
    initDependencies(savedInstanceState);
    // Runs with this activity's injector current and every dependency field already assigned.
    super.onCreate(savedInstanceState);
    // Restores the earlier scope before the layout is loaded below; the notification still reaches
    // this activity's own injector field.
    InjectionScope.replaceCurrent(previousScope);
    // Goes through the int overload below, so the layout is attached and then the injector is
    // notified, even though the scope has already been restored.
    setContentView(R.layout.activity_main);
  }

  @Override
  public void setContentView(int layoutResID) {
    // Attaching first matters: before the layout exists, findViewById returns null for every id.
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
    // Wraps Activity.findViewById, which returns null for ids outside the current content view.
    return findViewById(viewId);
  }

  @Override
  public void hiddenIndicator() {
    // The qualified super call runs the base method; an unqualified call inside the Runnable would
    // re-enter this override.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        MainActivity_.super.hiddenIndicator();
      }
    }, 0);
  }

  @Override
  public void showIndicator(final Activity activity) {
    // The final activity parameter is captured and forwarded to the base showIndicator.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        MainActivity_.super.showIndicator(activity);
      }
    }, 0);
  }

  /**
   * An empty builder subclass whose only role is to name itself as ActivityIntentBuilder's type
   * argument.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
  }
}
