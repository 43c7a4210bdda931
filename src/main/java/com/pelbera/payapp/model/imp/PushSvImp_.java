package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.TaskDispatcher;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;

/**
 * Singleton over PushSvImp that overrides only the request and lifecycle hooks, each deferred
 * through TaskDispatcher or DelayedTaskRunner.
 */
public final class PushSvImp_ extends PushSvImp {
  private Context appContext;

  private static PushSvImp_ instance;

  private PushSvImp_(Context context) {
    super(context, new ApiInitialization(context), AccountInfo_.getInstance(context), MySharedPref_.getInstance(context));
    appContext = context;
  }

  /**
   * Same lazy construction as the other services: the first context wins, and only its application
   * context is kept.
   */
  public static PushSvImp_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current injection scope while wiring dependencies, then restore it.
      InjectionScope scope = InjectionScope.setCurrent(null);
      instance = new PushSvImp_(context.getApplicationContext());
      instance.initDependencies();
      InjectionScope.setCurrent(scope);
    }
    return instance;
  }

  /**
   * Wires four inherited collaborators; they must be set before any deferred request reaches the
   * superclass.
   */
  private void initDependencies() {
    loginSv = LoginSvImp_.getInstance(appContext);
    accountInfo = AccountInfo_.getInstance(appContext);
    apiCommonLogic = ApiCommonLogic_.getInstance(appContext);
    apiInitialization = ApiInitialization_.getInstance(appContext);
  }

  /**
   * Inherited code that calls sendRequest on this instance goes through this override, so those
   * calls are deferred too.
   */
  @Override
  void sendRequest(final Context context, final WebRequestData data, final ProtocolType protocol, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PushSvImp_.super.sendRequest(context, data, protocol, handler);
        } catch (Throwable e) {
          // Forwards any throwable to the default uncaught handler along with the thread that ran
          // the task.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  void sendRequestWithFlag(final Context context, final boolean flag, final WebRequestData data, final ProtocolType protocol, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PushSvImp_.super.sendRequestWithFlag(context, flag, data, protocol, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void refreshAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        PushSvImp_.super.refreshAsync();
      }
    }, 0L);
  }

  @Override
  public void clearAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        PushSvImp_.super.clearAsync();
      }
    }, 0L);
  }

  @Override
  void initAsync(final Context context) {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        PushSvImp_.super.initAsync(context);
      }
    }, 0L);
  }
}
