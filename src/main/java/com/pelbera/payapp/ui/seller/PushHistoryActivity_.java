/*
 * Binds a screen with a list, a title bar, an empty-state area and a delete-all button to its base
 * activity. onCreate makes this activity's InjectionScope current, assigns collaborators, runs the
 * base onCreate and restores the previous scope. It then loads activity_push_history only when the
 * content frame is still empty. The setContentView overloads notify the injector after attaching.
 * Indicator calls go through DelayedTaskRunner.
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
import com.pelbera.payapp.model.imp.PushSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.seller.Adapter.PushHistoryAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class PushHistoryActivity_ extends PushHistoryActivity
    implements ViewFinder, ViewBindingHost {
  /**
   * This activity's scope, current only during dependency setup and notified by each
   * setContentView override.
   */
  private final InjectionScope injector = new InjectionScope();

  private final Map<Class<?>, Object> components = new HashMap<>();

  /**
   * Fills base-class fields ahead of super.onCreate so base creation code can use them.
   */
  private void initDependencies(Bundle savedInstanceState) {
    InjectionScope.register(this);
    application = MyApplication_.getInstance();
    activityMoveCont = ActivityMoveController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    themeCont = ThemeController_.getInstance(this);
    pushSv = PushSvImp_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    adapter = PushHistoryAdapter_.getInstance_(this, null);
  }

  @Override
  public void onViewsBound(ViewFinder source) {
    // A missing id leaves the field null; a view of another type throws ClassCastException at the
    // cast.
    listView = (CommonListView) source.findView(R.id.listView);
    titleBar = (CommonTitleBar) source.findView(R.id.titleBarVg);
    noDataLl = (LinearLayout) source.findView(R.id.noDataLl);
    {
      // The only listener; it is skipped if allDeletePaBtn is absent from the layout.
      View view = source.findView(R.id.allDeletePaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            PushHistoryActivity_.this.onAllDeleteClicked();
          }
        });
      }
    }
    // Called once the three fields and the listener are set.
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Keeps the scope that was current before, for the restore after the base onCreate.
    InjectionScope previousScope = InjectionScope.replaceCurrent(injector);
    initDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    // The scope is restored before the content check; a later setContentView still notifies this
    // activity's injector field. Example: if the base onCreate added one child, the count is 1 and
    // the layout is not loaded again.
    InjectionScope.replaceCurrent(previousScope);
    // When the base onCreate set no content view, loading activity_push_history goes through the
    // overridden setContentView, so views are announced only after they exist.
    if (((ViewGroup) findViewById(android.R.id.content)).getChildCount() == 0) {
      setContentView(R.layout.activity_push_history);
    }
  }

  @Override
  public void setContentView(int layoutResID) {
    // The layout is attached before notifying, so lookups find its views instead of null.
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
    // Returns Activity.findViewById's result, which is null for an id outside the content view.
    return findViewById(viewId);
  }

  @Override
  public void hiddenIndicator() {
    // Uses the qualified super so the Runnable calls the base method rather than this override.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        PushHistoryActivity_.super.hiddenIndicator();
      }
    }, 0);
  }

  @Override
  public void showIndicator(final Activity activity) {
    // The captured final activity reaches the base showIndicator unchanged.
    DelayedTaskRunner.runTask("", new Runnable() {
      @Override
      public void run() {
        PushHistoryActivity_.super.showIndicator(activity);
      }
    }, 0);
  }

  /**
   * Declares no members; it only sets ActivityIntentBuilder's type parameter to itself.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
  }
}
