/*
 * Encrypts and decrypts strings with AES under one fixed key, converting between cipher bytes and
 * Base64 text. Every public method builds a fresh key and Cipher on each call, so calls share no
 * state. The key comes from hashing a seed string with getMD5Hash and using the characters of that
 * hex hash as key bytes.
 */
package com.pelbera.payapp.lib;

import android.content.Context;

import android.util.Base64;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AESECBCrypt {
	
	private static final String aesEncryptionAlgorithm	= "AES";
	/**
	 * The bare "AES" transformation leaves mode and padding to the provider's default.
	 */
	private static final String cipherTransformation	= "AES";
	
	public static String decrypt(String cipherText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		SecretKeySpec key = getKeySpec();
        Cipher c = Cipher.getInstance(cipherTransformation);
        c.init(Cipher.DECRYPT_MODE, key);
        
        // The cipher is initialised even for empty input, so key errors surface even when "" would
        // be returned.
        if(cipherText.length() == 0) return "";
        // Base64.DEFAULT decoding accepts the line breaks that encoding inserts.
        byte[] decodedValue = Base64.decode(cipherText, Base64.DEFAULT);
        byte[] decryptedByteValue = c.doFinal(decodedValue);
        return new String(decryptedByteValue);
	}
	
	public static String decryptUTF8(String cipherText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		SecretKeySpec key = getKeySpec();
        Cipher c = Cipher.getInstance(cipherTransformation);
        c.init(Cipher.DECRYPT_MODE, key);
        
        if(cipherText.length() == 0) return "";
        byte[] decodedValue = Base64.decode(cipherText, Base64.DEFAULT);
        byte[] decryptedByteValue = c.doFinal(decodedValue);
        // Identical to decrypt; both build the string with the platform default charset.
        return new String(decryptedByteValue);
	}
	
	public static String encrypt(String cipherText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		SecretKeySpec key = getKeySpec();
        Cipher c = Cipher.getInstance(cipherTransformation);
        c.init(Cipher.ENCRYPT_MODE, key);
        
        if(cipherText.length() == 0) return "";
        byte[] encVal = c.doFinal(cipherText.getBytes());
        // Base64.DEFAULT output wraps long lines and ends with a newline, so the returned text
        // carries a trailing line break.
        return Base64.encodeToString(encVal, Base64.DEFAULT);
	}
	
	
	public static String encryptUTF8(String cipherText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		SecretKeySpec key = getKeySpec();
        Cipher c = Cipher.getInstance(cipherTransformation);
        c.init(Cipher.ENCRYPT_MODE, key);
        
        if(cipherText.length() == 0) return "";
        byte[] encVal = c.doFinal(cipherText.getBytes());
        return Base64.encodeToString(encVal, Base64.DEFAULT);
	}
	
	/** Same as encrypt(String); the context form used by MySharedPref. */
	public static String encrypt(Context context, String cipherText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		return encrypt(cipherText);
	}

	/** Same as decrypt(String); the context form used by MySharedPref. */
	public static String decrypt(Context context, String cipherText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		return decrypt(cipherText);
	}

	private final static SecretKeySpec getKeySpec()
	{

		String keyStr	= "YOUR_AES_KEY_SEED";
		// Key bytes are the characters of the hex digest, not the raw 16-byte digest. A
		// 32-character hex string gives 32 bytes and therefore a 256-bit AES key.
		byte[] keyBytes = getMD5Hash(keyStr).getBytes();
		SecretKeySpec key = null;

		key = new SecretKeySpec(keyBytes, aesEncryptionAlgorithm);
		return key;
	}


	
	public static String getMD5Hash(String cipherText){
        // Create MD5 Hash
        try{
	        MessageDigest digest = MessageDigest.getInstance("MD5");
	        digest.update(cipherText.getBytes(), 0, cipherText.length());
	        // Signum 1 makes the digest a positive number. toString(16) omits leading zero digits,
	        // so the result can be shorter than 32 characters.
	        return new BigInteger(1, digest.digest()).toString(16);
        }catch(NoSuchAlgorithmException e)
        {
        	e.printStackTrace();
        	// Callers receive null if MD5 is unavailable.
        	return null;
        }
    }
}
