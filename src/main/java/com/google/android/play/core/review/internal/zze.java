/*
 * Turns a Binder into a ReviewService: a local object under the in-app review descriptor that
 * implements ReviewService is returned as is, any other binder is wrapped in ReviewServiceProxy,
 * and null gives null.
 */
package com.google.android.play.core.review.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.norsania.mi.ocr.ReviewService;
import com.norsania.mi.ocr.ReviewServiceProxy;

public abstract class zze extends zzb implements ReviewService  {
    public static ReviewService zzb(IBinder iBinder) {
        if(iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if(iInterface instanceof ReviewService) {
            return (ReviewService)iInterface;
        }
        return new ReviewServiceProxy(iBinder);
    }

    protected zze() {
        super(null);
    }
}
