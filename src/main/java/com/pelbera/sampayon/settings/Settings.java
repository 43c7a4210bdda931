/*
 * Process-wide feature switches are kept in static fields and read or changed through static
 * accessors; an instance holds no state, so toString returns a constant.
 */
package com.pelbera.sampayon.settings;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class Settings {
    /**
     * Starts enabled and goes back to true whenever the class is loaded in a new process, because
     * nothing here stores the value.
     */
    private static boolean debugOutput = true;
    private static boolean realCardSupport = false;

    public static boolean isDebugOutput() {
        return debugOutput;
    }

    public static boolean isRealCardSupport() {
        return realCardSupport;
    }

    public static void setDebugOutput(boolean debugOutput) {
        Settings.debugOutput = debugOutput;
    }

    public static void setRealCardSupport(boolean realCardSupport) {
        Settings.realCardSupport = realCardSupport;
    }

    @NonNull
    @Override
    public String toString() {
        return "Settings()";
    }
}
