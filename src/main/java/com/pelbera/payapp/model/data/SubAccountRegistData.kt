package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class SubAccountRegistData(
    var userid: String = "",    // 대표 가맹점번호
    var subuserid: String = "", // 부가 user id
    var subpwd: String = "",    // 부가 user pw
    var subname: String = "",   // 부가 가맹점명
    var subetc1: Int = 0,       // 부가 가맹점 추가정보1
    var subetc2: Int = 0,       // 부가 가맹점 추가정보2
    var subetc3: Int = 0,       // 부가 가맹점 추가정보3
    var subjtype: String = "",  // SUB_ID별 사업자유형
    var substate: String = ""   // 부가 가맹점 상태
) : Serializable {

    /**
     * subAccountData를 넣어준다.
     */
    fun setData(subAccountData: SubAccountData) {
        // userid is never set here, so the representative merchant number must be filled in
        // separately or it stays empty.
        subuserid = subAccountData.getSubidFormat()
        subpwd = subAccountData.subpwd
        subname = subAccountData.subname
        subetc2 = subAccountData.subetc2
        subetc1 = subAccountData.subetc1
        subetc3 = subAccountData.subetc3
        subjtype = subAccountData.subjtype
        // substate is a String here, so the Int state is converted, e.g. 1 becomes "1".
        substate = subAccountData.state.toString()
    }

}
