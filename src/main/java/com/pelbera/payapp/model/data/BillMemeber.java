/*
 * Holds one bill member's details as strings read from a JSON object, with Lombok generating
 * getters, setters, toString, equals and hashCode.
 */
package com.pelbera.payapp.model.data;

import org.json.JSONObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BillMemeber {

    @Getter @Setter
    String no;

    @Getter @Setter
    String buyerPhone;

    @Getter @Setter
    String buyerName;

    @Getter @Setter
    String buyerId;

    @Getter @Setter
    String cardNo;

    @Getter @Setter
    String cardName;

    @Getter @Setter
    String inPath;

    @Getter @Setter
    String regDate;

    /**
     * optString gives an empty string rather than null for a missing key and converts non-string
     * values to text; a null data throws NullPointerException.
     */
    public BillMemeber(JSONObject data) {
        this.no = data.optString("no");
        this.buyerPhone = data.optString("buyerPhone");
        this.buyerName = data.optString("buyerName");
        this.buyerId = data.optString("buyerId");
        this.cardNo = data.optString("cardNo");
        this.cardName = data.optString("cardName");
        this.inPath = data.optString("inPath");
        this.regDate = data.optString("regDate");
    }
}
