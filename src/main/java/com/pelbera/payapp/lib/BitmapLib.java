/*
 * Builds small previews of images referenced by content URIs for display on screen. getThumbnails
 * resolves a media row to a file path and id. It prefers the system micro thumbnail, and otherwise
 * decodes the file with a sample size aimed at about 96 px per side. decodeUri reads the image
 * stream twice: once for its dimensions, then for a decode downsampled by a power of two.
 */
package com.pelbera.payapp.lib;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class BitmapLib {

    /**
     * 썸네일 화 해주는 것.
     * - 비트맵 형태로, 이미지 뷰 형태로 만들어 주는 것.
     * @param cr ContentResolver
     * @param uri bitmap uri
     * @return URI에 해당하는 화면에서 보기에 알맞는 bitmap
     */
    public static Bitmap getThumbnails(ContentResolver cr, Uri uri) {
        Bitmap mUploadBitmap = null;
        // Get the Uri of the selected file
        Cursor cursor = cr.query(uri, null, null, null, null);
        // Only the first row is used; when there is no row, the cursor is closed and null is
        // returned.
        if (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex( MediaStore.MediaColumns.DATA));
            int _id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed here because the variable is reused below for the mini
            // thumbnail query.
            cursor.close();

            mUploadBitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, _id, MediaStore.Images.Thumbnails.MICRO_KIND, null);

            if (mUploadBitmap != null) {
                return mUploadBitmap;
            }
            // 마이크로 썸네일이 없으면 미니 썸네일의 경로를 찾는다.
            String []proj = { MediaStore.Images.Media.DATA };

            // If a mini thumbnail row exists, its file path replaces the original image path, so
            // the smaller file is decoded instead.
            cursor = MediaStore.Images.Thumbnails.queryMiniThumbnail(cr, _id, MediaStore.Images.Thumbnails.MINI_KIND, proj);

            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(proj[0]));
            }

            if (cursor != null) {
                cursor.close();
            }

            //Adjusting images' size(Height, Width) in here.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode fills only outWidth and outHeight, with no pixel allocation;
            // clearing the flag afterwards makes the second decode return a real bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path,options);
            options.inJustDecodeBounds = false;

            options.inSampleSize = 1;
            // Each side gives a factor of side / 96 + 1, and the larger factor wins. Example:
            // 1000x500 gives 11 and 6, so inSampleSize is 11; sides of 96 or less leave it at 1.
            if (options.outWidth > 96) {
                final int widthSample = options.outWidth / 96 + 1;
                if (widthSample > options.inSampleSize) {
                    options.inSampleSize =  widthSample;
                }
            }
            if (options.outHeight > 96) {
                final int heightSample = options.outHeight / 96 + 1;
                if (heightSample > options.inSampleSize) {
                    options.inSampleSize = heightSample;
                }
            }
            mUploadBitmap = BitmapFactory.decodeFile(path, options);

        } else {
            cursor.close();
        }
        return mUploadBitmap;
    }

    /**
     * uri에 해당하는 이미지를 bitmap 화 해주는 것.
     * @param cr ContentResolver
     * @param selectedImage bitmap uri
     * @return Bitmap 화된 uri
     * @throws FileNotFoundException
     */
    public static Bitmap decodeUri(ContentResolver cr, Uri selectedImage) throws FileNotFoundException {

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;

        // This stream is read for bounds only and then closed; a fresh stream is opened for the
        // real decode because this one has been consumed.
        InputStream mInputStream = cr.openInputStream(selectedImage);
        BitmapFactory.decodeStream(mInputStream, null, o);
        try {
            if (mInputStream != null) {
                mInputStream.close();
            }
        } catch (Exception ex) {}

        final int minSize = 100;
        int width_tmp = o.outWidth;
        int height_tmp = o.outHeight;
        int scale = 1;

        // Both sides are halved while each half stays at least 100. Example: 1600x1200 gives scale
        // 2, then 4, then 8 at 200x150; halving again would bring the height to 75, so the loop
        // stops with scale 8.
        while (true) {
            if (width_tmp / 2 < minSize || height_tmp / 2 < minSize) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        mInputStream = cr.openInputStream(selectedImage);
        Bitmap mUploadBitmap = BitmapFactory.decodeStream(mInputStream, null, o2);
        try {
            if (mInputStream != null) {
                mInputStream.close();
            }
        } catch (Exception ex) {}

        return mUploadBitmap;
    }

}
