// Stand-in for the card-security (SAM) server the NFC card read talks to (not the real service): raw TCP on
// 127.0.0.1, fixed 128-byte messages (byte 0 message number, 1..8 BCD transaction number, 9 status 1 OK / 2 FAIL,
// 10..16 BCD date-time, body from 17), as the app's com.soldevel.sampayon.message classes lay them out.
// 1 transaction number: body = a PAYON card's encoded block → OTC (16 bytes) at 17; 2 sector key: body = card serial
// → key A (6 bytes) at 17; 3 verify OTC: OTC at 17 → status (an issued, unspent OTC). The auth server (NfcCommands) issues
// the transaction numbers here and verifies posted OTCs here. PAYON cards are issued with issue(serial, pan, mmyy).
package stubserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SamServer {

    static final int LENGTH = 128;
    static final byte OK = 1, FAIL = 2;

    private final ServerSocket socket;
    private final byte[] master = new byte[16];
    private long sequence;
    /** Issued transaction numbers (hex of bytes 1..8) → the OTC made for them (empty until a card was read). */
    private final Map<String, byte[]> otcs = new HashMap<>();
    /** Unspent OTCs (hex) → "pan_mmyy" of the card they were made from. */
    private final Map<String, String> cards = new HashMap<>();

    SamServer() throws IOException {
        new SecureRandom().nextBytes(master);
        sequence = System.currentTimeMillis() % 100000000L * 10000;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "sam-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                new Thread(() -> serve(s), "sam-stand-in-link").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (s) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] m = new byte[LENGTH];
            while (true) {
                in.readFully(m);
                out.write(answer(m));
                out.flush();
            }
        } catch (IOException e) {
            // link closed by the card reader
        }
    }

    synchronized byte[] answer(byte[] m) {
        String txn = hex(m, 1, 9);
        byte[] r = reply(m, FAIL);
        if (m[0] == 2) {
            System.arraycopy(mac("key", Arrays.copyOfRange(m, 17, 33)), 0, r, 17, 6);
            r[9] = OK;
        } else if (m[0] == 1 && otcs.containsKey(txn) && otcs.get(txn).length == 0) {
            String card = card(Arrays.copyOfRange(m, 17, 33));
            if (card != null) {
                byte[] otc = Arrays.copyOf(mac("otc", Arrays.copyOfRange(m, 1, 33)), 16);
                otcs.put(txn, otc);
                cards.put(hex(otc, 0, 16), card);
                System.arraycopy(otc, 0, r, 17, 16);
                r[9] = OK;
            }
        } else if (m[0] == 3 && cards.containsKey(hex(m, 17, 33))) {
            r[9] = OK;   // the app's VerifyOTC message carries the OTC alone (no transaction number), which identifies it
        }
        System.out.println("stubserver: sam message " + m[0] + " txn " + txn + " -> status " + r[9]);
        return r;
    }

    /** A fresh transaction-number message (what E4 hands the app, Base64). */
    synchronized byte[] newTransaction() {
        byte[] m = new byte[LENGTH];
        m[0] = 1;
        String digits = String.format("%016d", ++sequence);
        for (int i = 0; i < 8; i++) m[1 + i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        otcs.put(hex(m, 1, 9), new byte[0]);
        return reply(m, OK);
    }

    /** Verifies a posted VerifyOTC message; returns "pan_mmyy" of the card it was read from, or null. An OTC pays once. */
    synchronized String verify(byte[] m) {
        return m.length >= LENGTH && answer(m)[9] == OK ? cards.remove(hex(m, 17, 33)) : null;
    }

    /** Personalises a PAYON card: its sector 0 key A and its block 1 (PAN and expiry MMYY, encrypted). */
    public synchronized byte[][] issue(byte[] serial, String pan, String mmyy) throws Exception {
        byte[] plain = new byte[16];
        String digits = String.format("%-32s", pan + "D" + mmyy).replace(' ', 'F');
        for (int i = 0; i < 16; i++) plain[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(master, "AES"));
        return new byte[][] {Arrays.copyOf(mac("key", Arrays.copyOf(serial, 16)), 6), c.doFinal(plain)};
    }

    private String card(byte[] block) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(master, "AES"));
            String s = hex(c.doFinal(block), 0, 16).replace("F", "");
            return s.matches("\\d{13,19}D\\d{4}") ? s.replace('D', '_') : null;
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] mac(String use, byte[] data) {
        try {
            Mac h = Mac.getInstance("HmacSHA256");
            h.init(new SecretKeySpec(master, "HmacSHA256"));
            h.update(use.getBytes());
            return h.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request's header with the given status and the current date-time; body empty. */
    static byte[] reply(byte[] request, byte status) {
        byte[] r = new byte[LENGTH];
        System.arraycopy(request, 0, r, 0, Math.min(9, request.length));
        r[9] = status;
        LocalDateTime t = LocalDateTime.now();
        int[] v = {t.getYear() / 100, t.getYear() % 100, t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond()};
        for (int i = 0; i < 7; i++) r[10 + i] = (byte) (v[i] / 10 << 4 | v[i] % 10);
        return r;
    }

    static String hex(byte[] b, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to && i < b.length; i++) sb.append(String.format("%02X", b[i]));
        return sb.toString();
    }
}
