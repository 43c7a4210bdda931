/*
 * Lists the card-reading outcomes, each paired with a Korean description that getVal returns.
 */
package com.pelbera.payapp.data;

public enum CardReadingStateType {
    CARD_READING("카드 리딩 중"),
    CARD_READED("카드 리딩 성공"),
    CARD_READ_FAILUE("카드 리딩 실패"),
    NOT_SAMSUNG_PAY("삼성 페이 아님"),
    UNDEFINED("알 수 없는 에러");

    private String val;

    CardReadingStateType(String val){
        this.val = val;
    }

    public String getVal(){
        return this.val;
    }
}
