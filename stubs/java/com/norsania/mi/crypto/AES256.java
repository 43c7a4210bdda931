// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry):
// AES-256 over the card number when OcrConfig.encryptPersonalInfo is set.
package com.norsania.mi.crypto;

import android.util.Base64;

import com.norsania.mi.creditcard.DetectionInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES256 {
	/** A 32-byte key: SHA-256 of the seed. */
	public static byte[] getRawKey(byte[] seed) throws Exception {
		return MessageDigest.getInstance("SHA-256").digest(seed);
	}

	public static void encryptPersonalInfo(DetectionInfo info, byte[] key, boolean encodeBase64) throws Exception {
		byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(info.cardNumber.getBytes(StandardCharsets.UTF_8));
		info.cardNumber = encodeBase64 ? Base64.encodeToString(encrypted, Base64.NO_WRAP) : new String(encrypted, StandardCharsets.ISO_8859_1);
	}

	/** Puts the clear card number back; a number that does not decrypt is left as it is. */
	public static void decryptPersonalInfo(DetectionInfo info, byte[] key, boolean encodeBase64) {
		try {
			byte[] encrypted = encodeBase64 ? Base64.decode(info.cardNumber, Base64.NO_WRAP) : info.cardNumber.getBytes(StandardCharsets.ISO_8859_1);
			info.cardNumber = new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(encrypted), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// left encrypted
		}
	}

	private static Cipher cipher(int mode, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "AES"));
		return cipher;
	}
}
