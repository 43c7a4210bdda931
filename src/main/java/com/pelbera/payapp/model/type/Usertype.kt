/*
 * String codes for the personal, business and simple-signup user types.
 */
package com.pelbera.payapp.model.type

enum class Usertype(val value : String) {
    /**
     * 개인
     */
    PERSONAL("1"),

    /**
     * 기업
     */
    BUSINESS("2"),

    /**
     * 간편가입
     */
    SIMPLE("4");
}
