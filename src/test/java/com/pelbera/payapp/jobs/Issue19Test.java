package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

import static org.robolectric.Shadows.shadowOf;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.seller.GoodsLink.GoodsListActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkRegModActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkTabActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Jobs 31–33: payment links, the goods picker and mini-shops, from the login on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue19Test extends WithStandInServer {

    Host host = new Host();

    static JsonNode stored(String list) {
        try {
            return new ObjectMapper().readTree(data.toFile()).path(list);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void login() {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
    }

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
        host.type("goodPriceKorVg", "20000");
        host.tap("goodsAddKrwPaBtn");
        host.tap("regModPaBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.successRegist), host.newToast());
        assertEquals(PaymentLinkTabActivity.class, host.top().getClass());
        String shown = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Green Tea"));
        JsonNode good = stored("linkgoods").get(0);
        assertEquals("Green Tea", good.path("goodname").asText());
        assertEquals("12000;20000", good.path("price").asText());
    }

    /** Scrolls a view of the top activity into sight (as a finger would), then taps it. */
    void tapShown(String name) {
        View v = host.find(name);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        host.settle();
        host.tap(name);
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
        registerGood("Barley Tea", "5000");
        registerGood("Barley Cake", "7000", "9000");
        registerGood("Rice Cake", "3000");
        Activity form = host.launch(TimePaymentActivity.class);
        tapShown("goodsListLl");
        Activity picker = host.top();
        assertEquals(GoodsListActivity.class, picker.getClass());
        host.type("searchVg", "Barley");
        host.tap("searchGoodsLl");
        ListView list = ((PullToRefreshListView) host.find("listView")).getRefreshableView();
        // Multi select: one row a price, the search leaves out "Rice Cake".
        // The stand-in text-field layout is tall, so the list's rows are read from its adapter (the views it shows).
        List<View> rows = new ArrayList<>();
        StringBuilder shown = new StringBuilder();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
            shown.append(Host.texts(rows.get(rows.size() - 1))).append(" / ");
        }
        assertEquals(shown.toString(), 3, rows.size());
        assertTrue(shown.toString(), shown.indexOf("Barley Cake") >= 0 && shown.indexOf("Rice Cake") < 0);
        for (int i = 0; i < 2; i++) rows.get(i).findViewById(R.id.checkLl).performClick();
        host.tap("selectPaBtn");
        assertEquals(form, host.top());
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.settle();
        String basket = Host.texts(host.find("goodsListView"));
        assertTrue(basket, basket.contains("Barley"));
        host.type("phoneNumVg", "01055550000");
        host.tap("addPhonePaBtn");
        host.tap("reqPaymentPaBtn");
        assertEquals(form.getString(R.string.str_complete_payment_period), host.newToast());
        JsonNode rebills = stored("rebills");
        JsonNode b = rebills.get(rebills.size() - 1);
        assertTrue(b.toString(), b.path("goodname").asText().contains("Barley"));
    }

    @Test
    public void aLinkGoodWithoutAPriceIsRefusedByTheApp() {
        login();
        host.launch(PaymentLinkTabActivity.class);
        host.tap("registPaBtn");
        host.type("storeNameKorVg", "Link Shop");
        host.type("goodsNameKorVg", "No Price Tea");
        host.tap("regModPaBtn");
        assertEquals(host.top().getString(R.string.inputPlzPayPrice2), host.newToast());
        assertEquals(PaymentLinkRegModActivity.class, host.top().getClass());
        assertTrue(!stored("linkgoods").toString().contains("No Price Tea"));
    }
}
