package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing the read. Every field has a default, so
 * Kotlin also generates a no-argument constructor and any field may be left out. A missing
 * goodprice, addcomm or cycle day reads as 0, the same as an explicit zero, and missing text
 * fields stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FixedPeriodPaymentRequest(
    var userid: String?=null,                   //* 사용자ID
    var goodname: String?=null,                   //* 정기결제 상품명
    var goodprice: Int=0,                  //* 결제금액
    var recvphone: String?=null,                  //* 상품수신 핸드폰번호
    var recvemail: String?=null,                  //* 상품수신 이메일 주소
    var seller_subno: String?=null,               //  판매자가상계좌서브번호
    var rebillPayTime: String?=null,              //* 정기결제시각 (예 : "0000", "1230" 등)
    var memo: String?=null,                       //  정기결제등록시 보내는 메모 (결제 결과에 1:1 응답)
    var addcomm: Int=0,                    //  추가결제금액
    var rebillCycleType: String?=null,            //* 결제주기타입 ("0" : 한달에 한번, "1" : 일주일에 한번)
    var rebillCycleMonth: Int=0,           //  한달에 한번비때는 매월 결제일이 필요. 1~28 or 99 : 만료일
    var rebillCycleWeek: Int=0,            //  일주일에 한번비때는 매주 결제일이 필요. 1~7  : 요일(월~일), 99 : 만료일
    var rebillExpire: String?=null,               //  정기회원만료일 ("YYYY-MM-DD") * rebillCycleMonth 또는 rebillCycleWeek를 99로 보냈을때 반드시 필요
    var rebillFirstPay: String?=null,             //  최초결제일 ("Y" : 즉시납부, "N" : 익월납부 {default}) * rebillCycleMonth 또는 rebillCycleWeek를 99로 보냈을때만 사용가능
    var feedbackurl: String?=null,                //* 결제결과 수신 URL (FollowResult에서 필요)
    var var1: String?=null,                       //  사용자 정의 변수 A
    var var2: String?=null,                       //  사용자 정의 변수 B
    var inpath: String?=null,                     //  결제창 타입 PC : N 스마트폰 : M
    var smsuse: String?=null,                     //  납부안내 SMS 발송여부 (Y, N)
    var goodinfo: String?=null,                   //  상품정보
    var reqfeedback: String?=null,                //  정기과금 결과 받는 방식(Y : 등록시에만 , S : 월과금, N : 통보받지 않음)
    var taxflag: String?=null,                    //	 TAXFLAG=N TAXFLAG= Y 입력하지 않았을 경우 부가세 10%부과, Y인 경우 부가세부과대상, N인 경우 면세상품
    var checkretry: String?=null
)
