/*
 * Kinds of data to fetch, each paired with the string key used for it.
 */
package com.pelbera.payapp.model.type

enum class GetDataType(val value: String) {
    MAIN("main"),                           //판매자
    NOTI("noti"),                           //푸시
    NOTICE_COUNT("noticeCount"),            //최신 공지사항
    PAYMENT_CONFIG("paymentConfig");          //결제설정
}
