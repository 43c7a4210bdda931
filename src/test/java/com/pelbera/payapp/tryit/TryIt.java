package com.pelbera.payapp.tryit;

import java.awt.GraphicsEnvironment;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric for a person to try (see README): screens go to target/tryit/screen-NN.png.
 * -Dtryit.server (default http://127.0.0.1:8090/api/), -Dtryit.script (steps, see TryItSession.step),
 * -Dtryit.window=true (a window; needs a display, e.g. Xvfb).
 */
public class TryIt {

    public static void main(String[] args) {
        // Asked before Robolectric starts: it sets java.awt.headless=true, and the first answer is kept.
        if (Boolean.getBoolean("tryit.window") && GraphicsEnvironment.isHeadless()) {
            System.err.println("tryit: -Dtryit.window=true needs a display (set DISPLAY, e.g. under Xvfb)");
            System.exit(2);
        }
        Result result = JUnitCore.runClasses(TryItSession.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
