package com.pelbera.payapp.lib;

import android.os.Build;

import java.io.File;

/**
 * The older rooting check: a device passes when it is built with release keys and no su binary or
 * superuser app is found in the usual places.
 */
public class RootingCheckOld {

    private static final String[] ROOT_FILES = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    /** True when no sign of rooting is found. */
    public static boolean isIntegrity() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return false;
        for (String path : ROOT_FILES) {
            if (new File(path).exists()) return false;
        }
        return true;
    }
}
