package com.pelbera.payapp.ui.seller.PaymentHistory;

import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentHistoryDetailActivity_MembersInjector implements MembersInjector<PaymentHistoryDetailActivity> {
  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<CashSv> cashSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public PaymentHistoryDetailActivity_MembersInjector(Provider<PaymentSv> paymentSvProvider,
      Provider<CashSv> cashSvProvider, Provider<AccountInfo> accountInfoProvider) {
    this.paymentSvProvider = paymentSvProvider;
    this.cashSvProvider = cashSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<PaymentHistoryDetailActivity> create(
      Provider<PaymentSv> paymentSvProvider, Provider<CashSv> cashSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new PaymentHistoryDetailActivity_MembersInjector(paymentSvProvider, cashSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryDetailActivity instance) {
    injectPaymentSv(instance, paymentSvProvider.get());
    injectCashSv(instance, cashSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity.paymentSv")
  public static void injectPaymentSv(PaymentHistoryDetailActivity instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity.cashSv")
  public static void injectCashSv(PaymentHistoryDetailActivity instance, CashSv cashSv) {
    instance.cashSv = cashSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity.accountInfo")
  public static void injectAccountInfo(PaymentHistoryDetailActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
