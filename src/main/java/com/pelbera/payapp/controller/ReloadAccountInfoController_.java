/*
 * Lazily builds one shared ReloadAccountInfoController_ on the application context, with no
 * current InjectionScope during construction, and fills its accountInfo, sellerSv and context
 * fields.
 */
package com.pelbera.payapp.controller;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class ReloadAccountInfoController_
    extends ReloadAccountInfoController
{

    private Context context_;
    private static ReloadAccountInfoController_ instance_;

    private ReloadAccountInfoController_(Context context) {
        context_ = context;
    }

    /**
     * Only the first call's Context is used; later calls return the stored instance whatever
     * Context they pass.
     */
    public static ReloadAccountInfoController_ getInstance(Context context) {
        if (instance_ == null) {
            InjectionScope originalScope = InjectionScope.replaceCurrent(null);
            instance_ = new ReloadAccountInfoController_(context.getApplicationContext());
            instance_.initFields();
            InjectionScope.replaceCurrent(originalScope);
        }
        return instance_;
    }

    private void initFields() {
        accountInfo = AccountInfo_.getInstance(context_);
        sellerSv = SellerSvImp_.getInstance(context_);
        // context holds the application context captured in getInstance.
        context = context_;
    }

}
