/*
 * Dagger member injector for PushHistoryActivity. It holds one provider for PushSv and one for
 * AccountInfo, and injectMembers takes a value from each and writes it straight into the
 * activity's fields.
 */
package com.pelbera.payapp.ui.seller;

import com.pelbera.payapp.model.imp.sv.PushSv;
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
public final class PushHistoryActivity_MembersInjector implements MembersInjector<PushHistoryActivity> {
  private final Provider<PushSv> pushSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public PushHistoryActivity_MembersInjector(Provider<PushSv> pushSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.pushSvProvider = pushSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  // Static factory that only wraps the two providers in a new injector.
  public static MembersInjector<PushHistoryActivity> create(Provider<PushSv> pushSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new PushHistoryActivity_MembersInjector(pushSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(PushHistoryActivity instance) {
    // pushSv is set before accountInfo. Each call asks the provider again, so the provider's
    // scoping decides whether instances are shared.
    injectPushSv(instance, pushSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PushHistoryActivity.pushSv")
  public static void injectPushSv(PushHistoryActivity instance, PushSv pushSv) {
    // The direct field write needs the target field to be visible from this package, so that field
    // cannot be private.
    instance.pushSv = pushSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PushHistoryActivity.accountInfo")
  public static void injectAccountInfo(PushHistoryActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
