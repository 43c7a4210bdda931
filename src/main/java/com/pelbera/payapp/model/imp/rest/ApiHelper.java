/*
 * Builds the form fields for a server request from a request object or map. The input is flattened
 * into string fields, and device and account fields are added. The three card payment commands
 * then send these fields as they are, while every other command sends one AES-encrypted "param"
 * field plus "command" and "hash". The IV comes from AccountInfo for the command and is returned
 * in the RequestPayload, so the reply can be decrypted with the same value.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.Aes2;
import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ApiHelper {

    AccountInfo accountInfo;
    /**
     * Holds the stored account kind and ids, which are read for every command except login,
     * sign-in and sub-id.
     */
    MySharedPref mySharedPref;

    @Inject
    public ApiHelper(AccountInfo accountInfo, MySharedPref mySharedPref) {

        this.accountInfo = accountInfo;
        this.mySharedPref = mySharedPref;
    }


    /**
     * 요청파라미터를  암호화한다.
     */
    public RequestPayload prepareRequestPayload(Context context, CommandType commandType, Object requestObject) {

        // Converts the object into a field map with PayappObjectMapper and hands it to the map
        // overload, so both entry points encode the same way.
        return prepareRequestPayload(context, commandType, (new PayappObjectMapper().convertValue(requestObject, HashMap.class)));
    }


    /**
     * 요청파라미터를  암호화한다.
     */
    public RequestPayload prepareRequestPayload(Context context, CommandType commandType, HashMap<String, Object> originData) {

        // 로그 정보
        String iv = accountInfo.getIV(commandType);

        // Copying into a fresh map leaves originData unchanged, and the fixed fields put below
        // overwrite any same-named keys from the request.
        HashMap requestMap = convertToParamMap(originData);

        requestMap.put("os", "Android");
        requestMap.put("ver", SystemLib.getAppVersion(context));
        requestMap.put("dt", accountInfo.getPushToken());
        requestMap.put("command", commandType.getValue());

        // Login, sign-in and sub-id requests carry no account identifiers. All other requests
        // carry "userid", plus "subid" and "seller_subno" when the stored account is a sub account
        // (an unset account kind counts as main).
        boolean excludedSeqCommand = commandType == CommandType.SELLER_LOGIN || commandType == CommandType.SELLER_SIGN_IN || commandType == CommandType.SELLER_SUB_ID;
        if (!excludedSeqCommand) {
            if (Boolean.FALSE.equals(mySharedPref.isMainAccount())) {
                requestMap.put("subid", mySharedPref.getSubId());
                requestMap.put("seller_subno", mySharedPref.getSubNo());
            }
            requestMap.put("userid", mySharedPref.getMainId());
        }
        DLogger.i(">>>>>>> : " + commandType.getValue() + " : origin request data(params) : " + requestMap.toString());


        HashMap<String, String> params = new HashMap<>();

        try {

            // Null values are left out, and no "param" or "hash" field is added for these
            // commands.
            if (commandType == CommandType.CARD_MANUAL_PAYMENT || commandType == CommandType.CARD_MANUAL_PAYMENTST || commandType == CommandType.KCP_CARD_PAYMENT) {
                for (Map.Entry entry : (Set<Map.Entry>) requestMap.entrySet()) {
                    if (entry.getValue() != null)
                        params.put((String) entry.getKey(), (String) entry.getValue());
                }
            } else {
                // Fields become "key=value&" pairs with UTF-8 URL encoding, so {"amt":"1 000"}
                // gives "amt=1+000&". The trailing "&" stays, and pair order follows HashMap
                // iteration.
                String paramData = buildUrlEncodedParams(requestMap).toString();
                // The key comes from the app's string resources and the IV is the one read above;
                // the same IV goes out in clear as "hash".
                params.put("param", (new Aes2()).encrypt(paramData, context.getString(R.string.key), iv));
                params.put("command", commandType.getValue());
                params.put("hash", iv);
            }
        } catch (Exception e) {
            // Any exception, such as an encryption failure, is only logged, and the payload is
            // still returned with whatever fields were put before it.
            DLogger.e("MakePayappRequestData Exception :: " + e);
        }

        return new RequestPayload(commandType, iv, params);
    }

    /**
     * Turns values into strings and drops null values. An ArrayList becomes indexed keys: each
     * item whose text parses as a JSON object yields one key per member. For example, "goods" =
     * [{"n":"x","q":2}] gives goods[0][n] = "\"x\"" and goods[0][q] = "2", because values are
     * written as JSON text.
     */
    private HashMap<String, String> convertToParamMap(HashMap<String, Object> requestMap) {
        HashMap<String, String> paramMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : requestMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value != null && value instanceof ArrayList) {
                int index = 0;
                for (Object item : (ArrayList<?>) value) {

                    try {
                        JsonObject itemObject = JsonParser.parseString(item.toString()).getAsJsonObject();

                        for (Map.Entry<String, JsonElement> itemEntry : itemObject.entrySet()) {
                            String itemKey = itemEntry.getKey();
                            JsonElement itemValue = itemEntry.getValue();
                            paramMap.put(key + "[" + index + "][" + itemKey + "]", itemValue.toString());

                        }

                        index++;
                    } catch (Exception e) {
                        // Items that are not JSON objects land here, so "tags" = ["a","b"] gives
                        // tags[0] = a and tags[1] = b. The index is shared with the object case,
                        // so a mixed list stays numbered in order.
                        paramMap.put(key + "[" + index + "]", item.toString());
                        index++;
                    }


                }
            } else {
                if (value != null) {
                    paramMap.put(key, value.toString());
                }
            }
        }


        return paramMap;
    }

    /**
     * Null values are skipped. UTF-8 is always supported, so the catch does not fire in practice.
     */
    private static StringBuilder buildUrlEncodedParams(HashMap<String, String> params) {

        StringBuilder result = new StringBuilder();
        for (HashMap.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                try {
                    result.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8")).append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }

        }
        return result;
    }
}
