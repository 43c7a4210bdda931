/*
 * Computes the supplier's value on the first get and caches it, using double-checked locking on
 * volatile fields.
 */
package com.norsania.mi.ocr;

/**
 * Lazy value supplier.
 */
public class LazyValue implements ValueProvider {
    volatile public ValueProvider supplier;
    volatile public Object value = UNINITIALIZED;

    /**
     * This sentinel is distinct from every supplier result, so a null result is cached too.
     */
    public static final Object UNINITIALIZED = new Object();

    public LazyValue(ValueProvider supplier) {
        this.supplier = supplier;
    }

    @Override public Object get() {
        Object valueLocal = value;
        if (valueLocal == UNINITIALIZED) {
            synchronized (this) {
                valueLocal = value;
                if (valueLocal == UNINITIALIZED) {
                    value = valueLocal = supplier.get();
                    // Drops the supplier after its single use so it can be released.
                    supplier = null;
                }
            }
        }
        return valueLocal;
    }

}
