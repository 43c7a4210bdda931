/*
 * Declares the one method through which a BillListFragment receives its dependencies.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

public interface BillListFragment_GeneratedInjector {

    void injectBillListFragment(BillListFragment billListFragment);
}
