/*
 * Drives the seller screens for payment links, the goods picker and mini-shops through the `host`
 * helper after `login()`. Each test reads back the server's JSON data file to check what was
 * stored. Tests register link goods through the real form first, because the picker and mini-shops
 * only list goods that already exist. Shared helpers read list rows through their adapters, so
 * rows below the screen are still found. `click` pairs a view click with `host.follow()`.
 * `lateReplies` settles the UI several times so unannounced replies have landed before rows are
 * read.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelbera.payapp.R;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.seller.GoodsLink.GoodsListActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkBannerListActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkDetailActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkRegModActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkDetailActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkRegModActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkTabActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.hilt.android.EntryPointAccessors;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;


/** Payment links, the goods picker and mini-shops, from the login on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PaymentLinkAndMiniShopTest extends WithStandInServer {

    /** The server's data file; a shop image re-sent from its loaded view (base64) can pass Jackson's default string limit. */
    static JsonNode stored(String list) {
        // Parses the whole data file again on every call, so the result reflects every write made
        // since the last call. `path` gives a missing node when the list is absent, so iterating
        // it yields nothing.
        try {
            // Lifts the maximum string length to `Integer.MAX_VALUE`, so a large base64 image
            // string in the file does not fail the parse.
            com.fasterxml.jackson.core.JsonFactory big = com.fasterxml.jackson.core.JsonFactory.builder()
                    .streamReadConstraints(com.fasterxml.jackson.core.StreamReadConstraints.builder().maxStringLength(Integer.MAX_VALUE).build()).build();
            return new ObjectMapper(big).readTree(data.toFile()).path(list);
        } catch (java.io.IOException e) {
            // Wraps the checked `IOException`, so callers and tests need no `throws` clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Two won prices are typed into the same field, each added before the next is typed. The
     * stored good joins them with ';' in the order they were added.
     */
    @Test
    public void aNewLinkGoodIsStoredAndListed() {
        login();
        host.launch(PaymentLinkTabActivity.class);
        host.tap("registPaBtn");
        assertEquals(PaymentLinkRegModActivity.class, host.top().getClass());
        host.type("storeNameKorVg", "Link Shop");
        host.type("goodsNameKorVg", "Green Tea");
        host.type("goodPriceKorVg", "12000");
        host.tap("goodsAddKrwPaBtn");
        // The field is reused after the first add, so the second price replaces the typed text
        // rather than appending to it.
        host.type("goodPriceKorVg", "20000");
        host.tap("goodsAddKrwPaBtn");
        host.tap("regModPaBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.successRegist), host.newToast());
        assertEquals(PaymentLinkTabActivity.class, host.top().getClass());
        String shown = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Green Tea"));
        // Finds the stored good by its exact name among `linkgoods`.
        JsonNode good = storedWith("linkgoods", "goodname", "Green Tea");
        assertEquals("12000;20000", good.path("price").asText());
    }

    /** Registers a link good through the form and comes back to the list. */
    void registerGood(String name, String... prices) {
        host.launch(PaymentLinkTabActivity.class);
        host.tap("registPaBtn");
        host.type("storeNameKorVg", "Link Shop");
        host.type("goodsNameKorVg", name);
        for (String price : prices) {
            host.type("goodPriceKorVg", price);
            host.tap("goodsAddKrwPaBtn");
        }
        host.tap("regModPaBtn");
        assertEquals(PaymentLinkTabActivity.class, host.top().getClass());
        host.back();
    }

    @Test
    public void theGoodsPickerPutsTheFoundGoodsIntoARecurringRequest() {
        login();
        // Three goods share a word, two of them "Barley", so the search can be seen to narrow the
        // list.
        registerGood("Barley Tea", "5000");
        registerGood("Barley Cake", "7000", "9000");
        registerGood("Rice Cake", "3000");
        // The form instance is kept to check that picking returns to this same screen, not a new
        // one.
        Activity form = host.launch(TimePaymentActivity.class);
        tapInReach("goodsListLl");
        Activity picker = host.top();
        assertEquals(GoodsListActivity.class, picker.getClass());
        host.type("searchVg", "Barley");
        host.tap("searchGoodsLl");
        // The search reply comes without a loading dialog, so the test waits before reading rows.
        lateReplies();
        ListView list = ((PullToRefreshListView) host.find("listView")).getRefreshableView();
        // Multi select: one row a price, the search leaves out "Rice Cake".
        // The stand-in text-field layout is tall, so the list's rows are read from its adapter (the views it shows).
        List<View> rows = new ArrayList<>();
        StringBuilder shown = new StringBuilder();
        // Adapter positions include the pull-to-refresh header and any footer, so the loop skips
        // both ends.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
            shown.append(Host.texts(rows.get(rows.size() - 1))).append(" / ");
        }
        // One row per price: Barley Tea has one price and Barley Cake has two, giving 3 rows. Rice
        // Cake does not match "Barley".
        assertEquals(shown.toString(), 3, rows.size());
        assertTrue(shown.toString(), shown.indexOf("Barley Cake") >= 0 && shown.indexOf("Rice Cake") < 0);
        // Only the first two rows are checked, so the basket holds at least one Barley good.
        for (int i = 0; i < 2; i++) rows.get(i).findViewById(R.id.checkLl).performClick();
        host.tap("selectPaBtn");
        assertEquals(form, host.top());
        host.settle();
        String basket = Host.texts(host.find("goodsListView"));
        assertTrue(basket, basket.contains("Barley"));
        host.type("phoneNumVg", "01055550000");
        tapInReach("addPhonePaBtn");
        // The phone number must be added to the request's list before the request is sent.
        tapInReach("reqPaymentPaBtn");
        assertEquals(form.getString(R.string.str_complete_payment_period), host.newToast());
        JsonNode rebills = stored("rebills");
        // The newest recurring request is the last element of `rebills`.
        JsonNode b = rebills.get(rebills.size() - 1);
        assertTrue(b.toString(), b.path("goodname").asText().contains("Barley"));
    }

    @Test
    public void goodsPickedTogetherAreKeptUnderTheMaximumPrice() {
        login();
        // 60,000,000 and 50,000,000 are each under 100,000,000, but their sum of 110,000,000 is
        // not.
        registerGood("Gold Bar", "60000000");
        registerGood("Gold Coin", "50000000");
        Activity form = host.launch(TimePaymentActivity.class);
        tapInReach("goodsListLl");
        host.type("searchVg", "Gold");
        host.tap("searchGoodsLl");
        lateReplies();
        ListView list = ((PullToRefreshListView) host.find("listView")).getRefreshableView();
        // Every matching row is checked. The select button then tries to add both to the basket.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            list.getAdapter().getView(i, null, list).findViewById(R.id.checkLl).performClick();
        }
        host.tap("selectPaBtn");
        assertEquals(form, host.top());
        host.settle();
        // Each alone is under 100,000,000 but both together are not: the second is refused.
        assertEquals(form.getString(R.string.possibleMaxPrice), host.newToast());
        String basket = Host.texts(host.find("goodsListView"));
        // The basket keeps at least one gold good but never both.
        assertTrue(basket, basket.contains("Gold") && !(basket.contains("Gold Bar") && basket.contains("Gold Coin")));
    }

    @Test
    public void aLinkGoodWithoutAPriceIsRefusedByTheApp() {
        login();
        host.launch(PaymentLinkTabActivity.class);
        host.tap("registPaBtn");
        host.type("storeNameKorVg", "Link Shop");
        host.type("goodsNameKorVg", "No Price Tea");
        // No price was added, so registration must stop on this form with a toast.
        host.tap("regModPaBtn");
        assertEquals(host.top().getString(R.string.inputPlzPayPrice2), host.newToast());
        assertEquals(PaymentLinkRegModActivity.class, host.top().getClass());
        // Checks the serialized `linkgoods` array as text, so the name appears in no field of any
        // stored good.
        assertTrue(!stored("linkgoods").toString().contains("No Price Tea"));
    }

    @Test
    public void aDollarPriceWithAZeroAfterThePointOrPastSevenDigitsIsTypedAndAddedAsTyped() {
        login();
        host.launch(PaymentLinkTabActivity.class);
        host.tap("registPaBtn");
        // Turns on the dollar section, which shows the US price fields.
        tapInReach("useUsdSch");
        host.type("goodPriceUsVg", "1");
        // After "1", the keys are typed one by one, building 10.05. The zero after the point must
        // survive the typing.
        for (String key : new String[] {"0", ".", "0", "5"}) host.type(null, key);
        tapInReach("goodsAddUsPaBtn");
        host.type("goodPriceUsVg", "1234567.8");
        tapInReach("goodsAddUsPaBtn");
        String prices = Host.texts(host.find("priceListUsGv"));
        // The list shows prices with grouping commas, so 1234567.8 shows as 1,234,567.8.
        assertTrue(prices, prices.contains("10.05") && prices.contains("1,234,567.8"));
        // Stored as typed, and shown so in the list and the edit form.
        host.type("storeNameKorVg", "Link Shop");
        host.type("goodsNameKorVg", "Dollar Tea");
        host.type("goodPriceKorVg", "12000");
        host.tap("goodsAddKrwPaBtn");
        host.type("storeNameUsVg", "Link Shop");
        host.type("goodsNameUsVg", "Dollar Tea");
        tapInReach("regModPaBtn");
        // The stored dollar prices have no grouping and keep their typed digits, joined by ';'.
        assertEquals("10.05;1234567.8", storedWith("linkgoods", "goodname", "Dollar Tea").path("price_en_US").asText());
        assertTrue(rowsShown(list(com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkFragment.class)).contains("1,234,567.8"));
        // Leaves the tab screen so `openLinkDetail` starts from a fresh launch.
        host.back();
        openLinkDetail("Dollar Tea");
        host.tap("modifyPaBtn");
        // The edit form refills its dollar price list from the stored good, with grouping again.
        prices = Host.texts(host.find("priceListUsGv"));
        assertTrue(prices, prices.contains("1,234,567.8"));
    }

    /**
     * Clicks the view, then has `host` follow whatever the click started, so `host.top()` is up to
     * date afterwards.
     */
    void click(View v) {
        v.performClick();
        host.follow();
    }

    /** Row i (after the header views) of a ListView, as its adapter shows it. */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /**
     * Counts data rows only. Returns 0 when no adapter is set yet, so loops over an empty list do
     * nothing.
     */
    static int rowCount(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The ListView of a fragment page of the top activity (by the page's fragment class). */
    ListView list(Class<?> page) {
        // Looks only at fragments held by the top activity's support fragment manager. The first
        // one of the given class wins, and its view must already exist.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return ((PullToRefreshListView) f.getView().findViewById(R.id.listView)).getRefreshableView();
        }
        // Fails loudly when the tab holding that fragment has not been shown yet.
        throw new IllegalStateException(page + " is not shown");
    }

    /** The row of a list showing the given text. */
    static View rowWith(ListView list, String text) {
        // Collects the text of every row it passes, so a failure message lists what the list did
        // show.
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < rowCount(list); i++) {
            View r = row(list, i);
            if (Host.texts(r).contains(text)) return r;
            all.append(Host.texts(r)).append(" / ");
        }
        throw new AssertionError(text + " is not in " + all);
    }

    static String rowsShown(ListView list) {
        StringBuilder all = new StringBuilder();
        // Joins each row's text with " / ". An empty list gives an empty string.
        for (int i = 0; i < rowCount(list); i++) all.append(Host.texts(row(list, i))).append(" / ");
        return all.toString();
    }

    /** The picker sends its first page and the search page without a loading dialog: lets a slow reply land before rows are read. */
    void lateReplies() {
        // Three rounds of 300 ms real sleep followed by `host.settle()` give replies about 0.9 s
        // to arrive and be applied.
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            host.settle();
        }
    }

    static int httpStatus(String url) throws Exception {
        // Opens a real HTTP connection to the given address and returns only its status code, for
        // example 200 when the image file is served.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode();
    }

    static JsonNode storedWith(String list, String key, String value) {
        // Returns the first entry whose field text equals `value` exactly. Returns null when none
        // matches, which tests use to prove a deletion.
        for (JsonNode n : stored(list)) if (n.path(key).asText().equals(value)) return n;
        return null;
    }

    void openLinkDetail(String name) {
        // Always launches the tab screen first, then clicks the row's select area and asserts the
        // detail screen opened.
        host.launch(PaymentLinkTabActivity.class);
        click(rowWith(list(com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkFragment.class), name).findViewById(R.id.selectLl));
        assertEquals(PaymentLinkDetailActivity.class, host.top().getClass());
    }

    /**
     * The tall screen qualifier lets every part of the detail screen be laid out for `host.tap`
     * and `host.find`.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void theLinkDetailShowsTheGoodCopiesItsLinkAndSendsItBySms() {
        login();
        registerGood("Jasmine Tea", "8000", "9500");
        openLinkDetail("Jasmine Tea");
        JsonNode good = storedWith("linkgoods", "goodname", "Jasmine Tea");
        assertTrue(Host.texts(host.find("goodNameKorDG")), Host.texts(host.find("goodNameKorDG")).contains("Jasmine Tea"));
        // Both stored prices, 8000 and 9500, must appear with grouping as 8,000 and 9,500.
        assertTrue(Host.texts(host.find("priceKorDG")), Host.texts(host.find("priceKorDG")).contains("8,000") && Host.texts(host.find("priceKorDG")).contains("9,500"));
        assertTrue(Host.texts(host.find("paymentlinkDG")).contains(good.path("link").asText()));
        // Share: the link goes to the clipboard.
        host.tap("copyLinkPaBtn");
        ClipboardManager cb = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the stored link exactly.
        assertEquals(good.path("link").asText(), cb.getPrimaryClip().getItemAt(0).getText().toString());
        // SMS: typed number; an empty number is refused by the dialog first.
        host.tap("alarmTalkPaBtn");
        click(host.find("writeLl"));
        // `dialogButton(1)` with no number typed must be refused with a toast before anything is
        // sent.
        dialogButton(1);
        assertEquals(host.top().getString(R.string.checkLevelText), host.newToast());
        // Typed with dashes. The stored recipient below has them removed, giving 01077770007.
        host.type("textEvg", "010-7777-0007");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.sendDone), host.newToast());
        // The sent message is the last entry of `outbox`. Its text must carry both the link and
        // the good's name.
        JsonNode sms = stored("outbox").get(stored("outbox").size() - 1);
        assertEquals("01077770007", sms.path("to").asText());
        assertTrue(sms.toString(), sms.path("text").asText().contains(good.path("link").asText()) && sms.path("text").asText().contains("Jasmine Tea"));
        // The list row sends it too.
        host.back();
        // The list row has its own send control that opens the same number dialog, so it is
        // checked separately.
        click(rowWith(list(com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkFragment.class), "Jasmine Tea").findViewById(R.id.sendAlarmTalkTv));
        host.type("textEvg", "01066660006");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.sendDone), host.newToast());
        assertEquals("01066660006", stored("outbox").get(stored("outbox").size() - 1).path("to").asText());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void aLinkGoodIsEditedWithAGalleryImageAndThenDeleted() throws Exception {
        login();
        registerGood("Oolong Tea", "6000");
        openLinkDetail("Oolong Tea");
        // Keeps the good's number from the detail intent, because the name changes and can no
        // longer find the good.
        String no = host.top().getIntent().getStringExtra("goodsNo");
        host.tap("modifyPaBtn");
        Activity form = host.top();
        assertEquals(PaymentLinkRegModActivity.class, form.getClass());
        assertTrue(Host.texts(host.find("goodsNameKorVg")), Host.texts(host.find("goodsNameKorVg")).contains("Oolong Tea"));
        host.type("goodsNameKorVg", "Oolong Tea Premium");
        host.type("goodPriceKorVg", "16000");
        // Adding 16000 appends it after the existing 6000, so the stored price becomes
        // "6000;16000".
        host.tap("goodsAddKrwPaBtn");
        host.tap("albumPaBtn");
        // Picks an image from the gallery, which the form uploads with the edit.
        host.gallery();
        host.tap("regModPaBtn");
        assertEquals(form.getString(R.string.modifyDone), host.newToast());
        assertEquals(PaymentLinkDetailActivity.class, host.top().getClass());
        JsonNode good = storedWith("linkgoods", "goodno", no);
        assertEquals("Oolong Tea Premium", good.path("goodname").asText());
        assertTrue(Host.texts(host.find("goodNameKorDG")), Host.texts(host.find("goodNameKorDG")).contains("Oolong Tea Premium"));
        assertEquals("Oolong Tea Premium", good.path("goodname").asText());
        assertEquals("6000;16000", good.path("price").asText());
        assertTrue(good.toString(), good.path("image").asText().contains("/img/"));
        // The stored image address must be served, so the upload reached the server and not only
        // the form.
        assertEquals(200, httpStatus(good.path("image").asText()));
        // Delete from the detail: asked first, then the list no longer has it.
        host.tap("deletePaBtn");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.deleteComplete), host.newToast());
        assertEquals(PaymentLinkTabActivity.class, host.top().getClass());
        // Checked by good number, since the name was changed.
        assertTrue(storedWith("linkgoods", "goodno", no) == null);
        assertTrue(!rowsShown(list(com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkFragment.class)).contains("Oolong"));
    }

    /** Picks item `title` of the top DialogList. */
    void pickFromDialogList(String title) {
        // Takes the last dialog in `host.dialogs()` as the one on top.
        List<Dialog> ds = host.dialogs();
        ListView lv = findList(ds.get(ds.size() - 1).getWindow().getDecorView());
        // Rows are built from the adapter, as in `rowWith`. The first row whose text contains the
        // title gets its `llBtn` clicked. With no match, the title is thrown in an
        // `AssertionError`.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View r = lv.getAdapter().getView(i, null, lv);
            if (Host.texts(r).contains(title)) {
                click(r.findViewById(R.id.llBtn));
                return;
            }
        }
        throw new AssertionError(title);
    }

    static ListView findList(View v) {
        // Depth-first in child order: returns the first `ListView` found, or null when the tree
        // has none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    void tapTab(int i) {
        // Tab `i` is the i-th child of the button area, counted from 0. `tapTab(1)` is the second
        // tab, which these tests use for the mini-shop list.
        View group = host.top().findViewById(R.id.tapButtonViewGroup);
        View tab = ((ViewGroup) group.findViewById(R.id.btnAreaLl)).getChildAt(i);
        click(tab.findViewById(R.id.clickLl));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void aMiniShopIsMadeWithABannerAndGoodsFoundListedShownAndDeleted() throws Exception {
        login();
        registerGood("Shop Tea A", "5000");
        registerGood("Shop Tea B", "6000");
        registerGood("Shop Tea C", "7000");
        host.launch(PaymentLinkTabActivity.class);
        tapTab(1);
        click(host.find("myLinkRegistBtn"));
        Activity form = host.top();
        assertEquals(MyLinkRegModActivity.class, form.getClass());
        // Without an image or banner the app asks for one first.
        click(host.find("regModBtn"));
        assertEquals(form.getString(R.string.my_link_image_input), host.newToast());
        host.type("shopNameVg", "Tea Corner");
        host.type("shopDivVg", "Drinks");
        host.type("shopDetailVg", "Teas of the season");
        // A default banner from the server's list.
        click(host.find("shopBtn"));
        // Picks the dialog item with exactly that title text.
        pickFromDialogList("기본 배너 선택");
        Activity banners = host.top();
        assertEquals(MyLinkBannerListActivity.class, banners.getClass());
        ListView bl = ((PullToRefreshListView) host.find("listView")).getRefreshableView();
        // The server offers three banners. Row 1 is the second, and the stored shop is later
        // expected to hold banner code "02".
        assertEquals(3, rowCount(bl));
        click(row(bl, 1).findViewById(R.id.bannerLl));
        assertEquals(form, host.top());
        host.settle();
        // Goods from the picker: all three, then B is removed and C dragged to the top.
        click(host.find("addGoodMyLinkBtn"));
        Activity picker = host.top();
        assertEquals(GoodsListActivity.class, picker.getClass());
        host.type("searchVg", "Shop Tea");
        click(host.find("searchGoodsLl"));
        lateReplies();
        ListView gl = ((PullToRefreshListView) host.find("listView")).getRefreshableView();
        assertEquals(rowsShown(gl), 3, rowCount(gl));
        List<View> rows = new ArrayList<>();
        // Rows are built once and then checked, so each click lands on the same view objects the
        // adapter handed out.
        for (int i = 0; i < 3; i++) rows.add(row(gl, i));
        for (View r : rows) r.findViewById(R.id.checkLl).performClick();
        click(host.find("selectPaBtn"));
        host.settle();
        androidx.recyclerview.widget.RecyclerView goods = (androidx.recyclerview.widget.RecyclerView) host.find("goodsRecyclerView");
        assertEquals(3, goods.getAdapter().getItemCount());
        View b = null;
        // Searches only the attached children. The tall screen keeps all three rows attached, so
        // `b` is found.
        for (int i = 0; i < goods.getChildCount(); i++) if (Host.texts(goods.getChildAt(i)).contains("Shop Tea B")) b = goods.getChildAt(i);
        click(b.findViewById(R.id.deleteRl));
        // Fetched again so the count reflects the adapter after the delete click.
        goods = (androidx.recyclerview.widget.RecyclerView) host.find("goodsRecyclerView");
        assertEquals(2, goods.getAdapter().getItemCount());
        click(host.find("regModBtn"));
        assertEquals(form.getString(R.string.successRegist), host.newToast());
        JsonNode shop = storedWith("shops", "shopname", "Tea Corner");
        assertEquals("Drinks", shop.path("shopdiv").asText());
        assertEquals("02", shop.path("shopbanner").asText());
        assertEquals(2, shop.path("items").size());
        // No stored item may carry Shop Tea B's good number, proving the removal reached the
        // server.
        for (JsonNode it : shop.path("items")) assertTrue(!it.path("goodno").asText().equals(storedWith("linkgoods", "goodname", "Shop Tea B").path("goodno").asText()));
        // The list, a search by name, the detail with its goods.
        assertEquals(PaymentLinkTabActivity.class, host.top().getClass());
        assertTrue(rowsShown(list(com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.class)), rowsShown(list(com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.class)).contains("Tea Corner"));
        // Share: the shop's address to the clipboard.
        click(rowWith(list(com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.class), "Tea Corner").findViewById(R.id.linkCopyTv));
        ClipboardManager cb = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shop.path("inshopurl").asText(), cb.getPrimaryClip().getItemAt(0).getText().toString());
        click(host.find("searchLl"));
        host.type("shopNameEvg", "Nothing Such");
        // A name with no match must leave the list with zero rows.
        dialogButton(1);
        assertEquals(0, rowCount(list(com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.class)));
        click(host.find("searchLl"));
        // A partial name matches, so the shop is listed again for the detail click.
        host.type("shopNameEvg", "Tea Cor");
        dialogButton(1);
        click(rowWith(list(com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.class), "Tea Corner").findViewById(R.id.detailLl));
        assertEquals(MyLinkDetailActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.find("storeNameDG")).contains("Tea Corner"));
        String shown = recyclerTexts("goodsRecyclerView");
        assertTrue(shown, shown.contains("Shop Tea A") && shown.contains("Shop Tea C") && !shown.contains("Shop Tea B"));
        // Delete it.
        click(host.find("deleteBtn"));
        // The delete asks for confirmation, confirmed with the dialog's `tv_confirm` view.
        click(host.find("tv_confirm"));
        assertEquals(host.top().getString(R.string.deleteComplete), host.newToast());
        assertEquals(PaymentLinkTabActivity.class, host.top().getClass());
        assertTrue(storedWith("shops", "shopname", "Tea Corner") == null);
    }

    /** The rows of a RecyclerView of the top activity as its adapter shows them, all of them (the list may reach below the screen). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    String recyclerTexts(String id) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) host.find(id);
        androidx.recyclerview.widget.RecyclerView.Adapter a = rv.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(vh, i);
            sb.append(Host.texts(vh.itemView)).append(" / ");
        }
        return sb.toString();
    }

    /** The rows of the goods RecyclerView of the top activity, top to bottom. */
    List<View> goodsRows() {
        androidx.recyclerview.widget.RecyclerView goods = (androidx.recyclerview.widget.RecyclerView) host.find("goodsRecyclerView");
        List<View> rows = new ArrayList<>();
        // Takes only the attached children, for touch positions. Their child order need not match
        // screen order, so they are sorted by top edge.
        for (int i = 0; i < goods.getChildCount(); i++) rows.add(goods.getChildAt(i));
        rows.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
        return rows;
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void aMiniShopWithItsOwnImageHasItsGoodsReorderedByDrag() throws Exception {
        login();
        registerGood("Order Tea X", "4000");
        registerGood("Order Tea Y", "4500");
        host.launch(PaymentLinkTabActivity.class);
        tapTab(1);
        click(host.find("myLinkRegistBtn"));
        Activity form = host.top();
        host.type("shopNameVg", "Order Shop");
        host.type("shopDivVg", "Tea");
        host.type("shopDetailVg", "Two teas");
        click(host.find("shopBtn"));
        // Chooses the album option instead of a default banner, and `host.gallery()` supplies the
        // image.
        pickFromDialogList("앨범에서 사진 선택");
        host.gallery();
        click(host.find("addGoodMyLinkBtn"));
        host.type("searchVg", "Order Tea");
        click(host.find("searchGoodsLl"));
        lateReplies();
        ListView gl = ((PullToRefreshListView) host.find("listView")).getRefreshableView();
        for (int i = 0; i < 2; i++) row(gl, i).findViewById(R.id.checkLl).performClick();
        click(host.find("selectPaBtn"));
        host.settle();
        click(host.find("regModBtn"));
        assertEquals(form.getString(R.string.successRegist), host.newToast());
        JsonNode shop = storedWith("shops", "shopname", "Order Shop");
        // With its own image, the shop is expected to store banner code "zz" rather than a list
        // banner's code.
        assertEquals("zz", shop.path("shopbanner").asText());
        assertTrue(shop.toString(), shop.path("imageurl").asText().contains("/img/"));
        assertEquals(200, httpStatus(shop.path("imageurl").asText()));
        String x = storedWith("linkgoods", "goodname", "Order Tea X").path("goodno").asText();
        String y = storedWith("linkgoods", "goodname", "Order Tea Y").path("goodno").asText();
        // Detail, then edit: the lower one, X, is dragged by its handle above Y.
        click(rowWith(list(com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.class), "Order Shop").findViewById(R.id.detailLl));
        String before = recyclerTexts("goodsRecyclerView");
        // Picked in the picker's order (newest first): Y on top.
        assertTrue(before, before.indexOf("Order Tea Y") < before.indexOf("Order Tea X"));
        click(host.find("modifyBtn"));
        assertEquals(MyLinkRegModActivity.class, host.top().getClass());
        List<View> rows = goodsRows();
        assertEquals(2, rows.size());
        // The drag starts on the lower row's handle, which is X.
        View handle = rows.get(1).findViewById(R.id.menuRl);
        // Scrolls the handle fully into view, so its window location below is a real touch point.
        handle.requestRectangleOnScreen(new android.graphics.Rect(0, 0, handle.getWidth(), handle.getHeight()), true);
        host.settle();
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        // Center of the handle in window coordinates.
        int hx = at[0] + handle.getWidth() / 2, hy = at[1] + handle.getHeight() / 2;
        // Moves up by the lower row's full height plus half the upper row's height. For two rows
        // 100 px tall that is 150 px, ending in the upper half of the top row so the rows swap.
        host.drag(hx, hy, hx, hy - rows.get(1).getHeight() - rows.get(0).getHeight() / 2);
        click(host.find("regModBtn"));
        assertEquals(host.top().getString(R.string.modifyDone), host.newToast());
        assertEquals(MyLinkDetailActivity.class, host.top().getClass());
        String after = recyclerTexts("goodsRecyclerView");
        assertTrue(after, after.indexOf("Order Tea X") < after.indexOf("Order Tea Y"));
        shop = storedWith("shops", "shopname", "Order Shop");
        int vx = 0, vy = 0;
        for (JsonNode it : shop.path("items")) {
            // Each stored item carries an ordering `value`. X's and Y's values are looked up by
            // good number.
            if (it.path("goodno").asText().equals(x)) vx = it.path("value").asInt();
            if (it.path("goodno").asText().equals(y)) vy = it.path("value").asInt();
        }
        // After the drag, X must have the larger value, with Y's still positive, matching X shown
        // above Y.
        assertTrue(shop.toString(), vx > vy && vy > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void anEditOfALinkGoodDeletedMeanwhileIsRefused() {
        login();
        registerGood("Gone Tea", "3000");
        openLinkDetail("Gone Tea");
        // Copies the detail intent so a second detail screen of the same good can be started while
        // the edit form stays open.
        Intent detail = new Intent(host.top().getIntent());
        host.tap("modifyPaBtn");
        Activity form = host.top();
        assertEquals(PaymentLinkRegModActivity.class, form.getClass());
        // A second detail screen of the same good (as the list opens it) deletes it.
        form.startActivity(detail);
        host.follow();
        host.tap("deletePaBtn");
        dialogButton(1);
        // Only the second detail closed. The edit form is back on top, holding a good that no
        // longer exists.
        assertEquals(form, host.top());
        host.type("goodsNameKorVg", "Gone Tea Again");
        host.tap("regModPaBtn");
        // This toast text is matched literally, not through a string resource.
        assertEquals("The goods do not exist.", host.newToast());
        assertEquals(form, host.top());
        // The refused edit must not bring the good back under either name.
        assertTrue(storedWith("linkgoods", "goodname", "Gone Tea") == null && storedWith("linkgoods", "goodname", "Gone Tea Again") == null);
    }

    @Test
    public void theMiniShopListOpensTheTabScreenOnWhichTheMyLinkTabIsReached() {
        login();
        Activity from = host.top();
        // Gets the app's move controller from the Hilt component through `EntryPointAccessors`.
        PayappEntryPoint app = EntryPointAccessors.fromApplication(from, PayappEntryPoint.class);
        app.getActivityMoveController().goMiniShopList(from);
        // Peeks at the started intent without consuming it, so `host.follow()` can still start it.
        // The intent must resolve to an activity, and `Host.describe` prints it when the check
        // fails.
        Intent started = Shadows.shadowOf(from).peekNextStartedActivity();
        assertTrue(Host.describe(started), from.getPackageManager().resolveActivity(started, 0) != null);
        host.follow();
        assertEquals(PaymentLinkTabActivity.class, host.top().getClass());
        tapTab(1);
        assertTrue(list(com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.class) != null);
    }

    /** The shop list's registration date (MiniShopListAdapterView) of a shop made in the last days of December. */
    @Test
    public void aShopRegisteredAtTheEndOfDecemberShowsThatYear() {
        // The shop list's short format has a two-digit year. A timestamp in the last days of
        // December must keep its own year there, not the next one.
        assertEquals("25.12.29", com.pelbera.payapp.lib.DateLib.stringToStringFormat("2025-12-29 10:00:00",
                com.pelbera.payapp.lib.DateLib.DateFormatType.yyyy_MM_dd_HHmmss, com.pelbera.payapp.lib.DateLib.DateFormatType.YYDotMMDotdd));
    }
}
