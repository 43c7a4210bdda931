/*
 * Password screen modes, each paired with a Korean label string.
 */
package com.pelbera.payapp.model.type

enum class AppPassWdType(val value : String) {
    LOCK_PASSWORD1("암호 설정"),
    LOCK_PASSWORD2("암호 설정 확인"),
    UNLOCK_PASSWORD("암호 해제"),
    LOGIN_CHECK("암호 확인"),
    CHANGE_PASSWORD("암호 변경")
}
