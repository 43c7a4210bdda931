package com.pelbera.payapp.tryit;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * One run of the app for a person (started by TryIt, not by the test run): the app as the launcher starts
 * it, against the server in -Dtryit.server, driven by the steps in -Dtryit.script or by the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {Devices.CardOnReader.class, Devices.PayonCardOnReader.class, Devices.Nfc.class, Host.SystemDrag.class})
public class TryItSession {

    @BeforeClass
    public static void pointAtServer() {
        Host.prepare(System.getProperty("tryit.server", "http://127.0.0.1:8090/api/"));
    }

    Host host;
    Devices devices;
    int shot;

    @Test
    public void run() throws Exception {
        host = new Host();
        devices = new Devices(host, System.getProperty("tryit.server", "http://127.0.0.1:8090/api/"));
        host.launch();
        show("start");
        for (String step : System.getProperty("tryit.script", "").split(";")) {
            if (step.isBlank() || host.top() == null) continue;
            step(step.trim());
        }
        if (Boolean.getBoolean("tryit.window")) {
            TryItWindow window = new TryItWindow();
            window.show(host);
            for (String step; host.top() != null && !"quit".equals(step = window.next()); ) {
                if (step == null) host.follow();
                else step(step);
                window.show(host);
            }
            window.close();
        }
    }

    /**
     * tap:id/NAME, tap:X,Y, drag:X1,Y1,X2,Y2 (e.g. to scroll), type:id/NAME=TEXT, type:TEXT (the focused field), back, recreate (the top screen made again from its saved state, as after a turn of the phone), key:NAME (e.g. key:ENTER), wait[:MS],
     * start:CLASS (an activity of the app, e.g. start:.ui.login.LoginActivity).
     * The host's part: view:URI (another app's ACTION_VIEW), deny:PERMISSION (refused when the app asks, e.g. deny:CAMERA),
     * contact:NAME=PHONE (into the address book), pick:NAME (the contacts app answers the app's pick), gallery (the gallery
     * answers the app's ask for an image), code:id/NAME (types the code of the server's last text), hold:X1,Y1,X2,Y2
     * (a long press, then a drag); the devices' steps (reader, nfc, camera, push, widget: see Devices).
     */
    void step(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        try {
            if (step.startsWith("tap:id/")) {
                host.tap(arg);
            } else if (step.startsWith("tap:")) {
                String[] xy = arg.split(",");
                host.tap(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
            } else if (step.startsWith("drag:")) {
                String[] p = arg.split(",");
                host.drag(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()), Integer.parseInt(p[3].trim()));
            } else if (step.startsWith("type:id/") && arg.contains("=")) {
                host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("type:")) {
                host.type(null, arg);
            } else if (step.startsWith("start:")) {
                String name = arg.trim().startsWith(".") ? host.app.getPackageName() + arg.trim() : arg.trim();
                host.launch(Class.forName(name).asSubclass(Activity.class));
            } else if (step.startsWith("view:")) {
                host.view(arg.trim());
            } else if (step.startsWith("deny:")) {
                host.deny(arg.trim());
            } else if (step.startsWith("contact:") && arg.contains("=")) {
                host.contact(arg.substring(0, arg.indexOf('=')).trim(), arg.substring(arg.indexOf('=') + 1).trim());
            } else if (step.startsWith("pick:")) {
                host.pickContact(arg.trim());
            } else if (step.equals("gallery")) {
                host.gallery();
            } else if (step.startsWith("code:id/")) {
                String code = Host.smsCode();
                System.out.println("tryit: the server's last text has the code " + code);
                host.type(arg.substring(3), code);
            } else if (step.startsWith("hold:")) {
                String[] p = arg.split(",");
                host.hold(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()), Integer.parseInt(p[3].trim()));
            } else if (step.equals("back")) {
                host.back();
            } else if (step.equals("recreate")) {
                host.recreate();
            } else if (step.startsWith("key:")) {
                host.key(KeyEvent.class.getField("KEYCODE_" + arg.trim().toUpperCase()).getInt(null));
            } else if (Devices.handles(step)) {
                devices.step(step);
            } else if (step.startsWith("wait")) {
                Thread.sleep(arg.isEmpty() ? 2000 : Long.parseLong(arg.trim()));
                host.follow();
            } else {
                System.out.println("tryit: unknown step " + step);
                return;
            }
        } catch (RuntimeException | ReflectiveOperationException | java.io.IOException e) {
            System.out.println("tryit: " + step + " failed: " + e);
        }
        show(step);
    }

    /** Prints the top activity, the toasts shown since the last step and the dialogs shown, and writes target/tryit/screen-NN.png. */
    void show(String step) throws Exception {
        if (host.top() == null) {
            System.out.println("tryit: " + step + " -> the app has closed");
            for (String toast : host.toasts()) System.out.println("  toast: " + toast);
            return;
        }
        File png = new File(String.format("target/tryit/screen-%02d.png", shot++));
        devices.play();
        host.render(png);
        System.out.println("tryit: " + step + " -> " + host.top().getClass().getName() + ", " + png);
        for (String toast : host.toasts()) System.out.println("  toast: " + toast);
        for (Dialog d : host.dialogs()) {
            System.out.println("  dialog " + d.getClass().getSimpleName() + ": " + Host.texts(d.getWindow().getDecorView()));
        }
        devices.report(png);
    }
}
