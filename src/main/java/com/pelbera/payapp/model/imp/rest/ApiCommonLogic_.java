package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.UCanSignResult;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;

/**
 * One shared instance, built on first request. baseResultProcess and uCanSignResultProcess hand
 * their work to DelayedTaskRunner instead of running it inline.
 */
public final class ApiCommonLogic_ extends ApiCommonLogic  {
  private Context context;

  private ApiCommonLogic_(Context context) {
    super(context, MySharedPref_.getInstance(context), AccountInfo_.getInstance(context), ApiInitialization_.getInstance(context));
    this.context = context;
  }

  private static ApiCommonLogic_ instance;

  /**
   * Only the first call reads the context, and it must not be null. Later calls return the stored
   * instance whatever context they pass.
   */
  public static ApiCommonLogic_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current scope while the bean is built, then restore it
      InjectionScope previousScope = InjectionScope.replace(null);
      // The field is set before init() runs, so a lookup that loops back here during init gets
      // this object instead of recursing.
      instance = new ApiCommonLogic_(context.getApplicationContext());
      instance.init();
      InjectionScope.replace(previousScope);
    }
    return instance;
  }

  private void init() {
    mySharedPref = MySharedPref_.getInstance(context);
    accountInfo = AccountInfo_.getInstance(context);
    apiInitialization = ApiInitialization_.getInstance(context);
  }

  @Override
  public void baseResultProcess(final ResultHandler resultHandler,
      final AppResult appResult) {
    // Defer the superclass handling through the task runner
    DelayedTaskRunner.runTask("",         new Runnable() {
          @Override
          public void run() {
            // The qualified super call is required. A plain baseResultProcess call would re-enter
            // this override and schedule itself again.
            ApiCommonLogic_.super.baseResultProcess(resultHandler,appResult);
          }
        }, 0L);
  }


  @Override
  public void uCanSignResultProcess(final ResultHandler resultHandler,
      final UCanSignResult uCanSignResult) {
    // Defer the superclass handling through the task runner
    DelayedTaskRunner.runTask("",         new Runnable() {
          @Override
          public void run() {
            // Same rule as above: without ApiCommonLogic_.super the override would call itself.
            ApiCommonLogic_.super.uCanSignResultProcess(resultHandler,uCanSignResult);
          }
        }, 0L);
  }

}
