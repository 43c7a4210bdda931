package com.pelbera.payapp.lib;

/**
 * Splits a price that includes VAT (10%) into supply and VAT parts. A tax-free price is all supply,
 * and counts as tax-free amount. A null hasTax counts as tax-free.
 */
public class TaxLib {

    /** Supply part: price / 1.1 rounded when taxed, else the whole price. */
    public static int getSupPrice(int price, Boolean hasTax) {
        return Boolean.TRUE.equals(hasTax) ? (int) Math.round(price / 1.1) : price;
    }

    /** VAT part: price minus the supply part when taxed, else 0. */
    public static int getVatPrice(int price, Boolean hasTax) {
        return price - getSupPrice(price, hasTax);
    }

    /** Taxable amount (supply part of a taxed price); 0 for a tax-free price. */
    public static int getTaxPrice(int price, Boolean hasTax) {
        return Boolean.TRUE.equals(hasTax) ? getSupPrice(price, true) : 0;
    }

    /** Tax-free amount: the whole price when not taxed, else 0. */
    public static int getTaxfreePrice(int price, Boolean hasTax) {
        return Boolean.TRUE.equals(hasTax) ? 0 : price;
    }
}
