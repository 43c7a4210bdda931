/*
 * Names the dialog button kinds, each carrying a fixed Korean label string returned by getVal, so
 * code can choose a button by its constant and read its text from one place.
 */
package com.pelbera.payapp.model.type.embed;

public enum DialogBtnEnum {
    CANCEL("취소"),
    INIT("초기화"),
    PRINT_CANCEL("프린트 취소"),
    CS("고객센터"),
    DISAGREE("동의 안 함"),
    PAYMENT("결제"),
    AFTER("나중에"),
    DONE("확인"),
    CLOSE("닫기"),
    AGREE("동의 함"),
    PRINT_REQ("프린트 요청"),
    PRINT("프린트"),
    WIDTHDRAWAL("탈퇴"),
    NFC_SETTING("NFC설정"),
    DELETE("삭제"),
    PAYMENT_SETTING("결제설정"),
    PHONE_CALL("전화걸기"),
    SEARCH("검색")
    ;

    private String val;

    DialogBtnEnum(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }

}
