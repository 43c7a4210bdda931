/*
 * Background thread that turns an NFC card tap into a virtual card number by alternating between a
 * server session and a MIFARE reader. The order is fixed: connect and authenticate to the server,
 * read the tag ID, fetch a sector-zero key, connect to the card, read sector zero, get key B, read
 * the keyed block, then ask the server for the number. Each failure closes both ends, wipes the
 * buffers gathered so far and posts an error message and code to the Handler. init must run before
 * a thread starts, because run reads its static settings and session key.
 */
package com.norsania.mi.ocr;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelbera.sampayon.settings.Settings;

import java.util.Arrays;

public class CardReadThread extends Thread {

    /**
     * Passed to the ServerSession constructor on each run; obtain sets it per request.
     */
    public boolean reconnect = false;

    /**
     * Shared thread; obtain replaces it only when it is null or no longer alive, and otherwise
     * reassigns the fields of the existing one.
     */
    public static CardReadThread instance = null;
    public Intent intent;
    public Handler handler;

    /**
     * Static connection settings filled by init and read by run when it opens the ServerSession;
     * timeout is passed there twice.
     */
    public static String readerName = "";
    public static int retryCount = 0;
    public static int timeout = 0;

    public static void onCardEvent(CardEvent event) {
    }

    /**
     * Filled by init; run places it in the AuthPacket used to authenticate the session.
     */
    public static byte[] sessionKey = null;

    /**
     * Stores the connection settings and allocates a fresh 20-byte session-key buffer.
     */
    public static void init(String readerName, int retryCount, int timeout) {
        CardReadThread.readerName = readerName;
        CardReadThread.retryCount = retryCount;
        CardReadThread.timeout = timeout;
        sessionKey = new byte[]{
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        };
    }

    /**
     * A Thread cannot be started twice, so a finished instance is replaced: after a completed read
     * isAlive is false and a new thread is built. The caller must still call start.
     */
    public static CardReadThread obtain(Intent intent, Handler handler, boolean reconnect) {
        if (instance == null || !instance.isAlive()) {
            instance = new CardReadThread();
        }
        instance.handler = handler;
        instance.intent = intent;
        instance.reconnect = reconnect;
        return instance;
    }

    /**
     * Maps the issuer code, taken from the first byte of sector zero, to a display name. The
     * characters '1' to '9', 'A' and 'B' each have a name, and any other byte gets the fallback
     * label.
     */
    public final String getCardCompanyName(byte code) {
        switch (code) {
            case '1':
                return "KB국민카드";
            case '2':
                return "삼성카드";
            case '3':
                return "(구)LG카드";
            case '4':
                return "BC카드";
            case '5':
                return "신한카드";
            case '6':
                return "외환카드";
            case '7':
                return "씨티카드";
            case '8':
                return "하나카드";
            case '9':
                return "현대카드";
            case 'A':
                return "롯데카드";
            case 'B':
                return "농협카드";
            default:
                return "알수없음";
        }
    }

    /**
     * Closes the session, then the reader. Each exception is swallowed so the second close still
     * runs; a null argument is skipped.
     */
    public final void closeQuietly(ServerSession s, MifareCardReader r) {
        if (s != null) {
            try {s.close();} catch (Exception ignored) {}
        }
        if (r != null) {
            try {r.close();} catch (Exception ignored) {}
        }
    }

    /**
     * Callers pass null for buffers they have not obtained yet at the point of failure.
     */
    public final void wipeKeys(byte[] cardId, byte[] sectorZeroKey, byte[] sectorZero, byte[] keyB, byte[] block, byte[] randNonce) {
        ByteUtils.wipe(cardId);
        ByteUtils.wipe(sectorZeroKey);
        ByteUtils.wipe(sectorZero);
        ByteUtils.wipe(keyB);
        ByteUtils.wipe(block);
        ByteUtils.wipe(randNonce);
    }

    @Override
    public void run() {
        super.run();

        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        MifareCardReader reader = new MifareCardReader(tag);
        ServerSession session;
        try {
            // The server connection comes before any card access. If it fails, error 500 is posted
            // and the thread returns at once.
            session = new ServerSession(readerName, retryCount, timeout, timeout, reconnect);
        } catch (Exception e) {
            Log.e("nfcmodule:CardThread", e.getMessage(), e);
            // Every outcome, success included, is posted with what = 2. Receivers tell failures
            // apart by the MESSAGE and ERROR_CODE keys, while a success carries CARDNUM_TYPE.
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "서버에 연결할 수 없습니다.");
            data.putInt("ERROR_CODE", 500);
            message.setData(data);
            handler.sendMessage(message);
            return;
        }

        AuthPacket packet = new AuthPacket();
        packet.setData(sessionKey);
        // Authentication must succeed before any key request is made; if it does not, error 501 is
        // posted.
        boolean ok = session.authenticate(packet);

        if (Settings.isDebugOutput()) {
            Arrays.toString(sessionKey);
        }

