/*
 * Dagger-generated injector for NoticeActivity's package-visible etcSv field. injectMembers takes
 * a fresh value from the provider on each call and assigns it directly through injectEtcSv, so the
 * field must stay non-private.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.model.imp.sv.EtcSv;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<EtcSv> etcSvProvider;

  public NoticeActivity_MembersInjector(Provider<EtcSv> etcSvProvider) {
    this.etcSvProvider = etcSvProvider;
  }

  public static MembersInjector<NoticeActivity> create(Provider<EtcSv> etcSvProvider) {
    return new NoticeActivity_MembersInjector(etcSvProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    injectEtcSv(instance, etcSvProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.setting.NoticeActivity.etcSv")
  public static void injectEtcSv(NoticeActivity instance, EtcSv etcSv) {
    instance.etcSv = etcSv;
  }
}
