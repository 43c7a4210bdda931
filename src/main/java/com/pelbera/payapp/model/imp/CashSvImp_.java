package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.v7;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.CashReceiptListSearchData;
import com.pelbera.payapp.model.data.CashReciept;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;

/**
 * Singleton over CashSvImp for receipt lookup and issue. Each call runs the inherited code inside
 * a v7.b task or an f91.d Runnable.
 */
public final class CashSvImp_
  extends CashSvImp
{
  private static CashSvImp_ instance_;
  private Context context_;
  
  private CashSvImp_(Context paramContext)
  {
    super(paramContext, new ApiInitialization(paramContext), AccountInfo_.getInstance(paramContext), MySharedPref_.getInstance(paramContext));
    this.context_ = paramContext;
  }
  
  public static CashSvImp_ getInstance_(Context paramContext)
  {
    // Created on the first call only; context arguments on later calls are ignored.
    if (instance_ == null)
    {
      // ai0.c holds null while the instance is built and injected, then gets its earlier value
      // back. Keep both of those steps between these two calls.
      ai0 previous = ai0.c(null);
      // getApplicationContext keeps this static field from pinning a short-lived context.
      instance_ = new CashSvImp_(paramContext.getApplicationContext());
      // Injection comes after instance_ is set, so any dependency that asks for CashSvImp_ during
      // its own setup receives this object.
      instance_.injectDependencies();
      ai0.c(previous);
    }
    return instance_;
  }
  
  private void injectDependencies()
  {
    // All four dependencies are obtained with the stored application context.
    this.loginSvImp = LoginSvImp_.getInstance_(this.context_);
    this.accountInfo = AccountInfo_.getInstance_(this.context_);
    this.apiCommonLogic = ApiCommonLogic_.getInstance_(this.context_);
    this.apiInitialization = ApiInitialization_.getInstance_(this.context_);
  }
  
  @Override
  public void fetchReceipt(Context paramContext, String paramString1, String paramString2, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final String str1 = paramString1;
    final String str2 = paramString2;
    // Nothing is returned; any result reaches the caller through paramResultHandler.
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          // The qualified super call reaches CashSvImp's version, while an unqualified call would
          // loop back into this wrapper.
          CashSvImp_.super.fetchReceipt(localContext, str1, str2, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          // The throwable goes to the default uncaught handler, and this catch does not notify
          // paramResultHandler.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
  
  @Override
  public void searchReceiptList(Context paramContext, int paramInt, CashReceiptListSearchData paramCashReceiptListSearchData, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    // The int is copied along with the other arguments so g() sees the value given at call time.
    final int j = paramInt;
    final CashReceiptListSearchData localCashReceiptListSearchData = paramCashReceiptListSearchData;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          CashSvImp_.super.searchReceiptList(localContext, j, localCashReceiptListSearchData, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
  
  @Override
  public void fetchReceiptByNo(Context paramContext, String paramString, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final String str = paramString;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          CashSvImp_.super.fetchReceiptByNo(localContext, str, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
  
  @Override
  public void requestReceipt(Context paramContext, CashReciept paramCashReciept, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final CashReciept localCashReciept = paramCashReciept;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          CashSvImp_.super.requestReceipt(localContext, localCashReciept, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
  
  @Override
  void sendRequest(final Context paramContext, final WebRequestData paramWebRequestData, final ProtocolType paramProtocolType, final ResultHandler<AppResult> paramResultHandler)
  {
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          CashSvImp_.super.sendRequest(paramContext, paramWebRequestData, paramProtocolType, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
          return;
        }
      }
    });
  }
  
  @Override
  void sendRequestWithFlag(final Context paramContext, final boolean paramBoolean, final WebRequestData paramWebRequestData, final ProtocolType paramProtocolType, final ResultHandler<AppResult> paramResultHandler)
  {
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          CashSvImp_.super.sendRequestWithFlag(paramContext, paramBoolean, paramWebRequestData, paramProtocolType, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
          return;
        }
      }
    });
  }
  
  @Override
  public void refreshAsync()
  {
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        CashSvImp_.super.refreshAsync();
      }
    }, 0L);
  }
  
  @Override
  public void clearAsync()
  {
    // Unlike the v7 paths, this Runnable has no catch. Exceptions from the inherited clearAsync
    // are not sent to the default handler by this code.
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        CashSvImp_.super.clearAsync();
      }
    }, 0L);
  }
  
  @Override
  void initAsync(final Context paramContext)
  {
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        CashSvImp_.super.initAsync(paramContext);
      }
    }, 0L);
  }
}
