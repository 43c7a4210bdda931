/*
 * Hands the activity its EtcSv dependency. injectMembers pulls one instance from the provider on
 * each call and writes it straight into the activity's etcSv field, so that field must stay
 * non-private and reachable from this package.
 */
package com.pelbera.payapp.ui.common.Activity;

import com.pelbera.payapp.model.imp.sv.EtcSv;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySelectActivity_MembersInjector implements MembersInjector<CountrySelectActivity> {
  private final Provider<EtcSv> etcSvProvider;

  public CountrySelectActivity_MembersInjector(Provider<EtcSv> etcSvProvider) {
    this.etcSvProvider = etcSvProvider;
  }

  public static MembersInjector<CountrySelectActivity> create(Provider<EtcSv> etcSvProvider) {
    return new CountrySelectActivity_MembersInjector(etcSvProvider);
  }

  @Override
  public void injectMembers(CountrySelectActivity instance) {
    injectEtcSv(instance, etcSvProvider.get());
  }

  public static void injectEtcSv(CountrySelectActivity instance, EtcSv etcSv) {
    instance.etcSv = etcSv;
  }
}
