/*
 * Operations for the seller's own shop: banner list, paged listing from a request object, detail
 * and delete by code string, and adding an item. Register and modify share the single
 * MyLinkRegModReqData type, so that type must hold the fields both calls use. Every method takes a
 * Context first and a RestCallback last, returns nothing, and delivers its AppResult through
 * success or fail.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.InShopItemReqData;
import com.pelbera.payapp.model.data.MyLinkListReqData;
import com.pelbera.payapp.model.data.MyLinkRegModReqData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;

public interface MyLinkSv {

    // 나의 상점 배너 정보요청
    void inShopBannerList(Context context, RestCallback<AppResult> callback);

    // 나의상점 리스트요청
    void inShopLists(Context context, MyLinkListReqData myLinkListReqData, RestCallback<AppResult> callback);

    // 나의상점 상세요청
    void inShopDetail(Context context, final String code, RestCallback<AppResult> callback);

    // 나의상점 상품등록
    void inShopItem(Context context, InShopItemReqData inShopItemReqData, RestCallback<AppResult> callback);

    // 나의상점 등록요청
    void inShopRegist(Context context, MyLinkRegModReqData myLinkRegModReqData, RestCallback<AppResult> callback);

    // 나의상점 수정요청
    void inShopModify(Context context, MyLinkRegModReqData myLinkRegModReqData, RestCallback<AppResult> callback);

    // 나의상점 삭제요청
    void inShopDelete(Context context, final String code, RestCallback<AppResult> callback);


}
