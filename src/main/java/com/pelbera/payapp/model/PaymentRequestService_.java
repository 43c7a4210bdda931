/*
 * Builds a new PaymentRequestService_ on every create call, unlike the singleton factories it
 * draws from, and fills the parent's fields from those shared instances during construction. The
 * caller's Context is stored as given, not converted to the application context, and it is the
 * Context passed to each dependency's getInstance.
 */
package com.pelbera.payapp.model;

import android.content.Context;

import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;

public final class PaymentRequestService_
    extends PaymentRequestService
{

    private Context context_;
    private Object rest_;

    private PaymentRequestService_(Context context, Object rest) {
        context_ = context;
        rest_ = rest;
        // initFields runs inside the constructor, so any object returned by create already has
        // every field set.
        initFields();
    }

    public static PaymentRequestService_ create(Context context, Object rest) {
        return new PaymentRequestService_(context, rest);
    }

    private void initFields() {
        PaymentRequestService_ injectorInstance = PaymentRequestService_.this;
        injectorInstance.application = MyApplication_.getInstance();
        injectorInstance.activityMoveCont = ActivityMoveController_.getInstance(context_);
        injectorInstance.paymentData = PaymentDataSingleton_.getInstance(context_);
        injectorInstance.paymentSv = PaymentSvImp_.getInstance(context_);
        injectorInstance.appToAppCont = AppToAppController_.getInstance(context_);
        injectorInstance.context = context_;
    }

}
