/*
 * Builds OkHttp request parts. A string becomes a text/plain body. A bitmap is saved as a JPEG and
 * sent as an image/jpeg form part under the given field name, with url used as the part's file
 * name.
 */
package com.pelbera.payapp.lib;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitLib {

    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    public static MultipartBody.Part toMultipartBody(Context context, String name, Bitmap image, String url) {
        return MultipartBody.Part.createFormData(name, url, RequestBody.create(SaveBitmapToFileCache(context, image), MediaType.parse("image/jpeg")));
    }
    /**
     * Every call overwrites the same card.jpg in the files directory and recycles the bitmap, so
     * the caller must not draw it afterwards. On failure the error is printed and the file is
     * still returned.
     */
    public static File SaveBitmapToFileCache(Context context, Bitmap bitmap) {
        File file = new File(context.getFilesDir(), "card.jpg");
        OutputStream os = null;
        try {
            file.createNewFile();
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
