/*
 * Checks that PostOtcMessage equality and hash codes follow its fields. Two messages built from
 * the same seller, price and text match, and changing only the price or only the text breaks
 * equality.
 */
package com.AlbeDor.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PostOtcMessageTest {

    /**
     * Fixes the seller ID so that only the price and the text vary between messages.
     */
    private static PostOtcMessage message(String price, String otc) {
        PostOtcMessage m = new PostOtcMessage();
        m.setPayappID("seller1");
        m.setPrice(price);
        m.setMessage(otc);
        return m;
    }

    @Test
    public void messagesWithTheSameFieldsAreEqual() {
        assertEquals(message("1000", "abc"), message("1000", "abc"));
        assertEquals(message("1000", "abc").hashCode(), message("1000", "abc").hashCode());
        assertNotEquals(message("1000", "abc"), message("2000", "abc"));
        assertNotEquals(message("1000", "abc"), message("1000", "xyz"));
    }
}
