/*
 * Button identifiers, each paired with a Korean label string used as its value.
 */
package com.pelbera.payapp.model.type

enum class ButtonType (val value : String){
    KIOSK("키오스크"),
    REMOTE("원격결제"),
    PFP("폰 대면결제"),
    READER("리더기결제"),
    NOTE("수기결제"),
    REGULAR("정기결제"),
    CASH("현금영수증"),
    LINK("결제링크"),
    PAYINFO("결제현황"),
    CALINFO("정산현황"),
    SUBIDSTATUS("부계정매출"),
    SUBIDMNG("부계정관리"),
    APP_PW_SETTING("APP 암호"),
    MASTER_ID("대표 판매자"),
    INVITE("페이앱 추천"),
    SERVICE("부가 서비스"),
    /**
     * These six entries have empty labels, so any code that displays value shows blank text for
     * them.
     */
    CHANGE_SELLER_NAME(""),
    CHANGE_PHONE_NUMBER(""),
    CHANGE_PASSWORD(""),
    NOTICE(""),
    SMS_SEND_NUMBER(""),
    CUSTOMER_PAYMENT(""),
    CHANNEL_INFO("문의하기"),
    APP_SETTING("앱 설정"),
    PRIVACY("개인정보처리방침"),
    GUIDE("앱 이용 가이드")
}
