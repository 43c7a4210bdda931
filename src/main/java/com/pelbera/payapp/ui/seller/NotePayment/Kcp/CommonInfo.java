/*
 * Constants shared by the card auth data classes: the callback scheme, plus string codes for
 * payment method, service mode, cash receipt option and cash cancel reason. Each enum constant
 * holds one fixed code, returned by its getter.
 */
package com.pelbera.payapp.ui.seller.NotePayment.Kcp;

public interface CommonInfo {
    String CALLBACK_URL = "payappscheme";

    /**
     * These codes become the payment_method query value in the request URIs. For example,
     * CREDIT_AUTH_CANCEL sends payment_method=2.
     */
    enum PAYMENT_METHOD {
        CREDIT_AUTH("1"),//카드 승인
        CREDIT_AUTH_CANCEL("2"),//카드 승인취소
        CASH_AUTH("3"),//현금 승인
        CASH_AUTH_CANCEL("4");//현금 승인취소

        private String code;

        PAYMENT_METHOD(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * PGData always picks PG, so its mode is "pg".
     */
    enum SERVICE {
        VAN("van"),
        PG("pg");

        private String mode;

        SERVICE(String mode) {
            this.mode = mode;
        }

        public String getMode() {
            return mode;
        }

    }


    enum CASH_AUTH_OPTION {
        INCOME_TAX("0"),//소득공제
        SPEND_PROOF("1"),//지출증빙
        SELF_ISSUE("2");//자진 발급

        private String code;

        CASH_AUTH_OPTION(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }


    enum CASH_AUTH_CANCEL_REASON {
        TRADE_CANCEL("1"),//거래취소로 인한 발행 취소
        ERROR_ISSUE("2"),//오류 발급에 의한 발행 취소
        ETC_CANCEL("3");//기타

        private String code;

        CASH_AUTH_CANCEL_REASON(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

}
