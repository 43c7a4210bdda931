/*
 * Holds the fixed codes used in requests to the card-reader app: each enum maps a constant to the
 * string placed in the request, read back through getCode or getMode.
 */
package com.pelbera.payapp.paymentLib.kcp;

public interface CommonInfo {
    /**
     * Mode strings naming the two service routes, van and pg.
     */
    public enum SERVICE {
        VAN("van"),
        PG("pg");

        private String aMode;
        SERVICE(String mode) {
            this.aMode = mode;
        }
        public String getMode() {
            return this.aMode;
        }
    }

    /**
     * Codes "1" to "3" giving the reason a cash receipt is cancelled.
     */
    public enum CASH_AUTH_CANCEL_REASON {
        // 거래취소
        TRADE_CANCEL("1"),
        // 발급오류
        ERROR_ISSUE("2"),
        // 기타
        ETC_CANCEL("3");

        private String code;
        CASH_AUTH_CANCEL_REASON(String code) {
            this.code = code;
        }
        public String getCode() {
            return this.code;
        }
    }

    /**
     * Codes "0" to "2" selecting the purpose of a cash receipt.
     */
    public enum CASH_AUTH_OPTION {
        // 소득공제
        INCOME_TAX("0"),
        // 지출증빙
        SPEND_PROOF("1"),
        // 자진발급
        SELF_ISSUE("2");

        private String code;
        CASH_AUTH_OPTION(String code) {
            this.code = code;
        }
        public String getCode() {
            return this.code;
        }
    }

    /**
     * Sent as payment_method: CreditAuthData uses "1" and CreditAuthCancelData "2", so changing a
     * code changes the request that is sent.
     */
    public enum PAYMENT_METHOD {
        // 신용 승인
        CREDIT_AUTH("1"),
        // 신용 승인 취소
        CREDIT_AUTH_CANCEL("2"),
        // 현금영수증 발행
        CASH_AUTH("3"),
        // 현금영수증 취소
        CASH_AUTH_CANCEL("4");

        private String code;
        PAYMENT_METHOD(String code) {
            this.code = code;
        }
        public String getCode() {
            return this.code;
        }
    }
}
