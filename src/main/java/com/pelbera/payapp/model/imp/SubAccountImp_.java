/*
 * Makes the sub-account operations of SubAccountImp asynchronous and supplies their collaborators
 * through one lazily built, process-wide instance. getInstance creates the object on the first
 * call, wires the inherited service fields in initDependencies, and returns that same object on
 * every later call. Each request method wraps the matching superclass call in a WebRequestTask and
 * posts it to TaskPoster, so the caller returns at once and learns the outcome only through the
 * ResultHandler it passed. The refresh, clear and init hooks are scheduled on DelayedTaskRunner
 * instead. The superclass logic is not altered; only when and where it runs changes.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.TaskPoster;
import com.norsania.mi.ocr.TaskPoster.WebRequestTask;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.ReqSubidSummaryData;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubAccountModifyData;
import com.pelbera.payapp.model.data.SubAccountRegistData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;
import com.pelbera.payapp.singleton.AccountInfo_;

import java.util.List;

public final class SubAccountImp_ extends SubAccountImp {

  /**
   * Private, so instances come only from getInstance. It stores the context but wires nothing
   * else, which is why getInstance must call initDependencies before handing the object out.
   */
  private SubAccountImp_(Context context) {
    this.appContext = context;
  }

  /**
   * The first call decides the instance, and later calls ignore their context argument and return
   * the existing object.
   */
  public static SubAccountImp_ getInstance(Context context) {
    if (instance == null) {
      // The current InjectionScope is swapped for null while the instance is built, and the saved
      // scope is restored afterwards. Construction therefore runs outside the caller's scope, and
      // the caller's scope is unchanged on return.
      InjectionScope prev = InjectionScope.replace(null);
      // The application context is stored rather than the argument, so the long-lived instance
      // keeps no reference to an Activity or other shorter-lived context passed by the first
      // caller.
      instance = new SubAccountImp_(context.getApplicationContext());
      // Must run after the constructor and before the instance is returned, because the inherited
      // fields stay unset until it does.
      instance.initDependencies();
      InjectionScope.replace(prev);
    }
    return instance;
  }

  /**
   * Set once by getInstance and never cleared in this class.
   */
  private static SubAccountImp_ instance;

  private Context appContext;

  /**
   * Fills the fields inherited from SubAccountImp with the login service, the account info and the
   * two API helpers, each obtained from its own getInstance with the same application context.
   */
  private void initDependencies() {
    loginService = LoginSvImp_.getInstance(appContext);
    accountInfo = AccountInfo_.getInstance(appContext);
    commonLogic = ApiCommonLogic_.getInstance(appContext);
    apiInit = ApiInitialization_.getInstance(appContext);
    // The inherited context field gets the application context. The context parameters of the
    // request methods shadow this field and are passed to the superclass as the caller gave them.
    context = appContext;
  }

  /**
   * Returns before the level is registered. The superclass registerLevel runs only when TaskPoster
   * executes the task, and its result reaches callback from there.
   */
  @Override
  public void registerLevel(final Context context, final String uname, final CategoryLevelDepthType type, final String id, final String value, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          // SubAccountImp_.super selects the superclass method from inside the anonymous class. A
          // plain registerLevel call here would reach this override again, posting a new task each
          // time without ever doing the work.
          SubAccountImp_.super.registerLevel(context, uname, type, id, value, callback);
        } catch (Throwable e) {
          // Any Throwable from the superclass, Errors included, goes to the process-wide default
          // uncaught-exception handler with the current thread. This wrapper then does not call
          // callback itself.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    // Posting is all the caller's thread does. The parameters are declared final so that the
    // anonymous task can capture them.
    TaskPoster.post(task);
  }

  @Override
  public void deleteLevel(final Context context, final String uname, final String id, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.deleteLevel(context, uname, id, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void deleteSubId(final Context context, final String uname, final String id, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.deleteSubId(context, uname, id, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void listSummary(final Context context, final String uname, final ReqSubidSummaryData summaryData, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.listSummary(context, uname, summaryData, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void listLevels(final Context context, final String uname, final CategoryLevelDepthType levelDepth, final String acntLvlDesignationId, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.listLevels(context, uname, levelDepth, acntLvlDesignationId, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void registerSubIds(final Context context, final String uname, final String levelId, final List<SubAccountData> list, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.registerSubIds(context, uname, levelId, list, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  /**
   * Package-private, as in the superclass. If superclass methods call sendRequest unqualified,
   * Java dispatches the call to this override, so the request is posted as a further task instead
   * of running inline.
   */
  @Override
  void sendRequest(final Context context, final WebRequestData data, final ProtocolType type, final ResultHandler<AppResult> handleResult) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.sendRequest(context, data, type, handleResult);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  /**
   * Works like sendRequest, passing isWaiting through to the superclass unchanged.
   */
  @Override
  void sendRequestWithFlag(final Context context, final boolean isWaiting, final WebRequestData data, final ProtocolType type, final ResultHandler<AppResult> handleResult) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.sendRequestWithFlag(context, isWaiting, data, type, handleResult);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  /**
   * Uses DelayedTaskRunner with a delay of 0 rather than TaskPoster. The Runnable has no
   * try/catch, so a throw from the superclass is left to whatever runs it.
   */
  @Override
  public void refreshAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        SubAccountImp_.super.refreshAsync();
      }
    }, 0);
  }

  @Override
  public void clearAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        SubAccountImp_.super.clearAsync();
      }
    }, 0);
  }

  /**
   * Here context is the parameter, not the field set in initDependencies.
   */
  @Override
  void initAsync(final Context context) {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        SubAccountImp_.super.initAsync(context);
      }
    }, 0);
  }

  @Override
  public void changePassword(final Context context, final String uname, final String id, final String pwd, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.changePassword(context, uname, id, pwd, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void listSubIds(final Context context, final String uname, final ReqSubidSummaryData summaryData, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.listSubIds(context, uname, summaryData, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void registerSub(final Context context, final SubAccountRegistData registData, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.registerSub(context, registData, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void renameLevel(final Context context, final String uname, final String id, final String value, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.renameLevel(context, uname, id, value, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void listJobTypes(final Context context, final String uname, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.listJobTypes(context, uname, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  @Override
  public void updateSub(final Context context, final String uname, final SubAccountModifyData data, final ResultHandler<AppResult> callback) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          SubAccountImp_.super.updateSub(context, uname, data, callback);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }
}
