/*
 * Dagger-generated field injector for ChangeMainAccountActivity. It holds one Provider per @Inject
 * field. injectMembers takes a value from each provider and hands it to a static setter that
 * assigns the field directly, which works because the fields are package-private and this class is
 * in the same package. The static setters can also be called one at a time.
 */
package com.pelbera.payapp.ui.seller;

import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SimpleObserverSingleton;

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
public final class ChangeMainAccountActivity_MembersInjector implements MembersInjector<ChangeMainAccountActivity> {
  // Whether get returns a new instance or a shared one depends on how each type is bound in the
  // Dagger graph, not on this class.
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<LoginSv> loginSvProvider;

  private final Provider<SimpleObserverSingleton> simpleObserverSingletonProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public ChangeMainAccountActivity_MembersInjector(
      Provider<AccountInfo> accountInfoProvider, Provider<LoginSv> loginSvProvider,
      Provider<SimpleObserverSingleton> simpleObserverSingletonProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.loginSvProvider = loginSvProvider;
    this.simpleObserverSingletonProvider = simpleObserverSingletonProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.reloadAccountInfoControllerProvider = reloadAccountInfoControllerProvider;
  }

  // Static factory that does nothing beyond calling the constructor.
  public static MembersInjector<ChangeMainAccountActivity> create(
      Provider<AccountInfo> accountInfoProvider, Provider<LoginSv> loginSvProvider,
      Provider<SimpleObserverSingleton> simpleObserverSingletonProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider) {
    return new ChangeMainAccountActivity_MembersInjector(accountInfoProvider, loginSvProvider, simpleObserverSingletonProvider, mySharedPrefProvider, reloadAccountInfoControllerProvider);
  }

  // Fields are filled in declaration order with one get call per provider, so each injectMembers
  // call requests values again from all five providers.
  @Override
  public void injectMembers(ChangeMainAccountActivity instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectLoginSv(instance, loginSvProvider.get());
    injectSimpleObserverSingleton(instance, simpleObserverSingletonProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectReloadAccountInfoController(instance, reloadAccountInfoControllerProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.ChangeMainAccountActivity.accountInfo")
  public static void injectAccountInfo(ChangeMainAccountActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.ChangeMainAccountActivity.loginSv")
  public static void injectLoginSv(ChangeMainAccountActivity instance, LoginSv loginSv) {
    instance.loginSv = loginSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.ChangeMainAccountActivity.simpleObserverSingleton")
  public static void injectSimpleObserverSingleton(ChangeMainAccountActivity instance,
      SimpleObserverSingleton simpleObserverSingleton) {
    instance.simpleObserverSingleton = simpleObserverSingleton;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.ChangeMainAccountActivity.mySharedPref")
  public static void injectMySharedPref(ChangeMainAccountActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.ChangeMainAccountActivity.reloadAccountInfoController")
  public static void injectReloadAccountInfoController(ChangeMainAccountActivity instance,
      ReloadAccountInfoController reloadAccountInfoController) {
    instance.reloadAccountInfoController = reloadAccountInfoController;
  }
}
