/*
 * Creates a Retrofit service for a base URL on an OkHttp client with a Gson converter and timeouts
 * of 10 s to connect, 30 s to read and 15 s to write. On API level 28 and below, the client uses
 * the socket factory from TrustManager.INSTANCE paired with the platform's default X509 trust
 * manager. On newer levels the OkHttp defaults are kept. Each call builds a new client and
 * service.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;
import android.os.Build;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    public static <T> T create(Context context, String url, Class<T> serviceClass) {

        OkHttpClient okHttpClient = null;
        if (Build.VERSION.SDK_INT <= 28) {

            try {
                SSLSocketFactory sslSocketFactory;
                sslSocketFactory = TrustManager.INSTANCE.getSocketFactory(context);

                // A null KeyStore loads the system's default trust anchors, and OkHttp needs this
                // X509TrustManager alongside a custom socket factory.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

                okHttpClient = new OkHttpClient.Builder()
                        .sslSocketFactory(sslSocketFactory, trustManager)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }


        // Retrofit requires the base URL to end with "/", and relative paths such as "rapi.html"
        // resolve against it.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}
