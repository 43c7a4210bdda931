package com.pelbera.payapp.model.data

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.lib.SystemLib

/**
 * 서버 로그인 요청 데이터 class
 *
 * @property userid 아이디
 * @property userpwd 비밀번호
 * @property subno 하위계정 아이디 번호
 * @property usermode 아이디 종류 ( userid or subid )
 * @property logintype 로그인 유형
 * @property ah AndroidHash ( SystemLib.getHash 값 )
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginReqData(
        var userid : String? = null,
        var userpwd : String? = null ,
        var subno : String? = null,
        var usermode : String ? = null,
        var logintype : String ? = null,
        var ah : String ? = null
) {
    /***
     * 메인계정 로그인 요청시, 발생시키는 함수
     * @param context Context
     * @param userid 유저아이디
     */
    fun mainAccountLogin(context: Context, userid : String){
        this.userid = userid
        this.usermode = "userid"
        // Both login kinds send logintype "1"; usermode alone distinguishes a main-account login
        // from a sub-account one.
        this.logintype = "1"
        // The hash is recomputed from the given context on every call, replacing any earlier ah
        // value.
        this.ah = SystemLib.getHash(context)
    }

    /***
     * 하위계정 로그인 요청시, 발생시키는 함수
     * @param context Context
     * @param userid 유저아이디
     * @param subno 하위계정 아이디번호
     */
    fun subAccountLogin(context: Context, userid: String, subno : String){
        this.userid = userid
        this.subno = subno
        // "subid" together with subno marks this as a sub-account login.
        this.usermode = "subid"
        this.logintype = "1"
        this.ah = SystemLib.getHash(context)
    }
}
