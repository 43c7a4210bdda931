/*
 * Fills the two @Inject fields of CalculateDayDetailActivity from Dagger providers. injectMembers
 * takes a value from each provider, account info first and then the service, and writes each one
 * straight into its field. The static helpers do one assignment each and can be called on their
 * own. The fields are package-visible, which lets this class in the same package assign them
 * directly.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import com.pelbera.payapp.model.imp.sv.CalculateSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalculateDayDetailActivity_MembersInjector implements MembersInjector<CalculateDayDetailActivity> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<CalculateSv> calculateSvProvider;

  public CalculateDayDetailActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<CalculateSv> calculateSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.calculateSvProvider = calculateSvProvider;
  }

  // Static factory that only wraps the two providers.
  public static MembersInjector<CalculateDayDetailActivity> create(
      Provider<AccountInfo> accountInfoProvider, Provider<CalculateSv> calculateSvProvider) {
    return new CalculateDayDetailActivity_MembersInjector(accountInfoProvider, calculateSvProvider);
  }

  @Override
  public void injectMembers(CalculateDayDetailActivity instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectCalculateSv(instance, calculateSvProvider.get());
  }

  public static void injectAccountInfo(CalculateDayDetailActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectCalculateSv(CalculateDayDetailActivity instance,
      CalculateSv calculateSv) {
    instance.calculateSv = calculateSv;
  }
}
