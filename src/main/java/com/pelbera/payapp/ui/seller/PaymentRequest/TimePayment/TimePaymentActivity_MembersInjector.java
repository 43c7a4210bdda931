/*
 * Fills the four @Inject fields of TimePaymentActivity from Dagger Providers. The constructor or
 * create stores one Provider per dependency. injectMembers then takes a value from each Provider
 * in a fixed order and passes it to a matching static setter, which writes the field directly. The
 * setters are public and static, so each can also be called alone for a single field. They rely on
 * the fields being non-private and in the same package.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimePaymentActivity_MembersInjector implements MembersInjector<TimePaymentActivity> {

    /**
     * One Provider per injected field. Each is read only when injectMembers runs, not when this
     * object is built.
     */
    private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;
    private final Provider<AppToAppController> appToAppControllerProvider;
    private final Provider<MySharedPref> mySharedPrefProvider;
    private final Provider<AccountInfo> accountInfoProvider;
    public TimePaymentActivity_MembersInjector(Provider<PaymentDataSingleton> paymentDataSingletonProvider,
                                               Provider<AppToAppController> appToAppControllerProvider,
                                               Provider<MySharedPref> mySharedPrefProvider,
                                               Provider<AccountInfo> accountInfoProvider){
        this.paymentDataSingletonProvider = paymentDataSingletonProvider;
        this.appToAppControllerProvider = appToAppControllerProvider;
        this.mySharedPrefProvider = mySharedPrefProvider;
        this.accountInfoProvider = accountInfoProvider;
    }

    /**
     * Static factory with the same effect as calling the constructor with the same four providers.
     */
    public static MembersInjector<TimePaymentActivity> create(Provider<PaymentDataSingleton> paymentDataSingletonProvider,
                                                              Provider<AppToAppController> appToAppControllerProvider,
                                                              Provider<MySharedPref> mySharedPrefProvider,
                                                              Provider<AccountInfo> accountInfoProvider) {
        return new TimePaymentActivity_MembersInjector(paymentDataSingletonProvider, appToAppControllerProvider,
                mySharedPrefProvider, accountInfoProvider);
    }

    @Override
    public void injectMembers(TimePaymentActivity instance) {
        // Each dependency is fetched and assigned in field order. If a Provider throws, injection
        // stops and the fields after it stay unset.
        injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
        injectAppToAppController(instance, appToAppControllerProvider.get());
        injectMySharedPref(instance, mySharedPrefProvider.get());
        injectAccountInfo(instance, accountInfoProvider.get());
    }

    /**
     * Assigns the value with no null check, so a null argument leaves the activity holding a null
     * dependency.
     */
    public static void injectPaymentDataSingleton(TimePaymentActivity instance,
                                                  PaymentDataSingleton paymentDataSingleton) {
        instance.paymentDataSingleton = paymentDataSingleton;
    }

    public static void injectAppToAppController(TimePaymentActivity instance,
                                                AppToAppController appToAppController) {
        instance.appToAppController = appToAppController;
    }

    public static void injectMySharedPref(TimePaymentActivity instance, MySharedPref mySharedPref) {
        instance.mySharedPref = mySharedPref;
    }

    public static void injectAccountInfo(TimePaymentActivity instance, AccountInfo accountInfo) {
        instance.accountInfo = accountInfo;
    }

}
