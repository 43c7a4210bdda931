/*
 * Keeps one shared MySharedPref_ built from the application context. Its init links the inherited
 * accountInfo field to the AccountInfo_ singleton and sets rootContext. Equality and hashing use
 * only this class's context and extra fields.
 */
package com.pelbera.payapp.sharedPref;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class MySharedPref_ extends MySharedPref  {
  private Object extra;
  private Context context;

  private MySharedPref_(Context context) {
    super(context);
    this.context = context;
  }

  private static MySharedPref_ instance;

  /**
   * The instance is stored before init for a reason: AccountInfo_.init asks for MySharedPref_, and
   * this init asks for AccountInfo_. Whichever is requested first is already stored when the other
   * asks back, so the cycle ends.
   */
  public static MySharedPref_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current scope while the bean is built, then restore it
      InjectionScope previousScope = InjectionScope.replace(null);
      instance = new MySharedPref_(context.getApplicationContext());
      instance.init();
      InjectionScope.replace(previousScope);
    }
    return instance;
  }

  private void init() {
    accountInfo = AccountInfo_.getInstance(context);
    rootContext = context;
  }

  @Override
  protected boolean canEqual(Object other) {
    return other instanceof MySharedPref_;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MySharedPref_)) return false;
    final MySharedPref_ other = (MySharedPref_) o;
    // The reverse call makes the check run from both sides, so equality holds only if each object
    // accepts the other's type.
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
    // With both fields null, the result is (1*59+43)*59+43 = 6061.
    final int PRIME = 59;
    int result = 1;
    Object $context = this.context;
    result = result * PRIME + ($context == null ? 43 : $context.hashCode());
    Object $extra = this.extra;
    result = result * PRIME + ($extra == null ? 43 : $extra.hashCode());
    return result;
  }
}
