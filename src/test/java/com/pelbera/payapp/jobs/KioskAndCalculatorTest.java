/*
 * Drives kiosk ordering, kiosk category and goods management, and calculator mode through the
 * app's real screens under Robolectric. It then checks what the screens show and what was written
 * to the JSON data file that holds the server's records. Every test logs in first and reaches its
 * screen by launching an activity or by tapping through the dashboard. The calculator tests first
 * tap simplePaymentRb in the settings so that paymentLlBtn opens CalcModeTabActivity. Helpers find
 * views by text or id, click them and call host.follow() before the next screen is asserted.
 * Stored lists are re-read from the data file on every call, so tests compare them against a
 * snapshot taken at their start.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.IntroActivity;
import com.pelbera.payapp.R;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskCategoryMngActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsMngActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsRegModActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskOrderModeTabActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskSimpleOrderTabFragment;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcModeTabActivity;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcSimpleTabFragment;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcShoppingListActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.setting.AppSettingActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** Kiosk ordering, kiosk categories and goods, and calculator mode, from the login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class KioskAndCalculatorTest extends WithStandInServer {

    /** The last item of a stored list. */
    static JsonNode last(String list) throws Exception {
        // Re-reads the whole data file on each call, so the result reflects writes made by the
        // steps before it; path() yields an empty node for an absent list instead of throwing.
        JsonNode a = new ObjectMapper().readTree(data.toFile()).path(list);
        // The last element is taken as the newest record, which holds as long as new records are
        // appended to the end of the list.
        return a.get(a.size() - 1);
    }

    String screen() {
        // Host.texts gathers the texts shown in the top activity's window into one string; tests
        // use it both as the checked value and as the failure message, so a failed contains()
        // prints what was on screen.
        return Host.texts(host.top().getWindow().getDecorView());
    }

    static List<String> stored(String list, String field) throws Exception {
        List<String> out = new ArrayList<>();
        // Returns the field of every item as text, in stored order; asText() turns an item without
        // the field into an empty string.
        for (JsonNode n : new ObjectMapper().readTree(data.toFile()).path(list)) out.add(n.path(field).asText());
        return out;
    }

    /**
     * Adds two categories, renames one and deletes it, checking the toast, the stored leveltext
     * values and the list on screen after each step.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi") // the whole category list on one screen
    public void categoriesAreAddedRenamedAndDeleted() throws Exception {
        login();
        List<String> before = stored("kioskCategories", "leveltext"); // other tests of this class may have added some
        host.launch(KioskCategoryMngActivity.class);
        // Each pass opens the add dialog from the title button, types the name and presses dialog
        // button 1, the same button that confirms the rename and the delete below.
        for (String name : new String[] {"Coffee", "Tea"}) {
            host.tap("titleBtn");
            host.type("textEvg", name);
            dialogButton(1);
            // The toast is compared with the app's own string resource, so the check follows the
            // app's wording rather than a copied text.
            assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        }
        assertTrue(screen(), screen().contains("Coffee") && screen().contains("Tea"));
        // added() keeps the stored order, so Coffee before Tea also shows that they were appended
        // in the order they were created.
        assertEquals(List.of("Coffee", "Tea"), added(before, stored("kioskCategories", "leveltext")));

        // clickIn climbs from the Coffee text to the row that holds a modifyBtn, so the edit opens
        // for that row and not for the first row in the list.
        clickIn("Coffee", "modifyBtn");
        host.type("textEvg", "Espresso");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.modifyDone), host.newToast());
        // The rename keeps the category's place, so Espresso still comes before Tea in the stored
        // list.
        assertEquals(List.of("Espresso", "Tea"), added(before, stored("kioskCategories", "leveltext")));

        clickIn("Espresso", "deleteBtn");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.deleteComplete), host.newToast());
        assertEquals(List.of("Tea"), added(before, stored("kioskCategories", "leveltext")));
        // The screen is checked as well as the data, because the list must be redrawn after the
        // delete, not only the record removed.
        assertTrue(screen(), screen().contains("Tea") && !screen().contains("Espresso"));
    }

    /** What a stored list holds beyond the items it held before. */
    static List<String> added(List<String> before, List<String> now) {
        // Copies now, so the caller's list is left unchanged.
        List<String> out = new ArrayList<>(now);
        // removeAll drops every occurrence of any earlier value, so a name that existed before the
        // snapshot never shows up as added, even if it is created again; these checks need names
        // that were not there before.
        out.removeAll(before);
        return out;
    }

    /**
     * Keys 1, 5 and 000 build 15,000, plus starts a new entry, and 8 and 000 build 8,000; inputTv
     * shows only the current entry while totalPriceTv sums both, 15,000 + 8,000 = 23,000.
     */
    @Test
    public void calculatorModeAddsKeypadAmountsAndGoesToTheBasket() throws Exception {
        login();
        // Tapping simplePaymentRb in the settings is what makes paymentLlBtn on the dashboard open
        // CalcModeTabActivity, as the asserts after it show.
        host.launch(AppSettingActivity.class);
        host.tap("simplePaymentRb");
        host.back();
        // back() from the settings must land on the dashboard, where paymentLlBtn is.
        assertEquals(MainActivity.class, host.top().getClass());
        click("paymentLlBtn");
        assertEquals(CalcModeTabActivity.class, host.top().getClass());
        for (String key : new String[] {"btn1", "btn5", "btn000", "btnPlus", "btn8", "btn000"}) click(key);
        assertEquals("8,000", host.text("inputTv"));
        assertEquals("23,000", host.text("totalPriceTv"));
        click("paymentBtn");
        assertEquals(CalcShoppingListActivity.class, host.top().getClass());
        // The basket shows the 23,000 total and the first entry's 15,000.
        assertTrue(screen(), screen().contains("23,000") && screen().contains("15,000"));
        // Paid by an SMS request, as in the kiosk.
        host.type("phoneNumVg", "01055554444");
        // tapIn picks the pay way by its shown label and taps its centre on screen; the phone
        // number has to be typed before this tap.
        tapIn((ViewGroup) host.find("payWayRv"), "알림톡 결제 요청");
        assertEquals(host.top().getString(R.string.completeSmsAccount), host.newToast());
        // After the SMS request the app goes back to the dashboard.
        assertEquals(MainActivity.class, host.top().getClass());
        JsonNode pay = last("payments");
        // Three fields are joined into one string so that a mismatch shows them all at once: the
        // price without separators, the phone digits, and usingstate 1 before the buyer pays.
        assertEquals("23000 | 01055554444 | 1", pay.path("goodprice").asText() + " | " + pay.path("phone").asText() + " | " + pay.path("usingstate").asText());
        // The buyer pays the request from the SMS link.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(pay.path("payurl").asText()).openConnection();
        // The payurl stored with the request is opened directly, as the buyer would, and a POST to
        // it must answer 200.
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        // Re-reading the newest payment shows that usingstate moved from 1 to 4 once the link was
        // paid.
        assertEquals("4", last("payments").path("usingstate").asText());
    }

    /**
     * The 000 key must be refused with possibleMaxPrice: 4,294,968 × 1000 = 4,294,968,000 is above
     * 2,147,483,647, and minus 2^32 (4,294,967,296) it leaves 704.
     */
    @Test
    public void calculatorTripleZeroPastTheLimitIsRefusedNotWrapped() throws Exception {
        login();
        host.launch(AppSettingActivity.class);
        host.tap("simplePaymentRb");
        host.back();
        click("paymentLlBtn");
        // 4,294,968 x 1000 is past the int range: it wrapped to 704 and was taken as the price.
        for (String key : new String[] {"btn4", "btn2", "btn9", "btn4", "btn9", "btn6", "btn8", "btn000"}) click(key);
        assertEquals(host.top().getString(R.string.possibleMaxPrice), host.newToast());
        // inputTv keeps the digits typed before 000, which shows that the key was refused rather
        // than the value cut back.
        assertEquals("4,294,968", host.text("inputTv"));
    }

    /**
     * Builds a one-entry basket of 15,000 from the calculator keypad before the seller is cleared
     * from memory.
     */
    @Test
    public void theBasketRestoredWithoutTheSellerInMemoryRestartsTheApp() throws Exception {
        login();
        host.launch(AppSettingActivity.class);
        host.tap("simplePaymentRb");
        host.back();
        click("paymentLlBtn");
        for (String key : new String[] {"btn1", "btn5", "btn000"}) click(key);
        click("paymentBtn");
        assertEquals(CalcShoppingListActivity.class, host.top().getClass());
        // A fresh process keeps the stored login but no seller in memory, and Android restores the basket.
        EntryPointAccessors.fromApplication(host.top(), PayappEntryPoint.class).getAccountInfo().setLoginResult(null);
        // recreate() rebuilds CalcShoppingListActivity from its saved state; with no seller in
        // memory it must hand over to IntroActivity instead of showing the basket.
        host.recreate();
        assertEquals(IntroActivity.class, host.top().getClass());
    }

    /** Clicks the clickable view around the first shown text (top dialog first) that starts with the given text. */
    void clickText(String start) {
        // Dialogs are searched first, with the last of host.dialogs() taken as the one on top; the
        // activity's window is searched only when no dialog is open.
        List<Dialog> ds = host.dialogs();
        // Once a view whose text starts with start is found, the climb below moves to its nearest
        // clickable ancestor, so a text inside a clickable row clicks the row; a clickable
        // ancestor must exist.
        View v = textView(ds.isEmpty() ? host.top().getWindow().getDecorView() : ds.get(ds.size() - 1).getWindow().getDecorView(), start);
        while (!v.isClickable()) v = (View) v.getParent();
        // performClick runs the listener directly, without touch coordinates, so it also works for
        // views scrolled out of sight.
        v.performClick();
        host.follow();
    }
    /** Clicks the view with the given id in the list row that shows the given text. */
    void clickIn(String rowText, String id) {
        // Only the activity's window is searched, not dialogs, so this helper is for list rows on
        // the screen itself.
        View v = textView(host.top().getWindow().getDecorView(), rowText);
        // The id is looked up by name, so the same helper serves modifyBtn, deleteBtn, minusRl and
        // plusRl.
        int viewId = host.top().getResources().getIdentifier(id, "id", host.top().getPackageName());
        while (v.findViewById(viewId) == null) v = (View) v.getParent();
        // The climb stops at the first ancestor that contains the id, which is the row of rowText,
        // so the button pressed belongs to that row and not to another one.
        v.findViewById(viewId).performClick();
        host.follow();
    }

    /** Chooses the goods' category in the editor's picker. */
    void pickCategory(String name) {
        // containerLl inside categorySvg opens the picker, and clickText then picks the category,
        // searching the picker's dialog first when one is open.
        host.find("categorySvg").findViewById(R.id.containerLl).performClick();
        host.follow();
        clickText(name);
    }

    /** Adds a kiosk category through the category screen. */
    void addCategory(String name) {
        // Adds through the category screen's own dialog, so the category exists before the goods
        // editor's picker is opened.
        host.launch(KioskCategoryMngActivity.class);
        host.tap("titleBtn");
        host.type("textEvg", name);
        dialogButton(1);
        // back() leaves the category screen so that the caller carries on from where it was.
        host.back();
    }

    /** Picks a photo from the album: the gallery answers the app's pick with an image file. */
    void pickAlbumImage() throws Exception {
        click("albumPaBtn");
        // albumPaBtn must be clicked first, so that there is a pick for gallery() to answer.
        host.gallery();
    }

    /**
     * The new goods are checked at their places after the snapshot: the first one sits at index
     * before.size() and the second right after it, because new goods are appended.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi") // the whole goods list on one screen
    public void goodsAreRegisteredWithImageAndTaxModifiedAndDeleted() throws Exception {
        login();
        List<String> before = stored("kioskGoods", "goodsName");
        addCategory("Drinks");
        addCategory("Bakery");
        host.launch(KioskGoodsMngActivity.class);
        host.tap("titleBtn");
        assertEquals(KioskGoodsRegModActivity.class, host.top().getClass());
        // The app's own checks: no name, then a price under 1,000 are refused before anything is sent.
        click("regModPaBtn");
        assertEquals(host.top().getString(R.string.inputPlzGoodsName), host.newToast());
        host.type("goodsNameVg", "Latte");
        // 900 is under the 1,000 minimum, so the next click gives minimum1000Won.
        host.type("goodsPriceVg", "900");
        click("regModPaBtn");
        assertEquals(host.top().getString(R.string.minimum1000Won), host.newToast());
        // 100000000 is above the allowed price and gets possibleMaxPrice.
        host.type("goodsPriceVg", "100000000");
        click("regModPaBtn");
        assertEquals(host.top().getString(R.string.possibleMaxPrice), host.newToast());
        host.type("goodsPriceVg", "4500");
        pickCategory("Drinks");
                // Only Latte gets freeTaxRb; Croissant keeps the default, and the stored
                // goodsTaxFlag later reads 2 for Latte and 1 for Croissant.
                click("freeTaxRb");
        pickAlbumImage();
        click("regModPaBtn");
        // A successful registration returns to the goods list.
        assertEquals(KioskGoodsMngActivity.class, host.top().getClass());

        host.tap("titleBtn");
        host.type("goodsNameVg", "Croissant");
        host.type("goodsPriceVg", "3200");
        pickCategory("Bakery");
                // Croissant is registered without a photo, so only Latte's goodsImage is checked
                // below.
                click("regModPaBtn");
        assertEquals(KioskGoodsMngActivity.class, host.top().getClass());
        assertTrue(screen(), screen().contains("Latte") && screen().contains("4,500") && screen().contains("Croissant"));
        assertEquals(List.of("Latte", "Croissant"), added(before, stored("kioskGoods", "goodsName")));
        int latte = before.size(); // the new goods' place in the stored list
        // subList(latte, latte + 2) picks exactly the two new goods: with 3 goods before the test,
        // for example, these are indexes 3 and 4.
        assertEquals(List.of("2", "1"), stored("kioskGoods", "goodsTaxFlag").subList(latte, latte + 2));
        // An album image that was uploaded is stored as a path containing /img/.
        assertTrue(stored("kioskGoods", "goodsImage").get(latte).contains("/img/"));

        // Edit: the form comes back filled from the server; the price and the tax flag change.
        clickIn("Latte", "modifyBtn");
        // The edit opens the same editor activity, already filled with Latte's name and its Drinks
        // category.
        assertEquals(KioskGoodsRegModActivity.class, host.top().getClass());
        assertTrue(screen(), screen().contains("Latte") && screen().contains("Drinks"));
        host.type("goodsPriceVg", "4800");
        click("taxRb");
        click("regModPaBtn");
        assertEquals(host.top().getString(R.string.modifyDone), host.newToast());
        assertEquals(KioskGoodsMngActivity.class, host.top().getClass());
        // The list shows the new price with a thousands separator, so 4800 appears as 4,800.
        assertTrue(screen(), screen().contains("4,800"));
        assertEquals(List.of("4800", "3200"), stored("kioskGoods", "goodsPrice").subList(latte, latte + 2));
        // taxRb changes Latte's flag from 2 to 1, so both new goods now read 1, while Croissant's
        // 3200 is unchanged.
        assertEquals(List.of("1", "1"), stored("kioskGoods", "goodsTaxFlag").subList(latte, latte + 2));

        // Delete after confirming.
        clickIn("Croissant", "deleteBtn");
        // Button 1 of the confirmation dialog carries out the delete.
        dialogButton(1);
        assertEquals(host.top().getString(R.string.deleteComplete), host.newToast());
        // Latte remains, while Croissant is gone from both the data and the screen.
        assertEquals(List.of("Latte"), added(before, stored("kioskGoods", "goodsName")));
        assertTrue(screen(), !screen().contains("Croissant"));
    }

    /** Taps the item of a list (the pay ways) that shows this label. */
    void tapIn(ViewGroup in, String label) {
        // Only the direct children of the list are checked, so only items that are already laid
        // out can be found.
        for (int i = 0; i < in.getChildCount(); i++) {
            View item = in.getChildAt(i);
            if (Host.texts(item).contains(label)) {
                // The list is asked to scroll the whole item into view at once before its position
                // is read; otherwise the centre could lie outside the window.
                item.requestRectangleOnScreen(new android.graphics.Rect(0, 0, item.getWidth(), item.getHeight()), true);
                host.settle();
                // getLocationInWindow gives the item's top-left corner after the scroll; for
                // example, an item at (0, 500) sized 360 × 96 is tapped at (180, 548).
                int[] at = new int[2];
                item.getLocationInWindow(at);
                // A tap by coordinates goes through the list's touch handling, unlike performClick
                // on the item view.
                host.tap(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2);
                return;
            }
        }
        // Failing with the texts of the whole list shows which labels were there.
        throw new AssertionError("no " + label + " in " + Host.texts(in));
    }

    /** Fills the goods editor and registers the goods. */
    void registerGoods(String name, String price, String category) {
        // The editor must be on top first, because the ids typed into belong to it.
        assertEquals(KioskGoodsRegModActivity.class, host.top().getClass());
        host.type("goodsNameVg", name);
        host.type("goodsPriceVg", price);
        // null skips the picker and keeps whatever category the editor was opened with.
        if (category != null) pickCategory(category);
        click("regModPaBtn");
        // The registration counts as done only when the success toast appears.
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
    }

    /**
     * Builds an order of 2,000 from the keypad plus Orange at 5,000 twice and Apple at 3,000 once,
     * then takes one Orange off and sends a 10,000 SMS request.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void kioskOrderTakesKeypadAmountsAndGoodsByCategoryAndSendsAnSmsRequest() throws Exception {
        login();
        menu("키오스크");
        assertEquals(KioskOrderModeTabActivity.class, host.top().getClass());
        for (String key : new String[] {"btn2", "btn000"}) click(key);
        // totalPriceTv shows the keypad amount as soon as it is typed, before any payment step.
        assertEquals("2,000", host.text("totalPriceTv"));

        // The goods tab: a category from its "+ 추가" tab, then goods from the category's empty view and from the manage menu.
        clickText(host.top().getString(R.string.goodsSelectMode));
        // The '+ 추가' entry of the category tabs opens the same add dialog as the category screen.
        clickText("+ 추가");
        host.type("textEvg", "Juice");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        // The new category has no goods yet: its empty view registers goods under it.
        clickText("Juice");
        // The goodRegist text belongs to the empty category's view; it opens the goods editor with
        // Juice already shown as the category.
        clickText(host.top().getString(R.string.goodRegist));
        assertTrue(screen(), screen().contains("Juice"));
        // Orange is registered without the picker, so it takes Juice from the editor, as the Juice
        // tab later shows.
        registerGoods("Orange", "5000", null);
        assertEquals(KioskOrderModeTabActivity.class, host.top().getClass());
        // The title button opens a menu whose goodManage entry leads to the goods list.
        host.tap("titleBtn");
        clickText(host.top().getString(R.string.goodManage));
        assertEquals(KioskGoodsMngActivity.class, host.top().getClass());
        host.tap("titleBtn");
        // Apple is also registered with no category picked, and it does not land in Juice, since
        // the Juice tab later shows Orange only.
        registerGoods("Apple", "3000", null);
        // back() from the goods list returns to the order screen, which must then list the new
        // goods.
        host.back();
        assertEquals(KioskOrderModeTabActivity.class, host.top().getClass());

        // The goods show as a list (one column, the default); switched to the grid: Orange twice, Apple once; the Juice
        // tab shows only Orange.
        assertEquals(1, ((GridView) host.find("gridView")).getNumColumns());
        // changeListModeFl switches the grid from 1 to 3 columns; the kiosk keeps this choice,
        // which is checked at the end of the test.
        click("changeListModeFl");
        assertEquals(3, ((GridView) host.find("gridView")).getNumColumns());
        // Each tap on a goods cell adds one unit, so two taps on Orange make 10,000.
        clickText("Orange");
        clickText("Orange");
        clickText("Apple");
        // 2,000 from the keypad + 2 × 5,000 + 3,000 = 15,000.
        assertEquals("15,000", host.text("totalPriceTv"));
        clickText("Juice");
        assertTrue(screen(), screen().contains("Orange") && !screen().contains("Apple"));

        click("paymentBtn");
        assertEquals(KioskShoppingListActivity.class, host.top().getClass());
        // The basket title names one goods and counts the rest: three lines make 'Orange 외 2건'.
        assertTrue(screen(), screen().contains("Orange 외 2건") && screen().contains("15,000"));
        // One Orange less in the basket.
        clickIn("Orange", "minusRl");
        // Minus on Orange's row takes one unit off: 15,000 − 5,000 = 10,000.
        assertTrue(screen(), screen().contains("10,000"));
        // The SMS request needs a phone number first.
        tapIn((ViewGroup) host.find("payWayRv"), "알림톡 결제 요청");
        // With the phone field still empty, the request is refused with checkPhonNum.
        assertEquals(host.top().getString(R.string.checkPhonNum), host.newToast());
        // The number is typed with dashes; the stored phone below holds digits only, 01098765432.
        host.type("phoneNumVg", "010-9876-5432");
        tapIn((ViewGroup) host.find("payWayRv"), "알림톡 결제 요청");
        // ShadowToast.showedToast looks through every toast shown so far, not just the newest one.
        assertTrue(ShadowToast.showedToast(host.top().getString(R.string.completeSmsAccount)));
        assertEquals(MainActivity.class, host.top().getClass());
        JsonNode pay = last("payments");
        assertEquals("Orange 외 2건 | 10000 | 01098765432 | 1", pay.path("goodname").asText() + " | " + pay.path("goodprice").asText()
                + " | " + pay.path("phone").asText() + " | " + pay.path("usingstate").asText());
        // goodinfo is itself a JSON string and is parsed again; its three items are the basket's
        // three lines.
        JsonNode goods = new ObjectMapper().readTree(pay.path("goodinfo").asText());
        assertEquals(3, goods.size());
        JsonNode sms = last("outbox");
        // The newest outbox message must go to the same number and carry this payment's reqno.
        assertEquals("01098765432 " + pay.path("reqno").asText(), sms.path("to").asText() + " " + sms.path("reqno").asText());

        // The kiosk opens again as it was left: on the goods tab, as a grid.
        menu("키오스크");
        // Page 1 of the pager is the goods tab that was left open before the payment.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) host.find("pager")).getCurrentItem());
        assertEquals(3, ((GridView) host.find("gridView")).getNumColumns());
    }

    /** Lets the keypad page's view go, as a pager does with a page out of its reach, runs the step, then makes it again. */
    void withKeypadViewGone(Class<?> page, Runnable step) {
        // The top activity must be a FragmentActivity holding a fragment of the given class; get()
        // throws NoSuchElementException otherwise.
        FragmentManager fm = ((FragmentActivity) host.top()).getSupportFragmentManager();
        Fragment keypad = fm.getFragments().stream().filter(page::isInstance).findFirst().get();
        // detach removes the fragment's view but keeps the fragment, and commitNow applies this at
        // once, so step runs while the view is really gone.
        fm.beginTransaction().detach(keypad).commitNow();
        step.run();
        // attach builds the view again, and settle() lets it lay out before any key is pressed.
        fm.beginTransaction().attach(keypad).commitNow();
        host.settle();
    }

    /**
     * The tab tap runs while the keypad's view is detached, and the keys pressed afterwards must
     * show on the rebuilt view: 1, 2 and 000 make 12,000 in both the entry and the total.
     */
    @Test
    public void calculatorKeypadRedrawsAfterItsViewIsMadeAgain() throws Exception {
        login();
        host.launch(AppSettingActivity.class);
        host.tap("simplePaymentRb");
        host.back();
        click("paymentLlBtn");
        // The tab tap redraws every subscriber: the keypad's gone view made it crash.
        withKeypadViewGone(CalcSimpleTabFragment.class, () -> clickText(host.top().getString(R.string.goodsSelectMode)));
        // Back on the keypad tab the entry starts from nothing, so 12,000 is the whole total.
        clickText(host.top().getString(R.string.calMode));
        for (String key : new String[] {"btn1", "btn2", "btn000"}) click(key);
        assertEquals("12,000", host.text("inputTv"));
        assertEquals("12,000", host.text("totalPriceTv"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void kioskKeypadRedrawsAfterItsViewIsMadeAgain() throws Exception {
        login();
        menu("키오스크");
        // The same detach as in the calculator test, applied to the kiosk's keypad fragment.
        withKeypadViewGone(KioskSimpleOrderTabFragment.class, () -> clickText(host.top().getString(R.string.goodsSelectMode)));
        clickText(host.top().getString(R.string.calMode));
        for (String key : new String[] {"btn1", "btn2", "btn000"}) click(key);
        assertEquals("12,000", host.text("inputTv"));
        assertEquals("12,000", host.text("totalPriceTv"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void kioskKeypadAmountIsPaidFaceToFace() throws Exception {
        login();
        menu("키오스크");
        for (String key : new String[] {"btn1", "btn2", "btn000"}) click(key);
        click("paymentBtn");
        assertEquals(KioskShoppingListActivity.class, host.top().getClass());
        // The face-to-face way opens PaymentRequestActivity carrying the basket's 12,000.
        tapIn((ViewGroup) host.find("payWayRv"), "대면결제");
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        assertTrue(screen(), screen().contains("12,000"));
        // The card typed in by hand (the key-in way of the same screen).
        tapIn((ViewGroup) host.find("payWayRv"), "수기결제");
        // Types each pair's value into the field with that id; the card number goes in as four
        // groups of four digits.
        for (String[] f : new String[][] {{"cardNum1Et", "4111"}, {"cardNum2Et", "1111"}, {"cardNum3Et", "1111"}, {"cardNum4Et", "1111"},
                {"expiryMonthEt", "12"}, {"expiryYearEt", "30"}, {"pwEt", "12"}, {"juminEt", "800101"}}) host.type(f[0], f[1]);
        View pay = host.find("manualPaymentPaBtn");
        // The button may sit below the visible area, so it is scrolled into view before the tap by
        // coordinates.
        pay.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pay.getWidth(), pay.getHeight()), true);
        host.settle();
        host.tap("manualPaymentPaBtn");
        // Up to 50 follow() rounds wait for the payment steps to reach PaymentCompleteActivity;
        // the assert below fails if they never do.
        for (int i = 0; i < 50 && !(host.top() instanceof PaymentCompleteActivity); i++) host.follow();
        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertTrue(screen(), screen().contains("12,000"));
        JsonNode paid = last("payments");
        // The stored card number keeps only the first six and the last four digits, and usingstate
        // 4 marks the payment as completed, as after the paid SMS link.
        assertEquals("12000 | 4 | 411111******1111", paid.path("goodprice").asText() + " | " + paid.path("usingstate").asText() + " | " + paid.path("card_num").asText());
    }


    /**
     * 4,300 × 1,000,000 = 4,300,000,000, which is above 2,147,483,647; minus 2^32 it gives
     * 5,032,704. The first 000 after the multiplier is taken, making 1,000, and the second is
     * refused, so inputTv stays at 4,300*1,000.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void kioskTripleZeroOnACountPastTheLimitIsRefusedNotWrapped() throws Exception {
        login();
        menu("키오스크");
        // 4,300 x 1,000,000 is past the int range: it wrapped to 5,032,704 and the count was taken.
        for (String key : new String[] {"btn4", "btn3", "btn0", "btn0", "btnMultiply", "btn1", "btn000", "btn000"}) click(key);
        assertEquals(host.top().getString(R.string.possibleMaxPrice), host.newToast());
        assertEquals("4,300*1,000", host.text("inputTv"));
    }
    /**
     * Adds Soup, Salad and Dessert, drags Dessert above Soup in sort mode, and checks both the
     * order on screen and the stored sortOrder: Dessert, Soup, Salad.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi", shadows = Host.SystemDrag.class)
    public void categoriesAreReorderedByDragging() throws Exception {
        login();
        host.launch(KioskCategoryMngActivity.class);
        for (String name : new String[] {"Soup", "Salad", "Dessert"}) {
            host.tap("titleBtn");
            host.type("textEvg", name);
            dialogButton(1);
        }
        // The first press of sortOrderPaBtn enters sort mode and relabels the button as save; the
        // second press saves.
        click("sortOrderPaBtn");
        assertEquals(host.top().getString(R.string.save), Host.texts(host.find("sortOrderPaBtn")));
        // A long press on Dessert starts the drag; the finger lets go over Soup.
        int[] dessert = new int[2], soup = new int[2];
        row("Dessert").getLocationInWindow(dessert);
        row("Soup").getLocationInWindow(soup);
        // The offsets of 20 and 10 pixels put the press inside each row rather than on its edge.
        host.hold(dessert[0] + 20, dessert[1] + 10, soup[0] + 20, soup[1] + 10);
        click("sortOrderPaBtn");
        assertEquals(host.top().getString(R.string.changeDone), host.newToast());
        // The order shown is read by comparing the first index of each name in the flattened
        // screen text.
        String shown = screen();
        assertTrue(shown, shown.indexOf("Dessert") < shown.indexOf("Soup") && shown.indexOf("Soup") < shown.indexOf("Salad"));
        List<JsonNode> cats = new ArrayList<>();
        new ObjectMapper().readTree(data.toFile()).path("kioskCategories").forEach(cats::add);
        // Sorting by sortOrder gives the stored order; asInt() reads a missing sortOrder as 0.
        cats.sort(java.util.Comparator.comparingInt(c -> c.path("sortOrder").asInt()));
        List<String> names = new ArrayList<>();
        // Only this test's three names are kept, because other tests add categories to the same
        // data.
        for (JsonNode c : cats) if (List.of("Soup", "Salad", "Dessert").contains(c.path("leveltext").asText())) names.add(c.path("leveltext").asText());
        assertEquals(List.of("Dessert", "Soup", "Salad"), names);
    }

    /** The list row that shows this text. */
    View row(String text) {
        // The climb stops at the child directly under the ListView, which is the row whose
        // position getLocationInWindow reports.
        View v = textView(host.top().getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.widget.ListView)) v = (View) v.getParent();
        return v;
    }

    /**
     * A link goods registered with two prices appears in the calculator's goods tab as one cell
     * per price.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void calculatorModeTakesLinkGoodsIntoTheBasket() throws Exception {
        login();
        // A link goods with two prices, through the payment link editor.
        host.launch(com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkTabActivity.class);
        host.tap("registPaBtn");
        host.type("storeNameKorVg", "Calc Shop");
        host.type("goodsNameKorVg", "Green Tea");
        host.type("goodPriceKorVg", "12000");
        // goodsAddKrwPaBtn adds the typed price to the goods, so it is pressed once for each of
        // the two prices.
        host.tap("goodsAddKrwPaBtn");
        host.type("goodPriceKorVg", "20000");
        host.tap("goodsAddKrwPaBtn");
        host.tap("regModPaBtn");
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        // back() after the success toast leaves the link editor before the settings are opened.
        host.back();
        host.launch(AppSettingActivity.class);
        host.tap("simplePaymentRb");
        host.back();
        click("paymentLlBtn");
        assertEquals(CalcModeTabActivity.class, host.top().getClass());
        clickText(host.top().getString(R.string.goodsSelectMode));
        // Each price of the goods is a cell: the 12,000 one twice, the 20,000 one once.
        assertTrue(screen(), screen().contains("Green Tea | 12,000") && screen().contains("Green Tea | 20,000"));
        clickText("Green Tea");
        clickIn("Green Tea", "plusRl"); // the cell's stepper: one more of the 12,000 one
        clickText("상품 추가");
        // 2 × 12,000 + 20,000 = 44,000.
        assertEquals("44,000", host.text("totalPriceTv"));
        click("paymentBtn");
        assertEquals(CalcShoppingListActivity.class, host.top().getClass());
        // Two lines in the basket give the title 'Green Tea 외 1건'.
        assertTrue(screen(), screen().contains("Green Tea 외 1건") && screen().contains("44,000"));
    }
}
