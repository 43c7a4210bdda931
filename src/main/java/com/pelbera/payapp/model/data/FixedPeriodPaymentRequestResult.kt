package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra properties in the reply are ignored. No field has a default or accepts null, so unlike the
 * request this cannot be created without all five values, whatever the state is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
   data class FixedPeriodPaymentRequestResult(
    var state: String,            //  처리상태 : success, error
    var errorMessage: String,        //  처리상태가 error인 경우 오류 메시지
    var errno: String,               //  처리상태 : E022 이메일전송 실패
        // E023 휴대번호 전송 실패
        // E024 요청전문 정보 오류 (입력값 오류)
        // E098 TcpClient 오류
        // E904 서버 DB 처리오류
        // E905 API권한 없음
        // E906 rebill_No 전송오부 (payurl 전송실패)
        // E907 연속호출
        // E909 기타 오류
        // E913 타임 아웃
        // E990 posttype 값 or 형식 오류
        // E991 parameter값 없음(인증실패)
        // E993 host명 없음
        // E994 http://로 시작하지 않는 경우,
        //      each_url값 없음,
        //      요청한 URL에 대한 서버 연결시 HTTP 에러 발생
        // E995 서버에서 해당 YCode 인증 거부
        // E996 알수 없는 오류
        // E997 연속호출
        // E998 서버 DB 저장 처리오류
        // E999 기타 오류
    var rebill_no: String,           // 정기결제 등록번호
    var payurl: String,               // 정기결제 상품결제진행 URL
)
