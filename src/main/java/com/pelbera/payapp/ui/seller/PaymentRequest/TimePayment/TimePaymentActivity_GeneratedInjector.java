/*
 * Declares the one method through which a TimePaymentActivity receives its dependencies.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

public interface TimePaymentActivity_GeneratedInjector {

    void injectTimePaymentActivity(TimePaymentActivity timePaymentActivity);
}
