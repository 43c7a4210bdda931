/*
 * Lazily builds one shared AppToAppController_ on the application context, with no current
 * InjectionScope during construction, then sets its application, paymentData and context fields.
 */
package com.pelbera.payapp.controller;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;

public final class AppToAppController_
    extends AppToAppController
{

    private Context context_;
    private static AppToAppController_ instance_;

    private AppToAppController_(Context context) {
        context_ = context;
    }

    public static AppToAppController_ getInstance(Context context) {
        if (instance_ == null) {
            InjectionScope originalScope = InjectionScope.replaceCurrent(null);
            instance_ = new AppToAppController_(context.getApplicationContext());
            instance_.initFields();
            InjectionScope.replaceCurrent(originalScope);
        }
        return instance_;
    }

    private void initFields() {
        // When first built from MyApplication_.initFields, the static instance is already set, so
        // application is the running application.
        application = MyApplication_.getInstance();
        paymentData = PaymentDataSingleton_.getInstance(context_);
        // context receives the application context, not the Context the first caller passed.
        context = context_;
    }

}
