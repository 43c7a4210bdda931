package com.pelbera.payapp.model.type

/**
 * Codes are 0, 1, 4 and 8, not consecutive, so use value, not ordinal.
 */
enum class CheckRecvConfirmType (val value : Int){
    READY(0), // 대기
    CONFIRM(1), // 확정
    RETURN(4), // 반려
    CANCEL(8) // 취소
}
