// Stand-in for the app's server, used for local runs and tests (not the real service).
// Seller settings read by the app: appContents, getConfigPayment, getConfigSeller.
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

class SellerCommands {

    static void register(StubServer s) {
        s.command("appContents", SellerCommands::appContents);
        s.command("getConfigPayment", SellerCommands::configPayment);
        s.command("getConfigSeller", SellerCommands::configSeller);
    }

    /** getData=main: AppContentsMainData; getData=noti: {noti:[{memo, regdate}]} (each shown as a popup). */
    static void appContents(Req r, ObjectNode out) {
        ObjectNode s = r.seller;
        if ("main".equals(r.get("getData"))) {
            for (String k : new String[]{"userid", "sellername", "docuauth", "havePayment", "username", "usertype", "surety_edate"}) {
                out.put(k, s.path(k).asText());
            }
            out.put("subno", r.subno());
            out.put("subname", r.sub == null ? "" : r.sub.path("subname").asText());
            out.put("substate", r.sub == null ? 0 : r.sub.path("substate").asInt());
            out.put("cardday", s.path("accounts").path("cardday").asText());
        } else if ("noti".equals(r.get("getData"))) {
            out.set("noti", s.has("noti") ? s.get("noti").deepCopy() : out.arrayNode());
        }
    }

    /** SellerPaymentConfig: the seller's stored config {paytype, reqaddr, …, accounts{…, maxinst}}. */
    static void configPayment(Req r, ObjectNode out) {
        if (r.seller.path("config").isObject()) out.setAll(((ObjectNode) r.seller.get("config")).deepCopy());
        if (!out.path("accounts").isObject()) out.putObject("accounts");
    }

    /** SellerInfo (usertype and useextphone as numbers). */
    static void configSeller(Req r, ObjectNode out) {
        ObjectNode s = r.seller;
        for (String k : new String[]{"compname", "phone", "compaddr", "compbankname", "masterid", "compbanknum", "username",
                "sellername", "email", "extphone", "biztype", "compbank", "compregno", "sellername_en_US"}) {
            out.put(k, s.path(k).asText());
        }
        out.put("usertype", s.path("usertype").asInt());
        out.put("useextphone", s.path("useextphone").asInt());
    }
}
