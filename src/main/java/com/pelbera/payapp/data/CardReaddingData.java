/*
 * Carries an OCR card read in serializable form: the card number and expiry bytes, a base64 image
 * string and two Bitmaps. The Bitmaps cannot go through default serialization. writeObject
 * therefore appends them as length-prefixed PNG data after the default fields, and readObject
 * reads them back in the same order. The String setters store one byte per character and zero the
 * previous array before replacing it.
 */
package com.pelbera.payapp.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

public class CardReaddingData implements Serializable {
    String imgBase64;
    /**
     * Marked transient so default serialization skips them. writeObject and readObject carry them
     * instead.
     */
    transient Bitmap originImg;
    transient Bitmap halfImg;

    /**
     * Start empty rather than null. defaultWriteObject serializes these as ordinary fields.
     */
    private byte[] cardNum = new byte[0];
    private byte[] expiryMonth = new byte[0]; //유효기간 : 월
    private byte[] expiryYear = new byte[0]; //유효기간 : 연

    public byte[] getCardNumByte() {
        return cardNum;
    }

    public String getCardNumStr() {
        return new String(this.cardNum);
    }

    /**
     * Stores each char's low 8 bits, so "4111" becomes {0x34, 0x31, 0x31, 0x31}, and null gives an
     * empty array. The old array is zeroed before it is replaced.
     */
    public void setCardNumStr(String cardInfo) {
        int NSize = cardInfo == null ? 0 : cardInfo.length();
        Arrays.fill(this.cardNum, (byte) 0x00);
        this.cardNum = new byte[NSize];
        for (int i = 0; i < NSize; i++) {
            this.cardNum[i] = (byte) cardInfo.charAt(i);
        }
    }

    public byte[] getExpiryMonthByte() {
        return expiryMonth;
    }

    public String getExpiryMonthStr() {
        return new String(this.expiryMonth);
    }

    public void setExpiryMonthStr(String cardInfo) {
        int NSize = cardInfo == null ? 0 : cardInfo.length();
        Arrays.fill(this.expiryMonth, (byte) 0x00);
        this.expiryMonth = new byte[NSize];
        for (int i = 0; i < NSize; i++) {
            this.expiryMonth[i] = (byte) cardInfo.charAt(i);
        }
    }

    public byte[] getExpiryYearByte() {
        return expiryYear;
    }

    public String getExpiryYearStr() {
        return new String(this.expiryYear);
    }

    public void setExpiryYearStr(String cardInfo) {
        int NSize = cardInfo == null ? 0 : cardInfo.length();
        Arrays.fill(this.expiryYear, (byte) 0x00);
        this.expiryYear = new byte[NSize];
        for (int i = 0; i < NSize; i++) {
            this.expiryYear[i] = (byte) cardInfo.charAt(i);
        }
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public Bitmap getOriginImg() {
        return originImg;
    }

    public void setOriginImg(Bitmap originImg) {
        this.originImg = originImg;
    }

    public Bitmap getHalfImg() {
        return halfImg;
    }

    public void setHalfImg(Bitmap halfImg) {
        this.halfImg = halfImg;
    }

    /**
     * The order of the two image writes must match readObject exactly: default fields, then
     * originImg, then halfImg. Swapping them would decode each image into the other field.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        writeBitmap(out, originImg);
        writeBitmap(out, halfImg);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        originImg = readBitmap(in);
        halfImg = readBitmap(in);
    }

    /**
     * A length of -1 marks a null image. Otherwise the PNG byte count is written first, then the
     * bytes, so the reader knows how much to take. PNG is lossless, so the quality value of 100
     * has no effect.
     */
    private static void writeBitmap(ObjectOutputStream out, Bitmap bmp) throws IOException {
        if (bmp == null) {
            out.writeInt(-1);
            return;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] data = bos.toByteArray();
        out.writeInt(data.length);
        out.write(data);
    }

    /**
     * Any negative length gives null. decodeByteArray itself returns null if the bytes do not
     * decode as an image.
     */
    private static Bitmap readBitmap(ObjectInputStream in) throws IOException {
        int len = in.readInt();
        if (len < 0) {
            return null;
        }
        byte[] data = new byte[len];
        in.readFully(data);
        return BitmapFactory.decodeByteArray(data, 0, len);
    }

    /**
     * The byte arrays are concatenated directly, so they print as an array type and hash such as
     * "[B@1a2b3c" rather than the digits. The Bitmaps print through their own toString.
     */
    @Override
    public String toString() {
        return "CardReaddingData{" +
                "imgBase64='" + imgBase64 + '\'' +
                ", originImg=" + originImg +
                ", halfImg=" + halfImg +
                ", cardNum='" + cardNum + '\'' +
                ", expiryMonth='" + expiryMonth + '\'' +
                ", expiryYear='" + expiryYear + '\'' +
                '}';
    }
}
