package com.pelbera.payapp.model.type

enum class UsingStateType (val value : Int) {
    /**
     * 결제준비 상태
     */
    USINGSTATE_READY(1),

    /**
     * 결제 완료 상태
     */
    USINGSTATE_PAY(4),

    /**
     * Cancel states are split across codes 8, 9, 16, 32 and 64, named by number.
     */
    USINGSTATE_CANCEL8(8),

    USINGSTATE_CANCEL9(9),

    /**
     * 결제 대기 상태
     */
    USINGSTATE_PAYWAIT(10),

    USINGSTATE_CANCEL16(16),

    USINGSTATE_CANCEL32(32),

    USINGSTATE_CANCEL64(64);

}
