package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PushHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Issue 11: the dashboard's bell badge and the push history (list, open, delete one, delete all). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue11Test extends WithStandInServer {

    Host host = new Host();

    static JsonNode pushes() throws Exception {
        return new ObjectMapper().readTree(data.toFile()).path("pushes");
    }

    /** Taps a button of the top dialog by its place (the dialogs' buttons have no id names). */
    void answer(int index) {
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

    @Test
    public void theBellShowsTheUnreadCountAndThePushHistoryDeletesOneThenAll() throws Exception {
        assertEquals(LoginActivity.class, host.launch(LoginActivity.class).getClass());
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        // The seed holds one unread push of two.
        assertEquals(View.VISIBLE, host.find("noticeCountTv").getVisibility());
        assertEquals("1", host.text("noticeCountTv"));

        host.tap("noticeRl");
        assertEquals(PushHistoryActivity.class, host.top().getClass());
        // Newest first: the gift set bought from 01090002222.
        assertEquals("01090002222 - Gift set", host.text("goodNameTv"));
        assertEquals(2, pushes().size());

        host.tap("deleteLl");
        answer(1);
        assertEquals("삭제 되었습니다.", host.newToast());
        assertEquals(1, pushes().size());
        assertEquals("Coffee beans", pushes().get(0).path("message").path("goodname").asText());
        assertEquals("01090001111 - Coffee beans", host.text("goodNameTv"));

        host.tap("allDeletePaBtn");
        answer(1);
        assertEquals("전체 삭제 되었습니다.", host.newToast());
        assertEquals(0, pushes().size());
    }
}
