package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.v7;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.LinkGood;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.type.CurrencyUnit;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;

/**
 * Singleton over LinkGoodsSvImp for linking, pricing and paging goods. Every override forwards to
 * the inherited method from inside a v7.b task or an f91.d Runnable, and none returns a value.
 */
public final class LinkGoodsSvImp_
  extends LinkGoodsSvImp
{
  private static LinkGoodsSvImp_ instance_;
  private Context context_;
  
  private LinkGoodsSvImp_(Context paramContext)
  {
    super(paramContext, new ApiInitialization(paramContext), AccountInfo_.getInstance(paramContext), MySharedPref_.getInstance(paramContext));
    this.context_ = paramContext;
  }
  
  public static LinkGoodsSvImp_ getInstance_(Context paramContext)
  {
    // Built on the first call; the context given to any later call is not looked at.
    if (instance_ == null)
    {
      // ai0.c is cleared while this object is built and its fields injected, and the previous
      // value is restored right after. Keep construction and injection inside that window.
      ai0 previous = ai0.c(null);
      // Stores only the application context, so the static instance cannot keep an Activity alive.
      instance_ = new LinkGoodsSvImp_(paramContext.getApplicationContext());
      // instance_ is already assigned here, so a dependency that calls back into getInstance_ gets
      // this object rather than starting another build.
      instance_.injectDependencies();
      ai0.c(previous);
    }
    return instance_;
  }
  
  private void injectDependencies()
  {
    // Pulls in the LoginSvImp_ singleton, creating it on first use.
    this.loginSvImp = LoginSvImp_.getInstance_(this.context_);
    this.accountInfo = AccountInfo_.getInstance_(this.context_);
    this.apiCommonLogic = ApiCommonLogic_.getInstance_(this.context_);
    this.apiInitialization = ApiInitialization_.getInstance_(this.context_);
  }
  
  @Override
  public void fetchGoods(Context paramContext, String paramString, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final String str = paramString;
    // The outcome of fetchGoods is seen only through paramResultHandler.
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          // LinkGoodsSvImp_.super is required from the anonymous class. A plain fetchGoods call
          // would dispatch to this override again and wrap indefinitely.
          LinkGoodsSvImp_.super.fetchGoods(localContext, str, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          // The throwable is forwarded to the default uncaught handler with the thread that runs
          // g(). This catch delivers nothing to paramResultHandler.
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
          LinkGoodsSvImp_.super.sendRequest(paramContext, paramWebRequestData, paramProtocolType, paramResultHandler);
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
          LinkGoodsSvImp_.super.sendRequestWithFlag(paramContext, paramBoolean, paramWebRequestData, paramProtocolType, paramResultHandler);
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
  public void requestGoodsPrice(Context paramContext, int paramInt, CurrencyUnit paramCurrencyUnit, String paramString, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    // The primitive and enum arguments are copied to final locals so the anonymous class can
    // capture them.
    final int j = paramInt;
    final CurrencyUnit localCurrencyUnit = paramCurrencyUnit;
    final String str = paramString;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LinkGoodsSvImp_.super.requestGoodsPrice(localContext, j, localCurrencyUnit, str, paramResultHandler);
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
  public void refreshAsync()
  {
    // This path has no exception handling, unlike the v7 tasks, so whatever the inherited
    // refreshAsync throws leaves run() as is.
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        LinkGoodsSvImp_.super.refreshAsync();
      }
    }, 0L);
  }
  
  @Override
  public void clearAsync()
  {
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        LinkGoodsSvImp_.super.clearAsync();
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
        LinkGoodsSvImp_.super.initAsync(paramContext);
      }
    }, 0L);
  }
  
  @Override
  public void linkGoods(Context paramContext, LinkGood paramLinkGood, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final LinkGood localLinkGood = paramLinkGood;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LinkGoodsSvImp_.super.linkGoods(localContext, localLinkGood, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          // The explicit return after reporting has the same effect as falling off the end in the
          // sibling methods.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
          return;
        }
      }
    });
  }
  
  @Override
  public void unlinkGoods(Context paramContext, String paramString1, String paramString2, final ResultHandler<AppResult> paramResultHandler)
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
          LinkGoodsSvImp_.super.unlinkGoods(localContext, str1, str2, paramResultHandler);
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
  public void updateLinkedGood(Context paramContext, LinkGood paramLinkGood, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final LinkGood localLinkGood = paramLinkGood;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LinkGoodsSvImp_.super.updateLinkedGood(localContext, localLinkGood, paramResultHandler);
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
  public void deleteLinkedGood(Context paramContext, String paramString, final ResultHandler<AppResult> paramResultHandler)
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
          LinkGoodsSvImp_.super.deleteLinkedGood(localContext, str, paramResultHandler);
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
  public void fetchGoodsPage(Context paramContext, int paramInt, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    // The page number is captured as passed, with no range check here.
    final int i = paramInt;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LinkGoodsSvImp_.super.fetchGoodsPage(localContext, i, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
}
