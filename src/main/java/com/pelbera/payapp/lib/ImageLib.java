package com.pelbera.payapp.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Bitmap helpers: scaling, rotation from EXIF, JPEG/PNG bytes and Base64, camera files and QR codes.
 */
public class ImageLib {

    /** Scales the bitmap down, keeping its ratio, until it takes at most maxBytes of memory. */
    public static Bitmap resize(Bitmap bitmap, int maxBytes) {
        if (bitmap == null || bitmap.getByteCount() <= maxBytes) return bitmap;
        double scale = Math.sqrt((double) maxBytes / bitmap.getByteCount());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /** Divides the width by widthRatio and the height by heightRatio (1, 1 keeps the size). */
    public static Bitmap resize(Bitmap bitmap, int widthRatio, int heightRatio) {
        if (bitmap == null) return null;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / widthRatio), Math.max(1, bitmap.getHeight() / heightRatio), true);
    }

    /** The left half of the bitmap. */
    public static Bitmap cropWidthHalfBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        return Bitmap.createBitmap(bitmap, 0, 0, Math.max(1, bitmap.getWidth() / 2), bitmap.getHeight());
    }

    /** Loads the picked or taken image, turned upright according to its EXIF orientation. */
    public static Bitmap rotateImgFromAlbum(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        int degrees = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        }
        if (bitmap == null || degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static byte[] makeBitmapToByteArray(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /** Re-encodes the JPEG at falling quality until it is at most maxKb kilobytes (or quality 10 is reached). */
    public static byte[] compressUntil(byte[] jpeg, int maxKb) {
        if (jpeg == null || jpeg.length <= maxKb * 1024) return jpeg;
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        byte[] result = jpeg;
        for (int quality = 90; quality >= 10 && result.length > maxKb * 1024; quality -= 10) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            result = out.toByteArray();
        }
        return result;
    }

    public static String makeBitmapToBase64(Bitmap bitmap, Bitmap.CompressFormat format) {
        return Base64.encodeToString(makeBitmapToByteArray(bitmap, format), Base64.NO_WRAP);
    }

    /** JPEG Base64 of the bitmap; null gives "". */
    public static String bitmapToBase64(Bitmap bitmap) {
        return bitmap == null ? "" : makeBitmapToBase64(bitmap, Bitmap.CompressFormat.JPEG);
    }

    public static Bitmap makeBase64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** A new empty JPEG file in the app's pictures folder, for the camera to write into. */
    public static File createImageFile(Context context) throws IOException {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREA).format(new Date()) + "_";
        return File.createTempFile(name, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /** A black-on-white QR code of url. */
    public static Bitmap makeQR(String url, int width, int height) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return bitmap;
    }
}
