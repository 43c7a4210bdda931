/*
 * Sets the two injected fields of a SubAccountListFragment, implementing Dagger's MembersInjector.
 * The constructor, or create, stores one provider per field. injectMembers then takes one value
 * from each provider and assigns it through the static inject methods, which callers that already
 * hold the values can also use directly.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountListFragment_MembersInjector implements MembersInjector<SubAccountListFragment> {
  private final Provider<SubAccountSv> subAccountSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public SubAccountListFragment_MembersInjector(Provider<SubAccountSv> subAccountSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.subAccountSvProvider = subAccountSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<SubAccountListFragment> create(
      Provider<SubAccountSv> subAccountSvProvider, Provider<AccountInfo> accountInfoProvider) {
    return new SubAccountListFragment_MembersInjector(subAccountSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(SubAccountListFragment instance) {
    // The fields are assigned directly, so they must be visible to this class within the same
    // package. subAccountSv is set before accountInfo, and each provider is asked once per call.
    injectSubAccountSv(instance, subAccountSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectSubAccountSv(SubAccountListFragment instance, SubAccountSv subAccountSv) {
    instance.subAccountSv = subAccountSv;
  }

  public static void injectAccountInfo(SubAccountListFragment instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
