// Stand-in for the app's server, used for local runs and tests (not the real service).
// HTTP on 127.0.0.1: POST /api/rapi.html (encrypted command API), GET /banner/... (dashboard banners),
// and room for the plain endpoints the job work adds with route().
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class StubServer {

    /** A rapi.html command: reads the request, fills the reply (state "1" and errorMessage "" preset). */
    public interface Command {
        void run(Req r, ObjectNode out) throws Exception;
    }

    final Store store;
    /** The card-security (SAM) stand-in, on its own loopback TCP port (samPort()), started and stopped with this server. */
    public final SamServer sam;
    private final HttpServer http;
    private final Map<String, Command> commands = new HashMap<>();
    /** Commands answered without a login session. */
    private final Set<String> open = new HashSet<>();

    private StubServer(int port, Path dataFile) throws Exception {
        Crypto.load(Paths.get("src/main/res/values/strings.xml"));
        store = new Store(dataFile, Paths.get("stubs/server/seed.json"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        sam = new SamServer();
        route("/api/rapi.html", this::rapi);
        route("/banner/", this::banner);
        LoginCommands.register(this);
        SellerCommands.register(this);
        DashboardCommands.register(this);
        PaymentCommands.register(this);
        CardCommands.register(this);
        NfcCommands.register(this);
        CashReceiptCommands.register(this);
        SettlementCommands.register(this);
        LinkCommands.register(this);
        TimePaymentCommands.register(this);
        KioskCommands.register(this);
        SubAccountCommands.register(this);
        SettingsCommands.register(this);
        HostRoutes.register(this);
        http.start();
    }

    /** Starts the server; port 0 takes a free port (see port()). The data file is created from the seed when missing. */
    public static StubServer start(int port, Path dataFile) throws Exception {
        return new StubServer(port, dataFile);
    }

    public static StubServer start(int port, String dataFile) throws Exception {
        return start(port, Paths.get(dataFile));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int samPort() {
        return sam.port();
    }

    public void stop() {
        http.stop(0);
        sam.stop();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = start(port, args.length > 1 ? args[1] : "target/stubserver-data.json");
        System.out.println("stubserver: listening on http://127.0.0.1:" + s.port() + "/api/ , SAM 127.0.0.1:" + s.samPort() + " , data " + s.store.file);
    }

    void command(String name, Command c) {
        commands.put(name, c);
    }

    void openCommand(String name, Command c) {
        commands.put(name, c);
        open.add(name);
    }

    void route(String path, HttpHandler h) {
        http.createContext(path, ex -> {
            try {
                h.handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                reply(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private void rapi(HttpExchange ex) throws java.io.IOException {
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String hash = form.getOrDefault("hash", "");
        ObjectNode out = JsonNodeFactory.instance.objectNode().put("state", "1").put("errorMessage", "");
        String command = form.get("command");
        synchronized (store) {
            try {
                Req r = new Req(store, parseForm(Crypto.decrypt(form.getOrDefault("param", ""), hash)), hash);
                if (command == null) command = r.get("command");
                Command c = commands.get(command);
                if (c == null) {
                    Req.fail(out, "stand-in server: command not supported: " + command);
                } else if (!open.contains(command) && r.seller == null) {
                    Req.fail(out, "Your login has expired. Please log in again.");
                    out.put("errno", "401");
                } else {
                    c.run(r, out);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Req.fail(out, "stand-in server error: " + e);
            }
        }
        System.out.println("stubserver: " + command + " -> state " + out.path("state").asText() + " " + out.path("errorMessage").asText());
        JsonNode body;
        try {
            body = encrypted(out, hash);
        } catch (Exception e) {
            body = out;   // hash is no usable IV: answer in clear, the app keeps values it cannot decrypt
        }
        reply(ex, 200, "application/json; charset=utf-8", store.json.writeValueAsBytes(body));
    }

    /** A copy with every string value, at any depth, encrypted under iv (numbers, booleans, null kept). */
    static JsonNode encrypted(JsonNode n, String iv) throws Exception {
        if (n.isTextual()) return JsonNodeFactory.instance.textNode(Crypto.encrypt(n.asText(), iv));
        if (n.isObject()) {
            ObjectNode o = JsonNodeFactory.instance.objectNode();
            for (Iterator<Map.Entry<String, JsonNode>> it = n.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                o.set(e.getKey(), encrypted(e.getValue(), iv));
            }
            return o;
        }
        if (n.isArray()) {
            ArrayNode a = JsonNodeFactory.instance.arrayNode();
            for (JsonNode item : n) a.add(encrypted(item, iv));
            return a;
        }
        return n;
    }

    /** Dashboard banners (E10): *.json gives {"banner_list": …} from the data ("{base}" = this server), *.png an image, else a page. */
    private void banner(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith(".json")) {
            ObjectNode o = JsonNodeFactory.instance.objectNode();
            synchronized (store) {
                o.set("banner_list", store.list("banner_list"));
                String text = store.json.writeValueAsString(o).replace("{base}", "http://127.0.0.1:" + port());
                reply(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.endsWith(".png")) {
            reply(ex, 200, "image/png", Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        } else {
            reply(ex, 200, "text/html; charset=utf-8", "<html><body>Stand-in banner page</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** `k1=urlenc(v1)&k2=…&` (form bodies and the decrypted param); keys are case-insensitive. */
    static Map<String, String> parseForm(String text) {
        Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static void reply(HttpExchange ex, int code, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
