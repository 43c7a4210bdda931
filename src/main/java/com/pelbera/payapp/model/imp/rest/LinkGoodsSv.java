package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.LinkGood;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.type.CurrencyUnit;

import java.util.List;

/**
 * Listing calls. Every method returns void and reports through ResultHandler<AppResult>. Lists are
 * requested by page number, single items by id, and the bulk delete takes a list of strings in one
 * call.
 */
public interface LinkGoodsSv {
    //중고장터 상품정보 등록
    void registLinkGood(Context context, LinkGood linkGoodReqData, ResultHandler<AppResult> resultHandler);

    //중고장터 상품정보 리스트
    void getLinkGoodList(Context context, int page, ResultHandler<AppResult> resultHandler);

    //중고장터 검색
    void getLinkGoodListForSearch(Context context, int page, CurrencyUnit currencyUnit, String title, ResultHandler<AppResult> resultHandler);

    //중고장터 상품정보 가져오기
    void getLinkeGood(Context context, String id, ResultHandler<AppResult> resultHandler);

    //중고장터 상품정보 수정
    void modifyLinkGood(Context context, LinkGood linkGood, ResultHandler<AppResult> resultHandler);

    //중고장터 상품정보 삭제
    void deleteLinkGood(Context context, String id, ResultHandler<AppResult> resultHandler);

    //중고장터 상품정보 복수 삭제
    void deleteLinkGoods(Context context, List<String> linkGoodReg, ResultHandler<AppResult> resultHandler);

    //중고장터 상품정보 SMS 발송
    void sendLinkGoodSms(Context context, String id, String telNumber, ResultHandler<AppResult> resultHandler);

}
