package com.pelbera.payapp.ui.seller.PaymentHistory;

import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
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
public final class PaymentHistoryActivity_MembersInjector implements MembersInjector<PaymentHistoryActivity> {
  private final Provider<SubAccountSv> subAccountSvProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public PaymentHistoryActivity_MembersInjector(Provider<SubAccountSv> subAccountSvProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider) {
    this.subAccountSvProvider = subAccountSvProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<PaymentHistoryActivity> create(
      Provider<SubAccountSv> subAccountSvProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new PaymentHistoryActivity_MembersInjector(subAccountSvProvider, mySharedPrefProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryActivity instance) {
    injectSubAccountSv(instance, subAccountSvProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity.subAccountSv")
  public static void injectSubAccountSv(PaymentHistoryActivity instance,
      SubAccountSv subAccountSv) {
    instance.subAccountSv = subAccountSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity.mySharedPref")
  public static void injectMySharedPref(PaymentHistoryActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity.accountInfo")
  public static void injectAccountInfo(PaymentHistoryActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
