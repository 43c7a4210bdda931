/*
 * Fills the CashSv field of a CashReceiptListFragment from a Provider, as a Dagger
 * MembersInjector, so an already constructed fragment can be injected. injectMembers takes one
 * CashSv from the provider and hands it to the static injectCashSv.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import com.pelbera.payapp.model.imp.sv.CashSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashReceiptListFragment_MembersInjector implements MembersInjector<CashReceiptListFragment> {
  private final Provider<CashSv> cashSvProvider;

  public CashReceiptListFragment_MembersInjector(Provider<CashSv> cashSvProvider) {
    this.cashSvProvider = cashSvProvider;
  }

  public static MembersInjector<CashReceiptListFragment> create(Provider<CashSv> cashSvProvider) {
    return new CashReceiptListFragment_MembersInjector(cashSvProvider);
  }

  @Override
  public void injectMembers(CashReceiptListFragment instance) {
    // A new get() is made on every injection, so whether fragments share a CashSv depends on the
    // provider.
    injectCashSv(instance, cashSvProvider.get());
  }

  public static void injectCashSv(CashReceiptListFragment instance, CashSv cashSv) {
    // Assigns the field directly from another class, so cashSv in the fragment must not be
    // private.
    instance.cashSv = cashSv;
  }
}
