/*
 * Dagger members injector that fills the two @Inject fields of SubAccountPaymentHistoryActivity.
 * The providers are kept from construction, and each injectMembers call asks each provider for an
 * instance and assigns it through the static setters, the service first, then the account info.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubAccountPaymentHistoryActivity_MembersInjector implements MembersInjector<SubAccountPaymentHistoryActivity> {
  // Queried on every injection, so whether two activities share an instance depends on the
  // provider's scope.
  private final Provider<SubAccountSv> subAccountSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public SubAccountPaymentHistoryActivity_MembersInjector(Provider<SubAccountSv> subAccountSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.subAccountSvProvider = subAccountSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  // Static factory that only wraps the constructor; it performs no injection.
  public static MembersInjector<SubAccountPaymentHistoryActivity> create(
      Provider<SubAccountSv> subAccountSvProvider, Provider<AccountInfo> accountInfoProvider) {
    return new SubAccountPaymentHistoryActivity_MembersInjector(subAccountSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(SubAccountPaymentHistoryActivity instance) {
    injectSubAccountSv(instance, subAccountSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  // Writes the activity field directly, which works only while that field is non-private and this
  // class stays in the activity's package.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.SubAccount.SubAccountPaymentHistoryActivity.subAccountSv")
  public static void injectSubAccountSv(SubAccountPaymentHistoryActivity instance,
      SubAccountSv subAccountSv) {
    instance.subAccountSv = subAccountSv;
  }

  // Same direct field write as above, for the account info field.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.SubAccount.SubAccountPaymentHistoryActivity.accountInfo")
  public static void injectAccountInfo(SubAccountPaymentHistoryActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
