package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountModifyActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubStateManagerActivity;
import com.pelbera.payapp.ui.seller.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;


/** Issue 22: sub-account management, from the login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-mdpi") // tall enough for the whole sub-account list
public class Issue22Test extends WithStandInServer {

    Host host = new Host();

    void login() {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    /** Presses the i-th button of the top dialog's button row. */
    void dialogButton(int i) {
        List<Dialog> ds = host.dialogs();
        ViewGroup row = ds.get(ds.size() - 1).findViewById(R.id.btnAreaLl);
        row.getChildAt(i).performClick();
        host.follow();
    }

    /** Clicks a view that may lie below the fold of the small test screen (no scrolling needed). */
    void click(String name) {
        host.find(name).performClick();
        host.follow();
    }

    String screen() {
        return Host.texts(host.top().getWindow().getDecorView());
    }

    /** A field of the seed seller's stored sub accounts. */
    static List<String> storedSubs(String field) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonNode n : new ObjectMapper().readTree(data.toFile()).path("sellers").path(0).path("subs")) out.add(n.path(field).asText());
        return out;
    }

    /** The device's contacts: two people with phone numbers (the host has no contacts provider). */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[] {"Kim Minsu", "010-2222-3333"});
            c.addRow(new Object[] {"Lee Jiwoo", "010-4444-5555"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    void openManager() {
        login();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(host.top().getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        host.launch(SubStateManagerActivity.class);
    }

    @Test
    public void subAccountsAreRegisteredListedAndModified() throws Exception {
        openManager();
        // The app's own check first: a sub account without a phone id is refused before anything is sent.
        host.type("nameEvg", "Hall 3");
        host.type("pwEvg", "hall1234!");
        click("registPaBtn");
        assertEquals(host.top().getString(R.string.inputPlzPhone), host.newToast());
        assertEquals(List.of("Counter 1", "Counter 2", "Delivery (OTP)"), storedSubs("subname"));

        String[][] subs = {{"Hall 1", "01077778888"}, {"Hall 2", "01099990000"}};
        for (String[] sub : subs) {
            host.type("nameEvg", sub[0]);
            host.type("phoneEvg", sub[1]);
            host.type("pwEvg", "hall1234!");
            click("registPaBtn");
            assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        }
        assertEquals(List.of("Counter 1", "Counter 2", "Delivery (OTP)", "Hall 1", "Hall 2"), storedSubs("subname"));
        assertTrue(storedSubs("subid").containsAll(List.of("01077778888", "01099990000")));

        // The list tab shows them; a row opens the modify screen, which renames the sub account.
        ((ViewPager) host.find("pager")).setCurrentItem(3);
        host.follow();
        assertTrue(screen(), screen().contains("Hall 1") && screen().contains("Hall 2"));
        clickRow("Hall 2");
        assertEquals(SubAccountModifyActivity.class, host.top().getClass());
        host.type("nameEvg", "Hall 2 Terrace");
        click("modifyPaBtn");
        assertEquals(host.top().getString(R.string.modifyDone), host.newToast());
        assertTrue(storedSubs("subname").contains("Hall 2 Terrace"));
        host.back();
        assertTrue(screen(), screen().contains("Hall 2 Terrace"));
    }

    /** Clicks the clickable row around the first text on screen that starts with the given text. */
    void clickRow(String start) {
        View v = textView(host.top().getWindow().getDecorView(), start);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        host.follow();
    }

    static View textView(View v, String start) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(start)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = textView(((ViewGroup) v).getChildAt(i), start);
                if (t != null) return t;
            }
        }
        return null;
    }
}
