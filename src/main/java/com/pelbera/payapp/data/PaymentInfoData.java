/*
 * Groups payment fields: goods name, price, tax flag and cardinst, with no accessors.
 */
package com.pelbera.payapp.data;

public class PaymentInfoData {
    String goodName;
    String price;
    private Boolean isTax;
    Integer cardinst;
}
