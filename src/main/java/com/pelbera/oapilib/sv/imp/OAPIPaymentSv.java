/*
 * Declares an empty interface that OAPIPaymentSvImp implements.
 */
package com.pelbera.oapilib.sv.imp;

public interface OAPIPaymentSv {
}
