/*
 * Callback that receives the same payload type on success and on failure.
 */
package com.pelbera.payapp.model.imp.obj;

public interface ResultHandler<T> {
    void success(T data);
    void fail(T data);
}
