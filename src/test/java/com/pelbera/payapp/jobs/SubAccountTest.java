package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.login.SubAccountLoginActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePasswdActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountModifyActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubStateManagerActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountPaymentHistoryActivity;
import com.pelbera.payapp.ui.seller.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;


/** Sub-account management (one, many from the contacts, groups, list, modify, delete), their sales and their login, from the login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3200dp-mdpi") // tall enough for the whole sub-account list (other tests of the class add some)
public class SubAccountTest extends WithStandInServer {

    String screen() {
        return Host.texts(host.top().getWindow().getDecorView());
    }

    /** A field of the seed seller's stored sub accounts. */
    static List<String> storedSubs(String field) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonNode n : new ObjectMapper().readTree(data.toFile()).path("sellers").path(0).path("subs")) out.add(n.path(field).asText());
        return out;
    }

    void openManager() {
        login();
        host.contact("Kim Minsu", "010-2222-3333");
        host.contact("Lee Jiwoo", "010-4444-5555");
        Shadows.shadowOf(host.top().getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        host.launch(SubStateManagerActivity.class);
    }

    @Test
    public void subAccountsAreRegisteredListedAndModified() throws Exception {
        openManager();
        List<String> before = storedSubs("subname"); // the seed's and those other tests of this class added
        // The app's own check first: a sub account without a phone id is refused before anything is sent.
        host.type("nameEvg", "Hall 3");
        host.type("pwEvg", "hall1234!");
        click("registPaBtn");
        assertEquals(host.top().getString(R.string.inputPlzPhone), host.newToast());
        assertEquals(before, storedSubs("subname"));

        String[][] subs = {{"Hall 1", "01077778888"}, {"Hall 2", "01099990000"}};
        for (String[] sub : subs) {
            host.type("nameEvg", sub[0]);
            host.type("phoneEvg", sub[1]);
            host.type("pwEvg", "hall1234!");
            click("registPaBtn");
            assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        }
        List<String> added = new ArrayList<>(storedSubs("subname"));
        added.removeAll(before);
        assertEquals(List.of("Hall 1", "Hall 2"), added);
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

    @Test
    public void theModifyScreensSectionsCloseOnTheFirstTap() throws Exception {
        openManager();
        tab(R.string.str_sub_manage_menu4);
        clickRow("Counter 1");
        assertEquals(SubAccountModifyActivity.class, host.top().getClass());
        assertEquals(View.VISIBLE, host.find("categoryInfoLl").getVisibility());
        click("detailInfoBtnLl");
        assertEquals(View.GONE, host.find("categoryInfoLl").getVisibility());
        assertEquals(View.VISIBLE, host.find("permissionLl").getVisibility());
        click("permissionBtnLl");
        assertEquals(View.GONE, host.find("permissionLl").getVisibility());
    }

    @Test
    public void anOpenedSectionOpensAgainOnTheFirstTapAfterARegistration() throws Exception {
        openManager();
        click("detailInfoBtnLl");
        assertEquals(View.VISIBLE, host.find("categoryInfoLl").getVisibility());
        host.type("nameEvg", "Hall 5");
        host.type("phoneEvg", "01055550000");
        host.type("pwEvg", "hall5555!");
        click("registPaBtn");
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        assertEquals(View.GONE, host.find("categoryInfoLl").getVisibility());
        click("detailInfoBtnLl");
        assertEquals(View.VISIBLE, host.find("categoryInfoLl").getVisibility());
    }

    /** Clicks the clickable row around the first text on screen that starts with the given text. */
    void clickRow(String start) {
        View v = textView(host.top().getWindow().getDecorView(), start);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        host.follow();
    }
    /** Clicks a view of the manager's page now shown (the pages share some ids). */
    void clickInPage(String name) {
        ViewPager pager = (ViewPager) host.find("pager");
        View page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        page.findViewById(host.top().getResources().getIdentifier(name, "id", host.top().getPackageName())).performClick();
        host.follow();
    }

    /** Shows a tab of the manager by its label, as a tap on it does. */
    void tab(int label) {
        clickText(host.top().getString(label));
    }

    /** Clicks the clickable view around the first shown text (top dialog first) that starts with the given text. */
    void clickText(String start) {
        List<Dialog> ds = host.dialogs();
        View v = textView(ds.isEmpty() ? host.top().getWindow().getDecorView() : ds.get(ds.size() - 1).getWindow().getDecorView(), start);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        host.follow();
    }

    @Test
    public void severalSubAccountsAreRegisteredFromTheContacts() throws Exception {
        openManager();
        tab(R.string.str_sub_manage_menu2);
        assertEquals(1, ((ViewPager) host.find("pager")).getCurrentItem());
        assertTrue(screen(), screen().contains("Kim Minsu") && screen().contains("Lee Jiwoo"));
        clickInPage("registPaBtn");
        assertEquals(host.top().getString(R.string.selectPlzPhoneNo), host.newToast());
        // A search narrows the contacts; a choice made in it stays when the search is cleared.
        host.type("searchWordEvg", "Lee");
        assertTrue(screen(), screen().contains("Lee Jiwoo") && !screen().contains("Kim Minsu"));
        clickText("Lee Jiwoo");
        host.type("searchWordEvg", "");
        clickText("Kim Minsu");
        assertEquals("2명", host.text("cntTv"));
        clickInPage("registPaBtn");
        host.type("textEvg", "123");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.please_input_more), host.newToast());
        clickInPage("registPaBtn");
        host.type("textEvg", "team5678!");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        assertEquals("0명", host.text("cntTv"));
        List<String> ids = storedSubs("subid"), names = storedSubs("subname"), pwds = storedSubs("subpwd");
        assertEquals("Kim Minsu team5678!", names.get(ids.indexOf("01022223333")) + " " + pwds.get(ids.indexOf("01022223333")));
        assertEquals("Lee Jiwoo team5678!", names.get(ids.indexOf("01044445555")) + " " + pwds.get(ids.indexOf("01044445555")));
    }

    @Test
    public void leavingTheContactsPageBeforeTheServerAnswersKeepsTheRegistration() throws Exception {
        host.contact("Choi Yuna", "010-6666-7777");
        openManager();
        tab(R.string.str_sub_manage_menu2);
        clickText("Choi Yuna");
        clickInPage("registPaBtn");
        host.type("textEvg", "team5678!");
        // DONE, and at once a swipe to the list page, which lets the contacts page go before the answer comes.
        List<Dialog> ds = host.dialogs();
        ((android.view.ViewGroup) ds.get(ds.size() - 1).findViewById(R.id.btnAreaLl)).getChildAt(1).performClick();
        ((ViewPager) host.find("pager")).setCurrentItem(3, false);
        host.follow();
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        assertTrue(storedSubs("subid").contains("01066667777"));
    }

    @Test
    public void leavingTheSingleFormBeforeTheServerAnswersKeepsTheRegistration() throws Exception {
        openManager();
        host.type("nameEvg", "Hall 6");
        host.type("phoneEvg", "01066660000");
        host.type("pwEvg", "hall6666!");
        // The tap, and at once the list page, which lets the form page go before the answer comes.
        host.find("registPaBtn").performClick();
        ((ViewPager) host.find("pager")).setCurrentItem(3, false);
        host.follow();
        assertTrue(host.toasts().contains(host.top().getString(R.string.successRegist)));
        assertTrue(storedSubs("subid").contains("01066660000"));
    }

    /** A group list of the groups page (category1Lv, category2Lv, category3Lv) and its row showing this text. */
    void pressGroup(String list, String text, boolean longPress) {
        android.widget.ListView lv = (android.widget.ListView) host.find(list);
        for (int i = 0; i < lv.getChildCount(); i++) {
            View row = lv.getChildAt(i);
            if (!Host.texts(row).contains(text)) continue;
            int pos = lv.getFirstVisiblePosition() + i;
            if (longPress) lv.getOnItemLongClickListener().onItemLongClick(lv, row, pos, 0);
            else lv.performItemClick(row, pos, 0);
            host.follow();
            return;
        }
        throw new AssertionError("no " + text + " in " + list + ": " + Host.texts(lv));
    }

    void addGroup(String button, String name) {
        clickInPage(button);
        host.type("textEvg", name);
        dialogButton(1);
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
    }

    static List<String> storedGroups() throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonNode n : new ObjectMapper().readTree(data.toFile()).path("sublevels")) {
            out.add(n.path("leveldepth").asText() + ":" + n.path("leveltext").asText());
        }
        return out;
    }

    @Test
    public void groupsOfThreeLevelsAreAddedRenamedAndDeleted() throws Exception {
        openManager();
        tab(R.string.str_sub_manage_menu3);
        // A medium group needs a large one chosen first.
        clickInPage("addCategory2PaBtn");
        assertEquals(host.top().getString(R.string.plzSubEct2Select), host.newToast());
        addGroup("addCategory1PaBtn", "Seoul");
        addGroup("addCategory1PaBtn", "Busan");
        pressGroup("category1Lv", "Seoul", false);
        addGroup("addCategory2PaBtn", "Gangnam");
        pressGroup("category2Lv", "Gangnam", false);
        addGroup("addCategory3PaBtn", "Store A");
        addGroup("addCategory3PaBtn", "Store B");
        assertTrue(Host.texts(host.find("category3Lv")), Host.texts(host.find("category3Lv")).contains("Store A | Store B"));
        assertTrue(storedGroups().containsAll(List.of("1:Seoul", "1:Busan", "2:Gangnam", "3:Store A", "3:Store B")));

        // Long press: rename a small group.
        pressGroup("category3Lv", "Store B", true);
        clickText(host.top().getString(R.string.rename));
        host.type("textEvg", "Store C");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.modifyDone), host.newToast());
        assertTrue(Host.texts(host.find("category3Lv")).contains("Store C"));

        // A large group with groups under it is refused; an empty one goes.
        pressGroup("category1Lv", "Seoul", true);
        clickText(host.top().getString(R.string.delete));
        dialogButton(1);
        assertEquals("The group still has sub-groups or sub-accounts.", host.newToast());
        pressGroup("category1Lv", "Busan", true);
        clickText(host.top().getString(R.string.delete));
        dialogButton(1);
        assertTrue(!Host.texts(host.find("category1Lv")).contains("Busan"));
        List<String> groups = storedGroups();
        assertTrue(groups.toString(), groups.containsAll(List.of("1:Seoul", "2:Gangnam", "3:Store A", "3:Store C")) && !groups.contains("1:Busan") && !groups.contains("3:Store B"));
    }

    @Test
    public void aMediumGroupWaitsForALargeOneChosenAgainAfterTheLargeGroupsReload() throws Exception {
        openManager();
        tab(R.string.str_sub_manage_menu3);
        addGroup("addCategory1PaBtn", "Daegu");
        pressGroup("category1Lv", "Daegu", false);
        // Renaming it reloads the large groups, none of them chosen.
        pressGroup("category1Lv", "Daegu", true);
        clickText(host.top().getString(R.string.rename));
        host.type("textEvg", "Daegu North");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.modifyDone), host.newToast());
        clickInPage("addCategory2PaBtn");
        assertEquals(host.top().getString(R.string.plzSubEct2Select), host.newToast());
        assertTrue(host.dialogs().isEmpty());
    }

    /** Clicks the view with the given id in the list row that shows the given text. */
    void clickIn(String rowText, String id) {
        View v = textView(host.top().getWindow().getDecorView(), rowText);
        int viewId = host.top().getResources().getIdentifier(id, "id", host.top().getPackageName());
        while (v.findViewById(viewId) == null) v = (View) v.getParent();
        v.findViewById(viewId).performClick();
        host.follow();
    }

    @Test
    public void aSubAccountIsDeletedFromTheList() throws Exception {
        openManager();
        // The server refuses a phone id that another sub account already has.
        host.type("nameEvg", "Night shift");
        host.type("phoneEvg", "010-1111-2222");
        host.type("pwEvg", "night1234!");
        click("registPaBtn");
        assertEquals("The sub-account id 01011112222 is already registered.", host.newToast());
        assertTrue(!storedSubs("subname").contains("Night shift"));
        host.type("phoneEvg", "01066667777");
        click("registPaBtn");
        assertTrue(storedSubs("subname").contains("Night shift"));
        tab(R.string.str_sub_manage_menu4);
        assertTrue(screen(), screen().contains("Night shift"));
        clickIn("Night shift", "deleteLl");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.deleteComplete), host.newToast());
        assertTrue(!storedSubs("subname").contains("Night shift") && storedSubs("subname").contains("Counter 1"));
        assertTrue(screen(), !screen().contains("Night shift") && screen().contains("Counter 1"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void salesArePerSubAccountForTheDayAndTheMonth() throws Exception {
        login();
        menu("부계정매출");
        assertEquals(SubAccountPaymentHistoryActivity.class, host.top().getClass());
        // Today (the seed's payments: Counter 1 was paid 15,000 today, Counter 2 32,000 two days ago).
        assertTrue(screen(), screen().contains("1 | 01011112222 | Counter 1 | 15,000") && screen().contains("0 | 01033334444 | Counter 2 | 0"));
        clickText("한달검색");
        assertTrue(screen(), screen().contains("Counter 1 | 15,000") && screen().contains("1 | 01033334444 | Counter 2 | 32,000"));
        // The search dialog: by name.
        click("onSearchLl");
        host.type("nameEvg", "Counter 2");
        dialogButton(1);
        assertTrue(screen(), screen().contains("Counter 2 | 32,000") && !screen().contains("Counter 1"));
    }

    @Test
    public void aSubAccountRegisteredHereLogsInAndChangesItsPassword() throws Exception {
        openManager();
        host.type("nameEvg", "Hall 7");
        host.type("phoneEvg", "01077770000");
        host.type("pwEvg", "hall7777!");
        click("registPaBtn");
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());

        // The main account logs out; the sub-account login screen takes the id and password just registered.
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
        click("settingLl");
        click("logoutBtn");
        dialogButton(1);
        host.launch(LoginActivity.class); // past IntroActivity's integrity check, which refuses under the host
        host.tap("subLoginPaBtn");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        dialogButton(0); // no consent to read the SIM's number: the id/password form
        host.type("subIdEvg", "01077770000");
        host.type("subPwEvg", "hall7777!");
        host.tap("loginIdPwPaBtn");
        host.tap("clickLl");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("Hall 7", host.text("subAccountNameTv"));

        // Its own password, from the settings.
        host.tap("settingLl");
        click("changePasswordTv");
        assertEquals(ChangePasswdActivity.class, host.top().getClass());
        host.type("newPasswordEvg", "hall7new!!");
        host.type("checkPasswordEvg", "hall7new!!");
        click("savePaBtn");
        assertEquals("비밀번호가 변경되었습니다.", host.newToast());
        assertEquals("hall7new!!", storedSubs("subpwd").get(storedSubs("subid").indexOf("01077770000")));
    }
}
