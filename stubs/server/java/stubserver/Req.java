// Stand-in for the app's server, used for local runs and tests (not the real service).
// One decrypted rapi.html request: its fields and the logged-in account it belongs to.
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Map;

public class Req {

    final Store store;
    /** Decrypted `param` fields; keys are matched case-insensitively (B.8 item 4). */
    final Map<String, String> f;
    /** The request's `hash` (its IV; the session token after login). */
    final String hash;
    /** Looked up from `hash`; null for the login commands before login. */
    ObjectNode session, seller, sub;

    Req(Store store, Map<String, String> f, String hash) {
        this.store = store;
        this.f = f;
        this.hash = hash;
        session = (ObjectNode) store.obj("sessions").get(hash);
        if (session != null) {
            seller = store.seller(session.path("userid").asText());
            String subno = session.path("subno").asText();
            if (seller != null && !subno.isEmpty()) {
                sub = Store.sub(seller, subno);
                if (sub == null) seller = null;
            }
        }
    }

    /** A field, "" when absent. */
    String get(String k) {
        String v = f.get(k);
        return v == null ? "" : v;
    }

    String userid() {
        return seller.path("userid").asText();
    }

    /** "" for the main account. */
    String subno() {
        return sub == null ? "" : sub.path("subno").asText();
    }

    /** Sets state "0" and the message the app shows. */
    static void fail(ObjectNode out, String message) {
        out.put("state", "0").put("errorMessage", message);
    }
}
