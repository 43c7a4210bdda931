/*
 * Dagger-generated field injector for ContractNotiActivity. The constructor stores three
 * providers. injectMembers takes one value from each and assigns the matching package-private
 * field through a static setter, in declaration order.
 */
package com.pelbera.payapp.ui.seller;

import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.sharedPref.MySharedPref;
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
public final class ContractNotiActivity_MembersInjector implements MembersInjector<ContractNotiActivity> {
  // Whether a provider returns a new instance or a shared one follows from how the type is bound,
  // not from this class.
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<UrlOpenController> urlOpenContProvider;

  public ContractNotiActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<UrlOpenController> urlOpenContProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.urlOpenContProvider = urlOpenContProvider;
  }

  // Static factory that only calls the constructor.
  public static MembersInjector<ContractNotiActivity> create(
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<UrlOpenController> urlOpenContProvider) {
    return new ContractNotiActivity_MembersInjector(accountInfoProvider, mySharedPrefProvider, urlOpenContProvider);
  }

  // Each injectMembers call asks every provider again, so injecting the same activity twice
  // requests new values for all three fields.
  @Override
  public void injectMembers(ContractNotiActivity instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectUrlOpenCont(instance, urlOpenContProvider.get());
  }

  // The annotation names the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.ContractNotiActivity.accountInfo")
  public static void injectAccountInfo(ContractNotiActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.ContractNotiActivity.mySharedPref")
  public static void injectMySharedPref(ContractNotiActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.ContractNotiActivity.urlOpenCont")
  public static void injectUrlOpenCont(ContractNotiActivity instance,
      UrlOpenController urlOpenCont) {
    instance.urlOpenCont = urlOpenCont;
  }
}
