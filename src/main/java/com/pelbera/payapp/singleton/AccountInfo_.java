/*
 * Keeps one shared AccountInfo_ built from the application context. On first build it links its
 * inherited login service, seller service and shared-preference fields to their singletons.
 * Creation is circular: init asks for MySharedPref_, whose own init asks for AccountInfo_ again.
 * That second request gets this partly built object, because the instance field is set before init
 * runs.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;

public final class AccountInfo_ extends AccountInfo  {
  private Object extra;
  private Context context;

  private AccountInfo_(Context context) {
    this.context = context;
  }

  private static AccountInfo_ instance;

  public static AccountInfo_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current scope while the bean is built, then restore it
      InjectionScope previousScope = InjectionScope.replace(null);
      instance = new AccountInfo_(context.getApplicationContext());
      instance.init();
      InjectionScope.replace(previousScope);
    }
    return instance;
  }

  /**
   * When MySharedPref_ receives this object, mySharedPref and rootContext are still unset; the
   * remaining lines fill them in.
   */
  private void init() {
    loginService = LoginSvImp_.getInstance(context);
    sellerService = SellerSvImp_.getInstance(context);
    mySharedPref = MySharedPref_.getInstance(context);
    rootContext = context;
  }

  @Override
  protected boolean canEqual(Object other) {
    return other instanceof AccountInfo_;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AccountInfo_)) return false;
    final AccountInfo_ other = (AccountInfo_) o;
    if (!other.canEqual(this)) return false;
    Object this$context = this.context;
    Object other$context = other.context;
    if (this$context == null ? other$context != null : !this$context.equals(other$context)) return false;
    Object this$extra = this.extra;
    Object other$extra = other.extra;
    if (this$extra == null ? other$extra != null : !this$extra.equals(other$extra)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    Object $context = this.context;
    // A null field adds 43 rather than a hash, so two objects with null context and extra both
    // hash to 6061.
    result = result * PRIME + ($context == null ? 43 : $context.hashCode());
    Object $extra = this.extra;
    result = result * PRIME + ($extra == null ? 43 : $extra.hashCode());
    return result;
  }
}
