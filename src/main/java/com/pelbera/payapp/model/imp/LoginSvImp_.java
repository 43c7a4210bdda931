/*
 * Provides the account and session operations of LoginSvImp (login, sign-up, logout, password
 * reset and token refresh) through one shared instance. The same object also serves as the login
 * service injected into the other service wrappers. getInstance_ stores the application context
 * and injects collaborators. That includes pointing the inherited loginSvImp field back at this
 * very object, plus a shared MySharedPref. Session and request methods become v7.b tasks run
 * through v7.e, and the lifecycle hooks are queued as Runnables on f91.d. All results come through
 * ResultHandler callbacks, and Throwables from the task bodies go to the default
 * uncaught-exception handler.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.v7;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class LoginSvImp_
  extends LoginSvImp
{
  /**
   * The single login service object, also handed out to the other service wrappers through their
   * injection.
   */
  private static LoginSvImp_ instance_;
  private Context context_;
  
  private LoginSvImp_(Context paramContext)
  {
    this.context_ = paramContext;
  }
  
  /**
   * If another wrapper calls this first, that call's context decides which application context the
   * shared login service holds.
   */
  public static LoginSvImp_ getInstance_(Context paramContext)
  {
    if (instance_ == null)
    {
      // Kept aside and passed back to ai0.c once injection ends, restoring its earlier value.
      ai0 previous = ai0.c(null);
      instance_ = new LoginSvImp_(paramContext.getApplicationContext());
      instance_.injectDependencies();
      ai0.c(previous);
    }
    return instance_;
  }
  
  /**
   * Besides the common collaborators, this class also gets the shared preferences singleton, built
   * from the same application context.
   */
  private void injectDependencies()
  {
    // Because getInstance_ assigned instance_ before calling this method, the call returns this
    // object, so loginSvImp refers to itself instead of starting a second construction.
    this.loginSvImp = getInstance_(this.context_);
    this.accountInfo = AccountInfo_.getInstance_(this.context_);
    this.apiCommonLogic = ApiCommonLogic_.getInstance_(this.context_);
    this.apiInitialization = ApiInitialization_.getInstance_(this.context_);
    this.mySharedPref = MySharedPref_.getInstance_(this.context_);
  }
  
  @Override
  public void logout(Context paramContext, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    // The logout call runs inside g(), and its outcome is reported only through
    // paramResultHandler.
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LoginSvImp_.super.logout(localContext, paramResultHandler);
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
  public void refreshToken(final ResultHandler<AppResult> paramResultHandler)
  {
    // Takes no context; the superclass refreshToken works from its injected fields alone.
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LoginSvImp_.super.refreshToken(paramResultHandler);
          return;
        }
        catch (Throwable localThrowable)
        {
          // A failure during token refresh is handed to the default handler; this wrapper does not
          // call paramResultHandler for it.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
  
  @Override
  void sendRequest(final Context paramContext, final WebRequestData paramWebRequestData, final ProtocolType paramProtocolType, final ResultHandler<AppResult> paramResultHandler)
  {
    // Same deferral as the public operations: the superclass sendRequest runs only inside the
    // task's g().
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LoginSvImp_.super.sendRequest(paramContext, paramWebRequestData, paramProtocolType, paramResultHandler);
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
          LoginSvImp_.super.sendRequestWithFlag(paramContext, paramBoolean, paramWebRequestData, paramProtocolType, paramResultHandler);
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
    // Queued on f91.d without a try/catch, so exceptions from the inherited refresh are not routed
    // to the uncaught-exception handler here.
    f91.d("", new Runnable()
    {
      @Override
      public void run()
      {
        LoginSvImp_.super.refreshAsync();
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
        LoginSvImp_.super.clearAsync();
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
        LoginSvImp_.super.initAsync(paramContext);
      }
    }, 0L);
  }
  
  @Override
  public void login(Context paramContext, LoginReqData paramLoginReqData, String paramString, final ResultHandler<AppResult> paramResultHandler)
  {
    // The LoginReqData is captured by reference with the extra string, so later changes the caller
    // makes to it can reach the superclass call.
    final Context localContext = paramContext;
    final LoginReqData localLoginReqData = paramLoginReqData;
    final String str = paramString;
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LoginSvImp_.super.login(localContext, localLoginReqData, str, paramResultHandler);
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
  public void signUp(Context paramContext, String paramString1, String paramString2, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final String str1 = paramString1;
    final String str2 = paramString2;
    // The two strings are forwarded in the order received; any validation belongs to
    // LoginSvImp.signUp.
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LoginSvImp_.super.signUp(localContext, str1, str2, paramResultHandler);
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
  public void resetPassword(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, final ResultHandler<AppResult> paramResultHandler)
  {
    final Context localContext = paramContext;
    final String str1 = paramString1;
    final String str2 = paramString2;
    final String str3 = paramString3;
    final String str4 = paramString4;
    // All four strings are captured as finals and passed in their original order; none are checked
    // or changed here.
    v7.e(new v7.b("", 0L, "")
    {
      @Override
      public void g()
      {
        try
        {
          LoginSvImp_.super.resetPassword(localContext, str1, str2, str3, str4, paramResultHandler);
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
