/*
 * Fills CalculateMonthSateFragment's two @Inject fields from Dagger Providers. The constructor or
 * create() stores one provider per field. injectMembers takes one instance from each provider on
 * every call and assigns it through the static helpers. Those helpers write the package-private
 * fields directly, so they work only because this class shares the fragment's package.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import com.pelbera.payapp.model.imp.sv.CalculateSv;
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
public final class CalculateMonthSateFragment_MembersInjector implements MembersInjector<CalculateMonthSateFragment> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<CalculateSv> calculateSvProvider;

  public CalculateMonthSateFragment_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<CalculateSv> calculateSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.calculateSvProvider = calculateSvProvider;
  }

  // Factory equivalent of the constructor; it stores the same two providers.
  public static MembersInjector<CalculateMonthSateFragment> create(
      Provider<AccountInfo> accountInfoProvider, Provider<CalculateSv> calculateSvProvider) {
    return new CalculateMonthSateFragment_MembersInjector(accountInfoProvider, calculateSvProvider);
  }

  @Override
  public void injectMembers(CalculateMonthSateFragment instance) {
    // Each call fetches fresh values from the providers, so how many instances exist depends on
    // the providers' scoping and not on this class.
    injectAccountInfo(instance, accountInfoProvider.get());
    injectCalculateSv(instance, calculateSvProvider.get());
  }

  // The annotation records the fully qualified name of the field this helper assigns.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CalculateState.CalculateMonthSateFragment.accountInfo")
  public static void injectAccountInfo(CalculateMonthSateFragment instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CalculateState.CalculateMonthSateFragment.calculateSv")
  public static void injectCalculateSv(CalculateMonthSateFragment instance,
      CalculateSv calculateSv) {
    instance.calculateSv = calculateSv;
  }
}
