/*
 * Sends a typed object and returns a result whose type is not fixed.
 */
package com.pelbera.payapp.model.imp.obj;

public interface ApiDataCommunity<T> {
    Object send(T object);
}
