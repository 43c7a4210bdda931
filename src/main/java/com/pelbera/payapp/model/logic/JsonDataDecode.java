/*
 * Parses a response body string into a JSONObject and, when isApp is true, walks it recursively,
 * replacing string values in place with their Aes2 decryption under the key and iv given to the
 * constructor. cryptObject visits each key and cryptJSON dispatches by exact value class, to
 * cryptString for strings, cryptArray for arrays, or back to cryptObject for nested objects. Every
 * exception is caught and dropped, so getJsonObject hands back whatever state the walk reached.
 */
package com.pelbera.payapp.model.logic;

import android.content.Context;

import com.pelbera.payapp.lib.Aes2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description : JsonDataDecode의 기본적인 동작은 통신에서 데이터를 받았을 경우(통신에 성공한 경우)
 * json형태의 데이터를 받거나, 받을 응답값이 없는 경우가 대부분이라서 json형태로 만들어주는 클래스이다.
 * 따라서 JsonDataDecode객체가 만들어진 이후에 getJsonObject를 호출하면 json형태의 object를 받을 수 있다.
 */

public class JsonDataDecode {
    /**
     * AES key and iv for every decryption; accessed as this.key because the helpers' key parameter
     * is a JSON field name.
     */
    private String key = "";
    private String iv = "";
    private JSONObject jsonObject;
    private Context mContext;

    public JsonDataDecode(Context context, String bodyStr, boolean isApp, String key, String iv) {
        this.key = key;
        this.iv = iv;
        this.mContext = context;
        try {
            // If bodyStr is not valid JSON, jsonObject stays null and getJsonObject returns null.
            jsonObject = new JSONObject(bodyStr);

            if (isApp) cryptObject(jsonObject);

        } catch (Exception e) {
        }
    }

    private void cryptObject(JSONObject jsonObject) {

        try {
            // org.json gives null names for an empty object, so length() throws and the empty
            // object is left unchanged.
            JSONArray jsonArray = jsonObject.names();

            for (int i = 0; i < jsonArray.length(); i++)
                cryptJSON(jsonArray.getString(i), jsonObject);

        } catch (Exception e) {
        }
    }

    private void cryptJSON(String key, JSONObject jsonObject) {

        try {
            Object jsonGetObject = jsonObject.get(key);

            // Exact class match, so numbers, booleans and JSONObject.NULL are left untouched.
            if (jsonGetObject.getClass().equals(String.class)) {
                cryptString(key, jsonObject);
            } else if (jsonGetObject.getClass().equals(JSONArray.class)) {
                cryptArray(key, jsonObject);
            } else if (jsonGetObject.getClass().equals(JSONObject.class)) {
                cryptObject((JSONObject) jsonGetObject);
            }

        } catch (Exception e) {
        }
    }

    private void cryptString(String key, JSONObject jsonObject) {
        try {
            String plainText = jsonObject.getString(key);
            Aes2 aes = new Aes2();

            try {
                // A failed decrypt is rethrown to the outer catch, leaving this value as it was
                // while sibling keys still get decrypted.
                String decryptStr = aes.decrypt(plainText, this.key, iv);
                jsonObject.put(key, decryptStr);
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
        }
    }

    private void cryptArray(String key, JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(key);

            // An exception on one element is caught only after this loop, so the remaining
            // elements of this array stay undecrypted.
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.get(i).getClass().equals(JSONObject.class)) {
                    JSONObject objectTmp = jsonArray.getJSONObject(i);
                    // Objects inside arrays are handled here key by key, while deeper levels go
                    // through cryptJSON.
                    JSONArray jsonArrayTmp = objectTmp.names();

                    for (int j = 0; j < jsonArrayTmp.length(); j++)
                        cryptJSON(jsonArrayTmp.getString(j), objectTmp);

                } else if (jsonArray.get(i).getClass().equals(JSONArray.class)) {
                    JSONArray arrayTmp = jsonArray.getJSONArray(i);

                    // Every element of a nested array is read as a string and decrypted; deeper
                    // objects inside it are not walked.
                    for (int j = 0; j < arrayTmp.length(); j++) {
                        String plainText = arrayTmp.getString(j);
                        Aes2 aes = new Aes2();

                        try {
                            String decryptStr = aes.decrypt(plainText, this.key, iv);
                            arrayTmp.put(j, decryptStr);
                        } catch (Exception e) {
                            throw e;
                        }
                    }

                } else {
                    // Any element that is neither object nor array is read as a string and
                    // decrypted.
                    String plainText = jsonArray.getString(i);
                    Aes2 aes = new Aes2();

                    try {
                        String decryptStr = aes.decrypt(plainText, this.key, iv);
                        jsonArray.put(i, decryptStr);
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
