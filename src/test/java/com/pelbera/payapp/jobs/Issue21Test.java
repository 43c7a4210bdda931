package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskCategoryMngActivity;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcModeTabActivity;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcShoppingListActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.setting.AppSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Issue 21: kiosk category management and calculator mode, from the login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue21Test extends WithStandInServer {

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

    static List<String> stored(String list, String field) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonNode n : new ObjectMapper().readTree(data.toFile()).path(list)) out.add(n.path(field).asText());
        return out;
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() throws Exception {
        login();
        host.launch(KioskCategoryMngActivity.class);
        for (String name : new String[] {"Coffee", "Tea"}) {
            host.tap("titleBtn");
            host.type("textEvg", name);
            dialogButton(1);
            assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        }
        assertTrue(screen(), screen().contains("Coffee") && screen().contains("Tea"));
        assertEquals(List.of("Coffee", "Tea"), stored("kioskCategories", "leveltext"));

        host.tap("modifyBtn");
        host.type("textEvg", "Espresso");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.modifyDone), host.newToast());
        assertEquals(List.of("Espresso", "Tea"), stored("kioskCategories", "leveltext"));

        host.tap("deleteBtn");
        dialogButton(1);
        assertEquals(host.top().getString(R.string.deleteComplete), host.newToast());
        assertEquals(List.of("Tea"), stored("kioskCategories", "leveltext"));
        assertTrue(screen(), screen().contains("Tea") && !screen().contains("Espresso"));
    }

    @Test
    public void calculatorModeAddsKeypadAmountsAndGoesToTheBasket() {
        login();
        host.launch(AppSettingActivity.class);
        host.tap("simplePaymentRb");
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
        click("paymentLlBtn");
        assertEquals(CalcModeTabActivity.class, host.top().getClass());
        for (String key : new String[] {"btn1", "btn5", "btn000", "btnPlus", "btn8", "btn000"}) click(key);
        assertEquals("8,000", host.text("inputTv"));
        assertEquals("23,000", host.text("totalPriceTv"));
        click("paymentBtn");
        assertEquals(CalcShoppingListActivity.class, host.top().getClass());
        assertTrue(screen(), screen().contains("23,000") && screen().contains("15,000"));
    }
}
