/*
 * Static checks that throw when a value is null and, where the method has a return type, return
 * the value otherwise.
 */
package com.norsania.mi.ocr;

public abstract class Preconditions {
    /**
     * The exception message names the class by its canonical name.
     */
    public static void requireSet(Object object, Class cls) {
        if (object == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static Object requireInstance(Object obj) {
        // Calling getClass makes a null argument throw NullPointerException; the returned class is
        // discarded.
        obj.getClass();
        return obj;
    }

    public static Object checkNotNull(Object obj, String str) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(str);
    }

    public static Object checkProvided(Object obj) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
