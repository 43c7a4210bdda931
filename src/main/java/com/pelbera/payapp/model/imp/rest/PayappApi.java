/*
 * Retrofit declarations for the app's endpoints. Most are form-encoded POSTs taking a flat field
 * map: payappApi and testApi go to fixed paths under the base URL, while the card, KCP and card-ST
 * calls take a full URL per call. The others upload multipart parts, GET JSON as a
 * TransactionResult, and POST a PostOtcMessage as the body.
 */
package com.pelbera.payapp.model.imp.rest;

import com.AlbeDor.nfc.PostOtcMessage;
import com.AlbeDor.nfc.TransactionResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface PayappApi {

    /**
     * Each map entry becomes one URL-encoded form field.
     */
    @FormUrlEncoded
    @POST("rapi.html")
    Call<ResponseBody> payappApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("rapi2.html")
    Call<ResponseBody> testApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> cardApi(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> kcpApi(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> cardStApi(@Url String url, @FieldMap Map<String, String> params);

    @Multipart
    @POST
    Call<ResponseBody> signUploadApi(@Url String url, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);


    @GET
    @Headers("Accept: application/json")
    Call<TransactionResult> getNFCTransactionInfo(@Url String url);

    /**
     * The body is serialized by the converter on the Retrofit instance, which is Gson when it is
     * built by RetrofitFactory.
     */
    @POST
    Call<ResponseBody> nfcSamsungApi(@Url String url, @Body PostOtcMessage postOtcMessage);


}
