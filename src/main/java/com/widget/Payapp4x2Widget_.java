/*
 * Widget receiver subclass that, on every broadcast, fills the shared-pref, payment, context and
 * login fields from the receiving context.
 */
package com.widget;

import android.content.Context;
import android.content.Intent;

import com.norsania.mi.ocr.ContextBean;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;

public final class Payapp4x2Widget_
    extends Payapp4x2Widget
{


    private void injectDependencies(Context context) {
        sharedPref = MySharedPref_.getInstance(context);
        paymentSv = PaymentSvImp_.getInstance(context);
        contextBean = ContextBean .getInstance(context);
        loginSv = LoginSvImp_.getInstance(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs before super.onReceive, so the parent handles each intent with fields
        // built from that broadcast's context.
        injectDependencies(context);
        super.onReceive(context, intent);
    }

}
