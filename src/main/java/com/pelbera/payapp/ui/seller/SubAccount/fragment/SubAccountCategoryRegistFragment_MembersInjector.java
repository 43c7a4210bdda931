/*
 * Dagger members injector that fills the three @Inject fields of SubAccountCategoryRegistFragment.
 * It keeps one Provider per field, and each injectMembers call takes a value from every provider
 * and assigns it straight to the package-visible field through a static inject method. The static
 * methods also let each field be set on its own.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SubAccountCategoryRegistSingleton;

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
public final class SubAccountCategoryRegistFragment_MembersInjector implements MembersInjector<SubAccountCategoryRegistFragment> {
  // Supplies the category singleton; its get() is called once per injectMembers call.
  private final Provider<SubAccountCategoryRegistSingleton> categoryRegistSingletonProvider;

  private final Provider<SubAccountSv> subAccountSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  // Stores the three providers unchanged; no value is taken until injectMembers runs.
  public SubAccountCategoryRegistFragment_MembersInjector(
      Provider<SubAccountCategoryRegistSingleton> categoryRegistSingletonProvider,
      Provider<SubAccountSv> subAccountSvProvider, Provider<AccountInfo> accountInfoProvider) {
    this.categoryRegistSingletonProvider = categoryRegistSingletonProvider;
    this.subAccountSvProvider = subAccountSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  // Factory that builds an injector from the three providers, in the same order as the
  // constructor.
  public static MembersInjector<SubAccountCategoryRegistFragment> create(
      Provider<SubAccountCategoryRegistSingleton> categoryRegistSingletonProvider,
      Provider<SubAccountSv> subAccountSvProvider, Provider<AccountInfo> accountInfoProvider) {
    return new SubAccountCategoryRegistFragment_MembersInjector(categoryRegistSingletonProvider, subAccountSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(SubAccountCategoryRegistFragment instance) {
    // Assigns the fields in declaration order: category singleton, then service, then account
    // info.
    injectCategoryRegistSingleton(instance, categoryRegistSingletonProvider.get());
    injectSubAccountSv(instance, subAccountSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and keep the name recorded in
  // the annotation.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountCategoryRegistFragment.categoryRegistSingleton")
  public static void injectCategoryRegistSingleton(SubAccountCategoryRegistFragment instance,
      SubAccountCategoryRegistSingleton categoryRegistSingleton) {
    instance.categoryRegistSingleton = categoryRegistSingleton;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountCategoryRegistFragment.subAccountSv")
  public static void injectSubAccountSv(SubAccountCategoryRegistFragment instance,
      SubAccountSv subAccountSv) {
    instance.subAccountSv = subAccountSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountCategoryRegistFragment.accountInfo")
  public static void injectAccountInfo(SubAccountCategoryRegistFragment instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
