/*
 * Lazily builds one shared UrlOpenController_ on the application context, clearing the current
 * InjectionScope while it is constructed and restoring it after, then fills accountInfo and etcSv.
 */
package com.pelbera.payapp.controller;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.model.imp.EtcSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class UrlOpenController_
    extends UrlOpenController
{

    /**
     * Application context captured on first creation; initFields passes it to each dependency's
     * getInstance.
     */
    private Context context_;
    private static UrlOpenController_ instance_;

    private UrlOpenController_(Context context) {
        context_ = context;
    }

    public static UrlOpenController_ getInstance(Context context) {
        if (instance_ == null) {
            InjectionScope originalScope = InjectionScope.replaceCurrent(null);
            instance_ = new UrlOpenController_(context.getApplicationContext());
            instance_.initFields();
            InjectionScope.replaceCurrent(originalScope);
        }
        return instance_;
    }

    private void initFields() {
        accountInfo = AccountInfo_.getInstance(context_);
        etcSv = EtcSvImp_.getInstance(context_);
    }

}
