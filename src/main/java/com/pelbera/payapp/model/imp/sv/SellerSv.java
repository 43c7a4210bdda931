/*
 * Seller account and store settings. The calls read and change seller info, fetch payment and
 * store configuration and app content, change the password and phone, look up and set the master
 * ID, verify a phone by SMS, and toggle pay-type options. Every call returns void and delivers an
 * AppResult through RestCallback.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.SellerInfoData;
import com.pelbera.payapp.model.data.WechatRegistReqData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.type.GetDataType;

public interface SellerSv {

    /**
     * 판매자정보조회
     **/
    void getSellerInfo(Context context, final String actionMode, RestCallback<AppResult> callback);

    /**
     * 판매자정보수정
     **/
    void changeSellerInfo(Context context, SellerInfoData sellerInfoData, RestCallback<AppResult> callback);

    /**
     * 결제설정정보요청
     **/
    void getConfigPayment(Context context, RestCallback<AppResult> callback);

    /**
     * 상점부가설정정보요청
     **/
    void getConfigSeller(Context context, RestCallback<AppResult> callback);

    /**
     * 상점부가설정정보
     **/
    void setMasterID(Context context, final String val, RestCallback<AppResult> callback);

    /**
     * 어플리케이션 컨텐츠요청
     **/
    void appContents(Context context, GetDataType getData, RestCallback<AppResult> callback);

    /**
     * 비밀번호 변경
     **/
    void sellerChangePassword(Context context, final String oldPw, final String newPw, RestCallback<AppResult> callback);

    /**
     * Looks up a given master ID. setMasterID, in contrast, writes the value passed as val.
     */
    void searchMasterID(Context context, final String masterId, RestCallback<AppResult> callback);

    void reqPhoneSmsAuth(Context context, final String phone, RestCallback<AppResult> callback);

    /**
     * Pairs with reqPhoneSmsAuth by sending the same phone again along with authNum, so the two
     * calls are matched by phone.
     */
    void checkPhoneSmsAuth(Context context, final String phone, final String authNum, RestCallback<AppResult> callback);

    void sellerWechatRegist(Context context, WechatRegistReqData wechatRegistReqData, RestCallback<AppResult> callback);

    /**
     * The setting is named by a mode string and switched by a boolean. setUseExtPhone is a
     * single-flag variant of the same on/off shape.
     */
    void setUsePayTypeConfig(Context context, final String mode, final boolean val, RestCallback<AppResult> callback);

    void setUseExtPhone(Context context, final boolean yn, RestCallback<AppResult> callback);

    void sellerChangePhone(Context context, final String phone, RestCallback<AppResult> callback);

    void getBizKind(Context context, RestCallback<AppResult> callback);

}