        if (!ok) {
            closeQuietly(session, reader);
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "앱이 유효하지 않거나 통신 장애가 발생했습니다.");
            data.putInt("ERROR_CODE", 501);
            message.setData(data);
            handler.sendMessage(message);
            return;
        }

        // The tag ID is read before reader.connect. A null or empty ID ends the run with error
        // 400.
        byte[] cardId = reader.getTagId();
        if (ArrayUtils.isEmpty(cardId)) {
            closeQuietly(session, reader);
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "후불교통카드 칩 아이디 취득 오류");
            data.putInt("ERROR_CODE", 400);
            message.setData(data);
            handler.sendMessage(message);
            return;
        }

        if (Settings.isDebugOutput()) {
            ByteUtils.toHex(cardId);
        }

        KeyRequest keyRequest = new KeyRequest();
        keyRequest.setData(cardId);
        // The card ID is sent as the request, and the response holds the sector-zero key material.
        KeyResponse keyResponse = session.requestSector0Key(keyRequest);

        // A null or zero-length response gives error 502; at this point only cardId has to be
        // wiped.
        if (keyResponse == null || keyResponse.getLength() == 0) {
            closeQuietly(session, reader);
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "섹터0 키를 가져오지 못했습니다.");
            data.putInt("ERROR_CODE", 502);
            message.setData(data);
            handler.sendMessage(message);
            wipeKeys(cardId, null, null, null, null, null);
            return;
        }

        if (Settings.isDebugOutput()) {
            ByteUtils.toHex(keyResponse.getData());
        }

        try {
            // The card is connected only after the server has returned the key. A connect failure
            // gives error 401.
            reader.connect();
        } catch (Exception e) {
            Log.e("nfcmodule:CardThread", "run: Exception : " + e);
            closeQuietly(session, reader);
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "마이페어 카드에 연결할 수 없습니다.");
            data.putInt("ERROR_CODE", 401);
            message.setData(data);
            handler.sendMessage(message);
            wipeKeys(cardId, null, null, null, null, null);
            return;
        }

        byte[] section1 = keyResponse.getData();
        int section1Len = keyResponse.getLength();

        if (Settings.isDebugOutput()) {
            if (!ArrayUtils.isEmpty(section1)) {
                Arrays.toString(section1);
            }
            if (!ArrayUtils.isEmpty(section1)) {
                int length = section1.length;
            }
        }

        byte[] sectorZeroKey = null;
        byte[] knownKeyB = null;
        byte[] randNonce = null;

        // A response longer than 6 bytes is treated as packed: bytes 0-5 are the sector-zero key,
        // 6-11 are key B and 12-33 a 22-byte nonce. The data therefore needs at least 34 bytes, or
        // arraycopy throws. For example, a 34-byte response fills all three arrays. A response of
        // 6 bytes or fewer is used whole as the sector-zero key, and knownKeyB stays null.
        if (section1Len > 6) {
            sectorZeroKey = new byte[6];
            knownKeyB = new byte[6];
            randNonce = new byte[22];
            System.arraycopy(section1, 0, sectorZeroKey, 0, 6);
            System.arraycopy(section1, 6, knownKeyB, 0, 6);
            System.arraycopy(section1, 12, randNonce, 0, 22);
            // The packed response is zeroed once its parts have been copied into their own arrays.
            Arrays.fill(section1, (byte) 0);
        } else {
            sectorZeroKey = section1;
        }

        // A null result, meaning sector zero could not be read with this key, gives error 402.
        byte[] sectorZero = reader.readSectorZero(sectorZeroKey);
        if (sectorZero == null) {
            closeQuietly(session, reader);
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "ISS 및 CCODE를 조회할 수 없습니다.");
            data.putInt("ERROR_CODE", 402);
            message.setData(data);
            handler.sendMessage(message);
            wipeKeys(cardId, sectorZeroKey, null, null, null, randNonce);
            return;
        }

        if (Settings.isDebugOutput()) {
            ByteUtils.toHex(sectorZero);
        }

        // Key B comes from the packed response when there was one; otherwise the server derives it
        // from the contents of sector zero.
        byte[] kB;
        if (knownKeyB != null) {
            kB = knownKeyB;
        } else {
            kB = session.requestSector12Key(sectorZero);
        }

        // A missing key B gives error 503.
        if (kB == null) {
            closeQuietly(session, reader);
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "섹터12 키를 가져오지 못했습니다.");
            data.putInt("ERROR_CODE", 503);
            message.setData(data);
            handler.sendMessage(message);
            wipeKeys(cardId, sectorZeroKey, sectorZero, null, null, randNonce);
            return;
        }

        if (Settings.isDebugOutput()) {
            ByteUtils.toHex(kB);
        }

        // The block is read with key B, and a null result gives error 403.
        byte[] block = reader.readKeyedBlock(kB);
        if (block == null) {
            closeQuietly(session, reader);
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "암호화된 블럭을 조회할 수 없습니다.");
            data.putInt("ERROR_CODE", 403);
            message.setData(data);
            handler.sendMessage(message);
            wipeKeys(cardId, sectorZeroKey, sectorZero, kB, null, null);
            return;
        }

        if (Settings.isDebugOutput()) {
            ByteUtils.toHex(block);
        }

        // The server turns the encrypted block into the virtual card number; a null result gives
        // error 504.
        byte[] otc = session.requestVirtualCardNumber(block);
        if (otc == null) {
            closeQuietly(session, reader);
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("MESSAGE", "가상 카드 번호를 조회할 수 없습니다.");
            data.putInt("ERROR_CODE", 504);
            message.setData(data);
            handler.sendMessage(message);
            wipeKeys(cardId, sectorZeroKey, sectorZero, kB, block, randNonce);
            return;
        }

        if (Settings.isDebugOutput()) {
            ByteUtils.toHex(otc);
        }

        // On success the handler gets the number together with the issuer name and the raw issuer
        // code from the first byte of sector zero.
        Message message = handler.obtainMessage();
        message.what = 2;
        Bundle data = new Bundle();
        data.putString("CARDNUM_TYPE", "OTC");
        data.putByteArray("OTC", otc);
        data.putString("ISSUER_NAME", getCardCompanyName(sectorZero[0]));
        data.putByte("ISSUER_CODE", sectorZero[0]);
        message.setData(data);
        handler.sendMessage(message);

        // The buffers are wiped only after the message has been sent. otc is not in the wipe list,
        // because it was handed to the Bundle.
        wipeKeys(cardId, sectorZeroKey, sectorZero, kB, block, randNonce);
        closeQuietly(session, reader);
    }
}
