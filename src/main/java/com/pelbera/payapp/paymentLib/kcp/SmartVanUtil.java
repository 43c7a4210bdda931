/*
 * Splits a sale amount into the total, supply, duty-free and tax figures a receipt needs, and
 * formats instalment months as two-digit strings.
 */
package com.pelbera.payapp.paymentLib.kcp;

import java.util.Hashtable;

public class SmartVanUtil {

    public interface KEYS {
        public final static String TOT_AMT ="tot_amt";
        public final static String ORG_AMT ="org_amt";
        public final static String DUTY_AMT ="duty_amt";
        public final static String TAX_AMT ="tax_amt";
    }

    /**
     * 영수증 금액 재계산
     * @param totAmt 전체금액
     * @param dutyFreeAmt 면세금액
     * @param taxRate 세금율(면세율 0)
     *
     * @return tot_amt, org_amt, duty_amt, tax_amt
     */
    public static Hashtable<String, String> calcReceiptAmt(String totAmt, String dutyFreeAmt, String taxRate) {
        // A null or empty amount counts as 0, but any other non-numeric string, including a null
        // taxRate, makes Long.parseLong throw NumberFormatException.
        long tTotAmt = 0;
        long tOrgAmt = 0;
        long tDutyAmt = 0;
        long tTaxAmt = 0;


        if(totAmt != null && totAmt.length() > 0){
            tTotAmt = Long.parseLong(totAmt);
        }

        if(dutyFreeAmt != null && dutyFreeAmt.length() > 0){
            tDutyAmt = Long.parseLong(dutyFreeAmt);
        }


        long lTaxRate = Long.parseLong(taxRate);

        // Tax is extracted from totAmt as a tax-inclusive price: with rate 10, 1000 gives tax 90
        // and org 910.
        tTaxAmt = taxInclude(tTotAmt, lTaxRate, true);
        tOrgAmt = tTotAmt - tTaxAmt;

        // The returned total is the duty-free amount plus the taxable part, so dutyFreeAmt is
        // added on top of totAmt rather than taken out of it: ("1000","500","10") returns 1500.
        tTotAmt = tDutyAmt + tOrgAmt + tTaxAmt;

        Hashtable<String, String> mPrintDataHash = new Hashtable<String, String>();
        mPrintDataHash.put(KEYS.TOT_AMT, String.valueOf(tTotAmt));
        mPrintDataHash.put(KEYS.ORG_AMT, String.valueOf(tOrgAmt));
        mPrintDataHash.put(KEYS.DUTY_AMT, String.valueOf(tDutyAmt));
        mPrintDataHash.put(KEYS.TAX_AMT, String.valueOf(tTaxAmt));

        return mPrintDataHash;
    }

    /**
     * 금액계산
     * @param fAmt 금액
     * @param fRate 세금율
     * @param isTax 과세/면세 여부
     * @return 금액
     */

    private static long taxInclude(final long fAmt, final double fRate, boolean isTax) {
        double fCalcAmt = 0;

        if (isTax) {
            fCalcAmt = fAmt / (100 + fRate);
        } else {
            fCalcAmt = fAmt / 100.0;
        }
        // The inner cast truncates to one decimal place and floor then drops that decimal, leaving
        // whole units: 1000/110 * 10 * 10 = 909.09 becomes 909, then 90.9, then 90.
        return (long)Math.floor((long)(fCalcAmt * (fRate) * 10) / 10.0);
    }


    public static String makeMonthlyInstData(String aHalbu)
    {
        // Returns "00" for the 일시불 label. Otherwise the text must be numeric and unpadded, since
        // "3" becomes "03" but "05" comes back as "005".
        if(aHalbu.equals("일시불")) return "00";
        else if((Integer.parseInt(aHalbu)) < 10) aHalbu = "0" + aHalbu;
        return aHalbu;
    }
}
