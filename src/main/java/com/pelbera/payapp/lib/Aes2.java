package com.pelbera.payapp.lib;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request/response cipher of the server API: AES/CBC/PKCS5Padding with the UTF-8 bytes of the
 * key string and of the 16-character IV, carried as Base64 text.
 */
public class Aes2 {

    private Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /** Base64 (one line) of the encrypted UTF-8 text. */
    public String encrypt(String plain, String key, String iv) throws Exception {
        byte[] enc = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(enc, Base64.NO_WRAP);
    }

    /** Decrypts Base64 text (line breaks allowed) back to the UTF-8 text. */
    public String decrypt(String enc, String key, String iv) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(enc, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
