// Stand-in for the app's server, used for local runs and tests (not the real service).
// Sub-accounts of the logged-in seller (subid*: list, register one or many, modify, delete, password),
// their three-level groups (subidLevel*), job types (subidJtypeList) and per-sub sales (subidSummaryList).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class SubAccountCommands {

    /** Job types offered for sub-accounts (a fixed server list). */
    static final String[] JTYPES = {"Staff", "Part-time", "Delivery", "Sales agent"};

    static void register(StubServer s) {
        s.command("subidList", (r, out) -> list(r, out, false));
        s.command("subidSummaryList", (r, out) -> list(r, out, true));
        s.command("subidRegist", (r, out) -> {
            if (manager(r, out)) regist(r, out, r.get("subuserid"), r.get("subpwd"), r.get("subname"), r.get("subetc1"), r.get("subetc2"),
                    r.get("subetc3"), r.get("subjtype"), r.get("substate"));
            r.store.save();
        });
        s.command("subidRegists", SubAccountCommands::registMany);
        s.command("subidUpdate", SubAccountCommands::update);
        s.command("subidDelete", (r, out) -> {
            ObjectNode sub = manager(r, out) ? sub(r, out) : null;
            if (sub != null) LinkCommands.removeItem((ArrayNode) r.seller.get("subs"), sub);
            r.store.save();
        });
        s.command("subidPasswordChange", (r, out) -> {
            ObjectNode sub = r.sub != null && !r.subno().equals(r.get("subno")) && !manager(r, out) ? null : sub(r, out);
            if (sub != null && r.get("subpwd").length() < 8) Req.fail(out, "The password needs at least 8 characters.");
            else if (sub != null) sub.put("subpwd", r.get("subpwd"));
            r.store.save();
        });
        s.command("subidJtypeList", (r, out) -> {
            ObjectNode m = out.putObject("jtypeList");
            for (int i = 0; i < JTYPES.length; i++) m.put(String.valueOf(i + 1), JTYPES[i]);
        });
        s.command("subidLevelList", SubAccountCommands::levelList);
        s.command("subidLevelRegist", SubAccountCommands::levelRegist);
        s.command("subidLevelRename", (r, out) -> {
            ObjectNode l = level(r, out);
            if (l != null && r.get("leveltext").trim().isEmpty()) Req.fail(out, "Enter the group name.");
            else if (l != null) l.put("leveltext", r.get("leveltext").trim());
            r.store.save();
        });
        s.command("subidLevelDelete", (r, out) -> {
            ObjectNode l = level(r, out);
            if (l == null) return;
            String no = l.path("no").asText(), etc = "subetc" + l.path("leveldepth").asText();
            boolean used = LinkCommands.find(r, "sublevels", "parentno", no) != null;
            for (JsonNode sub : r.seller.path("subs")) used |= sub.path(etc).asText().equals(no);
            if (used) Req.fail(out, "The group still has sub-groups or sub-accounts.");
            else LinkCommands.removeItem(r.store.list("sublevels"), l);
            r.store.save();
        });
    }

    /** Managing sub-accounts: the main account or a sub with the manager bit (2). */
    static boolean manager(Req r, ObjectNode out) {
        if (r.sub == null || (r.sub.path("substate").asInt() & 2) != 0) return true;
        Req.fail(out, "Only the main account or a manager may do this.");
        return false;
    }

    static ObjectNode sub(Req r, ObjectNode out) {
        ObjectNode sub = Store.sub(r.seller, r.get("subno"));
        if (sub == null) Req.fail(out, "The sub-account does not exist.");
        return sub;
    }

    static boolean idTaken(Req r, String subid, JsonNode except) {
        for (JsonNode sub : r.seller.path("subs")) if (sub != except && sub.path("subid").asText().equals(subid)) return true;
        return false;
    }

    /** A new sub-account; its id is a phone number (digits), unique within the seller. */
    static boolean regist(Req r, ObjectNode out, String subid, String pwd, String name, String e1, String e2, String e3, String jtype, String state) {
        subid = subid.replaceAll("[^0-9]", "");
        if (subid.length() < 10 || pwd.length() < 8 || name.trim().isEmpty()) {
            Req.fail(out, "Enter a phone number as the id, a password of 8 or more characters and a name.");
            return false;
        }
        if (idTaken(r, subid, null)) { Req.fail(out, "The sub-account id " + subid + " is already registered."); return false; }
        ObjectNode sub = r.seller.withArray("subs").addObject();
        sub.put("subno", LinkCommands.nextNo(r.store, "subs/" + r.userid(), (ArrayNode) r.seller.get("subs"), "subno")).put("subid", subid).put("subpwd", pwd)
                .put("subname", name.trim()).put("substate", state.isEmpty() ? 1 : LinkCommands.toInt(state))
                .put("subetc1", LinkCommands.toInt(e1)).put("subetc2", LinkCommands.toInt(e2)).put("subetc3", LinkCommands.toInt(e3))
                .put("subjtype", jtype).put("wdate", LinkCommands.now()).put("lastlogin", "");
        return true;
    }

    /** list = JSON text [{subuserid, subpwd, subname, subetc1..3, subjtype, state}]; all or none are stored. */
    static void registMany(Req r, ObjectNode out) throws Exception {
        if (!manager(r, out)) return;
        JsonNode list = r.store.json.readTree(r.get("list").isEmpty() ? "[]" : r.get("list"));
        ArrayNode subs = r.seller.withArray("subs"), before = subs.deepCopy();
        for (JsonNode i : list) {
            if (!regist(r, out, i.path("subuserid").asText(), i.path("subpwd").asText(), i.path("subname").asText(), i.path("subetc1").asText(),
                    i.path("subetc2").asText(), i.path("subetc3").asText(), i.path("subjtype").asText(), i.path("state").asText())) {
                r.seller.set("subs", before);
                return;
            }
        }
        if (list.size() == 0) Req.fail(out, "Choose the sub-accounts to register.");
        r.store.save();
    }

    /** subidUpdate: an empty subpwd keeps the password. */
    static void update(Req r, ObjectNode out) {
        ObjectNode sub = manager(r, out) ? sub(r, out) : null;
        if (sub == null) return;
        String subid = r.get("subuserid").replaceAll("[^0-9]", "");
        if (subid.length() < 10 || r.get("subname").trim().isEmpty() || (!r.get("subpwd").isEmpty() && r.get("subpwd").length() < 8)) {
            Req.fail(out, "Enter a phone number as the id, a name and (if changed) a password of 8 or more characters.");
        } else if (idTaken(r, subid, sub)) {
            Req.fail(out, "The sub-account id " + subid + " is already registered.");
        } else {
            sub.put("subid", subid).put("subname", r.get("subname").trim()).put("subjtype", r.get("subjtype")).put("substate", LinkCommands.toInt(r.get("state")))
                    .put("subetc1", LinkCommands.toInt(r.get("subetc1"))).put("subetc2", LinkCommands.toInt(r.get("subetc2")))
                    .put("subetc3", LinkCommands.toInt(r.get("subetc3")));
            if (!r.get("subpwd").isEmpty()) sub.put("subpwd", r.get("subpwd"));
        }
        r.store.save();
    }

    /** SubAccountData items; filters ssubid, ssubname (parts), ssubetc1..3 ("" / "0" = any), ssubjtype, ssubstateenable ("1" =
     *  login allowed only). With sales: paid KRW payments of each sub today, yesterday and sdates..sdatee (paydate). */
    static void list(Req r, ObjectNode out, boolean sales) {
        List<ObjectNode> items = new ArrayList<>();
        String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
        for (JsonNode sub : r.seller.path("subs")) {
            boolean skip = !sub.path("subid").asText().contains(r.get("ssubid").replace("-", ""))
                    || !sub.path("subname").asText().contains(r.get("ssubname"))
                    || (!r.get("ssubjtype").isEmpty() && !r.get("ssubjtype").equals(sub.path("subjtype").asText()))
                    || ("1".equals(r.get("ssubstateenable")) && (sub.path("substate").asInt() & 1) == 0)
                    || (r.sub != null && (r.sub.path("substate").asInt() & 2) == 0 && sub != r.sub);
            for (int i = 1; i <= 3; i++) {
                int want = LinkCommands.toInt(r.get("ssubetc" + i));
                skip |= want != 0 && want != sub.path("subetc" + i).asInt();
            }
            if (skip) continue;
            ObjectNode v = out.objectNode().put("no", sub.path("subno").asText()).put("subid", sub.path("subid").asText()).put("subpwd", "")
                    .put("subname", sub.path("subname").asText()).put("subjtype", sub.path("subjtype").asText())
                    .put("wdate", sub.path("wdate").asText()).put("lastlogin", sub.path("lastlogin").asText()).put("state", sub.path("substate").asInt());
            for (int i = 1; i <= 3; i++) {
                ObjectNode l = LinkCommands.find(r, "sublevels", "no", sub.path("subetc" + i).asText());
                v.put("subetc" + i, sub.path("subetc" + i).asInt()).put("subetc" + i + "text", l == null ? "" : l.path("leveltext").asText());
            }
            for (String k : new String[]{"today", "yesterday", "search"}) v.put("pay_price_" + k, 0).put("pay_count_" + k, 0);
            for (JsonNode p : sales ? r.store.list("payments") : out.arrayNode()) {
                if (!p.path("userid").asText().equals(r.userid()) || !p.path("seller_subno").asText().equals(sub.path("subno").asText())
                        || p.path("usingstate").asInt() != 4 || "usd".equalsIgnoreCase(p.path("munit").asText())) continue;
                String day = p.path("paydate").asText().length() < 10 ? "" : p.path("paydate").asText().substring(0, 10);
                boolean search = !r.get("sdates").isEmpty() && day.compareTo(r.get("sdates")) >= 0 && (r.get("sdatee").isEmpty() || day.compareTo(r.get("sdatee")) <= 0);
                for (String k : new String[]{day.equals(today) ? "today" : "", day.equals(yesterday) ? "yesterday" : "", search ? "search" : ""}) {
                    if (k.isEmpty()) continue;
                    v.put("pay_price_" + k, v.path("pay_price_" + k).asInt() + p.path("goodprice").asInt()).put("pay_count_" + k, v.path("pay_count_" + k).asInt() + 1);
                }
            }
            items.add(v);
        }
        LinkCommands.page(out, "list", items, r.get(sales ? "page" : "PageNo"));
    }

    static void levelList(Req r, ObjectNode out) {
        ArrayNode a = out.putArray("levelList");
        for (ObjectNode l : LinkCommands.mine(r, "sublevels")) {
            if (!l.path("leveldepth").asText().equals(r.get("leveldepth"))) continue;
            if (!r.get("parentno").isEmpty() && !r.get("parentno").equals("0") && !l.path("parentno").asText().equals(r.get("parentno"))) continue;
            ObjectNode v = a.addObject();
            v.put("no", l.path("no").asText()).put("seller_no", r.userid()).put("leveldepth", l.path("leveldepth").asText())
                    .put("parentno", l.path("parentno").asText()).put("leveltext", l.path("leveltext").asText());
        }
    }

    /** leveldepth 1 (no parent), 2 or 3 (parentno = a group one level up). */
    static void levelRegist(Req r, ObjectNode out) {
        int depth = LinkCommands.toInt(r.get("leveldepth"));
        ObjectNode parent = LinkCommands.find(r, "sublevels", "no", r.get("parentno"));
        if (r.get("leveltext").trim().isEmpty() || depth < 1 || depth > 3) {
            Req.fail(out, "Enter the group name.");
        } else if (depth > 1 && (parent == null || parent.path("leveldepth").asInt() != depth - 1)) {
            Req.fail(out, "Choose the upper group first.");
        } else {
            r.store.list("sublevels").addObject().put("no", LinkCommands.nextNo(r.store, "sublevels", "no")).put("userid", r.userid())
                    .put("leveldepth", String.valueOf(depth)).put("parentno", depth == 1 ? "0" : r.get("parentno"))
                    .put("leveltext", r.get("leveltext").trim());
            r.store.save();
        }
    }

    static ObjectNode level(Req r, ObjectNode out) {
        ObjectNode l = LinkCommands.find(r, "sublevels", "no", r.get("levelno"));
        if (l == null) Req.fail(out, "The group does not exist.");
        return l;
    }
}
