package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.InShopItemReqData;
import com.pelbera.payapp.model.data.MyLinkListReqData;
import com.pelbera.payapp.model.data.MyLinkRegModReqData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;

/**
 * Shop-number calls. Detail and delete identify an entry by webhookId, while register and modify
 * share the MyLinkRegModReqData type. All results arrive through ResultHandler<AppResult>.
 */
public interface MyLinkSv {
    //키오스크, 내 상점 번호 등 목록 조회 
    void inShopLists(Context context, MyLinkListReqData reqData, ResultHandler<AppResult> resultHandler);

    //키오스크, 내 상점 번호 등록 
    void inShopRegist(Context context, MyLinkRegModReqData reqData, ResultHandler<AppResult> resultHandler);

    //키오스크, 내 상점 번호 상세 조회 
    void inShopDetail(Context context, String webhookId, ResultHandler<AppResult> resultHandler);

    //키오스크, 내 상점 번호 수정 
    void inShopModify(Context context, MyLinkRegModReqData reqData, ResultHandler<AppResult> resultHandler);

    //키오스크, 내 상점 번호 삭제 
    void inShopDelete(Context context, String webhookId, ResultHandler<AppResult> resultHandler);

    //키오스크/내상점 번호 - 장바구니 기능 
    void inShopItem(Context context, InShopItemReqData reqData, ResultHandler<AppResult> resultHandler);

    //키오스크 타입 - 광고 배너 리스트 
    void inShopBannerList(Context context, ResultHandler<AppResult> resultHandler);

}
