/*
 * Supplies PaymentRequestService instances to Dagger. It holds one provider for each of the four
 * constructor dependencies. get() takes a value from each provider and hands them to the injecting
 * constructor through newInstance. Nothing here caches the result, so each get() call builds a new
 * object.
 */
package com.pelbera.payapp.model;

import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRequestService_Factory implements Factory<PaymentRequestService> {
  private final Provider<ActivityMoveController> activityMoveContProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<AppToAppController> appToAppControllerProvider;

  public PaymentRequestService_Factory(
      Provider<ActivityMoveController> activityMoveContProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentSv> paymentSvProvider,
      Provider<AppToAppController> appToAppControllerProvider) {
    this.activityMoveContProvider = activityMoveContProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.paymentSvProvider = paymentSvProvider;
    this.appToAppControllerProvider = appToAppControllerProvider;
  }

  @Override
  public PaymentRequestService get() {
    // Arguments follow the constructor's order: move controller, payment data holder, payment
    // service, app-to-app controller.
    return newInstance(activityMoveContProvider.get(), paymentDataSingletonProvider.get(), paymentSvProvider.get(), appToAppControllerProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without resolving any of them yet.
   */
  public static PaymentRequestService_Factory create(
      Provider<ActivityMoveController> activityMoveContProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentSv> paymentSvProvider,
      Provider<AppToAppController> appToAppControllerProvider) {
    return new PaymentRequestService_Factory(activityMoveContProvider, paymentDataSingletonProvider, paymentSvProvider, appToAppControllerProvider);
  }

  /**
   * Builds the service directly from ready values, skipping the providers, for callers that
   * already hold the dependencies.
   */
  public static PaymentRequestService newInstance(
      ActivityMoveController aActivityMoveCont, PaymentDataSingleton aPaymentDataSingleton, PaymentSv aPaymentSv, AppToAppController aAppToAppController) {
    return new PaymentRequestService(aActivityMoveCont, aPaymentDataSingleton, aPaymentSv, aAppToAppController);
  }
}
