/*
 * Lazily creates one process-wide OAPIPaymentSvImp_ tied to the application context, so every
 * later call returns that same object whatever Context it passes.
 */
package com.pelbera.oapilib.sv;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;

public final class OAPIPaymentSvImp_
    extends OAPIPaymentSvImp
{

    private Context context_;
    private static OAPIPaymentSvImp_ instance_;

    private OAPIPaymentSvImp_(Context context) {
        context_ = context;
    }

    public static OAPIPaymentSvImp_ getInstance(Context context) {
        if (instance_ == null) {
            // build the singleton outside any active scope, then restore the previous one
            InjectionScope originalScope = InjectionScope.replaceCurrent(null);
            // The application context is stored instead of the caller's Context, so the singleton
            // does not keep an activity reachable.
            instance_ = new OAPIPaymentSvImp_(context.getApplicationContext());
            instance_.initialize();
            InjectionScope.replaceCurrent(originalScope);
        }
        return instance_;
    }

    /**
     * The body is empty, so the initialize call in getInstance has no effect.
     */
    private void initialize() {
    }

}
