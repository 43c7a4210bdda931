/*
 * Declares one GET whose path is the user id, resolved against the base URL, with the API key sent
 * in the x-payapp-ucansign-key header.
 */
package com.pelbera.payapp.model.imp.rest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface UCanSignApi {

    @GET("{userId}")
    Call<ResponseBody> uCanSignApi(@Header("x-payapp-ucansign-key") String apiKey, @Path("userId") String userId);


}
