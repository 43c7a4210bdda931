package com.pelbera.payapp.paymentLib.nfc;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NFCAes 
{
	private final String characterEncoding = "UTF-8";
	private final String cipherTransformation = "AES/ECB/PKCS5Padding";
	private final String aesEncryptionAlgorithm = "AES";
	private final String cipherTransformation2 = "AES/GCM/NoPadding";
	private static Context mContext = null;
	
	public NFCAes(Context context) {
		mContext = context.getApplicationContext();
	}
	
	private byte[] decrypt(byte[] cipherText, byte[] key, byte [] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

		IvParameterSpec iv = new IvParameterSpec( initialVector  );
		
		Cipher cipher = Cipher.getInstance( cipherTransformation );
		SecretKeySpec skeySpec = new SecretKeySpec( key, aesEncryptionAlgorithm );
		
		cipher.init( Cipher.DECRYPT_MODE, skeySpec );
		byte[] plainText = cipher.doFinal(cipherText);

		return plainText;
	}
	
	private byte[] encrypt(byte[] plainText, byte[] key, byte [] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		IvParameterSpec iv = new IvParameterSpec( initialVector );
		
		Cipher cipher = Cipher.getInstance( cipherTransformation );
		SecretKeySpec skeySpec = new SecretKeySpec(  key, aesEncryptionAlgorithm  );
		
		cipher.init( Cipher.ENCRYPT_MODE, skeySpec );
		byte[] cipherText = cipher.doFinal( plainText );
		
		return cipherText;
	}

	private byte[] getKeyBytes(String key) throws UnsupportedEncodingException 
    {
	    byte[] keyBytes = new byte[16];
	    byte[] parameterKeyBytes = key.getBytes( characterEncoding );
	    
	    System.arraycopy( parameterKeyBytes, 0, keyBytes, 0, Math.min( parameterKeyBytes.length, keyBytes.length ) );
	    
	    return keyBytes;
	}
	
	public static String md5(String in) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(in.getBytes());
        return new BigInteger(1, digest).toString(16);
    }
	public byte[] encrypt2(byte[] plaintText, byte[] pEncKey,byte [] pTag){


		byte[] encrypted = null;
		Cipher cipher;
		try {
			cipher = Cipher.getInstance(cipherTransformation2);
		    final SecretKeySpec secretKey = new SecretKeySpec(pEncKey,aesEncryptionAlgorithm );
		    // pTag is the nonce, so the caller holds it for decrypting; the GCM tag ends the result.
		    cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, pTag));
		    encrypted = cipher.doFinal(plaintText);
		} catch (Exception e) {
		    return null;
		}
		return encrypted;
	}
	public String decrypt(String encText, String keyParameter, String IV) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException 
	{
		byte[] cipherText = Base64.decode(encText, 0);
		byte[] key = android.util.Base64.decode(keyParameter, 0);
		byte[] initialVector = android.util.Base64.decode(IV, 0);
		
		byte[] plainText = decrypt(cipherText, key, initialVector);
		String decrypted = new String(plainText, characterEncoding);
		
		return decrypted;
	}

	public String encrypt(String stringToEncrypt, String keyParameter, String IV) throws
			UnsupportedEncodingException, NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException,
			InvalidAlgorithmParameterException,
			IllegalBlockSizeException, BadPaddingException {
		byte[] plainText = stringToEncrypt.getBytes( characterEncoding );
		byte[] key = android.util.Base64.decode(keyParameter ,0);
		byte[] initialVector = android.util.Base64.decode(IV ,0);

		byte[] encrypted = encrypt( plainText, key, initialVector );

		return android.util.Base64.encodeToString( encrypted, 0 );
	}

	public String decrypt(String encText, String keyParameter) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException
	{
		byte[] cipherText = Base64.decode(encText, 0);
		byte[] key = getKeyBytes(keyParameter);

		byte[] plainText = decrypt(cipherText, key, new byte[0]);
		return new String(plainText, characterEncoding);
	}

	public String encrypt(String stringToEncrypt, String keyParameter){
		try
		{
			byte[] plainText = stringToEncrypt.getBytes( characterEncoding );
			byte[] key = getKeyBytes( keyParameter );

			Cipher cipher = Cipher.getInstance( cipherTransformation );
			cipher.init( Cipher.ENCRYPT_MODE, new SecretKeySpec( key, aesEncryptionAlgorithm ) );
			byte[] encrypted = cipher.doFinal( plainText );

			return Base64.encodeToString( encrypted, 0 );

		}
		catch( Exception e )
		{
			e.printStackTrace();
		}

		return "";

	}
}
