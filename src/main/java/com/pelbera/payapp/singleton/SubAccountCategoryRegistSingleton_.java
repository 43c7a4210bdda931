/*
 * Keeps one shared SubAccountCategoryRegistSingleton_ built from the application context and
 * exposes its context_ and rootFragment_ fields through getters and setters. Equality, hashing and
 * toString all read those two fields through the getters. A setter call therefore changes how the
 * object compares, hashes and prints.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;

public final class SubAccountCategoryRegistSingleton_ extends SubAccountCategoryRegistSingleton  {
  /**
   * Starts null; only setRootFragment_ assigns it.
   */
  private Object rootFragment_;
  private Context context_;

  private SubAccountCategoryRegistSingleton_(Context context_) {
    super(context_);
    this.context_ = context_;
  }

  private static SubAccountCategoryRegistSingleton_ instance;

  public static SubAccountCategoryRegistSingleton_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current scope while the bean is built, then restore it
      InjectionScope previousScope = InjectionScope.replace(null);
      instance = new SubAccountCategoryRegistSingleton_(context.getApplicationContext());
      instance.init();
      InjectionScope.replace(previousScope);
    }
    return instance;
  }

  /**
   * rootContext is copied only once, here. A later setContext_ call changes context_ but leaves
   * rootContext at the first value.
   */
  private void init() {
    rootContext = context_;
  }

  protected boolean canEqual(Object other) {
    return other instanceof SubAccountCategoryRegistSingleton_;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubAccountCategoryRegistSingleton_)) return false;
    final SubAccountCategoryRegistSingleton_ other = (SubAccountCategoryRegistSingleton_) o;
    if (!other.canEqual(this)) return false;
    Object this$context_ = this.getContext_();
    Object other$context_ = other.getContext_();
    if (this$context_ == null ? other$context_ != null : !this$context_.equals(other$context_)) return false;
    Object this$rootFragment_ = this.getRootFragment_();
    Object other$rootFragment_ = other.getRootFragment_();
    if (this$rootFragment_ == null ? other$rootFragment_ != null : !this$rootFragment_.equals(other$rootFragment_)) return false;
    return true;
  }

  public Context getContext_() {
    return this.context_;
  }

  public Object getRootFragment_() {
    return this.rootFragment_;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    Object $context_ = this.getContext_();
    result = result * PRIME + ($context_ == null ? 43 : $context_.hashCode());
    Object $rootFragment_ = this.getRootFragment_();
    result = result * PRIME + ($rootFragment_ == null ? 43 : $rootFragment_.hashCode());
    return result;
  }

  /**
   * Changing context_ changes hashCode, so do not call this while the object is a key in a
   * hash-based collection.
   */
  public void setContext_(Context context_) {
    this.context_ = context_;
  }

  public void setRootFragment_(Object rootFragment_) {
    this.rootFragment_ = rootFragment_;
  }

  @Override
  public String toString() {
    // While no fragment has been set, the text ends in ", rootFragment_=null)".
    return "SubAccountCategoryRegistSingleton_(context_=" + this.getContext_() + ", rootFragment_=" + this.getRootFragment_() + ")";
  }
}
