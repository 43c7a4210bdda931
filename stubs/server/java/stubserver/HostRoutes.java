// Stand-in routes for whoever plays the phone in a local run (the try-it runner, tests), not the real service: where the
// SAM stand-in listens, a PAYON card issued by it, and the newest push the server "sent" (what Firebase would carry).
//   GET /host/sam                               → {host, port}
//   GET /host/payon?serial=HEX&pan=…&mmyy=MMYY  → {keya, block1} (hex), as SamServer.issue personalises the card
//   GET /host/push?userid=…                     → the seller's newest push item {id, message{…}}, or {} when none
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.Map;

class HostRoutes {

    static void register(StubServer s) {
        s.route("/host/sam", ex -> json(s, ex, s.store.json.createObjectNode().put("host", "127.0.0.1").put("port", s.samPort())));
        s.route("/host/payon", ex -> {
            Map<String, String> q = StubServer.parseForm(String.valueOf(ex.getRequestURI().getRawQuery()));
            String serial = q.getOrDefault("serial", "");
            byte[] id = new byte[serial.length() / 2];
            for (int i = 0; i < id.length; i++) id[i] = (byte) Integer.parseInt(serial.substring(2 * i, 2 * i + 2), 16);
            byte[][] card;
            try {
                card = s.sam.issue(id, q.getOrDefault("pan", ""), q.getOrDefault("mmyy", ""));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            json(s, ex, s.store.json.createObjectNode().put("keya", SamServer.hex(card[0], 0, card[0].length)).put("block1", SamServer.hex(card[1], 0, 16)));
        });
        s.route("/host/push", ex -> {
            String userid = StubServer.parseForm(String.valueOf(ex.getRequestURI().getRawQuery())).getOrDefault("userid", "");
            synchronized (s.store) {
                JsonNode newest = s.store.json.createObjectNode();
                for (JsonNode p : s.store.list("pushes")) if (userid.isEmpty() || userid.equals(p.path("userid").asText())) newest = p;
                json(s, ex, newest);
            }
        });
    }

    static void json(StubServer s, com.sun.net.httpserver.HttpExchange ex, JsonNode o) throws java.io.IOException {
        StubServer.reply(ex, 200, "application/json; charset=utf-8", s.store.json.writeValueAsBytes(o));
    }
}
