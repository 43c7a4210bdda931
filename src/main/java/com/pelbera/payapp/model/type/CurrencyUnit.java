/*
 * Maps each supported fiat currency to a fixed integer code, KRW to 0 and USD to 1, which getVal
 * returns.
 */
package com.pelbera.payapp.model.type;

/** Fiat = 법정화폐 **/
public enum CurrencyUnit {
    KRW(0),
    USD(1);

    private int val;

    CurrencyUnit(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
