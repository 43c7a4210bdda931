/*
 * Declares a typed lookup: each key returns one element, and every element is itself a context.
 */
package com.norsania.mi.ocr;

public interface CoroutineContext {

    <E extends Element> E get(Key<E> key);

    interface Key<E extends  Element> {
    }

    interface Element extends CoroutineContext {
    }
}
