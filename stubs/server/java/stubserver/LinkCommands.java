// Stand-in for the app's server, used for local runs and tests (not the real service).
// Payment links (linkGood*, SMS into the outbox), mini-shops (InShop*), uploaded images (GET /img/…),
// and small helpers the other job command classes share.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LinkCommands {

    static final String[] GOOD_FIELDS = {"goodname", "goodname_en_US", "ingoodname", "ingoodname_en_US", "price", "price_en_US",
            "inprice", "inprice_en_US", "detail", "detail_en_US", "paydetail", "paydetail_en_US", "sellname", "sellname_en_US",
            "reqaddr", "useUSD", "openpaytype", "taxflag"};
    static final String[] SHOP_FIELDS = {"shopname", "shopdiv", "shopdetail", "shopbanner"};
    /** This server's address, for the URLs of links, shops and uploaded images. */
    static String base = "";

    static void register(StubServer s) {
        base = "http://127.0.0.1:" + s.port();
        s.route("/img/", ex -> {
            String id = ex.getRequestURI().getPath().replaceAll(".*/|\\.png$", "");
            String data;
            synchronized (s.store) { data = s.store.obj("images").path(id).asText(""); }
            StubServer.reply(ex, data.isEmpty() ? 404 : 200, "image/png", Base64.getMimeDecoder().decode(data));
        });
        s.command("linkGoodRegist", (r, out) -> saveGood(r, out, null));
        s.command("linkGoodModify", (r, out) -> {
            ObjectNode g = find(r, "linkgoods", "goodno", r.get("goodno"));
            if (g == null) Req.fail(out, "The goods do not exist.");
            else saveGood(r, out, g);
        });
        s.command("linkGoodDel", LinkCommands::deleteGoods);
        s.command("linkGoodList", (r, out) -> goodList(r, out, false));
        s.command("linkGoodSelect", (r, out) -> goodList(r, out, true));
        s.command("linkGoodView", (r, out) -> {
            ObjectNode g = find(r, "linkgoods", "goodno", r.get("goodno"));
            if (g == null) Req.fail(out, "The goods do not exist.");
            else g.fields().forEachRemaining(e -> { if (!e.getKey().equals("userid")) out.set(e.getKey(), e.getValue()); });
        });
        s.command("linkGoodSMS", (r, out) -> {
            ObjectNode g = find(r, "linkgoods", "goodno", r.get("goodno"));
            if (g == null || r.get("recvphone").isEmpty()) Req.fail(out, "Enter the goods and the phone number.");
            else outbox(r, r.get("recvphone"), r.seller.path("sellername").asText() + ": " + g.path("goodname").asText() + " " + g.path("link").asText(), "linkGoodSMS");
        });
        s.command("InShopLists", LinkCommands::shopList);
        s.command("InShopDetail", LinkCommands::shopDetail);
        s.command("InShopRegist", (r, out) -> saveShop(r, out, null));
        s.command("InShopModify", (r, out) -> {
            ObjectNode sh = find(r, "shops", "code", r.get("code"));
            if (sh == null) Req.fail(out, "The shop does not exist.");
            else saveShop(r, out, sh);
        });
        s.command("InShopItem", LinkCommands::shopItems);
        s.command("InShopDelete", (r, out) -> {
            if (!removeItem(r.store.list("shops"), find(r, "shops", "code", r.get("code")))) Req.fail(out, "The shop does not exist.");
            r.store.save();
        });
        s.command("InShopBannerList", (r, out) -> {
            ObjectNode b = out.putObject("banners");
            for (String k : new String[]{"01", "02", "03"}) b.put(k, base + "/banner/shop" + k + ".png");
        });
    }

    // ---- shared helpers of the job command classes ----

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Items of a top-level list that belong to the logged-in seller. */
    static List<ObjectNode> mine(Req r, String list) {
        List<ObjectNode> items = new ArrayList<>();
        for (JsonNode n : r.store.list(list)) if (n.path("userid").asText().equals(r.userid())) items.add((ObjectNode) n);
        return items;
    }

    static ObjectNode find(Req r, String list, String key, String value) {
        for (ObjectNode n : mine(r, list)) if (!value.isEmpty() && n.path(key).asText().equals(value)) return n;
        return null;
    }

    static boolean removeItem(ArrayNode list, JsonNode item) {
        for (int i = 0; item != null && i < list.size(); i++) {
            if (list.get(i) == item) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A new number for a top-level list: never handed out before (the last one is kept in `counters`). */
    static String nextNo(Store st, String list, String key) {
        return nextNo(st, list, st.list(list), key);
    }

    static String nextNo(Store st, String counter, ArrayNode list, String key) {
        long max = st.obj("counters").path(counter).asLong();
        for (JsonNode n : list) max = Math.max(max, n.path(key).asLong());
        st.obj("counters").put(counter, max + 1);
        return String.valueOf(max + 1);
    }

    /** Copies request fields into o: all of them (absent ones as ""), or only those sent. */
    static void copy(Req r, ObjectNode o, boolean onlySent, String... keys) {
        for (String k : keys) if (!onlySent || r.f.containsKey(k)) o.put(k, r.get(k));
    }

    /** Page `page` (from 1, 20 a page) of items under key, with the paging fields. */
    static void page(ObjectNode out, String key, List<? extends JsonNode> items, String page) {
        int size = 20, total = Math.max(1, (items.size() + size - 1) / size), p = Math.min(Math.max(1, toInt(page)), total);
        ArrayNode a = out.putArray(key);
        for (int i = (p - 1) * size; i < Math.min(items.size(), p * size); i++) a.add(items.get(i).deepCopy());
        out.put("current_page", p).put("total_page", total).put("total_count", items.size());
    }

    static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** A base64 image as sent is kept and served at /img/<id>.png; a URL (or "") stays as it is. */
    static String image(Req r, String v) {
        if (v.isEmpty() || v.startsWith("http")) return v;
        String id = "i" + (r.store.obj("images").size() + 1);
        r.store.obj("images").put(id, v);
        return base + "/img/" + id + ".png";
    }

    /** A text the server "sends" (SMS): into the payment part's outbox. */
    static void outbox(Req r, String to, String text, String kind) {
        PaymentCommands.outbox(r.store, kind, to, text, "");
        r.store.save();
    }

    // ---- payment links ----

    static void saveGood(Req r, ObjectNode out, ObjectNode g) {
        boolean isNew = g == null;
        if (isNew && !r.get("goodno").isEmpty()) { Req.fail(out, "The goods do not exist."); return; }
        if (isNew) {
            g = r.store.list("linkgoods").addObject();
            String no = nextNo(r.store, "linkgoods", "goodno");
            g.put("userid", r.userid()).put("goodno", no).put("link", base + "/link/" + no).put("qrimage", base + "/banner/qr" + no + ".png").put("regdate", now());
            copy(r, g, false, GOOD_FIELDS);
        } else {
            copy(r, g, true, GOOD_FIELDS);
        }
        if (isNew || !r.get("image").isEmpty()) g.put("image", image(r, r.get("image")));   // an edit sends "" for "unchanged"
        if (g.path("goodname").asText().isEmpty() && !"1".equals(g.path("ingoodname").asText())) {
            Req.fail(out, "Enter the goods name.");
            if (isNew) removeItem(r.store.list("linkgoods"), g);
            return;
        }
        r.store.save();
    }

    /** goodno: one number or several joined with ';'. */
    static void deleteGoods(Req r, ObjectNode out) {
        int n = 0;
        for (String no : r.get("goodno").split(";")) if (removeItem(r.store.list("linkgoods"), find(r, "linkgoods", "goodno", no.trim()))) n++;
        if (n == 0) Req.fail(out, "The goods do not exist.");
        r.store.save();
    }

    /** The link list (newest first); the picker filters by name (sgoodname) and USD use (sUseUSD "1"). */
    static void goodList(Req r, ObjectNode out, boolean picker) {
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode g : mine(r, "linkgoods")) {
            if (picker && (!(g.path("goodname").asText() + " " + g.path("goodname_en_US").asText()).contains(r.get("sgoodname"))
                    || ("1".equals(r.get("sUseUSD")) && !"1".equals(g.path("useUSD").asText())))) continue;
            ObjectNode item = g.deepCopy();
            for (String k : new String[]{"ingoodname", "inprice", "useUSD", "inprice_en_US"}) item.put(k, toInt(g.path(k).asText()));
            items.add(0, item);
        }
        page(out, "list", items, r.get("page"));
    }

    // ---- mini-shops ----

    static void shopList(Req r, ObjectNode out) {
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode s : mine(r, "shops")) if (s.path("shopname").asText().contains(r.get("sshopname"))) items.add(0, shopView(s));
        page(out, "lists", items, r.get("page"));
    }

    static ObjectNode shopView(ObjectNode s) {
        ObjectNode v = s.deepCopy();
        v.remove("items");
        v.remove("userid");
        return v;
    }

    /** {detail: MyLinkDetail, itemInfos: [the shop's link goods with their sort value]}. */
    static void shopDetail(Req r, ObjectNode out) {
        ObjectNode s = find(r, "shops", "code", r.get("code"));
        if (s == null) { Req.fail(out, "The shop does not exist."); return; }
        out.set("detail", shopView(s));
        ArrayNode infos = out.putArray("itemInfos");
        for (JsonNode it : s.path("items")) {
            ObjectNode g = find(r, "linkgoods", "goodno", it.path("goodno").asText());
            if (g == null) continue;
            ObjectNode i = infos.addObject();
            for (String k : new String[]{"goodno", "price", "image", "detail", "goodname", "paydetail", "sellname"}) i.put(k, g.path(k).asText());
            i.put("value", it.path("value").asText());
        }
    }

    /** shopbanner "zz" = own image (image, base64 or URL), else one of InShopBannerList's keys. */
    static void saveShop(Req r, ObjectNode out, ObjectNode s) {
        if (r.get("shopname").isEmpty()) { Req.fail(out, "Enter the shop name."); return; }
        if (s == null && !r.get("code").isEmpty()) { Req.fail(out, "The shop does not exist."); return; }
        if (s == null) {
            String code = nextNo(r.store, "shops", "code");
            s = r.store.list("shops").addObject();
            s.put("userid", r.userid()).put("code", code).put("shopnum", code).put("shopseq", code).put("sellerid", r.userid())
                    .put("seller_subno", r.subno()).put("regdate", now()).put("issell", "1").put("acdt", now())
                    .put("inshopurl", base + "/shop/" + code).putArray("items");
        }
        copy(r, s, false, SHOP_FIELDS);
        if ("zz".equals(r.get("shopbanner"))) {
            s.put("imageurl", image(r, r.get("image"))).put("image", s.path("imageurl").asText()).put("shopbannerurl", "");
        } else {
            s.put("shopbannerurl", base + "/banner/shop" + r.get("shopbanner") + ".png").put("imageurl", "").put("image", "");
        }
        out.put("code", s.path("code").asText());
        r.store.save();
    }

    /** delete[i], insert[i] = goodno; sortupdate[i][goodno] + sortupdate[i][value] (JSON quotes stripped). The sorted
     *  field names bring deletes, then inserts, then sort values. */
    static void shopItems(Req r, ObjectNode out) {
        ObjectNode s = find(r, "shops", "code", r.get("code"));
        if (s == null) { Req.fail(out, "The shop does not exist."); return; }
        ArrayNode items = (ArrayNode) s.get("items");
        Pattern p = Pattern.compile("(insert|delete|sortupdate)\\[(\\d+)\\](\\[goodno\\])?");
        for (Map.Entry<String, String> e : r.f.entrySet()) {
            Matcher m = p.matcher(e.getKey());
            String v = e.getValue().replace("\"", ""), what = m.matches() ? m.group(1) : "";
            if (what.equals("insert") && find(r, "linkgoods", "goodno", v) == null) { Req.fail(out, "The goods do not exist: " + v); return; }
            if (what.equals("insert")) items.addObject().put("goodno", v).put("value", "10");
            for (int i = items.size() - 1; i >= 0; i--) {
                ObjectNode it = (ObjectNode) items.get(i);
                if (!it.path("goodno").asText().equals(v)) continue;
                if (what.equals("delete")) items.remove(i);
                if (what.equals("sortupdate") && m.group(3) != null) it.put("value", r.get("sortupdate[" + m.group(2) + "][value]").replace("\"", ""));
            }
        }
        r.store.save();
    }
}
