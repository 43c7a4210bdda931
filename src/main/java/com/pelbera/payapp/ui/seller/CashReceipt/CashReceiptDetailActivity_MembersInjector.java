package com.pelbera.payapp.ui.seller.CashReceipt;

import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashReceiptDetailActivity_MembersInjector implements MembersInjector<CashReceiptDetailActivity> {
  private final Provider<CashSv> cashSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public CashReceiptDetailActivity_MembersInjector(Provider<CashSv> cashSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.cashSvProvider = cashSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<CashReceiptDetailActivity> create(Provider<CashSv> cashSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new CashReceiptDetailActivity_MembersInjector(cashSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(CashReceiptDetailActivity instance) {
    injectCashSv(instance, cashSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectCashSv(CashReceiptDetailActivity instance, CashSv cashSv) {
    instance.cashSv = cashSv;
  }

  public static void injectAccountInfo(CashReceiptDetailActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
