/*
 * Sub-account management for a master seller. It covers listing and summaries, enable, disable and
 * delete, password change, single and bulk registration, modification, and a hierarchy of levels
 * that can be listed, created, renamed and deleted. Each call is asynchronous through
 * RestCallback<AppResult>. Most calls identify the sub-account by a subid string.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.ReqSubidSummaryData;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubAccountModifyData;
import com.pelbera.payapp.model.data.SubAccountRegistData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;

import java.util.List;

/**
 * The list and summary calls take the same type string and ReqSubidSummaryData, so one filter
 * object can drive both.
 */
public interface SubAccountSv {

    /*부 계정 리스트요청*/
    void subidList(Context context, final String type, ReqSubidSummaryData reqSubidSummaryData, RestCallback<AppResult> callback);

    /*부 계정 요약정보요청*/
    void subidSummaryList(Context context, final String type, ReqSubidSummaryData reqSubidSummaryData, RestCallback<AppResult> callback);

    /**
     * Enable, disable and delete each pair the subid with a pw string. subidPasswordChange instead
     * takes both the new password and a master password.
     */
    void subidEnable(Context context, final String subid, final String pw, RestCallback<AppResult> callback);

    void subidDisable(Context context, final String subid, final String pw, RestCallback<AppResult> callback);

    void subidDelete(Context context, final String subid, final String pw, RestCallback<AppResult> callback);

    void subidPasswordChange(Context context, final String subid, final String changepw, final String masterpw, RestCallback<AppResult> callback);

    void subidRegist(Context context, SubAccountRegistData subAccountRegistData, RestCallback<AppResult> callback);

    void subidModify(Context context, final String modType, SubAccountModifyData subAccountModifyData, RestCallback<AppResult> callback);

    /**
     * Bulk registration carries its own subid and pwd alongside the list of SubAccountData.
     */
    void subidRegists(Context context, final String subid, final String pwd, List<SubAccountData> subAccountDatas, RestCallback<AppResult> callback);

    void subidJtypeList(Context context, final String subid, RestCallback<AppResult> callback);

    /**
     * New levels are placed by a CategoryLevelDepthType and a master_jno parent number. Rename and
     * delete address an existing level by check_jno instead.
     */
    void subidLevelList(Context context, final String subid, CategoryLevelDepthType categoryLevelDepthType, String master_jno, RestCallback<AppResult> callback);

    void subidLevelRegist(Context context, final String subid, CategoryLevelDepthType categoryLevelDepthType, String master_jno, String check_jname, RestCallback<AppResult> callback);

    void subidLevelRename(Context context, final String subid, final String check_jno, String check_jname, RestCallback<AppResult> callback);

    void subidLevelDelete(Context context, final String subid, final String check_jno, RestCallback<AppResult> callback);

}
