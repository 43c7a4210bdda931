/*
 * Lazily builds one shared ActivityMoveController_ on the application context and fills its
 * accountInfo and themeCont from their own singletons. Construction runs with no current
 * InjectionScope, and the caller's scope is restored afterwards.
 */
package com.pelbera.payapp.controller;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class ActivityMoveController_
    extends ActivityMoveController
{

    private Context context_;
    private static ActivityMoveController_ instance_;

    private ActivityMoveController_(Context context) {
        context_ = context;
    }

    public static ActivityMoveController_ getInstance(Context context) {
        if (instance_ == null) {
            InjectionScope originalScope = InjectionScope.replaceCurrent(null);
            instance_ = new ActivityMoveController_(context.getApplicationContext());
            instance_.initFields();
            InjectionScope.replaceCurrent(originalScope);
        }
        return instance_;
    }

    private void initFields() {
        // Dependencies receive context_, the application context, not the Context the first caller
        // passed.
        accountInfo = AccountInfo_.getInstance(context_);
        themeCont = ThemeController_.getInstance(context_);
    }

}
