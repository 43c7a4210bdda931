/*
 * Dagger members injector that fills the two @Inject fields of SubAccountModifyActivity. The
 * providers are kept from construction, and each injectMembers call asks each provider for an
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
public final class SubAccountModifyActivity_MembersInjector implements MembersInjector<SubAccountModifyActivity> {
  // Queried on every injection, so whether two activities share an instance depends on the
  // provider's scope.
  private final Provider<SubAccountSv> subAccountSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public SubAccountModifyActivity_MembersInjector(Provider<SubAccountSv> subAccountSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.subAccountSvProvider = subAccountSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  // Static factory that only wraps the constructor; it does no injection itself.
  public static MembersInjector<SubAccountModifyActivity> create(
      Provider<SubAccountSv> subAccountSvProvider, Provider<AccountInfo> accountInfoProvider) {
    return new SubAccountModifyActivity_MembersInjector(subAccountSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(SubAccountModifyActivity instance) {
    injectSubAccountSv(instance, subAccountSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  // Writes the activity field directly, which works only while that field is non-private and this
  // class stays in the activity's package.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.SubAccount.SubAccountModifyActivity.subAccountSv")
  public static void injectSubAccountSv(SubAccountModifyActivity instance,
      SubAccountSv subAccountSv) {
    instance.subAccountSv = subAccountSv;
  }

  // Same direct field write as above, for the account info field.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.SubAccount.SubAccountModifyActivity.accountInfo")
  public static void injectAccountInfo(SubAccountModifyActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
