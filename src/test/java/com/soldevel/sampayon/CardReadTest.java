/*
 * Checks how the card-payment message classes lay out their bytes: a VerifyOTCMessage takes the
 * transaction number from a parsed TransactionNumberMessage and adds the one-time code,
 * MessageStorage writes a time as BCD, and CardRead pulls card number, expiry and token out of an
 * EMV record's track 2.
 */
package com.soldevel.sampayon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsania.mi.ocr.HexCodec;
import com.soldevel.sampayon.message.MessageStorage;
import com.soldevel.sampayon.message.TransactionNumberMessage;
import com.soldevel.sampayon.message.VerifyOTCMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * Runs under the plain Application class, so the app's own application class is not started for
 * these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardReadTest {

    @Test
    public void otcMessageCarriesTheServersTransactionNumberAndTheOtc() {
        byte[] fromServer = new byte[MessageStorage.MESSAGE_LENGTH];
        fromServer[0] = MessageStorage.TRANSACTION_NUMBER_MESSAGE;
        // Bytes 1 to 8 become 0x11 to 0x18; all are below 0x80, so the int literals in the asserts
        // below compare equal to the signed bytes.
        for (int i = 1; i <= 8; i++) fromServer[i] = (byte) (0x10 + i);
        TransactionNumberMessage number = new TransactionNumberMessage();
        number.setMessage(fromServer);

        VerifyOTCMessage otc = new VerifyOTCMessage();
        otc.setTransactionNumber(number);
        byte[] code = new byte[16];
        for (int i = 0; i < 16; i++) code[i] = (byte) i;
        otc.setOTC(code);

        byte[] message = otc.getMessage();
        assertEquals(MessageStorage.VERIFY_OTC_MESSAGE, message[0]);
        // Offsets 1 and 8 of the OTC message hold the first and last transaction-number bytes, so
        // the eight bytes keep their positions.
        assertEquals(0x11, message[1]);
        assertEquals(0x18, message[8]);
        // code[15] is 15, so the last OTC byte is expected at offset 32.
        assertEquals(15, message[32]);
    }

    @Test
    public void dateTimeIsWrittenAsBcdDownToTheSecond() {
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.MARCH, 7, 13, 45, 59);
        MessageStorage message = new MessageStorage();
        // Calendar months start at 0, yet the expected month byte is 0x03, so setDateTime writes
        // the month one-based.
        message.setDateTime(c.getTimeInMillis());

        byte[] b = message.getMessage();
        // Bytes 10 to 16 are seven BCD bytes, two decimal digits each read as hex: a minute of 45
        // is written 0x45, and the four-digit year takes two bytes.
        assertArrayEquals(new byte[]{0x20, 0x26, 0x03, 0x07, 0x13, 0x45, 0x59}, java.util.Arrays.copyOfRange(b, 10, 17));
    }

    @Test
    public void track2FromAnEmvRecordGivesNumberExpiryAndToken() {
        byte[] record = HexCodec.decode("70 11 57 0F 4111111111111111 D2712 201 12345F 90 00");
        // findTag returns the value of tag 0x57, the track 2 data, from inside the record.
        byte[] track2 = CardRead.findTag(record, 0x57);
        CardRead read = new CardRead(null, "127.0.0.1", 0, 1000, false, new TransactionNumberMessage());

        assertTrue(read.setTrack2(track2));
        // The card number is the digits before the D separator, and the expiry is the four digits
        // after it.
        assertEquals("4111111111111111", read.GetCardNumber());
        assertEquals("2712", read.GetCardDate());
        assertEquals("12345", read.GetCardToken());
    }
}
