/*
 * Contract for recurring card payments (정기결제): registering a card, listing members, charging a
 * payment and deleting a bill key. Each method returns nothing and delivers its AppResult only
 * through the ResultHandler it is given.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.BillMemberRegist;
import com.pelbera.payapp.model.data.BillMemberSearchData;
import com.pelbera.payapp.model.data.BillReqPaymentData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;

public interface BillSv {

    /*
     * 정기결제 신용카드 등록
     */
    void getBillKeyRegist(Context context, BillMemberRegist data, ResultHandler<AppResult> resultHandler);


    /*
     * 정기결제 회원 리스트
     */
    void getBillKeyList(Context context, BillMemberSearchData data, ResultHandler<AppResult> resultHandler);


    /**
     * 정기결제 결재하기
     */
    void getBillKeyPay(Context context, BillReqPaymentData data, ResultHandler<AppResult> resultHandler);

    /**
     * 정기결제 회원 정보 remove(billkey delete)
     */
    void getBillKeyDelete(Context context, String unity, ResultHandler<AppResult> resultHandler);


}
