/*
 * Holds a key class and a value class as an immutable pair.
 */
package com.norsania.mi.ocr;

public abstract class ClassPair {
    public final Class keyClass;
    public final Class valueClass;

    /**
     * The factory argument is not used. An anonymous subclass is returned because ClassPair itself
     * is abstract.
     */
    public static ClassPair of(ClassPairFactory factory, Class keyClazz, Class valueClazz) {
        return new ClassPair(keyClazz, valueClazz) {};
    }

    public Class getKeyClass() {
        return this.keyClass;
    }

    public Class getValueClass() {
        return this.valueClass;
    }

    public ClassPair(Class keyClass, Class valueClass) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }


    public interface ClassPairFactory {
    }
}
