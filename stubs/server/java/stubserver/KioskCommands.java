// Stand-in for the app's server, used for local runs and tests (not the real service).
// Kiosk categories (category*, with their sort order) and kiosk goods (goods*), per seller.
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class KioskCommands {

    static void register(StubServer s) {
        s.command("categoryList", (r, out) -> {
            List<ObjectNode> cats = LinkCommands.mine(r, "kioskCategories");
            cats.sort(Comparator.comparingInt(c -> LinkCommands.toInt(c.path("sortOrder").asText())));
            out.putArray("categoryList").addAll(cats);
        });
        s.command("categoryRegist", (r, out) -> {
            if (r.get("leveltext").trim().isEmpty()) { Req.fail(out, "Enter the category name."); return; }
            int order = 0;
            for (ObjectNode c : LinkCommands.mine(r, "kioskCategories")) order = Math.max(order, LinkCommands.toInt(c.path("sortOrder").asText()) + 1);
            r.store.list("kioskCategories").addObject().put("no", LinkCommands.nextNo(r.store, "kioskCategories", "no"))
                    .put("userid", r.userid()).put("seller_no", r.userid()).put("seller_subno", r.subno())
                    .put("leveltext", r.get("leveltext").trim()).put("sortOrder", String.valueOf(order));
            r.store.save();
        });
        s.command("categoryRename", (r, out) -> {
            ObjectNode c = category(r, out);
            if (c != null && r.get("leveltext").trim().isEmpty()) Req.fail(out, "Enter the category name.");
            else if (c != null) c.put("leveltext", r.get("leveltext").trim());
            r.store.save();
        });
        s.command("categoryDelete", (r, out) -> {
            ObjectNode c = category(r, out);
            if (c == null) return;
            LinkCommands.removeItem(r.store.list("kioskCategories"), c);
            for (ObjectNode g : LinkCommands.mine(r, "kioskGoods")) {
                if (g.path("goodsCategory").asText().equals(c.path("no").asText())) g.put("goodsCategory", "");
            }
            r.store.save();
        });
        s.command("categorySortOrder", KioskCommands::sortOrder);
        s.command("goodsList", KioskCommands::goodsList);
        s.command("goodsDetail", (r, out) -> {
            ObjectNode g = LinkCommands.find(r, "kioskGoods", "no", r.get("goodsNo"));
            if (g == null) Req.fail(out, "The goods do not exist.");
            else out.setAll(view(r, g));
        });
        s.command("goodsRegist", (r, out) -> save(r, out, null));
        s.command("goodsModify", (r, out) -> {
            ObjectNode g = LinkCommands.find(r, "kioskGoods", "no", r.get("goodsNo"));
            if (g == null) Req.fail(out, "The goods do not exist.");
            else save(r, out, g);
        });
        s.command("goodsDelete", (r, out) -> {
            if (!LinkCommands.removeItem(r.store.list("kioskGoods"), LinkCommands.find(r, "kioskGoods", "no", r.get("goodsNo")))) {
                Req.fail(out, "The goods do not exist.");
            }
            r.store.save();
        });
    }

    static ObjectNode category(Req r, ObjectNode out) {
        ObjectNode c = LinkCommands.find(r, "kioskCategories", "no", r.get("categoryNo"));
        if (c == null) Req.fail(out, "The category does not exist.");
        return c;
    }

    /** categoryNo[i][no] + categoryNo[i][sort] (JSON text, quotes stripped); without a sort value the position i. */
    static void sortOrder(Req r, ObjectNode out) {
        Pattern key = Pattern.compile("categoryNo\\[(\\d+)\\]\\[no\\]", Pattern.CASE_INSENSITIVE);
        int n = 0;
        for (Map.Entry<String, String> e : r.f.entrySet()) {
            Matcher m = key.matcher(e.getKey());
            ObjectNode c = m.matches() ? LinkCommands.find(r, "kioskCategories", "no", e.getValue().replace("\"", "")) : null;
            if (c == null) continue;
            String order = r.get("categoryNo[" + m.group(1) + "][sort]").replace("\"", "");
            c.put("sortOrder", order.isEmpty() ? m.group(1) : order);
            n++;
        }
        if (n == 0) Req.fail(out, "No category to sort.");
        r.store.save();
    }

    static ObjectNode view(Req r, ObjectNode g) {
        ObjectNode v = g.deepCopy();
        ObjectNode c = LinkCommands.find(r, "kioskCategories", "no", g.path("goodsCategory").asText());
        v.put("categoryName", c == null ? "" : c.path("leveltext").asText());
        v.remove("userid");
        return v;
    }

    /** Filters sGoodsName (part), sGoodsCategory, sregdate_s/e (yyyy-MM-dd); page current_page. */
    static void goodsList(Req r, ObjectNode out) {
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode g : LinkCommands.mine(r, "kioskGoods")) {
            String day = g.path("regDate").asText().substring(0, 10);
            if (!g.path("goodsName").asText().contains(r.get("sGoodsName"))
                    || (!r.get("sGoodsCategory").isEmpty() && !r.get("sGoodsCategory").equals(g.path("goodsCategory").asText()))
                    || (!r.get("sregdate_s").isEmpty() && day.compareTo(r.get("sregdate_s")) < 0)
                    || (!r.get("sregdate_e").isEmpty() && day.compareTo(r.get("sregdate_e")) > 0)) continue;
            items.add(view(r, g));
        }
        LinkCommands.page(out, "list", items, r.get("current_page"));
    }

    /** goodsName, goodsPrice (number, ≥ 1), goodsTaxFlag, goodsCategory (a category of the seller or ""), goodsImage (base64 or URL). */
    static void save(Req r, ObjectNode out, ObjectNode g) {
        int price = LinkCommands.toInt(r.get("goodsPrice"));
        if (r.get("goodsName").trim().isEmpty() || price <= 0) { Req.fail(out, "Enter the goods name and price."); return; }
        if (!r.get("goodsCategory").isEmpty() && LinkCommands.find(r, "kioskCategories", "no", r.get("goodsCategory")) == null) {
            Req.fail(out, "The category does not exist.");
            return;
        }
        boolean isNew = g == null;
        if (isNew) {
            g = r.store.list("kioskGoods").addObject().put("no", LinkCommands.nextNo(r.store, "kioskGoods", "no"))
                    .put("userid", r.userid()).put("seller_no", r.userid()).put("seller_subno", r.subno()).put("regDate", LinkCommands.now());
        }
        g.put("goodsName", r.get("goodsName").trim()).put("goodsPrice", price).put("modDate", LinkCommands.now());
        LinkCommands.copy(r, g, !isNew, "goodsTaxFlag", "goodsCategory");
        if (r.f.containsKey("goodsImage") || !g.has("goodsImage")) g.put("goodsImage", LinkCommands.image(r, r.get("goodsImage")));
        r.store.save();
    }
}
