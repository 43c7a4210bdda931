/*
 * Declares the method through which DayMonthPaymentActivity receives its dependencies.
 */
package com.pelbera.payapp.ui.seller.DayMonthPayment;

public interface DayMonthPaymentActivity_GeneratedInjector {
  void injectDayMonthPaymentActivity(DayMonthPaymentActivity dayMonthPaymentActivity);
}
