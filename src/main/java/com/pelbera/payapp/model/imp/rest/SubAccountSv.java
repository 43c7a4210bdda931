/*
 * Declares the asynchronous service contract for sub-accounts: listing and summarising them,
 * registering one or several, modifying them, changing their passwords, enabling, disabling and
 * deleting them, and keeping the category tree they are filed under. Every method takes an Android
 * Context and reports its outcome through a ResultHandler of AppResult instead of a return value,
 * so callers carry on inside the handler. Calls that act on one sub-account pass the acting subid
 * together with a targetSubid. The category calls identify a node by pid, and listing and
 * registration also take a CategoryLevelDepthType depth.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.ReqSubidSummaryData;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubAccountModifyData;
import com.pelbera.payapp.model.data.SubAccountRegistData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;

import java.util.List;

/**
 *  계정정보 보기
 */
public interface SubAccountSv {

    /** 하위계정 정보 조회 */
    void subidList(Context context, String id, ReqSubidSummaryData reqData, ResultHandler<AppResult> handler);

    /** 하위계정 상세 정보 */
    void subidSummaryList	(Context context, String id, ReqSubidSummaryData reqData, ResultHandler<AppResult> handler);

    /** 하위계정 등록 */
    void subidRegist(Context context, SubAccountRegistData subData, ResultHandler<AppResult> handler);

    /** 하위계정 중복 등록 */
    void subidRegists(Context context, String subid, String subidPwd, List<SubAccountData> subidList, ResultHandler<AppResult> handler);

    /** 하위계정 수정 */
    void subidModify(Context context, String id, SubAccountModifyData subData, ResultHandler<AppResult> handler);

    /** 하위계정 비밀번호 변경 */
    void subidPasswordChange(Context context, String subid, String subidPwd, String changePwd, ResultHandler<AppResult> handler);

    /** 하위계정 사용 */
    void subidEnable(Context context, String subid, String targetSubid, ResultHandler<AppResult> handler);

    /** 하위계정 사용 중지 */
    void subidDisable(Context context, String subid, String targetSubid, ResultHandler<AppResult> handler);

    /** 하위계정 삭제 */
    void subidDelete(Context context, String subid, String targetSubid, ResultHandler<AppResult> handler);

    /** 하위계정 분류 리스트 */
    void subidLevelList(Context context, String id, CategoryLevelDepthType depth, String pid, ResultHandler<AppResult> handler);

    /** 하위계정 분류 등록 */
    void subidLevelRegist(Context context, String id, CategoryLevelDepthType depth, String pid, String name, ResultHandler<AppResult> handler);

    /** 하위계정 분류명 수정 */
    void subidLevelRename(Context context, String id, String pid, String name, ResultHandler<AppResult> handler);

    /** 하위계정 분류 삭제 */
    void subidLevelDelete(Context context, String id, String pid, ResultHandler<AppResult> handler);

    /**
     * Takes only the account id and the handler, with no filter or paging data; like every other
     * call here, its result arrives through the handler.
     */
    void subidJtypeList(Context context, String id, ResultHandler<AppResult> handler);
}
