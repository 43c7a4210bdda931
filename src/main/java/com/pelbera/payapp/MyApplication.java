package com.pelbera.payapp;

import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.AppLifecycleEventType;

import javax.inject.Inject;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application and Hilt root. It holds how the current payment came in (the app itself, another
 * app, or an app link) and the app's lifecycle event.
 */
@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {

    @Inject
    ReloadAccountInfoController reloadAccountInfoController;

    private AppInputWayType appInputWayType = AppInputWayType.PAYAPP;
    private AppLifecycleEventType appLifecycleEventType = AppLifecycleEventType.STAY;

    @Override
    public void onCreate() {
        DLogger.setContext(this);
        com.pelbera.payapp.lib.DLogger.setContext(this);
        super.onCreate();
    }

    public AppInputWayType getAppInputWayType() {
        return appInputWayType;
    }

    public void setAppInputWayType(AppInputWayType appInputWayType) {
        this.appInputWayType = appInputWayType;
    }

    public void setAppLifecycleEventType(AppLifecycleEventType appLifecycleEventType) {
        this.appLifecycleEventType = appLifecycleEventType;
    }
}
