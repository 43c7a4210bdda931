/*
 * Wraps one Appposw built from the given Context and switched to PG mode by the constructor. The
 * constructor also stores this object in a static field, so get() returns null until an instance
 * exists.
 */
package com.pelbera.payapp.ui.seller.NotePayment.Apppos;

import android.app.Application;
import android.content.Context;

import kr.co.draletra.appposw.Appposw;

public class AppposReader extends Application {
    static AppposReader mApp;

    protected Appposw mAppposw;

    public Appposw getAppposw() {
        return mAppposw;
    }

    public static AppposReader get() {
        return mApp;
    }

    public AppposReader(Context context) {
        mApp = this;

        mAppposw = new Appposw(context);
        mAppposw.setPgMode();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public void startAppposw(String id) {
        // A null or empty id returns without starting a session.
        if (id == null || id.length() <= 0) {
            return;
        }
        mAppposw.startSession(id);
    }

    public void stopAppposw() {
        mAppposw.stopSession();
    }
}
