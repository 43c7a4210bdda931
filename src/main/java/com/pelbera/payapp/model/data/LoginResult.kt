package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.lib.StrLib
import com.pelbera.payapp.model.type.Usertype

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginResult(
    // ---- 기본 정보
    /** 오류 메시지 */
    var errorMessage: String? = null,

    /** 회사명 */
    var compname: String? = null,
    var phone: String? = null,

    var gcultureday: String? = null,

    /** 사용자 아이디 */
    var userid: String? = null,

    /** 사용자 서브 넘버 (비어 있으면 메인 계정) */
    var subno: String = "",

    /** 사용자 서브 아이디 */
    var subid: String? = "",

    /** 사용자 서브 이름 */
    var subname: String? = "",

    /** 사용자 서브 상태 (비트 플래그) */
    var substate: Int = 0,

    var accounts: LoginResultAccount? = null,

    /** 서류 인증 */
    var docuauth: String? = null,

    /** 결제기능 보유여부 */
    var havePayment: String? = null,

    /** 회사주소 */
    var compaddr: String? = null,

    var state: String? = null,

    /** 회사은행*/
    var compbankname: String? = null,

    /** 사용자 계정 타입 */
    var usertype: String? = null,

    /** 마스터 아이디 */
    var masterid: String? = null,

    var reqaddr: String? = null,

    /** 은행계좌번호 */
    var compbanknum: String? = null,

    /** 이름 */
    var username: String? = null,

    /** 확장전화번호 사용여부 (0 or 1) */
    var useextphone: String? = null,

    /** 이메일 */
    var email: String? = null,

    var paytype: String? = null,

    var sellername: String? = null,
    var extphone: String? = null,

    /** 업종구분 */
    var biztype: String? = null,

    /** 회사은행 */
    var compbank: String? = null,

    var sellername_en_US: String? = null,

    /** 회사 등록번호 */
    var compregno: String? = null,

    /** 결제 알림 수신자 정보 확인 요청 여부 */
    var requireRecvConfirm: Int = 0,

    var notiMessage: String? = null,

    /** 카드정보중 항목별 사용여부 (0 or 1) */
    var flag_cardextra: String? = null,

    /** 부가세 여부 (0 or 1) */
    private var vatuse: String? = null,

    var hash: String? = null,

    var payuse: String? = null,

    var loginNotiDatas: ArrayList<LoginNotiData> = arrayListOf(),

    var sellerFlags: ArrayList<ArrayList<String>> = arrayListOf(),
    var surety_edate: String? = null,

    /**
     * 서류개수
     */
    var doccnt: Int = 0,

    var otpuse: String? = null,
    var otpstate: String? = null,
    var otpauth: String? = null,
    var ceo_nm : String? = null,

) {

    /** 결제 타입 */
    val payType: String? get() = paytype

    val isDocuauth: Boolean get() = docuauth == "1"

    val isHavePayment: Boolean get() = havePayment == "1"

    fun isMainAuth(): Boolean {
        // A main account always counts as authorized, whatever substate holds.
        if (isMainAccount()) return true
        // Sub accounts test bit value 2 of substate, e.g. substate 6 (0b110) passes and 4 (0b100)
        // does not.
        return (substate and 0b10) == 0b10
    }

    fun isSubStateCancel(): Boolean {
        if (isMainAccount()) return true
        // Bit value 4 of substate; a substate of 6 has both this and the auth bit set.
        return (substate and 0b100) == 0b100
    }

    // The main account is the one with no sub number; subno defaults to empty.
    fun isMainAccount(): Boolean = StrLib.isEmptyStr(subno)

    // Sub accounts log in with subid, main accounts with userid.
    val loginUserId: String? get() = if (isMainAccount()) userid else subid

    val mainUserId: String? get() = userid

    /** 부가세 여부 */
    fun getVatuse(): Boolean = vatuse == "1"

    fun setVatuse(isVatuse: Boolean) {
        // Writes "1" or "0"; getVatuse reads null or any other value as false.
        vatuse = if (isVatuse) "1" else "0"
    }

    val isCompany: Boolean get() = usertype == "2"

    // 사용자 계정 타입 코드를 Usertype 으로 변환
    val usertypeE: Usertype?
        get() = when (usertype) {
            "4" -> Usertype.SIMPLE
            "2" -> Usertype.BUSINESS
            "1" -> Usertype.PERSONAL
            else -> null
        }

    val useExtphone: Boolean get() = useextphone == "1"

    val sellerFlagsData: SellerFlagsData
        get() {
            // Throws IndexOutOfBoundsException when sellerFlags is empty, which is its default, so
            // callers need at least one row; only the first row is read.
            val data = sellerFlags[0]
            return SellerFlagsData(data)
        }

}
