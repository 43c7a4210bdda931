/*
 * Gives each payment way an integer code, finds a way again by its code, and maps it to a
 * RequestPayBitType bit value or a PayInType string. Simple-pay ways such as NAVERPAY map to a
 * bit, and card-input ways such as OKCHECK map to a string.
 */
package com.pelbera.payapp.model.type.embed;

import com.pelbera.payapp.model.type.PayInType;
import com.pelbera.payapp.model.type.RequestPayBitType;

public enum PayWayType {
    CANCEL (-1),
    SELECT_PAY_WAY(0),
    OKCHECK(1),
    MANUAL(2),
    APPPOS(3),
    OCR(4),
    REMOTE(30),
    SECURITYOCR(40),
    NAVERPAY(50),
    KAKAOPAY(60),
    SMILEPAY(70),
    APPLEPAY(80),
    PAYCO(90),
    QR(100),
    QRPAY(110),
    WECHATPAY(120),
    MYACCOUNT(130),
    TOSSPAY(140),
    NFC(7000),
    SAMSUNG(8000),
    KCP(9000),
    NFC_OR_SAMSUNG(10000),
    MANUAL_PAYMENT(11000),
    SIMPLE_CARD_PAYMENT(12000);

    private int val;

    PayWayType(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    /**
     * Overloads the generated valueOf(String) by parameter type; it scans values() in order, so
     * valueOf(60) returns KAKAOPAY and an unused code such as 5 returns null.
     */
    public static PayWayType valueOf(int value) {
        PayWayType retObj = null;
        for ( PayWayType payWayType : PayWayType.values() ) {
            if ( payWayType.getVal() == value ) {
                retObj = payWayType;
                break;
            }
        }
        return retObj;
    }
    ///
    /// get RequestPayBitType by PayWayType
    ///
    public int getRequestPayBitType() {
        // Zero is the result for ways with no simple-pay bit, for example NFC or QR.
        int retVal = 0;
        if ( this == NAVERPAY ) retVal = RequestPayBitType.BIT_NAVER_PAY.getValue();
        else if ( this == KAKAOPAY ) retVal = RequestPayBitType.BIT_KAKAO_PAY.getValue();
        else if ( this == SMILEPAY ) retVal = RequestPayBitType.BIT_SMILE_PAY.getValue();
        else if ( this == APPLEPAY ) retVal = RequestPayBitType.BIT_APPLE_PAY.getValue();
        else if ( this == PAYCO ) retVal = RequestPayBitType.BIT_PAYCO.getValue();
        else if ( this == MYACCOUNT ) retVal = RequestPayBitType.BIT_MY_ACCOUNT.getValue();
        else if ( this == TOSSPAY ) retVal = RequestPayBitType.BIT_TOSS_PAY.getValue();
        else if ( this == WECHATPAY ) retVal = RequestPayBitType.BIT_WECHAT_PAY.getValue();

        return retVal;
    }

    ///
    /// get PayInType by PayWayType
    ///
    public String getPayInType() {
        // Only OKCHECK, MANUAL, APPPOS and OCR map to a value; every other way, such as REMOTE,
        // gets the empty string.
        String retVal = "";
        if ( this == OKCHECK ) retVal = PayInType.OKCHECK.getValue();
        else if ( this == MANUAL ) retVal = PayInType.MANUAL.getValue();
        else if ( this == APPPOS ) retVal = PayInType.APPPOS.getValue();
        else if ( this == OCR ) retVal = PayInType.OCR.getValue();
        return retVal;
    }
}
