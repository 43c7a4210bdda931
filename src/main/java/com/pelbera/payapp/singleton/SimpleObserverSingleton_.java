/*
 * Keeps one shared SimpleObserverSingleton_ built from the application context. That context goes
 * to the superclass constructor, and init copies it into this class's own private rootContext
 * field. Equality and hashing use the context and extra fields.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;

public final class SimpleObserverSingleton_ extends SimpleObserverSingleton  {
  private Object extra;
  private Context context;
  /**
   * Because this field is private here, init writes to it, and code in SimpleObserverSingleton
   * cannot see it.
   */
  private Context rootContext;

  private SimpleObserverSingleton_(Context context) {
    super(context);
    this.context = context;
  }

  private static SimpleObserverSingleton_ instance;

  /**
   * The first call fixes the instance; later calls return it whatever context they pass.
   */
  public static SimpleObserverSingleton_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current scope while the bean is built, then restore it
      InjectionScope previousScope = InjectionScope.replace(null);
      instance = new SimpleObserverSingleton_(context.getApplicationContext());
      instance.init();
      InjectionScope.replace(previousScope);
    }
    return instance;
  }

  private void init() {
    rootContext = context;
  }

  /**
   * Because the class is final, this accepts exactly the objects that the instanceof test in
   * equals already lets through.
   */
  protected boolean canEqual(Object other) {
    return other instanceof SimpleObserverSingleton_;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleObserverSingleton_)) return false;
    final SimpleObserverSingleton_ other = (SimpleObserverSingleton_) o;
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
    result = result * PRIME + ($context == null ? 43 : $context.hashCode());
    Object $extra = this.extra;
    result = result * PRIME + ($extra == null ? 43 : $extra.hashCode());
    return result;
  }
}
