package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.v7;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.BillMemberRegist;
import com.pelbera.payapp.model.data.BillMemberSearchData;
import com.pelbera.payapp.model.data.BillReqPaymentData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;

/**
 * Singleton around BillSvImp. Each override runs the inherited method inside a v7.b passed to
 * v7.e, or inside a Runnable passed to f91.d. The fields set in injectDependencies are declared in
 * the superclass.
 */
public final class BillSvImp_
  extends BillSvImp
{
  private static BillSvImp_ instance_;
  private Context context_;
  
  private BillSvImp_(Context paramContext)
  {
    super(paramContext, new ApiInitialization(paramContext), AccountInfo_.getInstance(paramContext), MySharedPref_.getInstance(paramContext));
    this.context_ = paramContext;
  }
  
  public static BillSvImp_ getInstance_(Context paramContext)
  {
    // Built only on the first call. The context passed to later calls is not used.
    if (instance_ == null)
    {
      // ai0.c holds null while this object is built and injected, and the saved value is put back
      // afterwards. Construction and injection must stay between these two calls.
      ai0 previous = ai0.c(null);
      // Only the application context is kept, so the static field never holds the Activity or
      // Service that first asked for it.
      instance_ = new BillSvImp_(paramContext.getApplicationContext());
      // instance_ is assigned before injection, so a dependency that calls back into getInstance_
      // gets this object instead of building a second one.
      instance_.injectDependencies();
      ai0.c(previous);
    }
    return instance_;
  }
  
  private void injectDependencies()
  {
    // Creates the LoginSvImp_ singleton if it does not exist yet.
    this.loginSvImp = LoginSvImp_.getInstance_(this.context_);
    this.accountInfo = AccountInfo_.getInstance_(this.context_);
    this.apiCommonLogic = ApiCommonLogic_.getInstance_(this.context_);
    this.apiInitialization = ApiInitialization_.getInstance_(this.context_);
  }
  
  @Override
  public void sendRequest(final Context paramContext, final WebRequestData paramWebRequestData, final ProtocolType paramProtocolType, final ResultHandler<AppResult> paramResultHandler)
  {
    // Nothing is returned; the caller sees the outcome only through paramResultHandler.
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          // The qualified super call reaches BillSvImp's implementation. An unqualified call would
          // re-enter this override and wrap itself again without end.
          BillSvImp_.super.sendRequest(paramContext, paramWebRequestData, paramProtocolType, paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          // Anything the inherited call throws goes to the process-wide default handler, reported
          // against the thread that runs g().
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
          return;
        }
      }
    });
  }
  
  @Override
  public void searchBillMember(final Context paramContext, final BillMemberSearchData paramBillMemberSearchData, final ResultHandler<AppResult> paramResultHandler)
  {
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          BillSvImp_.super.searchBillMember(paramContext, paramBillMemberSearchData, paramResultHandler);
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
  public void sendRequestWithFlag(final Context paramContext, final boolean paramBoolean, final WebRequestData paramWebRequestData, final ProtocolType paramProtocolType, final ResultHandler<AppResult> paramResultHandler)
  {
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          BillSvImp_.super.sendRequestWithFlag(paramContext, paramBoolean, paramWebRequestData, paramProtocolType, paramResultHandler);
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
    // Unlike the v7 paths, nothing is caught here, so an exception from the inherited refreshAsync
    // leaves run() as is.
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        BillSvImp_.super.refreshAsync();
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
        BillSvImp_.super.clearAsync();
      }
    }, 0L);
  }
  
  @Override
  public void initAsync(final Context paramContext)
  {
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        BillSvImp_.super.initAsync(paramContext);
      }
    }, 0L);
  }
  
  @Override
  public void registerBillMember(Context paramContext, BillMemberRegist paramBillMemberRegist, final ResultHandler<AppResult> paramResultHandler)
  {
    // Copied into final locals so the anonymous class can capture them; the handler parameter is
    // already final.
    final Context localContext = paramContext;
    final BillMemberRegist localBillMemberRegist = paramBillMemberRegist;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          BillSvImp_.super.registerBillMember(localContext, localBillMemberRegist, paramResultHandler);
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
  public void requestPayment(Context paramContext, BillReqPaymentData paramBillReqPaymentData, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final BillReqPaymentData localBillReqPaymentData = paramBillReqPaymentData;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          BillSvImp_.super.requestPayment(localContext, localBillReqPaymentData, paramResultHandler);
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
  public void fetchBill(Context paramContext, String paramString, final ResultHandler<AppResult> paramResultHandler)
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
          BillSvImp_.super.fetchBill(localContext, str, paramResultHandler);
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
