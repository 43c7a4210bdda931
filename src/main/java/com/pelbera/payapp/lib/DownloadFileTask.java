/*
 * Downloads banner data off the main thread and reports back through a Handler. In list mode, each
 * URL's body is read as text and parsed as JSON into BannerInfo entries keyed banner0, banner1 and
 * so on. Otherwise, each URL's content is saved to app-private storage under the last path
 * segment. On completion, one message with a list-end or image-end code goes to the handler given
 * in the constructor.
 */
package com.pelbera.payapp.lib;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.data.BannerInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFileTask extends AsyncTask<String, String, String> {

    private Context mContext = null;
    private int TEXT_BUFFER_SIZE = 1024, IMAGE_BUFFER_SIZE = 2048;
    private Handler mHandler = new Handler();
    private boolean isGetList = false;
    /**
     * Shared between doInBackground and onPostExecute. It is filled by parsingJson, or given an
     * error entry under banner0 when a step fails.
     */
    private HashMap<String, BannerInfo> mHashMap;

    public DownloadFileTask(Context context, Handler handler, boolean isGetList){
        mHashMap = new HashMap<>();
        mContext = context;
        // The Handler created at the field is replaced here, so results go to the caller's
        // handler.
        mHandler = handler;
        this.isGetList = isGetList;
    }

    //task를 시작 하기 전에 호출
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... urls) {
        //image, or text를 서버에서 읽어오기
        int count;
        // The try wraps the whole loop, so the first failure stops all remaining URLs and leaves
        // the error marker.
        try {
            for(int i = 0; i < urls.length; i++) {
                // Each argument is passed through ApiInitialization.onHost before being turned
                // into a URL.
                URL url = new URL(ApiInitialization.onHost(urls[i]));
                URLConnection connection = url.openConnection(); // 접속
                connection.connect(); // 연결
                // 파일을 인터넷에서 읽어오는 스트림.
                InputStream is = new BufferedInputStream(url.openStream());
                try {

                if(isGetList){
                    // The body is gathered whole before parsing, since the JSON is parsed as one
                    // string. Bytes become text with the platform default charset.
                    byte[] buff = new byte[TEXT_BUFFER_SIZE];
                    String textData = "";
                    ByteArrayOutputStream textBytes = new ByteArrayOutputStream();
                    while ((count = is.read(buff)) != -1) {
                        textBytes.write(buff, 0, count);
                    }
                    textData = textBytes.toString();
                    this.parsingJson(textData);
                }
                else{
                    String fileName = "";
                    // The file name is the text after the last slash; for example, a/b/top.png
                    // gives top.png.
                    String[] data = urls[i].split("\\/");
                    fileName = data[data.length-1];

                    File outputFile = new File(mContext.getFilesDir().getAbsolutePath(), fileName);
                    if(!outputFile.exists()) {
                        outputFile.createNewFile();
                    }
                    // 읽은 데이터를 작성할 스트림.
                    FileOutputStream fos = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
                    try {

                    byte data1[] = new byte[IMAGE_BUFFER_SIZE];

                    while ((count = is.read(data1)) != -1) {
                        fos.write(data1, 0, count);
                    }

                    fos.flush();
                    } finally {
                    fos.close();
                    }
                }
                } finally {
                is.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();


            BannerInfo errorBannerData = new BannerInfo();
            errorBannerData.setError(true);
            // This is put after any parsed entries, so a parsed banner0 is replaced by the error
            // marker while later keys remain.
            mHashMap.put("banner0", errorBannerData);

        }
        // The result is always null; the receiver learns the outcome only from the message code
        // and mHashMap.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        Message msg = new Message();
        // Only list mode attaches the map; the image message carries just its code.
        if(isGetList) {
            msg.what = ConstValue.BANNER_LIST_DOWNLOAD_END;
            msg.obj = mHashMap;
        }
        else msg.what = ConstValue.BANNER_IMAGE_DOWNLOAD_END;
        mHandler.sendMessage(msg);
    }

    private void parsingJson(String textData) {
        String bannerImage, bannerBackground, bannerUrl;

        try {
            JSONObject jsonObject = new JSONObject(textData);
            JSONArray jsonArray = jsonObject.getJSONArray("banner_list");
            for (int i=0; i<jsonArray.length(); i++) {
                JSONObject jObject = jsonArray.getJSONObject(i);

                bannerImage = jObject.getString("banner");
                bannerBackground = jObject.getString("background");
                bannerUrl = jObject.getString("url");

                BannerInfo bannerData = new BannerInfo();
                bannerData.setBannerImage(bannerImage);
                bannerData.setBannerBackground(bannerBackground);
                bannerData.setBannerUrl(bannerUrl);

                // Keys follow array order from zero, so the receiver can look them up as banner0
                // up to banner(length-1).
                mHashMap.put("banner"+String.valueOf(i), bannerData);
            }
        } catch (Exception e) {
            e.printStackTrace();

            // A parse failure also marks banner0 as an error; entries already added under other
            // keys stay in the map.
            BannerInfo errorBannerData = new BannerInfo();
            errorBannerData.setError(true);
            mHashMap.put("banner0", errorBannerData);
        }
    }
}
