/*
 * Kiosk catalog management in two layers, categories and goods. Each layer has list, create,
 * change and delete calls, and categories can also be reordered through a request object.
 * Categories are addressed by a cateGoryAuto string and goods by alias_code. Goods creation and
 * modification share the single KioskGoodsRegModReqData type.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.KioskCategorySortOrderReqData;
import com.pelbera.payapp.model.data.KioskGoodsListReqData;
import com.pelbera.payapp.model.data.KioskGoodsRegModReqData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;

/**
 * Every call completes asynchronously, and both outcomes carry the same AppResult type. Callers
 * tell success from failure by which callback method runs, not by the result's type.
 */
public interface KioskSv {

    /*키오스크 카테고리 리스트요청*/
    void categoryList(Context context, RestCallback<AppResult> callback);

    /*키오스크 카테고리 등록요청*/
    void categoryRegist(Context context, String cateGoryName, RestCallback<AppResult> callback);

    /*키오스크 카테고리 변경요청*/
    void categoryRename(Context context, final String cateGoryAuto,  String cateGoryName, RestCallback<AppResult> callback);

    /*키오스크 카테고리 삭제요청*/
    void categoryDelete(Context context, final String cateGoryAuto, RestCallback<AppResult> callback);

    /*키오스크 카테고리 순서요청*/
    void categorySortOrder(Context context, KioskCategorySortOrderReqData kioskCategorySortOrderReqData, RestCallback<AppResult> callback);

    /*키오스크 상품 리스트요청*/
    void goodsList(Context context, KioskGoodsListReqData kioskGoodsListReqData, RestCallback<AppResult> callback);

    /*키오스크 상품 상세요청*/
    void goodsDetail(Context context, final String alias_code, RestCallback<AppResult> callback);

    /*키오스크 상품 등록요청*/
    void goodsRegist(Context context, KioskGoodsRegModReqData kioskGoodsRegModReqData, RestCallback<AppResult> callback);

    /*키오스크 상품 변경요청*/
    void goodsModify(Context context, KioskGoodsRegModReqData kioskGoodsRegModReqData, RestCallback<AppResult> callback);

    /*키오스크 상품 삭제요청*/
    void goodsDelete(Context context, final String alias_code, RestCallback<AppResult> callback);


}
