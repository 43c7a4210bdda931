package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.SellerInfoData;
import com.pelbera.payapp.model.data.WechatRegistReqData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.mng.PaymentSetBitTypeMng;
import com.pelbera.payapp.model.type.GetDataType;

/**
 * Seller account and settings calls, each reporting through ResultHandler<AppResult>. setPayConfig
 * and setUsePayTypeConfig both pick the setting with PaymentSetBitTypeMng. The SMS confirm call
 * takes the same phone number as the request plus a key.
 */
public interface SellerSv {

    //휴대폰 인증문자 요청하기
    void reqPhoneSmsAuth(Context context, String sellerPhone, ResultHandler<AppResult> resultHandler);

    //휴대폰 인증문자 확인하기
    void checkPhoneSmsAuth(Context context, String sellerPhone, String smsKey, ResultHandler<AppResult> resultHandler);

    //가맹점 정보 조회
    void getSellerInfo(Context context, String sellerNum, ResultHandler<AppResult> resultHandler);

    void getBizKind(Context context, ResultHandler<AppResult> resultHandler);
    // 위쳇페이 등록
    void SellerWechatRegist(Context context, WechatRegistReqData commonWebReqData0101, ResultHandler<AppResult> resultHandler);
    // 가맹점 기본 settings 정보
    void getConfigSeller(Context context, ResultHandler<AppResult> resultHandler);
    //결제환경 설정 - 페이앱 계정 결제 설정
    void setPayConfig(Context context, PaymentSetBitTypeMng type, boolean payAmount, boolean rate, ResultHandler<AppResult> resultHandler);
    //마스터 아이디 조회
    void searchMasterID(Context context, String masterId, ResultHandler<AppResult> resultHandler);
    //가맹점 정보 수정
    void changeSellerInfo(Context context, SellerInfoData sellerInfo, ResultHandler<AppResult> resultHandler);
   //마스터 아이디 연결
    void setMasterID(Context context, String masterId, ResultHandler<AppResult> resultHandler);

    //가맹점 기본 Config정보
    void getConfigPayment(Context context, ResultHandler<AppResult> resultHandler);
    //가맹점 비밀번호 변경
    void sellerChangePassword(Context context, String originPwd, String newPwd, ResultHandler<AppResult> resultHandler);
    //앱 컨텐츠 조회
    void appContents(Context context, GetDataType getDataType, ResultHandler<AppResult> resultHandler);
    //가맹점 전화 번호 수신자 설정
    void setUseExtPhone(Context context, boolean isCheck, ResultHandler<AppResult> resultHandler);
    //결제환경 설정 - 결제수단 설정
    void setUsePayTypeConfig(Context context, PaymentSetBitTypeMng type, boolean availability, ResultHandler<AppResult> resultHandler);
    //가맹점 휴대전화번호 변경
    void sellerChangePhone(Context context, String newPhone, ResultHandler<AppResult> resultHandler);

}
