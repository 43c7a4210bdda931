/*
 * Fills CashReceiptFragment's three @Inject fields from Dagger providers. create, or the
 * constructor, takes one provider per field. injectMembers calls get() on each provider and
 * assigns the result through the matching static method, in the order controller, account info,
 * cash service.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.model.imp.sv.CashSv;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashReceiptFragment_MembersInjector implements MembersInjector<CashReceiptFragment> {
  // Providers are kept instead of instances, so get() runs each time injectMembers is called.
  // Whether it returns a new or a shared object depends on the binding's scope.
  private final Provider<AppToAppController> appToAppControllerProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<CashSv> cashSvProvider;

  public CashReceiptFragment_MembersInjector(Provider<AppToAppController> appToAppControllerProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<CashSv> cashSvProvider) {
    this.appToAppControllerProvider = appToAppControllerProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.cashSvProvider = cashSvProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<CashReceiptFragment> create(
      Provider<AppToAppController> appToAppControllerProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<CashSv> cashSvProvider) {
    return new CashReceiptFragment_MembersInjector(appToAppControllerProvider, accountInfoProvider, cashSvProvider);
  }

  @Override
  public void injectMembers(CashReceiptFragment instance) {
    injectAppToAppController(instance, appToAppControllerProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectCashSv(instance, cashSvProvider.get());
  }

  // Assigns the field directly, so the fragment's field must stay accessible from this package.
  // The annotation records the field's fully qualified name.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptFragment.appToAppController")
  public static void injectAppToAppController(CashReceiptFragment instance,
      AppToAppController appToAppController) {
    instance.appToAppController = appToAppController;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptFragment.accountInfo")
  public static void injectAccountInfo(CashReceiptFragment instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptFragment.cashSv")
  public static void injectCashSv(CashReceiptFragment instance, CashSv cashSv) {
    instance.cashSv = cashSv;
  }
}
