// Stand-in for the app's server, used for local runs and tests (not the real service).
// All data as one JSON tree, kept in memory and saved to the data file (created from seed.json).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Top-level keys: sellers (each with its subs, config, noti), sessions (hash -> {userid, subno, ah}),
 * payments, pushes, banner_list; job work adds its own lists with list(name).
 */
public class Store {

    final ObjectMapper json = new ObjectMapper();
    final Path file;
    ObjectNode root;
    /** Sub accounts listed by sellerSubid per device hash `ah` ("userid/subno"); memory only. */
    final Map<String, Set<String>> listed = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path file, Path seed) throws Exception {
        this.file = file;
        if (Files.exists(file)) {
            root = (ObjectNode) json.readTree(file.toFile());
        } else {
            root = (ObjectNode) json.readTree(seed.toFile());
            datesFromToday(root);
            save();
        }
    }

    /** Seed items with "daysAgo": n get "{date}" in their string values replaced by today minus n days. */
    private static void datesFromToday(ObjectNode root) {
        for (JsonNode list : root) {
            if (!list.isArray()) continue;
            for (JsonNode item : list) {
                if (!item.has("daysAgo")) continue;
                String date = LocalDate.now().minusDays(item.get("daysAgo").asLong()).toString();
                ObjectNode o = (ObjectNode) item;
                o.remove("daysAgo");
                for (Iterator<Map.Entry<String, JsonNode>> it = o.fields(); it.hasNext(); ) {
                    Map.Entry<String, JsonNode> e = it.next();
                    if (e.getValue().isTextual()) e.setValue(TextNode.valueOf(e.getValue().asText().replace("{date}", date)));
                }
            }
        }
    }

    synchronized void save() {
        try {
            if (file.getParent() != null) Files.createDirectories(file.getParent());
            Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
            json.writerWithDefaultPrettyPrinter().writeValue(tmp.toFile(), root);
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            System.out.println("stubserver: cannot save " + file + ": " + e);
        }
    }

    /** Top-level array by name, created when missing. */
    ArrayNode list(String name) {
        JsonNode n = root.get(name);
        return n instanceof ArrayNode ? (ArrayNode) n : root.putArray(name);
    }

    /** Top-level object by name, created when missing. */
    ObjectNode obj(String name) {
        JsonNode n = root.get(name);
        return n instanceof ObjectNode ? (ObjectNode) n : root.putObject(name);
    }

    ObjectNode seller(String userid) {
        for (JsonNode s : list("sellers")) {
            if (s.path("userid").asText().equals(userid)) return (ObjectNode) s;
        }
        return null;
    }

    static ObjectNode sub(ObjectNode seller, String subno) {
        for (JsonNode s : seller.path("subs")) {
            if (s.path("subno").asText().equals(subno)) return (ObjectNode) s;
        }
        return null;
    }

    /** New session; the 16-character hash is the login IV the app sends back as `hash`. */
    String newSession(String userid, String subno, String ah) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder h = new StringBuilder();
        for (int i = 0; i < 16; i++) h.append(chars.charAt(random.nextInt(chars.length())));
        ObjectNode s = obj("sessions").putObject(h.toString());
        s.put("userid", userid).put("subno", subno).put("ah", ah).put("created", java.time.LocalDateTime.now().toString());
        return h.toString();
    }
}
