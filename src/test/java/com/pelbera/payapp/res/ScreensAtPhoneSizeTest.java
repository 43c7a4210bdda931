/*
 * Checks the app's screens as laid out on a 360x640 phone, driving the real app through the host
 * inherited from WithStandInServer. Each test opens screens by taps and collects every fault
 * instead of stopping at the first. After each screen opens, problems walks the view trees of the
 * top activity and its dialogs. walk flags controls that reachable rejects and visible texts that
 * placeholder matches. The test then asserts once, on the joined list of faults.
 */
package com.pelbera.payapp.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.model.type.ButtonType;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.seller.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens as a person sees them on the runner's 360x640 phone: every control that a job needs can be reached by a
 * tap (on the screen, or in a list or page that scrolls to it), and no placeholder word made from a view's id shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreensAtPhoneSizeTest extends WithStandInServer {

    /**
     * A text counts as a placeholder when it contains any of these anywhere in it.
     */
    static final String[] PLACEHOLDER_PARTS = {"제목", "결제 하단", "새로고침 데이터", "회전 이미지", "로그인 결과"};
    /**
     * These match only as the whole trimmed text, so a longer label that merely contains one of
     * them is not flagged.
     */
    static final String[] PLACEHOLDER_WORDS = {"내용", "보기", "전환", "선택", "v"};

    @Test
    public void everyDashboardMenuItemOpensItsScreenByATap() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        host.contact("Kim Minji", "010-2345-6789");
        login();
        Activity dashboard = host.top();
        // The dashboard's own faults are counted first, before any menu item is tapped.
        List<String> faults = new ArrayList<>(problems("dashboard"));
        GridView menu = (GridView) host.find("menuGv");
        assertEquals(12, menu.getCount());
        for (int n = 0; n < menu.getCount(); n++) {
            // onScreen returns null when the item is not among the grid's laid-out children after
            // scrolling; that case is reported as unreachable.
            View item = onScreen(menu, n);
            String label = com.pelbera.payapp.tryit.Host.texts(item);
            if (item == null || !reachable(item)) {
                faults.add("menu item " + n + " (" + label + ") can't be reached");
                continue;
            }
            int[] at = new int[2];
            item.getLocationInWindow(at);
            // The tap goes to the item's centre in window coordinates, as a finger would land.
            host.tap(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2);
            // The tap counts as opening something when another activity is on top or a dialog is
            // shown.
            if (host.top() == dashboard && host.dialogs().isEmpty()) {
                faults.add("menu item " + label + " opened nothing");
                continue;
            }
            faults.addAll(problems(label));
            // Going back is capped at six presses, so a screen that ignores back cannot loop
            // forever.
            for (int i = 0; i < 6 && (host.top() != dashboard || !host.dialogs().isEmpty()); i++) host.back();
            // The grid is looked up again after returning, so the next item is read from the grid
            // now on screen.
            menu = (GridView) host.find("menuGv");
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    @Test
    public void theFormsNamedByTheJobsFitThePhone() {
        login();
        List<String> faults = new ArrayList<>();
        tapInReach("changeAccountLl");
        // Reaching the saved accounts must leave MainActivity, or the rest of this part checks the
        // wrong screen.
        assertTrue(host.top().getClass() != MainActivity.class);
        faults.addAll(problems("saved main accounts"));
        host.back();
        tapInReach("settingLl");
        faults.addAll(problems("settings"));
        Activity settings = host.top();
        for (String entry : new String[] {"changePasswordTv", "changePhoneNumTv", "sellerNameTv"}) {
            tapInReach(entry);
            // Each entry must put a new activity on top, and back is pressed until settings is in
            // front again.
            assertTrue(entry + " opened nothing", host.top() != settings);
            faults.addAll(problems(entry));
            while (host.top() != settings) host.back();
        }
        // The extra services entry is found by its shown text, ButtonType.SERVICE's value, not by
        // an id.
        tapInReach(textView(host.top().getWindow().getDecorView(), ButtonType.SERVICE.getValue()));
        assertTrue("extra services opened nothing", host.top() != settings);
        faults.addAll(problems("extra services"));
        while (host.top() != settings) host.back();
        host.back();

        // a payment's cancel dialog, the partial cancel chosen
        menu("결제현황");
        // The row is found by its "Tea" text, so the server's payments must include one with that
        // name.
        View row = textView(host.top().getWindow().getDecorView(), "Tea");
        tapInReach(row);
        tapInReach("cancelPaBtn");
        faults.addAll(problems("cancel dialog"));
        tapInReach("partCancelRb");
        faults.addAll(problems("partial cancel"));
        // Choosing partial cancel must make the tax cancel amount field show.
        assertTrue(host.find("taxCancelPriceEvg").isShown());
        while (host.top().getClass() != MainActivity.class) host.back();

        // the face-to-face NFC way with NFC off asks to turn it on
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        // The phone has NFC, but the adapter is off, so picking the NFC way should bring up the
        // prompt dialog.
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        menu("폰 대면결제");
        host.type("goodPriceVg", "12000");
        tapInReach(textView(host.find("payWayRv"), "NFC"));
        List<Dialog> ds = host.dialogs();
        // Only the newest dialog is checked, and its texts must end with the prompt and its two
        // buttons.
        assertTrue(com.pelbera.payapp.tryit.Host.texts(ds.get(ds.size() - 1).getWindow().getDecorView()).endsWith("NFC 결제를 위해 NFC를 켜주세요. | 취소 | 확인"));
        faults.addAll(problems("NFC off"));
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Scrolls the grid to item n and returns its view. */
    View onScreen(GridView menu, int n) {
        menu.smoothScrollToPosition(n);
        host.settle();
        // The child index is relative to the first visible position: with n = 10 and position 6
        // first, the item is child 4.
        int i = n - menu.getFirstVisiblePosition();
        return i < 0 || i >= menu.getChildCount() ? null : menu.getChildAt(i);
    }

    /** What a person can't reach or read on the top screen and its dialogs. */
    List<String> problems(String screen) {
        List<String> out = new ArrayList<>();
        List<View> roots = new ArrayList<>();
        roots.add(host.top().getWindow().getDecorView());
        // Dialog windows are walked as well, so faults inside a shown dialog are counted.
        for (Dialog d : host.dialogs()) roots.add(d.getWindow().getDecorView());
        String where = screen + " (" + host.top().getClass().getSimpleName() + ")";
        for (View root : roots) walk(root, where, out);
        return out;
    }

    void walk(View v, String where, List<String> out) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String name = v.getClass().getSimpleName();
        try {
            // A view whose id has no resource entry keeps its class name in the report.
            if (v.getId() != View.NO_ID) name = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException generatedId) {
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An EditText's hint is checked only while the field is empty, since only then is the
            // hint shown.
            for (String shown : new String[] {t.getText().toString().trim(), t instanceof EditText && t.getText().length() == 0 && t.getHint() != null ? t.getHint().toString() : ""}) {
                if (placeholder(shown) && reachable(v)) out.add(where + ": " + name + " shows \"" + shown + "\"");
            }
        }
        // A list counts as a control only when its adapter has items; count treats a missing
        // adapter as zero.
        boolean control = v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton
                || (v instanceof AbsListView || v instanceof RecyclerView) && count(v) > 0;
        if (control && !reachable(v)) out.add(where + ": " + name + " can't be reached");
        // Rows inside lists and recycler views are not walked, because scrolling brings them into
        // view; only the list itself is checked.
        if (v instanceof AbsListView || v instanceof RecyclerView) return;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), where, out);
    }

    static int count(View list) {
        if (list instanceof AbsListView) return ((AbsListView) list).getAdapter() == null ? 0 : ((AbsListView) list).getAdapter().getCount();
        return ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    static boolean placeholder(String text) {
        for (String p : PLACEHOLDER_PARTS) if (text.contains(p)) return true;
        for (String w : PLACEHOLDER_WORDS) if (text.equals(w)) return true;
        return false;
    }

    /**
     * Whether a tap can reach the view: it has a size and its middle lies inside each parent up to the screen, where a
     * parent that scrolls (a page, a list, a pager) brings any of its content into its own visible area.
     */
    static boolean reachable(View v) {
        if (v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        View child = v;
        // Each step moves the point into the parent's coordinates, adding the child's offset and
        // subtracting the parent's scroll.
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View parent = (View) p;
            float cx = x + child.getLeft(), cy = y + child.getTop();
            int left = parent.getScrollX(), top = parent.getScrollY();
            if (parent.getWidth() <= 0 || parent.getHeight() <= 0) return false;
            if (scrolls(parent)) {
                // A scrolling parent clamps the point into its visible area: with height 500 and
                // scrollY 0, a centre at y = 900 becomes 499.
                cx = Math.min(Math.max(cx, left), left + parent.getWidth() - 1);
                cy = Math.min(Math.max(cy, top), top + parent.getHeight() - 1);
            } else if (cx < left || cy < top || cx >= left + parent.getWidth() || cy >= top + parent.getHeight()) {
                return false;
            }
            x = cx - left;
            y = cy - top;
            child = parent;
        }
        // At the root, the point must also fall inside the phone's 360x640 area, even when the
        // window is larger.
        return x < Math.min(child.getWidth(), 360) && y < Math.min(child.getHeight(), 640);
    }

    static boolean scrolls(View v) {
        // These containers count as able to bring any part of their content into view.
        return v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView || v instanceof AbsListView
                || v instanceof RecyclerView || v instanceof ViewPager;
    }
}
