/*
 * Keeps one shared ThemeController_ in a static field, created on the first getInstance call. It
 * stores the application context and an optional root-fragment object, both replaceable through
 * setters. Equality, hashing and toString are all computed from those two fields.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Theme;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;

public final class ThemeController_
    extends ThemeController
{

    /**
     * Set lazily by getInstance; nothing in this class resets it to null.
     */
    private static ThemeController_ instance;
    private Context context_;
    private Object rootFragment_;

    private ThemeController_(Context context) {
        context_ = context;
    }

    public static ThemeController_ getInstance(Context context) {
        if (instance == null) {
            // No scope is current while the instance is built and initialised; the previous scope
            // is restored afterwards.
            InjectionScope oldScope = InjectionScope.enter(null);
            // Stores the argument's application context, not the context itself. Once instance
            // exists, later calls ignore their argument and get the object built on the first
            // caller's application context.
            instance = new ThemeController_(context.getApplicationContext());
            instance.init();
            InjectionScope.enter(oldScope);
        }
        return instance;
    }

    private void init() {
    }

    @Override
    protected boolean canEqual(Object other) {
        // Lets equals reject objects whose class does not accept this one, so both sides must
        // agree before the fields are compared.
        return other instanceof ThemeController_;
    }

    public boolean equals(Object o) {
        if ((o == this)) {
            return true;
        }
        if ((o instanceof ThemeController_) == false) {
            return false;
        }
        ThemeController_ other = ((ThemeController_) o);
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$context_ = this.getContext_();
        Object other$context_ = other.getContext_();
        // Null-safe comparison: two null contexts count as equal, while one null and one non-null
        // do not.
        if (((this$context_ == null)? (other$context_!= null): (!this$context_.equals(other$context_)))) {
            return false;
        }
        Object this$rootFragment_ = this.getRootFragment_();
        Object other$rootFragment_ = other.getRootFragment_();
        if (((this$rootFragment_ == null)? (other$rootFragment_!= null): (!this$rootFragment_.equals(other$rootFragment_)))) {
            return false;
        }
        return true;
    }

    public Context getContext_() {
        return this.context_;
    }

    public Object getRootFragment_() {
        return this.rootFragment_;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $context_ = this.getContext_();
        // Starts from 1 and folds in each field with prime 59, using 43 for null. With both fields
        // null: 1*59+43 = 102, then 102*59+43 = 6061.
        result = ((result* PRIME)+(($context_ == null)? 43 : $context_.hashCode()));
        Object $rootFragment_ = this.getRootFragment_();
        result = ((result* PRIME)+(($rootFragment_ == null)? 43 : $rootFragment_.hashCode()));
        return result;
    }

    public void setContext_(Context context_) {
        this.context_ = context_;
    }

    public void setRootFragment_(Object rootFragment_) {
        this.rootFragment_ = rootFragment_;
    }

    public String toString() {
        // Prints both fields through their toString, or "null" when unset.
        return ((((("ThemeController_(context_="+ this.getContext_())+", rootFragment_=")+ this.getRootFragment_())+")"));
    }

}
