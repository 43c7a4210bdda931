/*
 * Sets the two injected fields of a SubAccountOneRegistFragment as a Dagger MembersInjector.
 * Providers are stored at construction, and injectMembers pulls a value from each and assigns it
 * through the static inject methods.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountOneRegistFragment_MembersInjector implements MembersInjector<SubAccountOneRegistFragment> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<SubAccountSv> subAccountSvProvider;

  public SubAccountOneRegistFragment_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<SubAccountSv> subAccountSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.subAccountSvProvider = subAccountSvProvider;
  }

  public static MembersInjector<SubAccountOneRegistFragment> create(
      Provider<AccountInfo> accountInfoProvider, Provider<SubAccountSv> subAccountSvProvider) {
    return new SubAccountOneRegistFragment_MembersInjector(accountInfoProvider, subAccountSvProvider);
  }

  @Override
  public void injectMembers(SubAccountOneRegistFragment instance) {
    // accountInfo is taken and assigned before subAccountSv, matching the order of the constructor
    // parameters. The fields are written directly, so they must stay package-visible.
    injectAccountInfo(instance, accountInfoProvider.get());
    injectSubAccountSv(instance, subAccountSvProvider.get());
  }

  public static void injectAccountInfo(SubAccountOneRegistFragment instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectSubAccountSv(SubAccountOneRegistFragment instance,
      SubAccountSv subAccountSv) {
    instance.subAccountSv = subAccountSv;
  }
}
