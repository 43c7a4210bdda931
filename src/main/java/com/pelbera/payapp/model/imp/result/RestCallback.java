/*
 * Callback with two outcomes, each handing back a value of type T.
 */
package com.pelbera.payapp.model.imp.result;

public interface RestCallback<T> {

    void success(T t);
    void fail(T t);
}
