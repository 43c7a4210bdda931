/*
 * Sends seller-account requests to the server: app contents, payment and seller configuration,
 * seller info lookup and change, business kinds, phone SMS verification and phone change, payment
 * type settings, password change, master ID search and setting, and WeChat registration. Every
 * method fills a string map with its fields (the WeChat method passes a data object instead) and
 * wraps it with a CommandType through the inherited prepareRequestPayload. It creates a Retrofit
 * Call from the payload's params via the single PayappApi interface. It then runs that call
 * through a new RetrofitCallWrapper carrying the payload's iv and command type, which reports to
 * the caller's RestCallback. No call order is enforced here; for example, checkPhoneSmsAuth does
 * not check that reqPhoneSmsAuth ran first.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SellerInfoData;
import com.pelbera.payapp.model.data.WechatRegistReqData;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.model.type.GetDataType;
import com.pelbera.payapp.model.type.PaymentSetBitType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @file SellerSvImp
 * @brief 판매자 정보 service implementation
 */
@Singleton
public class SellerSvImp extends ApiHelper implements SellerSv {

    /**
     * Retrofit interface created once in the constructor from ApiInitialization's base URL; every
     * method sends through its single payappApi call.
     */
    private final PayappApi payappApi;

    /**
     * 생성자
     *
     * @param context
     * @param apiInitialization
     * @param accountInfo
     */
    @Inject
    public SellerSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref mySharedPref) {
        // ApiHelper receives the account data and preferences, and prepareRequestPayload, used by
        // every method, comes from there.
        super(accountInfo, mySharedPref);
        this.payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    /**
     * appContents
     *
     * @param context
     * @param getData
     * @param restCallback
     */
    @Override
    public void appContents(final Context context, GetDataType getData, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // The enum's getValue() text, not its constant name, is sent as getData, so the enum
        // decides what goes on the wire.
        params.put("getData", getData.getValue());
        // The Object cast binds the map to the Object-typed prepareRequestPayload, the same
        // parameter type that sellerWechatRegist fills with a data object.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.APP_CONTENTS, (Object) params);
        // In Retrofit this only builds the Call; the request goes out when the wrapper runs it.
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        // A separate wrapper is made for each request, carrying that request's iv and command
        // type.
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        // Nothing is returned; as in every method here, the outcome reaches the caller only
        // through restCallback.
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 필요정보 조회 service
     *
     * @param context
     * @param restCallback
     */
    @Override
    public void getConfigPayment(final Context context, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // getConfigPayment and getConfigSeller both send empty maps and differ only in command
        // type, although they share the same doc text.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_CONFIG_PAYMENT, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 필요정보 조회 service
     *
     * @param context
     * @param restCallback
     */
    @Override
    public void getConfigSeller(final Context context, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_CONFIG_SELLER, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 비/회원 간편결제 사용여부 설정
     *
     * @param context
     * @param isUseExterPhone
     * @param restCallback
     */
    @Override
    public void setUseExtPhone(final Context context, boolean isUseExterPhone, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // The flag becomes one of two string resources rather than a literal, so the sent text
        // follows the app's resource values; setUsePayTypeConfig, by contrast, writes "1" and "0"
        // directly.
        params.put("useextphone", (isUseExterPhone ? context.getString(R.string.str_param_value_one) : context.getString(R
                .string.str_param_value_zero)));
        // userdiv is always "seller" from this method.
        params.put("userdiv", "seller");
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SET_USE_EXT_PHONE, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 정보 서비스
     *
     * @param context
     * @param userid
     * @param restCallback
     */
    @Override
    public void getSellerInfo(final Context context, String userid, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // The userid comes from the caller and is sent as given.
        params.put("userid", userid);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_INFO, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 업종선택 서비스
     *
     * @param context
     * @param restCallback
     */
    @Override
    public void getBizKind(final Context context, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_BIZ_KIND, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 정보변경 Service
     *
     * @param context
     * @param sellerInfoData
     * @param restCallback
     */
    @Override
    public void changeSellerInfo(final Context context, SellerInfoData sellerInfoData, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // Optional fields (bizkind, homepage, zipcode, addr1, addr2) are sent only when
        // StrLib.isEmptyStr calls them non-empty, so a blank value leaves the key out instead of
        // sending an empty string; for example, homepage "" produces no homepage entry.
        if (StrLib.isEmptyStr(sellerInfoData.getBizkind()) == false) {
            params.put("bizkind", sellerInfoData.getBizkind());
        }
        if (StrLib.isEmptyStr(sellerInfoData.getHomepage()) == false) {
            params.put("homepage", sellerInfoData.getHomepage());
        }
        if (StrLib.isEmptyStr(sellerInfoData.getZipcode()) == false) {
            params.put("zipcode", sellerInfoData.getZipcode());
        }
        if (StrLib.isEmptyStr(sellerInfoData.getAddr1()) == false) {
            params.put("addr1", sellerInfoData.getAddr1());
        }
        if (StrLib.isEmptyStr(sellerInfoData.getAddr2()) == false) {
            params.put("addr2", sellerInfoData.getAddr2());
        }
        // The remaining fields are put unconditionally; an empty or null getter result is still
        // sent under its key, since HashMap accepts null values.
        params.put("userid", sellerInfoData.getUserid());
        params.put("email", sellerInfoData.getEmail());
        params.put("compaddr", sellerInfoData.getCompaddr());
        params.put("compbank", sellerInfoData.getCompbank());
        params.put("compbanknum", sellerInfoData.getCompbanknum());
        params.put("compbankname", sellerInfoData.getCompbankname());
        params.put("sellername", sellerInfoData.getSellername());
        params.put("sellername_en_US", sellerInfoData.getSellername_en_US());
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_CHANGE, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 휴대폰 인증요청
     *
     * @param context
     * @param newPhone
     * @param restCallback
     */
    @Override
    public void reqPhoneSmsAuth(final Context context, String newPhone, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // country and inqresponse are fixed literals, and the same number is sent under both
        // "phone" and "hp"; checkPhoneSmsAuth sends the same fixed country and inqresponse.
        params.put("country", "82");
        params.put("phone", newPhone);
        params.put("hp", newPhone);
        params.put("inqresponse", "5");
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PHONE_SMS_AUTH_REQ, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 휴대폰 인증 결과 체크
     *
     * @param context
     * @param newPhone
     * @param smsNumber
     * @param restCallback
     */
    @Override
    public void checkPhoneSmsAuth(final Context context, String newPhone, String smsNumber, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("country", "82");
        params.put("phone", newPhone);
        // The entered code goes out as smsnumber next to the phone; nothing in this class records
        // the earlier reqPhoneSmsAuth call, so the caller must pass the phone again.
        params.put("smsnumber", smsNumber);
        params.put("inqresponse", "5");
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PHONE_SMS_AUTH_CHECK, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 휴대폰 번호 변경 요청
     *
     * @param context
     * @param phoneNumber
     * @param restCallback
     */
    @Override
    public void sellerChangePhone(final Context context, String phoneNumber, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // The new number is sent as newphone; no verification state is checked here before the
        // change is requested.
        params.put("newphone", phoneNumber);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_CHANGE_PHONE, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 결제수단 및 고객 주소요청 설정 서비스
     *
     * @param context
     * @param paytype
     * @param isReqAddr
     * @param restCallback
     */
    @Override
    public void setUsePayTypeConfig(final Context context, String paytype, boolean isReqAddr, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("paytype", paytype);

        //전체 결제 수단 비트값 합산
        int totalsetBit = 0;
        // The mask covers every PaymentSetBitType, whichever types are selected. With values 1, 2
        // and 4 the loop gives 0|1=1, 1|2=3 and 3|4=7. OR keeps a shared bit only once, and an
        // enum with no constants would leave 0.
        for (PaymentSetBitType paymentSetBitType : PaymentSetBitType.values()) {
            totalsetBit |= paymentSetBitType.getValue();
        }

        // The mask goes out as decimal text under allpaytype, next to paytype holding the caller's
        // chosen types; for example, 7 becomes "7".
        params.put("allpaytype", String.valueOf(totalsetBit));
        params.put("reqaddr", isReqAddr ? "1" : "0");

        // Prints the whole parameter map to standard output before sending.
        System.out.println("dataList :: " + params.toString());
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SET_USE_PAY_TYPE_CONFIG, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 비밀번호 변경 요청
     *
     * @param context
     * @param userpwd
     * @param newuserpwd
     * @param restCallback
     */
    @Override
    public void sellerChangePassword(final Context context, String userpwd, String newuserpwd, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // The current and new passwords are put into the map exactly as given; no comparison or
        // format check happens here.
        params.put("userpwd", userpwd);
        params.put("newuserpwd", newuserpwd);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_CHANGE_PASSWORD, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 마스터 아이디 검색 서비스
     *
     * @param context
     * @param masterid
     * @param restCallback
     */
    @Override
    public void searchMasterID(final Context context, String masterid, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // searchMasterID and setMasterID send the same single masterid field and differ only in
        // command type.
        params.put("masterid", masterid);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_MASTER_ID, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 마스터 아이디 설정 서비스
     *
     * @param context
     * @param masterid
     * @param restCallback
     */
    @Override
    public void setMasterID(final Context context, String masterid, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("masterid", masterid);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SET_MASTER_ID, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 판매자 위쳇 승인 요청
     *
     * @param context
     * @param wechatRegistReqData
     * @param restCallback
     */
    @Override
    public void sellerWechatRegist(final Context context, WechatRegistReqData wechatRegistReqData, RestCallback<AppResult>
            restCallback) {
        // Unlike the other methods, this one hands the request data object straight to
        // prepareRequestPayload with no map, so the fields sent are decided there and by
        // WechatRegistReqData.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_WECHAT_REGIST, wechatRegistReqData);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }
}
