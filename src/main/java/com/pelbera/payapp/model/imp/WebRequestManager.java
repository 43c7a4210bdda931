/*
 * Runs the app's server calls on background threads and hands each outcome to ApiCommonLogic,
 * which passes it on to the caller's handler. A general POST picks its endpoint from the command
 * type and decodes the reply either as card-account text or as decoded JSON. Other calls post an
 * NFC OTC message as JSON, fetch a per-user result with GET, and upload card images and fields as
 * multipart form data. All calls share the mutable context field and one loading dialog, which is
 * shown and dismissed through runnables posted to the main looper.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.AlbeDor.nfc.OtcMessageResult;
import com.AlbeDor.nfc.PostOtcMessage;
import com.google.gson.Gson;
import com.soldevel.sampayon.message.VerifyOTCMessage;
import com.pelbera.payapp.R;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.imp.rest.TrustManager;
import com.pelbera.payapp.lib.Aes2;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.embed.SignCardData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic;
import com.pelbera.payapp.model.imp.rest.ApiInitialization;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.UCanSignResult;
import com.pelbera.payapp.model.logic.JsonDataDecode;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.model.type.NfcAccountType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.dialog.DialogLoading;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * As a singleton, one instance serves every request, so concurrent calls share the context field
 * and the single dialogLoading.
 */
@Singleton
public class WebRequestManager {
    /**
     * The injected context is used until a connection method replaces it.
     */
    @Inject
    public WebRequestManager(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, ApiCommonLogic apiCommonLogic) {
        this.context = context;
        this.apiInitialization = apiInitialization;
        this.accountInfo = accountInfo;
        this.apiCommonLogic = apiCommonLogic;
    }


    ApiCommonLogic apiCommonLogic;
    ApiInitialization apiInitialization;
    AccountInfo accountInfo;
    /**
     * This field is read and written only inside runnables posted to the main looper, so every
     * change to it happens on the UI thread.
     */
    DialogLoading dialogLoading = null;
    /**
     * connection, connectionNfc and connectionSignUpload overwrite this from their worker thread,
     * and showIndicator and SaveBitmapToFileCache read it, so the most recent caller's context
     * wins. connectionUCanSign leaves it unchanged.
     */
    Context context;




    /**
     * Same as the full overload with the loading indicator shown.
     */
    void connection(Context context, WebRequestData webRequestData, ProtocolType protocolType, ResultHandler<AppResult> resultHandler)
    {
        connection(context, true, webRequestData, protocolType, resultHandler);
    }


