package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * 부가 가맹점정보 변경
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubAccountModifyData(
    var subno: String? = null,   // 부가 가맹점번호
    var subuserid: String = "",  // 부가 user id
    var subpwd: String = "",     // 부가 user pw
    var subname: String = "",    // 부가 가맹점명
    var subetc1: Int = 0,        // 부가 가맹점 추가정보1
    var subetc2: Int = 0,        // 부가 가맹점 추가정보2
    var subetc3: Int = 0,        // 부가 가맹점 추가정보3
    var subjtype: String = "",   // SUB_ID별 사업자유형
    var state: Int = 0           // 부가 가맹점 상태
) : Serializable {

    /**
     * subAccountData를 넣어준다.
     */
    fun setData(subAccountData: SubAccountData) {
        // Overwrites every field with the values from subAccountData, so nothing set earlier on
        // this object survives the call.
        subno = subAccountData.no
        // The user id is taken from subidFormat, so subuserid changes whenever that property's
        // result changes.
        subuserid = subAccountData.getSubidFormat()
        subpwd = subAccountData.subpwd
        subname = subAccountData.subname
        subetc1 = subAccountData.subetc1
        subetc2 = subAccountData.subetc2
        subetc3 = subAccountData.subetc3
        subjtype = subAccountData.subjtype
        state = subAccountData.state
    }

}
