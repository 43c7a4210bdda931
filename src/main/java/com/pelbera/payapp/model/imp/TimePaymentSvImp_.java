/*
 * Makes the fixed-period payment operations of TimePaymentSvImp asynchronous and provides their
 * dependencies through one lazily created shared instance. getInstance builds the object once with
 * the application context and wires the inherited fields through initDependencies. Each payment
 * method then wraps its superclass call in a WebRequestTask posted to TaskPoster and returns at
 * once, with results delivered only through the caller's ResultHandler. The refresh, clear and
 * init hooks go to DelayedTaskRunner with no delay.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.TaskPoster;
import com.norsania.mi.ocr.TaskPoster.WebRequestTask;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.FixedPeriodPaymentRequest;
import com.pelbera.payapp.model.data.FixedPeriodPaymentSearch;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.mng.RequestPayBitTypeMng;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class TimePaymentSvImp_ extends TimePaymentSvImp {

  private TimePaymentSvImp_(Context context) {
    this.appContext = context;
  }

  /**
   * Only the first call's context matters, and every later call returns the stored instance.
   */
  public static TimePaymentSvImp_ getInstance(Context context) {
    if (instance == null) {
      // The active InjectionScope is cleared during construction and wiring, then the previous one
      // is put back, so the caller's scope is the same before and after the call.
      InjectionScope prev = InjectionScope.replace(null);
      // Holds the application context so the shared instance does not keep a short-lived context
      // from the first caller.
      instance = new TimePaymentSvImp_(context.getApplicationContext());
      instance.initDependencies();
      InjectionScope.replace(prev);
    }
    return instance;
  }

  private static TimePaymentSvImp_ instance;

  private Context appContext;

  /**
   * Sets the inherited login, account and API helper fields. It must run before any request
   * method, since the superclass reads these fields.
   */
  private void initDependencies() {
    loginService = LoginSvImp_.getInstance(appContext);
    accountInfo = AccountInfo_.getInstance(appContext);
    commonLogic = ApiCommonLogic_.getInstance(appContext);
    apiInit = ApiInitialization_.getInstance(appContext);
    // The request methods' own context parameters shadow this field and are passed through
    // unchanged.
    context = appContext;
  }

  /**
   * type is an int passed straight through to the superclass search without being checked here.
   */
  @Override
  public void searchPayments(final Context context, final int type, final FixedPeriodPaymentSearch search, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          // The qualified super call avoids re-entering this override, which would only post
          // another task.
          TimePaymentSvImp_.super.searchPayments(context, type, search, callback);
        } catch (Throwable e) {
          // A Throwable from the superclass is reported to the default uncaught-exception handler
          // with the current thread, and callback is not called by this wrapper.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    // The caller continues immediately, and search is captured by reference until the task runs.
    TaskPoster.post(task);
  }

  @Override
  public void requestPayment(final Context context, final RequestPayBitTypeMng type, final FixedPeriodPaymentRequest request, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          TimePaymentSvImp_.super.requestPayment(context, type, request, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void cancelPayment(final Context context, final String uname, final String type, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          TimePaymentSvImp_.super.cancelPayment(context, uname, type, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void fetchPaymentStatus(final Context context, final String uname, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          TimePaymentSvImp_.super.fetchPaymentStatus(context, uname, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  /**
   * Unqualified sendRequest calls made inside superclass methods dispatch here, so they are posted
   * as separate tasks.
   */
  @Override
  void sendRequest(final Context context, final WebRequestData data, final ProtocolType type, final ResultHandler<AppResult> handleResult) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          TimePaymentSvImp_.super.sendRequest(context, data, type, handleResult);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  /**
   * Same as sendRequest, with isWaiting forwarded unchanged.
   */
  @Override
  void sendRequestWithFlag(final Context context, final boolean isWaiting, final WebRequestData data, final ProtocolType type, final ResultHandler<AppResult> handleResult) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          TimePaymentSvImp_.super.sendRequestWithFlag(context, isWaiting, data, type, handleResult);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void fetchPaymentDetail(final Context context, final String uname, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          TimePaymentSvImp_.super.fetchPaymentDetail(context, uname, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  /**
   * Scheduled through DelayedTaskRunner with a delay of 0. No try/catch surrounds the superclass
   * call, so a throw propagates to the runner.
   */
  @Override
  public void refreshAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        TimePaymentSvImp_.super.refreshAsync();
      }
    }, 0);
  }

  @Override
  public void clearAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        TimePaymentSvImp_.super.clearAsync();
      }
    }, 0);
  }

  /**
   * context is the parameter captured by the Runnable, not the application context field.
   */
  @Override
  void initAsync(final Context context) {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        TimePaymentSvImp_.super.initAsync(context);
      }
    }, 0);
  }

  @Override
  public void deletePayment(final Context context, final String uname, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          TimePaymentSvImp_.super.deletePayment(context, uname, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void updatePayment(final Context context, final String uname, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          TimePaymentSvImp_.super.updatePayment(context, uname, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }
}
