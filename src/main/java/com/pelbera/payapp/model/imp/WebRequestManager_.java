/*
 * Runs WebRequestManager's flagged request sending as a TaskPoster task and its refresh, clear and
 * init hooks through DelayedTaskRunner with no delay. Each call therefore returns before the
 * superclass work is done. Unlike the two classes above, it has no factory or dependency wiring of
 * its own.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.TaskPoster;
import com.norsania.mi.ocr.TaskPoster.WebRequestTask;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;

public final class WebRequestManager_ extends WebRequestManager {

  /**
   * The superclass call runs inside the posted task. Any Throwable goes to the default
   * uncaught-exception handler, and handleResult is not called by this wrapper.
   */
  @Override
  void sendRequestWithFlag(final Context context, final boolean isWaiting, final WebRequestData data, final ProtocolType type, final ResultHandler<AppResult> handleResult) {
    WebRequestTask task;
    task = new WebRequestTask("", 0, "") {
      @Override
      public void execute() {
        try {
          WebRequestManager_.super.sendRequestWithFlag(context, isWaiting, data, type, handleResult);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    ;
    TaskPoster.post(task);
  }

  /**
   * There is no try/catch here, so a throw from the superclass refresh propagates to
   * DelayedTaskRunner.
   */
  @Override
  public void refreshAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        WebRequestManager_.super.refreshAsync();
      }
    }, 0);
  }

  @Override
  public void clearAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        WebRequestManager_.super.clearAsync();
      }
    }, 0);
  }

  @Override
  void initAsync(final Context context) {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        WebRequestManager_.super.initAsync(context);
      }
    }, 0);
  }
}
