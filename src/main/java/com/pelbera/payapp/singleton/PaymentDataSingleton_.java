/*
 * Keeps one shared PaymentDataSingleton_. Its init takes the application object from
 * MyApplication_.getInstance, which needs no context, and the AccountInfo_ singleton, building
 * that one and its chain if it does not exist yet. Equality compares the context and extra fields.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.MyApplication_;

public final class PaymentDataSingleton_ extends PaymentDataSingleton  {
  private Object extra;
  private Context context;

  private PaymentDataSingleton_(Context context) {
    this.context = context;
  }

  private static PaymentDataSingleton_ instance;

  /**
   * The context given on the first call decides the application context kept for the object's
   * lifetime. Later calls return the same object and ignore their argument.
   */
  public static PaymentDataSingleton_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current scope while the bean is built, then restore it
      InjectionScope previousScope = InjectionScope.replace(null);
      instance = new PaymentDataSingleton_(context.getApplicationContext());
      instance.init();
      InjectionScope.replace(previousScope);
    }
    return instance;
  }

  private void init() {
    application = MyApplication_.getInstance();
    accountInfo = AccountInfo_.getInstance(context);
    rootContext = context;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentDataSingleton_)) return false;
    final PaymentDataSingleton_ other = (PaymentDataSingleton_) o;
    // The reverse canEqual call requires the other object to accept this type as well, which keeps
    // the check symmetric.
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
  protected boolean canEqual(Object other) {
    return other instanceof PaymentDataSingleton_;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    Object $context = this.context;
    result = result * PRIME + ($context == null ? 43 : $context.hashCode());
    Object $extra = this.extra;
    result = result * PRIME + ($extra == null ? 43 : $extra.hashCode());
    return result;
  }
}
