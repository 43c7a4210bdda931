/*
 * Gives the link-list service one shared instance whose operations are handed to task runners
 * instead of running on the caller. getInstance builds the object once and fills the inherited
 * collaborator fields through initDependencies. Each request method here, and both request
 * helpers, wraps a call to the parent's implementation in a TaskDispatcher task that sends any
 * Throwable to the default uncaught-exception handler. refreshAsync, clearAsync and initAsync
 * instead go through DelayedTaskRunner with a zero delay and no catch. Results reach callers only
 * through the ResultHandler they pass in.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.TaskDispatcher;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.InShopItemReqData;
import com.pelbera.payapp.model.data.MyLinkListReqData;
import com.pelbera.payapp.model.data.MyLinkRegModReqData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class MyLinkSvImp_ extends MyLinkSvImp {
  /**
   * Set by the constructor and read by initDependencies, so it must be assigned before wiring
   * starts.
   */
  private Context appContext;

  /**
   * Null until the first getInstance call; nothing in this class resets it.
   */
  private static MyLinkSvImp_ instance;

  private MyLinkSvImp_(Context context) {
    appContext = context;
  }

  /**
   * The context matters only on the first call, and later calls return the existing object.
   * Keeping getApplicationContext rather than the caller's context stops the long-lived instance
   * from holding an activity.
   */
  public static MyLinkSvImp_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current injection scope while wiring dependencies, then restore it.
      InjectionScope scope = InjectionScope.setCurrent(null);
      instance = new MyLinkSvImp_(context.getApplicationContext());
      // The static field is assigned before wiring, so a collaborator that calls back into
      // getInstance during wiring gets this same object rather than a second one.
      instance.initDependencies();
      InjectionScope.setCurrent(scope);
    }
    return instance;
  }

  /**
   * Each inherited field comes from its own getInstance with the application context, and
   * rootContext ends up equal to appContext.
   */
  private void initDependencies() {
    loginSv = LoginSvImp_.getInstance(appContext);
    accountInfo = AccountInfo_.getInstance(appContext);
    apiCommonLogic = ApiCommonLogic_.getInstance(appContext);
    apiInitialization = ApiInitialization_.getInstance(appContext);
    rootContext = appContext;
  }

  @Override
  public void registerMyLink(final Context context, final MyLinkRegModReqData regData, final ResultHandler<AppResult> handler) {
    // The task captures the final parameters. The parent body is reached through
    // MyLinkSvImp_.super because a plain registerMyLink call would dispatch back to this override
    // and submit tasks without end.
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MyLinkSvImp_.super.registerMyLink(context, regData, handler);
        } catch (Throwable e) {
          // Hands the failure and the running thread to the process's default handler, so an error
          // from the parent call is reported rather than dropped.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void getMyLinkList(final Context context, final MyLinkListReqData reqData, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MyLinkSvImp_.super.getMyLinkList(context, reqData, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Because this helper is overridden, every sendRequest call on this instance is queued as its
   * own task, including calls made from the parent's own methods.
   */
  @Override
  void sendRequest(final Context context, final WebRequestData data, final ProtocolType protocol, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MyLinkSvImp_.super.sendRequest(context, data, protocol, handler);
        } catch (Throwable e) {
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
          MyLinkSvImp_.super.sendRequestWithFlag(context, flag, data, protocol, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void refreshAsync() {
    // This Runnable has no catch, so an exception from the parent's refreshAsync goes to whatever
    // runs it inside DelayedTaskRunner.
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        MyLinkSvImp_.super.refreshAsync();
      }
    }, 0L);
  }

  @Override
  public void clearAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        MyLinkSvImp_.super.clearAsync();
      }
    }, 0L);
  }

  /**
   * Uses the same zero delay as refreshAsync and clearAsync, and passes the captured context to
   * the parent when the Runnable runs.
   */
  @Override
  void initAsync(final Context context) {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        MyLinkSvImp_.super.initAsync(context);
      }
    }, 0L);
  }

  @Override
  public void deleteMyLink(final Context context, final String code, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MyLinkSvImp_.super.deleteMyLink(context, code, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void getInShopItem(final Context context, final InShopItemReqData req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MyLinkSvImp_.super.getInShopItem(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void getMyLinkDetail(final Context context, final String code, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MyLinkSvImp_.super.getMyLinkDetail(context, code, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void loadMyLinks(final Context context, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MyLinkSvImp_.super.loadMyLinks(context, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Follows the same path as registerMyLink and takes the same request type.
   */
  @Override
  public void modifyMyLink(final Context context, final MyLinkRegModReqData modData, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          MyLinkSvImp_.super.modifyMyLink(context, modData, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }
}
