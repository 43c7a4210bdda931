/*
 * Splits a tax-inclusive total into a supply amount and tax, and pads installment months for card
 * requests. calcReceiptAmt returns a Hashtable keyed by the lower-case KEYS strings, using
 * taxInclude for the tax share.
 */
package com.pelbera.payapp.ui.seller.NotePayment.Kcp;

import java.util.Hashtable;

public class SmartVanUtil {

    public interface KEYS {
        String TOT_AMT = "tot_amt";
        String ORG_AMT = "org_amt";
        String DUTY_AMT = "duty_amt";
        String TAX_AMT = "tax_amt";
    }

    /**
     * 카드 승인/취소 요청시 필드 key명 key정리
     * <p>
     * tot_amt 총 거래금액 (원, 달러)
     * org_amt 공급가액 (원, 달러)
     * duty_amt 여부 (원), 부가세 (원, 달러)
     * tax_amt 세금 (원)
     */
    public static Hashtable<String, String> calcReceiptAmt(String totalAmt, String dutyVatAmt, String taxRate) {
        long org_amt = 0L;     // 공급가액 (원,달러)
        long tax_amt = 0L; // 세금 (원)
        // Null or empty totals and duty amounts count as 0. Other text goes to Long.parseLong,
        // which throws NumberFormatException on non-digits.
        long tot_amt = totalAmt != null && totalAmt.length() > 0 ? Long.parseLong(totalAmt) : 0L; // 총거래금액 (원,달러)
        long duty_amt = dutyVatAmt != null && dutyVatAmt.length() > 0 ? Long.parseLong(dutyVatAmt) : 0L;

        String taxType = "00";

        // taxType is fixed at "00", so this branch runs. For example, a total of 11000 at rate 10
        // gives tax 1000 and supply 10000.
        if (taxType.equals("00")) {
            tax_amt = taxInclude(tot_amt, Long.parseLong(taxRate), true); // 거래금액에서 세액 추출
            org_amt = tot_amt - tax_amt;
        } else if (taxType.equals("01")) {
            org_amt = tot_amt;
        } else if (taxType.equals("02")) {
            tax_amt = taxInclude(tot_amt, Long.parseLong(taxRate), true); // 거래금액에서 세액 추출
            org_amt = tot_amt - tax_amt;
        }

        Hashtable<String, String> result = new Hashtable<>();

        // The total is rebuilt from its parts, so a total of 11000 with duty 500 is sent as 11500.
        result.put(KEYS.TOT_AMT, String.valueOf(org_amt + duty_amt + tax_amt));    // 거래금액 총액 - 결제금액
        result.put(KEYS.ORG_AMT, String.valueOf(org_amt));    // (면세/부과세)거래금액
        result.put(KEYS.DUTY_AMT, String.valueOf(duty_amt));    // (부가세)면세여부
        result.put(KEYS.TAX_AMT, String.valueOf(tax_amt));    // (원)부가세(공급가액)

        return result;
    }

    private static long taxInclude(long org_amt, double tax_rate, boolean tax_include) {
        double double_amt;
        double double_tax_amt;
        long tax_amt;
        if (tax_include) {
            // Dividing by 100 plus the rate takes the tax share out of an inclusive amount. For
            // 10000 at rate 10: 90.909 × 100 = 9090.9, truncated to 9090, then ÷10 gives 909.
            double_amt = org_amt / (100 + tax_rate);
        } else {
            double_amt = org_amt / 100.0;
        }
        double_tax_amt = double_amt * tax_rate * 10;
        tax_amt = (long) Math.floor((long) double_tax_amt / 10.0);

        return tax_amt;
    }


    public static String makeMonthlyInstData(String installment) {
        if (installment.equals("일시불")) return "00";
        // "3" becomes "03" and "12" stays as is. Any other non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(installment) < 10 ? "0" + installment : installment;
    }

}
