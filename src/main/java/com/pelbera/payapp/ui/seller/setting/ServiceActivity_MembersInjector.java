/*
 * Supplies ServiceActivity with its UrlOpenController. The single provider is stored at
 * construction and read once per injectMembers call. The result is written directly into the
 * package-private urlOpenCont field.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.controller.UrlOpenController;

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
public final class ServiceActivity_MembersInjector implements MembersInjector<ServiceActivity> {
  private final Provider<UrlOpenController> urlOpenContProvider;

  public ServiceActivity_MembersInjector(Provider<UrlOpenController> urlOpenContProvider) {
    this.urlOpenContProvider = urlOpenContProvider;
  }

  public static MembersInjector<ServiceActivity> create(
      Provider<UrlOpenController> urlOpenContProvider) {
    return new ServiceActivity_MembersInjector(urlOpenContProvider);
  }

  @Override
  public void injectMembers(ServiceActivity instance) {
    // Each call takes a value from the provider afresh; whether it is a new or shared controller
    // depends on how that provider is bound.
    injectUrlOpenCont(instance, urlOpenContProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.setting.ServiceActivity.urlOpenCont")
  public static void injectUrlOpenCont(ServiceActivity instance, UrlOpenController urlOpenCont) {
    instance.urlOpenCont = urlOpenCont;
  }
}
