package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Jobs 34, 35: recurring (time) payments and bill-key members, from the login on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue20Test extends WithStandInServer {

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
    public void aRecurringRequestIsSentAndStored() {
        login();
        host.launch(TimePaymentActivity.class);
        host.type("goodNameVg", "Monthly Box");
        host.type("goodPriceVg", "30000");
        host.tap("addGoodsLl");
        host.type("phoneNumVg", "01098765432");
        host.tap("addPhonePaBtn");
        host.tap("reqPaymentPaBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.str_complete_payment_period), host.newToast());
        JsonNode b = stored("rebills").get(0);
        assertEquals("Monthly Box", b.path("goodname").asText());
        assertEquals(30000, b.path("goodprice").asInt());
        assertEquals("01098765432", b.path("recvphone").asText());
        assertEquals(0, b.path("state").asInt());
    }

    @Test
    public void aRequestWithoutABuyerPhoneIsRefusedByTheApp() {
        login();
        host.launch(TimePaymentActivity.class);
        host.type("goodNameVg", "Weekly Box");
        host.type("goodPriceVg", "15000");
        host.tap("addGoodsLl");
        host.tap("reqPaymentPaBtn");
        String toast = host.newToast();
        assertTrue(toast, toast != null && !toast.equals(host.top().getString(com.pelbera.payapp.R.string.str_complete_payment_period)));
        assertTrue(!stored("rebills").toString().contains("Weekly Box"));
    }
}