    void connection(Context context, boolean showIndicator, WebRequestData webRequestData, ProtocolType protocolType, ResultHandler<AppResult> resultHandler)
    {
        // The request runs on a new thread because Android does not allow network access on the
        // main thread.
        new Thread(() -> {
            // This is set before showIndicator so the dialog is created on this caller's context.
            this.context = context;

            if(showIndicator) showIndicator();

            HttpsURLConnection conn = null;
            try {
                URL url;
                // Three payment commands have dedicated endpoints, and every other command falls
                // through to the base URL.
                if(webRequestData.getCommand() == CommandType.CARD_MANUAL_PAYMENT)
                {
                    url = new URL(apiInitialization.getReqCarPaymentUrl());
                }
                else if(webRequestData.getCommand() == CommandType.CARD_MANUAL_PAYMENTST)
                {
                    url = new URL(apiInitialization.getCardstUrl());
                }
                else if(webRequestData.getCommand() == CommandType.KCP_CARD_PAYMENT)
                {
                    url = new URL(apiInitialization.getKcpCardReadUrl());
                }

                else
                {
                    url = new URL(apiInitialization.getBaseUrl());
                }

                // The cast requires an https URL; any other scheme throws here, and the catch
                // below reports it as a generic failure.
                conn = (HttpsURLConnection) url.openConnection();
                // Older Android versions use the app's own socket factory
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                {
                    // This applies only up to API 28 (P); newer versions keep the platform's
                    // default socket factory.
                    conn.setSSLSocketFactory(TrustManager.getSocketFactory(context));
                }
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setConnectTimeout(ConstValue.HTTP_TIMEOUT);
                conn.setReadTimeout(ConstValue.HTTP_TIMEOUT);
                conn.connect();

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                // The body comes from makePayappRequestData for this protocol type and request
                // data, and is written as UTF-8.
                writer.write(apiCommonLogic.makePayappRequestData(context, protocolType, webRequestData));
                writer.flush();
                writer.close();
                os.flush();
                os.close();

                // Any 2xx status counts as a reply. Any other code produces a failed result whose
                // message starts with that number, for example 500.
                if (200 <= conn.getResponseCode() && conn.getResponseCode() <= 299) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        // readLine strips line terminators, so lines are rejoined with a single
                        // newline between them and none at the end.
                        if(sb.length() > 0 ) sb.append("\n");
                        sb.append(line);
                    }

                    DLogger.i(" Server origin Data : (" + webRequestData.getCommand() + ") : " + sb);

                    // A VERSION_CARD reply is parsed as CardAccountResult text, and it is a
                    // success only when its state is exactly "1".
                    if(protocolType == ProtocolType.VERSION_CARD)
                    {
                        CardAccountResult cardAccountResult = new CardAccountResult(sb.toString());
                        AppResult appResult = new AppResult(cardAccountResult);
                        appResult.setMessage(cardAccountResult.getErrorMessage());
                        appResult.setSuccess(cardAccountResult.getState().equals("1"));
                        apiCommonLogic.baseResultProcess(resultHandler, appResult);
                    }
                    else
                    {
                        // Every other protocol is decoded by JsonDataDecode using the key string
                        // resource and the IV that accountInfo returns for this command.
                        JsonDataDecode jsonDataDecode = new JsonDataDecode(context, sb.toString(), true, context.getString(R.string.key), accountInfo.getIV(webRequestData.getCommand()));
                        JSONObject jsonObject = jsonDataDecode.getJsonObject();
                        DLogger.i(" Server origin Decode Data : (" + webRequestData.getCommand() + ") : " + jsonObject.toString());
                        AppResult appResult = new AppResult(jsonObject);
                        apiCommonLogic.baseResultProcess(resultHandler, appResult);
                    }

                    conn.disconnect();

                    // The indicator is hidden only after the result has been handed to
                    // baseResultProcess.
                    if(showIndicator) hiddenIndicator();
                } else {
                    AppResult appResult = new AppResult();
                    appResult.setSuccess(false);
                    appResult.setMessage(conn.getResponseCode() + " 에러");
                    apiCommonLogic.baseResultProcess(resultHandler, appResult);
                    conn.disconnect();

                    if(showIndicator) hiddenIndicator();
                }

            } catch (Exception e) {
                // Any exception, such as a bad URL, a timeout or a parse error, disconnects and
                // reports one fixed failure message.
                if (conn != null) conn.disconnect();

                AppResult appResult = new AppResult();
                appResult.setSuccess(false);
                appResult.setMessage("데이터 호출에 실패하였습니다..");
                apiCommonLogic.baseResultProcess(resultHandler, appResult);

                if(showIndicator) hiddenIndicator();
            }
        }).start();
    }


    /**
     * Posts an OTC message to an NFC server chosen by account type, and always shows the
     * indicator.
     */
    void connectionNfc(Context context, PostOtcMessage postOtcMessage, NfcAccountType nfcAccountType, ResultHandler<AppResult> resultHandler)
    {
        new Thread(() -> {
            this.context = context;
            showIndicator();



            String urlString;

            // PAYWAVE and PAYPASS share one server, PAYON has its own, and every other type uses
            // the default NFC server.
            if(nfcAccountType == NfcAccountType.PAYWAVE || nfcAccountType == NfcAccountType.PAYPASS)
            {
                urlString = apiInitialization.getNfcPaywavePaypassServer();
            }
            else if(nfcAccountType == NfcAccountType.PAYON)
            {
                urlString = apiInitialization.getNfcPayonServer();
            }
            else
            {
                urlString = apiInitialization.getNfcServer();
            }
            HttpURLConnection connection = null;
            try {
                java.net.URL url = new URL(urlString);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);

                Gson gson = new Gson();
                String requestBody = gson.toJson(postOtcMessage);

                // Gson's output is parsed into a JSONObject and then serialized again, so the same
                // fields are sent.
                JSONObject jsonObject = new JSONObject(requestBody);

                try (OutputStream os = connection.getOutputStream()) {
                    byte[] input = jsonObject.toString().getBytes("UTF-8");
                    os.write(input, 0, input.length);
                    os.flush();
                }

                int responseCode = connection.getResponseCode();
                // Only exactly 200 counts as success here, unlike the 2xx range accepted by
                // connection.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    StringBuilder response = new StringBuilder();
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        String responseLine = null;
                        while ((responseLine = br.readLine()) != null) {
                            // Lines are joined with no separator, which a JSON body tolerates.
                            response.append(responseLine);
                        }
                    }

                    JSONObject jsonResponse = new JSONObject(response.toString());
                    OtcMessageResult otcMessageResult = new OtcMessageResult();
                    // optString yields an empty string when "message" is absent, so the isEmpty
                    // check below also covers a missing field; optJSONObject yields null in that
                    // case.
                    otcMessageResult.setMessage(jsonResponse.optString("message"));
                    otcMessageResult.setAccountResult(jsonResponse.optJSONObject("accountResult"));

                    VerifyOTCMessage verifyOTCMessage = new VerifyOTCMessage();
                    if(otcMessageResult.getMessage() != null && !otcMessageResult.getMessage().isEmpty())
                    {
                        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed
                        // input, which lands in the catch below as a failed result.
                        byte[] decodedBytes = Base64.decode(otcMessageResult.getMessage(), Base64.DEFAULT);
                        verifyOTCMessage.setMessage(decodedBytes);
                    }

                    AppResult appResult = new AppResult(otcMessageResult);
                    appResult.setSuccess(true);
                    apiCommonLogic.baseResultProcess(resultHandler, appResult);
                } else {
                    Log.e("HTTP Connection", "Response Code: " + responseCode);
                    AppResult appResult = new AppResult();
                    appResult.setSuccess(false);
                    appResult.setMessage(responseCode + " 에러");
                    apiCommonLogic.baseResultProcess(resultHandler, appResult);
                }
            } catch (Exception e) {
                Log.e("connectionNfc", "Error: ", e);
                AppResult appResult = new AppResult();
                appResult.setSuccess(false);
                appResult.setMessage("Error occurred during NFC connection");
                apiCommonLogic.baseResultProcess(resultHandler, appResult);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                hiddenIndicator();
            }
        }).start();
    }



    /**
     * Fetches a result for the logged-in user with GET, and does not update the shared context
     * field.
     */
    void connectionUCanSign(
            Context context,
            ResultHandler<UCanSignResult> resultHandler) {

        new Thread(() -> {
            showIndicator();
            HttpURLConnection conn = null;
            BufferedReader br = null;
            try {
                URL url;
                // The URL is derived from the login user id returned by getLoginResultWithRestart.
                String urlStr = apiInitialization.getUCansignServer(accountInfo.getLoginResultWithRestart().getLoginUserId());

                url = new URL(urlStr);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                conn.setRequestProperty("x-payapp-ucansign-key", "YOUR_UCANSIGN_API_KEY");
                // This call uses fixed five-second timeouts rather than ConstValue.HTTP_TIMEOUT.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);

                Charset charset = Charset.forName("UTF-8");
                // getInputStream throws for error statuses such as 404 or 500, so those replies
                // end in the catch with an empty UCanSignResult.
                br = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));
                StringBuffer sb = new StringBuffer();
                String line = null;

                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                String response = sb.toString();

                DLogger.i("response : "+ response);

                UCanSignResult uCanSignResult = new UCanSignResult(response);
                apiCommonLogic.uCanSignResultProcess(resultHandler, uCanSignResult);

                hiddenIndicator();
            } catch (Exception e) {
                // A failure is reported as a default-constructed UCanSignResult rather than as an
                // error.
                apiCommonLogic.uCanSignResultProcess(resultHandler, new UCanSignResult());
                hiddenIndicator();
            } finally {
                // This closes the reader on exception paths too; closing it a second time after a
                // success has no effect.
                try { if (br != null) br.close(); } catch (IOException ignored) {}
                if (conn != null) conn.disconnect();
            }

        }).start();
    }


    /**
     * Uploads card data as multipart form data, and the result succeeds only when the server
     * answers "1".
     */
    void connectionSignUpload(
            Context context,
            SignCardData signCardData,
            ResultHandler<AppResult> resultHandler)
    {
        new Thread(() -> {
            this.context = context;
            showIndicator();
            HttpURLConnection connection = null;
            DataOutputStream dos = null;
            try {
                URL url = new URL(apiInitialization.getBlogPayImageSaveServer());
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");

                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestProperty("Connection", "Keep-Alive");
                // The boundary set here must match the one used by every part written below and by
                // the closing delimiter.
                connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                connection.connect();
                dos = new DataOutputStream(connection.getOutputStream());

                // "no" is always the first part and carries getMulNo.
                writeFormField(dos, "no", signCardData.getMulNo());

                // In modify mode the original and new card numbers and expiries are each encrypted
                // with Aes2, using the key and iv string resources. Expiry is month followed by
                // year, for example "07" and "27" give "0727".
                if(signCardData.isModify())
                {
                    Aes2 aes = new Aes2();
                    writeFormField(dos, "originalCardNum", aes.encrypt(signCardData.getOriginalCardNumStr(), context.getString(R.string.key), context.getString(R.string.iv)));
                    writeFormField(dos, "originalCardExpireNum", aes.encrypt(signCardData.getOriginalExpiryMonthStr() + signCardData.getOriginalExpiryYearStr(), context.getString(R.string.key), context.getString(R.string.iv)));
                    writeFormField(dos, "modifyCardNum", aes.encrypt(signCardData.getCardNumStr(), context.getString(R.string.key), context.getString(R.string.iv)));
                    writeFormField(dos, "modifyCardExpire", aes.encrypt(signCardData.getExpiryMonthStr() + signCardData.getExpiryYearStr(), context.getString(R.string.key), context.getString(R.string.iv)));

                    // The bitmap is saved to the single card.jpg file and streamed at once,
                    // because the next image overwrites that same file.
                    try (FileInputStream fileInputStreamOriginImg = new FileInputStream(SaveBitmapToFileCache(signCardData.getOriginImg()))) {
                        writeFileField(dos, "fullCardImg", "fullCardImg.jpg", "image/jpg",fileInputStreamOriginImg);
                    }

                    signCardData.getOriginImg().recycle();
                }

                // The half image and the signature are optional parts, skipped when null.
                if(signCardData.getHalfImg() != null)
                {
                    try (FileInputStream fileInputStreamHalfImg = new FileInputStream(SaveBitmapToFileCache(signCardData.getHalfImg()))) {
                        writeFileField(dos, "cardImg", "card.jpg", "image/jpg",fileInputStreamHalfImg);
                    }

                    if(signCardData.getHalfImg() != null)
                    {
                        signCardData.getHalfImg().recycle();
                    }
                }

                if(signCardData.getSign() != null)
                {
                    try (FileInputStream fileInputStreamSign = new FileInputStream(SaveBitmapToFileCache(signCardData.getSign()))) {
                        writeFileField(dos, "signatureImg", "signature.jpg", "image/jpg",fileInputStreamSign);
                    }

                    if(signCardData.getSign() != null)
                    {
                        signCardData.getSign().recycle();
                    }
                }

                // The closing delimiter, with trailing hyphens, ends the multipart body.
                dos.writeBytes(hyphen + boundary + hyphen + CRLF);
                dos.flush();
                dos.close();

                String response =  getResponse(connection);

                AppResult appResult = new AppResult();
                // Success needs the reply to equal "1" exactly; a trailing newline or any other
                // text counts as failure. No message is set.
                appResult.setSuccess(response.equals("1"));
                apiCommonLogic.baseResultProcess(resultHandler, appResult);

                hiddenIndicator();
            }catch (Exception e) {
                AppResult appResult = new AppResult();
                appResult.setSuccess(false);
                apiCommonLogic.baseResultProcess(resultHandler, appResult);

                hiddenIndicator();
            } finally {
                if (dos != null) { try { dos.close(); } catch (IOException ignored) {} }
                if (connection != null) connection.disconnect();
            }
        }).start();
    }

    /**
     * Reads a single chunk of at most BUF_SIZE bytes with one read call and decodes it with the
     * default charset. No bytes or any exception yields "".
     */
    private String getResponse(HttpURLConnection connection) {
        try {
            DataInputStream dis = new DataInputStream(connection.getInputStream());
            byte[] buf = new byte[BUF_SIZE];
            int pos = dis.read(buf, 0, BUF_SIZE);
            dis.close();
            if (pos > 0) {
                return new String(buf, 0, pos);
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * These are multipart framing constants. BUF_SIZE caps each file copy chunk and the reply read
     * in getResponse.
     */
    String CRLF = "\r\n";
    String hyphen = "--";
    String boundary = "*****b*o*u*n*d*a*r*y*****";
    int BUF_SIZE = 1024;
    /**
     * Writes one text part. writeBytes keeps only the low eight bits of each char, so values pass
     * through intact only when every char fits in one byte. Exceptions are ignored and the upload
     * continues.
     */
    private void writeFormField(DataOutputStream dos, String fieldName, String value)
    {
        try {
            dos.writeBytes(hyphen + boundary + CRLF);
            dos.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"" + CRLF);
            dos.writeBytes(CRLF);
            dos.writeBytes(value);
            dos.writeBytes(CRLF);
        }catch (Exception e){

        }
    }


    /**
     * Compresses the bitmap as a JPEG at quality 100 into card.jpg under the files directory, then
     * recycles the bitmap. The file is returned even if the write failed.
     */
    private File SaveBitmapToFileCache(Bitmap bitmap) {
        File fileCacheItem = new File(context.getFilesDir(), "card.jpg");
        OutputStream out = null;

        try {
            // createNewFile only returns false if the file already exists, and FileOutputStream
            // then truncates it.
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            bitmap.recycle();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fileCacheItem;
    }


    /**
     * Writes one file part, using the text after the last "/" as the filename; for example
     * "a/b/card.jpg" gives "card.jpg". Exceptions are ignored.
     */
    private void writeFileField(DataOutputStream dos, String fieldName, String fieldValue, String type, FileInputStream fis)
    {
        try {

            String[] fileName = fieldValue.split("\\/");
            dos.writeBytes(hyphen + boundary + CRLF);
            // File names containing Hangul are URL-encoded
            dos.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\";filename=\"" + ((fileName[fileName.length - 1].matches(".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*")) ? URLEncoder.encode( fileName[fileName.length - 1], "UTF-8" ) : fileName[fileName.length - 1]) + "\"" + CRLF);
            dos.writeBytes("Content-Type: " + type + CRLF);
            dos.writeBytes(CRLF);

            int bytesAvailable, bufferSize, bytesRead;
            // Chunk size is min(available, BUF_SIZE). For a 2500-byte file the chunks are 1024,
            // 1024 and 452. available then returns 0, the next read of length 0 returns 0, and the
            // loop ends.
            bytesAvailable = fis.available();
            bufferSize = Math.min(bytesAvailable, BUF_SIZE);
            byte[] buffer = new byte[bufferSize];
            bytesRead = fis.read(buffer, 0, bufferSize);
            while (bytesRead > 0) {
                dos.write(buffer, 0, bufferSize);
                bytesAvailable = fis.available();
                bufferSize = Math.min(bytesAvailable, BUF_SIZE);
                bytesRead = fis.read(buffer, 0, bufferSize);
            }

            // The CRLF ends the part body before the next boundary.
            dos.writeBytes(CRLF);

        }catch (Exception e){

        }
    }



    /**
     * Posts to the main looper because dialogs must be handled on the UI thread. A dialog already
     * showing is dismissed first so only one exists, and the new dialog cannot be cancelled.
     */
    private void showIndicator()
    {
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {


                if (dialogLoading != null && dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                    dialogLoading = null;
                }

                // No dialog is created when the context chain has no live Activity, for example
                // when the injected application context is still in use.
                if (!canShowDialog(context)) {
                    return;
                }

                dialogLoading = new DialogLoading(context);
                dialogLoading.setCancelable(false);
                dialogLoading.show();
            });
        }catch (Exception ignored)
        {

        }
    }


    /**
     * Runnables on the main looper run in posting order, so a hide posted after a show dismisses
     * that dialog.
     */
    private void hiddenIndicator()
    {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> {
            if (dialogLoading != null) {
                dialogLoading.dismiss();
                dialogLoading = null;
            }
        });
    }

    // A dialog needs a live Activity somewhere in the context chain
    private static boolean canShowDialog(Context context) {
        // The check recurses through getBaseContext until it reaches an Activity or a context that
        // is not a wrapper. An Application unwraps to its base context and so returns false.
        if (context == null) {
            return false;
        }

        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }

        if (context instanceof android.content.ContextWrapper) {
            return canShowDialog(((android.content.ContextWrapper)context).getBaseContext());
        }

        return false;
    }


}
