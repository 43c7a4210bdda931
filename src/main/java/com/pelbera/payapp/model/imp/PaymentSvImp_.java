/*
 * Gives the payment service one shared instance whose calls are queued rather than run on the
 * calling thread. getInstance creates the object on first use, wires the inherited collaborator
 * fields through initDependencies, and returns that object from then on. Every request method and
 * helper overridden here (card payments, account lookups, history, summaries, currency amounts,
 * signed cards and the one-time-code message) becomes a TaskDispatcher task that calls the
 * parent's version and reports any Throwable to the default uncaught-exception handler.
 * refreshAsync, clearAsync and initAsync are scheduled on DelayedTaskRunner with a zero delay.
 * Callers learn outcomes only through the ResultHandler they supply.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.AlbeDor.nfc.PostOtcMessage;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.TaskDispatcher;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.CardPaymentRequest;
import com.pelbera.payapp.model.data.KcpCardReaderPaymentData;
import com.pelbera.payapp.model.data.PayListSearchData;
import com.pelbera.payapp.model.data.PayappAccountGlobalRequest;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.embed.SignCardData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.type.CurrencyUnit;
import com.pelbera.payapp.model.type.NfcAccountType;
import com.pelbera.payapp.singleton.AccountInfo_;

import java.util.HashMap;

public final class PaymentSvImp_ extends PaymentSvImp {
  /**
   * Application context from the constructor; initDependencies depends on it having been set
   * first.
   */
  private Context appContext;

  /**
   * Created lazily by getInstance and kept for the rest of the process, since no code here clears
   * it.
   */
  private static PaymentSvImp_ instance;

  private PaymentSvImp_(Context context) {
    appContext = context;
  }

  /**
   * Only the first caller's context is used, and it is reduced to the application context so that
   * the singleton keeps no activity alive. Later calls skip the whole block.
   */
  public static PaymentSvImp_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current injection scope while wiring dependencies, then restore it.
      InjectionScope scope = InjectionScope.setCurrent(null);
      instance = new PaymentSvImp_(context.getApplicationContext());
      // Must follow the constructor because it reads appContext. The instance is already published
      // in the static field at this point, so a nested getInstance call during wiring returns it
      // unchanged.
      instance.initDependencies();
      InjectionScope.setCurrent(scope);
    }
    return instance;
  }

  /**
   * Pulls each collaborator from its own getInstance with the same application context, and sets
   * rootContext to that context.
   */
  private void initDependencies() {
    loginSv = LoginSvImp_.getInstance(appContext);
    accountInfo = AccountInfo_.getInstance(appContext);
    apiCommonLogic = ApiCommonLogic_.getInstance(appContext);
    apiInitialization = ApiInitialization_.getInstance(appContext);
    rootContext = appContext;
  }

  /**
   * The task body calls PaymentSvImp_.super because an unqualified call would land back in this
   * override and submit another task each time. The four parameters are final so the anonymous
   * task can capture them.
   */
  @Override
  public void getPaymentAmount(final Context context, final CurrencyUnit from, final String to, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.getPaymentAmount(context, from, to, handler);
        } catch (Throwable e) {
          // Passes the running thread and the error to the process-wide default handler, so a
          // failure inside the parent call is surfaced instead of ending silently inside the
          // dispatcher.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Same queuing as getPaymentAmount; the card payment request object goes to the parent
   * unchanged.
   */
  @Override
  public void requestCardPayment(final Context context, final CardPaymentRequest req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestCardPayment(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * The parent receives the account request as is; the task only moves the call to the dispatcher.
   */
  @Override
  public void requestPayappAccount(final Context context, final PayappAccountRequest req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPayappAccount(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * The search criteria object is captured when this method is called, so changes made to it
   * before the task runs are visible to the parent.
   */
  @Override
  public void searchPayList(final Context context, final PayListSearchData req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.searchPayList(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * The card-reader payment data is forwarded as captured, with the handler as the last argument
   * like every other request here.
   */
  @Override
  public void requestKcpCardPayment(final Context context, final KcpCardReaderPaymentData req,
      final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestKcpCardPayment(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Delegates to the parent's registerSignCard. If that parent method calls signCard, the call
   * reaches the override further down and is queued as a separate task.
   */
  @Override
  public void registerSignCard(final Context context, final SignCardData req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.registerSignCard(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * The card sequence, one-time key and amount strings are passed in their original order to the
   * parent requestPayment.
   */
  @Override
  public void requestPayment(final Context context, final String cardSeq, final String otcKey, final String paymentAmount, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPayment(context, cardSeq, otcKey, paymentAmount, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Overriding this package-private helper sends every sendRequest made on this instance through
   * the dispatcher, including calls made from inside the parent's own methods.
   */
  @Override
  void sendRequest(final Context context, final WebRequestData data, final ProtocolType protocol, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.sendRequest(context, data, protocol, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Behaves like sendRequest, with flag passed through as the second argument.
   */
  @Override
  void sendRequestWithFlag(final Context context, final boolean flag, final WebRequestData data, final ProtocolType protocol, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.sendRequestWithFlag(context, flag, data, protocol, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * The one-time-code message and account type are passed to the parent's sendOtcMessage inside a
   * task of its own.
   */
  @Override
  void sendOtcMessage(final Context context, final PostOtcMessage otcMsg, final NfcAccountType accountType, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.sendOtcMessage(context, otcMsg, accountType, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * The account name and password stay referenced by the task until it runs and are then handed to
   * the parent.
   */
  @Override
  public void requestPaymentAccount(final Context context, final String accountName, final String password, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPaymentAccount(context, accountName, password, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * A package-private helper wrapped like the public methods, so any call to it on this instance
   * is queued.
   */
  @Override
  void signCard(final Context context, final SignCardData req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.signCard(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * The map is captured by reference, so entries changed by the caller before the task runs reach
   * the parent changed.
   */
  @Override
  public void requestPaymentByMap(final Context context, final HashMap<String, Object> map, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPaymentByMap(context, map, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * This Runnable has no catch, unlike the TaskDispatcher tasks, so an exception from the parent's
   * refreshAsync goes wherever DelayedTaskRunner sends it.
   */
  @Override
  public void refreshAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        PaymentSvImp_.super.refreshAsync();
      }
    }, 0L);
  }

  @Override
  public void clearAsync() {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        PaymentSvImp_.super.clearAsync();
      }
    }, 0L);
  }

  /**
   * Queued with a zero delay, and the parent's initAsync gets the captured context when the
   * Runnable runs.
   */
  @Override
  void initAsync(final Context context) {
    DelayedTaskRunner.schedule("", new Runnable() {
      @Override
      public void run() {
        PaymentSvImp_.super.initAsync(context);
      }
    }, 0L);
  }

  @Override
  public void requestCardInfo(final Context context, final String paymentAuth, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestCardInfo(context, paymentAuth, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Takes only a context and a handler, so the task forwards just those two.
   */
  @Override
  public void requestPayappStatus(final Context context, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPayappStatus(context, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * All ten arguments, including the sync flag, the two time ints and the paging values, reach the
   * parent in the same order they were received.
   */
  @Override
  public void requestPaymentHistory(final Context context, final String paymentAuth, final String paymentAt,
      final String payappAccountNo, final boolean isSync, final int min, final int sec, final int pageSize,
      final int pageNo, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPaymentHistory(context, paymentAuth, paymentAt, payappAccountNo, isSync, min, sec, pageSize, pageNo, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Has the same signature and wrapping as getPaymentAmount, but delegates to the parent's
   * getCurrencyRate.
   */
  @Override
  public void getCurrencyRate(final Context context, final CurrencyUnit from, final String to, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.getCurrencyRate(context, from, to, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void requestPayappAccountInfo(final Context context, final PayappAccountRequest req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPayappAccountInfo(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void requestPayappAccountGlobal(final Context context, final PayappAccountGlobalRequest req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPayappAccountGlobal(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Like requestPaymentHistory but without the account number, so nine arguments are forwarded in
   * their original order.
   */
  @Override
  public void requestPaymentSummary(final Context context, final String paymentAuth, final String paymentAt,
      final boolean isSync, final int min, final int sec, final int pageSize, final int pageNo,
      final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestPaymentSummary(context, paymentAuth, paymentAt, isSync, min, sec, pageSize, pageNo, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Uses the same request type as requestCardPayment but calls the parent's payByCard.
   */
  @Override
  public void payByCard(final Context context, final CardPaymentRequest req, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.payByCard(context, req, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * The last request method; the payment auth string and the handler go to the parent's
   * requestCardList unchanged.
   */
  @Override
  public void requestCardList(final Context context, final String paymentAuth, final ResultHandler<AppResult> handler) {
    TaskDispatcher.submit(new TaskDispatcher.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PaymentSvImp_.super.requestCardList(context, paymentAuth, handler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }
}
