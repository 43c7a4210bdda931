package com.pelbera.payapp.lib;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesPadding {

    private final String characterEncoding = "UTF-8";
    private final String cipherTransformation = "AES/ECB/PKCS5Padding";
    private final String aesEncryptionAlgorithm = "AES";

    /**
     * MD5 암호화
     * @param data 문자열
     * @return String MD5 암호화 문자열
     * @throws NoSuchAlgorithmException
     */
    public static String md5(String data) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] messageDigest = md.digest(data.getBytes());
        BigInteger number = new BigInteger(1,messageDigest);
        return number.toString(16);
    }

    /**
     * 복호화
     * @param bytes 암호화된 바이트 배열
     * @param key secret key
     * @param iv iv
     * @return byte[] 복호화된 바이트 배열
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws InvalidAlgorithmParameterException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    public byte[] decrypt(byte[] bytes, byte[] key, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(this.cipherTransformation);
        SecretKeySpec keySpec = new SecretKeySpec(key, this.aesEncryptionAlgorithm);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(bytes);
    }

    /**
     * encrypt
     * @param bytes 암호화할 바이트 배열
     * @param key secret key
     * @param iv iv
     * @return byte[] 암호화된 바이트 배열
     */
    public byte[] encrypt(byte[] bytes, byte[] key, byte[] iv) {
        byte[] encrypted = null;

        try {
            Cipher cipher = Cipher.getInstance(this.cipherTransformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, this.aesEncryptionAlgorithm);

            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            encrypted = cipher.doFinal(bytes);

        } catch (Exception ex) {
            return encrypted;
        }

        return encrypted;
    }

    private byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes(this.characterEncoding);
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));

        return keyBytes;
    }

    /**
     * 암호화
     * @param str String
     * @param key String
     * @return String Base64 인코딩된 문자열로 반환
     */
    public String encrypt(String str, String key) {
        String result = "";

        try {
            byte[] bytes = str.getBytes(this.characterEncoding);
            byte[] ivBytes;
            byte[] keyBytes = this.getKeyBytes(key);

            ivBytes = new byte[0];

            byte[] encrypted = encrypt(bytes, keyBytes, ivBytes);
            result = Base64.encodeToString(encrypted, Base64.DEFAULT);

        } catch (Exception ex) {
            result = "";
        }

        return result;
    }

    /**
     * 복호화
     * @param str Base64 인코딩된 문자열
     * @param key String
     * @return String 복호화된 문자열
     * @throws KeyException
     * @throws GeneralSecurityException
     * @throws GeneralSecurityException
     * @throws InvalidAlgorithmParameterException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws IOException
     */
    public String decrypt(String str, String key) throws KeyException, GeneralSecurityException, GeneralSecurityException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, IOException {
        byte[] bytes = Base64.decode(str, Base64.DEFAULT);
        byte[] ivBytes;
        byte[] keyBytes = this.getKeyBytes(key);
        ivBytes = new byte[0];

        byte[] decrypted = decrypt(bytes, keyBytes, ivBytes);
        return new String(decrypted, this.characterEncoding);
    }

    /**
     * 암호화
     * @param encData 암호화할 데이터
     * @return Base64 인코딩된 암호화 데이터 반환, 실패 시 빈 문자열
     */
    public static String getEncryData(String encData) {
        String md5Data, result;
        String key = "";

        try {
            md5Data = md5("YOUR_KEY_SEED");
            key = md5Data.substring(0,16);
            result = new AesPadding().encrypt(encData, key);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

}
