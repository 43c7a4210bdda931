/*
 * Declares a generic interface with no methods; T is not referenced.
 */
package com.pelbera.oapilib.sv.handler;

public interface OAPIResultHandler<T> {
}
