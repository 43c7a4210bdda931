package com.pelbera.payapp.model.data;

import java.io.Serializable;

import org.json.JSONObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class Myaccountdetail implements Serializable {

    @Getter @Setter private int criTaxVatPrice;
    @Getter @Setter private int criDutyFreePrice;
    @Getter @Setter private int discntPrice;

    /**
     * With null data all three stay 0. A present data object that lacks a key, or holds an
     * unparsable value, gives 0 for that amount.
     */
    public Myaccountdetail(JSONObject data) {
        if(data != null) {
            this.criTaxVatPrice = data.optInt("criTaxVatPrice");
            this.criDutyFreePrice = data.optInt("criDutyFreePrice");
            this.discntPrice = data.optInt("discntPrice");
        }
    }
}
