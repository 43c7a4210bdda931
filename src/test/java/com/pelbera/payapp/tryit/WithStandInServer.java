package com.pelbera.payapp.tryit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Base of the tests that run the app against the stand-in server: one fresh server (from the seed) a test class. */
public abstract class WithStandInServer {

    protected static Path data;
    protected static StubServer server;

    protected final Host host = new Host();

    @BeforeClass
    public static void startServer() throws Exception {
        data = Files.createTempFile("stubserver", ".json");
        Files.delete(data);
        server = StubServer.start(0, data);
        Host.prepare("http://127.0.0.1:" + server.port() + "/api/");
    }

    /**
     * Every screen's services build their own HTTP client, and each test's app is dropped without closing them, so
     * their sockets and pipes stay open until the JVM collects them. With many tests in one JVM they can reach the
     * open-file limit between two collections; a collection after a test that left many open frees them.
     */
    @After
    public void freeDroppedConnections() {
        String[] open = new java.io.File("/proc/self/fd").list();
        if (open != null && open.length > 3000) System.gc();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        Files.deleteIfExists(data);
    }

    /** Steps of a test, which may throw. */
    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the stand-in server down, as when the network is lost, then starts it again on its port. */
    protected static void withServerDown(Steps steps) throws Exception {
        int port = server.port();
        server.stop();
        try {
            steps.run();
        } finally {
            server = StubServer.start(port, data);
        }
    }

    /** Logs the seed seller in from the login screen; the dashboard is then on top. */
    protected void login() {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    /**
     * Taps a view as a person would on the phone: when it lies above or below the screen, the page that holds it is
     * first scrolled to it by drags over that page.
     */
    protected void tapInReach(String name) {
        tapInReach(host.find(name));
    }

    protected void tapInReach(View v) {
        View page = v;
        while (page.getParent() instanceof View && !(page instanceof android.widget.ScrollView || page instanceof androidx.core.widget.NestedScrollView)) {
            page = (View) page.getParent();
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        int[] at = new int[2];
        for (int i = 0; i < 10 && v.getRootView() == host.top().getWindow().getDecorView() && !(v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight()); i++) {
            int[] top = new int[2];
            v.getLocationInWindow(at);
            page.getLocationInWindow(top);
            int x = top[0] + page.getWidth() / 2, low = top[1] + page.getHeight() * 4 / 5, high = top[1] + page.getHeight() / 5;
            if (at[1] > top[1]) host.drag(x, low, x, high);
            else host.drag(x, high, x, low);
        }
        if (v.getRootView() != host.top().getWindow().getDecorView()) { // on a dialog: tapped in its own window
            host.tap(v.getResources().getResourceEntryName(v.getId()));
            return;
        }
        v.getLocationInWindow(at);
        host.tap(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
    }

    /** Clicks a view by its id name (it may lie below the fold of the test screen) and follows what it starts. */
    protected void click(String name) {
        host.find(name).performClick();
        host.follow();
    }

    /** Taps the dashboard menu item with this label, scrolling the menu to it. */
    protected void menu(String label) {
        GridView menu = (GridView) host.find("menuGv");
        for (int n = 0; n < menu.getCount(); n++) {
            menu.setSelection(n);
            host.settle();
            int i = n - menu.getFirstVisiblePosition();
            if (i < 0 || i >= menu.getChildCount()) continue;
            View item = menu.getChildAt(i);
            if (Host.texts(item).contains(label)) {
                int[] at = new int[2];
                item.getLocationInWindow(at);
                host.tap(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2);
                return;
            }
        }
        throw new AssertionError("no menu item " + label + " in " + Host.texts(menu));
    }

    /** The first shown text view under v whose text starts with the given text, or null. */
    protected static View textView(View v, String start) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(start)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = textView(((ViewGroup) v).getChildAt(i), start);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Presses button i of the top dialog's button row (BaseJWDialog). */
    protected void dialogButton(int i) {
        List<Dialog> ds = host.dialogs();
        ((ViewGroup) ds.get(ds.size() - 1).findViewById(R.id.btnAreaLl)).getChildAt(i).performClick();
        host.follow();
    }

    /** Taps a button of the top dialog by its place (the dialogs' buttons have no id names). */
    protected void answer(int index) {
        List<Dialog> ds = host.dialogs();
        List<Button> buttons = new ArrayList<>();
        buttons(ds.get(ds.size() - 1).getWindow().getDecorView(), buttons);
        buttons.get(index).performClick();
        host.follow();
    }

    static void buttons(View v, List<Button> out) {
        if (v instanceof Button) out.add((Button) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) buttons(((ViewGroup) v).getChildAt(i), out);
    }

    /** Presses the shown button of the top dialog that reads this text. */
    protected void press(String text) {
        List<Button> buttons = new ArrayList<>();
        List<Dialog> ds = host.dialogs();
        buttons(ds.get(ds.size() - 1).getWindow().getDecorView(), buttons);
        Button b = null;
        for (Button each : buttons) if (b == null && each.isShown() && text.equals(each.getText().toString())) b = each;
        assertTrue("no button " + text + " in " + buttons, b != null);
        b.performClick();
        host.follow();
    }
}
