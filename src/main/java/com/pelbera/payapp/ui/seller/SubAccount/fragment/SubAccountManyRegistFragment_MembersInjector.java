/*
 * Fills the three injected fields of a SubAccountManyRegistFragment as a Dagger MembersInjector.
 * The providers are held from construction, and injectMembers draws one value from each and hands
 * it to the matching static inject method. The static methods also serve callers that already hold
 * the values, and they write the package-visible fields directly.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountManyRegistFragment_MembersInjector implements MembersInjector<SubAccountManyRegistFragment> {
  /**
   * Supplies the selection holder that the fragment observes. The provider is stored rather than a
   * value, so the lookup happens at injection time.
   */
  private final Provider<SubAccountManyRegistSingleton> manyRegistSingletonProvider;

  private final Provider<SubAccountSv> subAccountSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public SubAccountManyRegistFragment_MembersInjector(
      Provider<SubAccountManyRegistSingleton> manyRegistSingletonProvider,
      Provider<SubAccountSv> subAccountSvProvider, Provider<AccountInfo> accountInfoProvider) {
    this.manyRegistSingletonProvider = manyRegistSingletonProvider;
    this.subAccountSvProvider = subAccountSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<SubAccountManyRegistFragment> create(
      Provider<SubAccountManyRegistSingleton> manyRegistSingletonProvider,
      Provider<SubAccountSv> subAccountSvProvider, Provider<AccountInfo> accountInfoProvider) {
    return new SubAccountManyRegistFragment_MembersInjector(manyRegistSingletonProvider, subAccountSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(SubAccountManyRegistFragment instance) {
    // The order here is manyRegistSingleton, then subAccountSv, then accountInfo, and each
    // provider is asked once per injectMembers call.
    injectManyRegistSingleton(instance, manyRegistSingletonProvider.get());
    injectSubAccountSv(instance, subAccountSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectManyRegistSingleton(SubAccountManyRegistFragment instance,
      SubAccountManyRegistSingleton manyRegistSingleton) {
    instance.manyRegistSingleton = manyRegistSingleton;
  }

  public static void injectSubAccountSv(SubAccountManyRegistFragment instance,
      SubAccountSv subAccountSv) {
    instance.subAccountSv = subAccountSv;
  }

  public static void injectAccountInfo(SubAccountManyRegistFragment instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
