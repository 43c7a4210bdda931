package com.pelbera.payapp.model.type

/**
 * Other states are 0 or single bits; STATUS_ALL's 10 is not their union.
 */
enum class TimePaymentTapType (val value : Int) {
    /**
     * 전체
     */
    STATUS_ALL(10),

    /**
     * 결제요청
     */
    STATUS_REQUEST(0),

    /**
     * 결제성공
     */
    STATUS_CONFIRM(1),

    /**
     * 결제 에러
     */
    STATUS_ERROR(2),

    /**
     * 결제 종료
     */
    STATUS_TERMINATION(4),

    /**
     * 결제 취소
     */
    STATUS_STOPPAGE(8);

}
