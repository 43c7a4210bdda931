/*
 * Sends payment requests to the server: payment requests, lists and counts, details, cancels,
 * manual card and KCP reader payments, card and signature image uploads, and NFC payments. Most
 * methods pass a body with a CommandType to the inherited prepareRequestPayload and run the
 * Retrofit call through a new RetrofitCallWrapper built from that payload's iv and command type.
 * Card, card status and KCP calls take that same path but go to URLs from ApiInitialization. The
 * image upload and NFC calls skip prepareRequestPayload and use dedicated wrapper methods. One
 * Retrofit interface, built in the constructor, serves every request.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;
import android.graphics.Bitmap;

import com.AlbeDor.nfc.PostOtcMessage;
import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.Aes2;
import com.pelbera.payapp.lib.AesPadding;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.lib.RetrofitLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.CardPaymentRequest;
import com.pelbera.payapp.model.data.KcpCardReaderPaymentData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.PayListSearchData;
import com.pelbera.payapp.model.data.PayappAccountGlobalRequest;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.embed.SignCardData;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.NfcAccountType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

@Singleton
public class PaymentSvImp extends ApiHelper implements PaymentSv {

    /**
     * Built once from ApiInitialization's base URL. Its methods that take a URL argument (cardApi,
     * cardStApi, kcpApi, signUploadApi, nfcSamsungApi) reach other servers through this same
     * interface.
     */
    private final PayappApi payappApi;
    /**
     * Kept so the card, KCP, upload and NFC methods can read their server URLs when each request
     * is made.
     */
    private final ApiInitialization apiInitialization;
    /**
     * Kept for nfcSamsunPayment, which reads the login result itself instead of going through
     * prepareRequestPayload.
     */
    private final AccountInfo accountInfo;

    @Inject
    public PaymentSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref mySharedPref) {
        super(accountInfo, mySharedPref);
        this.accountInfo = accountInfo;
        this.apiInitialization = apiInitialization;
        payappApi =  RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    @Override
    public void requestPayappAccount(Context context, PayappAccountRequest body,
                                     RestCallback<AppResult> appResultRestCallback) {

        // The typed PayappAccountRequest is passed as is, whereas requestPayappAccountDirect
        // flattens the same type into a map first.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_REQ, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void requestPayappAccountGlobal(Context context, PayappAccountGlobalRequest body,
                                           RestCallback<AppResult> appResultRestCallback) {

        // The typed request is flattened to a map so fields can be overwritten before sending.
        // munit and inpath are then forced, replacing any value the mapper produced, so this
        // request always goes out with "usd" whatever the caller set.
        PayappObjectMapper mapper = new PayappObjectMapper();
        HashMap<String, Object> bodyMap = mapper.convertValue(body, HashMap.class);
        bodyMap.put("munit", "usd");
        bodyMap.put("inpath", "8");

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PAY_REQUEST_REGIST, bodyMap);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void requestPayappAccountDirect(Context context, PayappAccountRequest body, RestCallback<AppResult> appResultRestCallback) {
        PayappObjectMapper mapper = new PayappObjectMapper();
        HashMap<String, Object> bodyMap = mapper.convertValue(body, HashMap.class);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_REQ_DIRECT, bodyMap);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void getPayList(Context context, PayListSearchData body,
                           RestCallback<AppResult> appResultRestCallback) {

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_LIST, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void putPayDetail(Context context, String reqno, RestCallback<AppResult> appResultRestCallback) {

        // A detail is looked up by request number alone, sent under the key "reqno".
        HashMap<String, Object> body = new HashMap<>();
        body.put("reqno", reqno);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_DETAIL, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void putPayDailyCount(Context context, CurrencyUnitType currencyUnitType, String date,
                                 RestCallback<AppResult> appResultRestCallback) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("spaydate", date);
        // Only KRW maps to "krw"; every other CurrencyUnitType, and null, maps to "usd".
        body.put("sMunit", currencyUnitType == CurrencyUnitType.KRW ? "krw" : "usd");

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_DAILY_COUNT, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void putPayMonthlyList(Context context, CurrencyUnitType currencyUnitType, String date,
                                  RestCallback<AppResult> appResultRestCallback) {

        HashMap<String, Object> body = new HashMap<>();
        // This uses the same currency rule as putPayDailyCount, so anything other than KRW is sent
        // as "usd".
        body.put("sMunit", currencyUnitType == CurrencyUnitType.KRW ? "krw" : "usd");
        body.put("spaydate", date);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_MONTHLY_LIST, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void putPayCancel(Context context, String reqno, String cancelmemo,
                             boolean full, int price, int taxable, int taxfree, int vat,
                             RestCallback<AppResult> appResultRestCallback) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("reqno", reqno);
        body.put("cancelmemo", cancelmemo);
        // A full cancel sends only reqno and cancelmemo. A partial cancel adds partcancel "1" and
        // the amounts as strings; for example, price 10000, taxable 9091, taxfree 0 and vat 909
        // become cancelprice "10000", cancel_taxable "9091", cancel_taxfree "0" and cancel_vat
        // "909".
        if(!full) {
            body.put("partcancel", String.valueOf(1));
            body.put("cancelprice", String.valueOf(price));
            body.put("cancel_taxable", String.valueOf(taxable));
            body.put("cancel_taxfree", String.valueOf(taxfree));
            body.put("cancel_vat", String.valueOf(vat));
        }

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_CANCEL, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void putPayReqCancel(Context context, String reqno,
                                RestCallback<AppResult> appResultRestCallback) {

        // This reuses the PUT_PAY_CANCEL command with no partcancel field, so it goes out as a
        // full cancel with a memo of a single space.
        HashMap<String, Object> body = new HashMap<>();
        body.put("reqno", reqno);
        body.put("cancelmemo", " ");

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_CANCEL, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void putPayCancelReq(Context context, String reqno, String cancelmemo,
                                String openurl, boolean full, int price, int taxable, int taxfree, int vat,
                                RestCallback<AppResult> appResultRestCallback) {

        // Unlike putPayCancel, this request uses the cr_memo and cr_dpname keys and its own
        // command, PUT_PAY_CANCEL_REQ.
        HashMap<String, Object> body = new HashMap<>();
        body.put("reqno", reqno);
        body.put("cr_memo", cancelmemo);
        body.put("cr_dpname", openurl);

        // The partial rule matches putPayCancel, except that the amount goes under partprice
        // instead of cancelprice; for example, price 5000 gives partprice "5000".
        if(!full) {
            body.put("partcancel", String.valueOf(1));
            body.put("partprice", String.valueOf(price));
            body.put("cancel_taxable", String.valueOf(taxable));
            body.put("cancel_taxfree", String.valueOf(taxfree));
            body.put("cancel_vat", String.valueOf(vat));
        }

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_CANCEL_REQ, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void sellerListCount(Context context, RestCallback<AppResult> appResultRestCallback) {

        // An empty map is still passed so prepareRequestPayload has a body to pair with
        // SELLER_LIST_COUNT.
        HashMap<String, Object> body = new HashMap<>();
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_LIST_COUNT, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void putCheckRecvConfirmSMS(Context context, String userId, String reqNo,
                                       RestCallback<AppResult> appResultRestCallback) {

        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("userid", userId);
        body.put("reqno", reqNo);  // 요청주문번호

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.CHECK_RECV_CONFIRM_SMS, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    /**
     * Encrypts one value with AesPadding, using as key the AesPadding.md5 of the first 16
     * characters of a string resource. It returns null only when NoSuchAlgorithmException is
     * thrown. Any other exception, such as substring failing on a resource shorter than 16
     * characters, goes to the caller.
     */
    protected String encryptParam(Context context, String d) {
        AesPadding AES2 = new AesPadding();
        try {
            return AES2.encrypt(d, AesPadding.md5(context.getString(R.string.aes_md5).substring(0, 16)));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void cardManualReaderPayment(Context context, CardPaymentRequest cardReaderPaymentData,
                                        RestCallback<AppResult> appResultRestCallback) {

        // The request object is flattened into a map first. The card number, the expiry and, for
        // authenticated payments, the auth number and password then overwrite the mapper's values
        // with encrypted ones.
        PayappObjectMapper objectMapper = new PayappObjectMapper();
        HashMap<String, Object> bodyMap = objectMapper.convertValue(cardReaderPaymentData, HashMap.class);

        try {
            // Spaces are stripped before encryption, so "1234 5678 9012 3456" becomes
            // "1234567890123456".
            bodyMap.put("cardno", encryptParam(context, cardReaderPaymentData.getCardnoStr().replace(" ", "")));
            bodyMap.put("expdate", encryptParam(context, cardReaderPaymentData.getExpdateStr()));

            // authnum and cardpwd are encrypted and added only when authpay is exactly "1";
            // otherwise those keys are left as the mapper produced them. A null authpay throws
            // here and is caught below.
            if(cardReaderPaymentData.getAuthpay().equals("1")) {
                bodyMap.put("authnum", encryptParam(context, cardReaderPaymentData.getAuthnum()));
                bodyMap.put("cardpwd", encryptParam(context, cardReaderPaymentData.getCardpwd()));
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
            // Any exception in the block above, including one caused by a null from a getter,
            // stops the payment. The callback gets an empty AppResult and no request is sent.
            appResultRestCallback.fail(new AppResult());
            return;
        }

        // encryptParam returns null when the digest algorithm is missing, so a null cardno ends
        // the payment here with an empty AppResult before any request.
        if (bodyMap.get("cardno") == null) {
            appResultRestCallback.fail(new AppResult());
            return;
        }

        // cardinst is sent in its string form, so 3 becomes "3".
        bodyMap.put("cardinst", String.valueOf(cardReaderPaymentData.getCardinst()));

        // A blank signature is removed from the map rather than sent, so the key appears only with
        // a non-empty value.
        if (!StrLib.isEmptyStr(cardReaderPaymentData.getSignature())) {
            bodyMap.put("signature", cardReaderPaymentData.getSignature());
        } else {
            bodyMap.remove("signature");
        }


        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.CARD_MANUAL_PAYMENT, bodyMap);

        // Sent through cardApi to the card payment URL from ApiInitialization rather than through
        // the payappApi endpoint.
        Call<ResponseBody> call = payappApi.cardApi(apiInitialization.getReqCarPaymentUrl(),
                requestPayload.getParams());

        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void cardManualPaySt(Context context, String mulNo, String email, String recvphone,
                                RestCallback<AppResult> appResultRestCallback) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("mul_no", mulNo);
        body.put("email", email);
        body.put("hpno", recvphone);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.CARD_MANUAL_PAYMENTST, body);
        // This call goes to the separate card status URL from ApiInitialization, and mul_no, email
        // and hpno are sent as given.
        Call<ResponseBody> call = payappApi.cardStApi(apiInitialization.getCardstUrl(),
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void kcpReaderPayment(Context context, KcpCardReaderPaymentData cardReaderPaymentData,
                                 RestCallback<AppResult> appResultRestCallback) {
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KCP_CARD_PAYMENT, cardReaderPaymentData);
        // A KCP reader payment sends its data object as is to ApiInitialization's KCP URL.
        Call<ResponseBody> call = payappApi.kcpApi(apiInitialization.getKcpCardReadUrl(),
                requestPayload.getParams());
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void uploadSignImg(Context context, SignCardData signCardData, RestCallback<AppResult> appResultRestCallback) {
        // Builds a multipart request with the text parts in data and the images in fileList;
        // prepareRequestPayload is not used.
        Map<String, RequestBody> data = new HashMap<>();
        List<MultipartBody.Part> fileList = new ArrayList<>();

        data.put("no", RetrofitLib.toRequestBody(signCardData.getMulNo()));

        // Only a modify request sends the original and new card number and expiry, each
        // AES2-encrypted with the key and iv string resources, plus the full card image. Each
        // expiry is month then year joined, so "12" and "27" give "1227".
        if(signCardData.isModify()) {
            Aes2 AES2 = new Aes2();
            // An exception here is printed and swallowed. Parts already added stay, the remaining
            // ones are left out, and the upload still goes ahead.
            try {
                // Spaces are stripped from the original card number before encryption.
                data.put("originalCardNum", RetrofitLib.toRequestBody(
                        AES2.encrypt(signCardData.getOriginalCardNumStr().replace(" ", ""), context.getString(R.string.key), context.getString(R.string.iv))));

                data.put("originalCardExpireNum", RetrofitLib.toRequestBody(
                        AES2.encrypt(signCardData.getOriginalExpiryMonthStr() + signCardData.getOriginalExpiryYearStr(),
                                context.getString(R.string.key), context.getString(R.string.iv))));

                data.put("modifyCardNum", RetrofitLib.toRequestBody(
                        AES2.encrypt(signCardData.getCardNumStr(), context.getString(R.string.key), context.getString(R.string.iv))));

                data.put("modifyCardExpire", RetrofitLib.toRequestBody(
                        AES2.encrypt(signCardData.getExpiryMonthStr() + signCardData.getExpiryYearStr(),
                                context.getString(R.string.key), context.getString(R.string.iv))));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each image is JPEG-encoded, passed through ImageLib.compressUntil and attached as
            // image/jpeg. The card images pass 200 and the signature passes 100 as compressUntil's
            // second argument.
            if(signCardData.getOriginImg() != null) {
                RequestBody requestFile =
                        RequestBody.create(ImageLib.compressUntil(
                                ImageLib.makeBitmapToByteArray(signCardData.getOriginImg(), Bitmap.CompressFormat.JPEG), 200),
                                MediaType.parse("image/jpeg"));

                // 카드사진
                fileList.add(MultipartBody.Part.createFormData("fullCardImg", "card.jpg", requestFile));
            }
        }

        // The half card image and the signature are attached whenever present, modify or not. The
        // parts go in the order fullCardImg, cardImg, signatureImg.
        if(signCardData.getHalfImg() != null) {
            RequestBody requestFile =
                    RequestBody.create(
                            ImageLib.compressUntil(
                                    ImageLib.makeBitmapToByteArray(signCardData.getHalfImg(), Bitmap.CompressFormat.JPEG), 200),
                            MediaType.parse("image/jpeg"));

            // 카드 반쪽사진
            fileList.add(MultipartBody.Part.createFormData("cardImg", "card.jpg", requestFile));
        }

        if(signCardData.getSign() != null) {
            RequestBody requestFile =
                    RequestBody.create(
                            ImageLib.compressUntil(
                                    ImageLib.makeBitmapToByteArray(signCardData.getSign(), Bitmap.CompressFormat.JPEG), 100),
                            MediaType.parse("image/jpeg"));
            // 서명사진
            fileList.add(MultipartBody.Part.createFormData("signatureImg", "signatureImg.jpg", requestFile));

        }

        Call<ResponseBody> call = payappApi.signUploadApi(apiInitialization.getBlogPayImageSaveServer(),
                data,
                fileList);
        // Uses the context-only wrapper and callSignUpload, since this call has no RequestPayload
        // iv or command type.
        new RetrofitCallWrapper(context).callSignUpload(call, appResultRestCallback);
    }

    @Override
    public void nfcSamsunPayment(Context context, CardPaymentRequest nfcMessage, RestCallback<AppResult> appResultRestCallback) {

        // Builds a PostOtcMessage directly instead of a RequestPayload, copying the NFC message
        // and the payment fields from the CardPaymentRequest.
        PostOtcMessage postOtcMessage = new PostOtcMessage();
        postOtcMessage.setMessage(nfcMessage.getNfcMessage());
        // The login result comes from AccountInfo. A sub account adds its subno, while payappID is
        // always the main account's user id.
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();

        if(!loginResult.isMainAccount()) {
            postOtcMessage.setSeller_subno(loginResult.getSubno());
        }

        postOtcMessage.setPayappID(loginResult.getMainUserId());
        postOtcMessage.setRecvphone(nfcMessage.getHpno());
        postOtcMessage.setPrice(nfcMessage.getPrice());
        postOtcMessage.setGoodname(nfcMessage.getGoodname());
        postOtcMessage.setAmount_taxable(nfcMessage.getAmount_taxable());
        postOtcMessage.setAmount_taxfree(nfcMessage.getAmount_taxfree());
        postOtcMessage.setAmount_vat(nfcMessage.getAmount_vat());
        postOtcMessage.setInstallment(nfcMessage.getCardinst());
        postOtcMessage.setGoodinfo(nfcMessage.getGoodinfo());
        postOtcMessage.setSign(nfcMessage.getSignature());
        postOtcMessage.setVar1(nfcMessage.getVar1());
        postOtcMessage.setVar2(nfcMessage.getVar2());
        postOtcMessage.setFeedbackUrl(nfcMessage.getFeedbackurl());
        postOtcMessage.setCheckretry(nfcMessage.getCheckretry());

        NfcAccountType nfcAccountType = nfcMessage.getNfcAccountType();

        String nfcServerUrl;

        // PAYWAVE and PAYPASS go to one server and PAYON to another. Every other type, including
        // null, goes to the default NFC server.
        if (nfcAccountType == NfcAccountType.PAYWAVE || nfcAccountType == NfcAccountType.PAYPASS) {
            nfcServerUrl = apiInitialization.getNfcPaywavePaypassServer();
        } else if (nfcAccountType == NfcAccountType.PAYON) {
            nfcServerUrl = apiInitialization.getNfcPayonServer();
        } else {
            nfcServerUrl = apiInitialization.getNfcServer();
        }

        Call<ResponseBody> call = payappApi.nfcSamsungApi(nfcServerUrl, postOtcMessage);
        // Uses the context-only wrapper and its callNfcSamsungApi method, which matches this
        // payload-free request.
        new RetrofitCallWrapper(context).callNfcSamsungApi(call, appResultRestCallback);
    }
}
