package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.v7;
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
 * Singleton that routes each CalculateSvImp operation through v7.e or f91.d. Results come back
 * only through the ResultHandler.
 */
public final class CalculateSvImp_
  extends CalculateSvImp
{
  private static CalculateSvImp_ instance_;
  private Context context_;
  
  private CalculateSvImp_(Context paramContext)
  {
    super(paramContext, new ApiInitialization(paramContext), AccountInfo_.getInstance(paramContext), MySharedPref_.getInstance(paramContext));
    this.context_ = paramContext;
  }
  
  public static CalculateSvImp_ getInstance_(Context paramContext)
  {
    // The first call builds the instance, and the context given to later calls is ignored.
    if (instance_ == null)
    {
      // The value returned by ai0.c(null) is restored right after injection. Both construction and
      // injection must happen while it is null.
      ai0 previous = ai0.c(null);
      // Keeps the application context only, so this static field retains no Activity.
      instance_ = new CalculateSvImp_(paramContext.getApplicationContext());
      // This runs after the assignment above, so a dependency that calls getInstance_ during
      // injection gets this instance.
      instance_.injectDependencies();
      ai0.c(previous);
    }
    return instance_;
  }
  
  private void injectDependencies()
  {
    this.loginSvImp = LoginSvImp_.getInstance_(this.context_);
    this.accountInfo = AccountInfo_.getInstance_(this.context_);
    this.apiCommonLogic = ApiCommonLogic_.getInstance_(this.context_);
    this.apiInitialization = ApiInitialization_.getInstance_(this.context_);
    // appContext is the stored application context, not any context later passed to the calculate
    // methods.
    this.appContext = this.context_;
  }
  
  @Override
  public void calculateTotal(Context paramContext, String paramString1, String paramString2, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final String str1 = paramString1;
    final String str2 = paramString2;
    // This method returns nothing; read the outcome in paramResultHandler.
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          // The CalculateSvImp_.super form is needed inside the anonymous class, because a plain
          // call would hit this override again.
          CalculateSvImp_.super.calculateTotal(localContext, str1, str2, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          // Throwables are forwarded to the default uncaught handler instead of propagating out of
          // g().
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
  
  @Override
  public void calculateDiscount(Context paramContext, String paramString1, String paramString2, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final String str1 = paramString1;
    final String str2 = paramString2;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          CalculateSvImp_.super.calculateDiscount(localContext, str1, str2, paramResultHandler);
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
          CalculateSvImp_.super.sendRequest(paramContext, paramWebRequestData, paramProtocolType, paramResultHandler);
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
          CalculateSvImp_.super.sendRequestWithFlag(paramContext, paramBoolean, paramWebRequestData, paramProtocolType, paramResultHandler);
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
    // This path has no try/catch, so failures from the inherited refreshAsync are not forwarded to
    // the default handler.
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        CalculateSvImp_.super.refreshAsync();
      }
    }, 0L);
  }
  
  @Override
  public void calculateFee(Context paramContext, int paramInt, String paramString1, String paramString2, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    // Copied to a final local so the anonymous v7.b can capture it; g() sees the value given at
    // call time.
    final int j = paramInt;
    final String str1 = paramString1;
    final String str2 = paramString2;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          CalculateSvImp_.super.calculateFee(localContext, j, str1, str2, paramResultHandler);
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
  public void clearAsync()
  {
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        CalculateSvImp_.super.clearAsync();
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
        CalculateSvImp_.super.initAsync(paramContext);
      }
    }, 0L);
  }
}
