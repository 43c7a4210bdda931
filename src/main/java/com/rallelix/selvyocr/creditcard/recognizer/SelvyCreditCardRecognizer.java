/*
 * A single process-wide instance bridges to native credit-card recognition, and static helpers
 * handle license checks and AES card-number encryption. The instance and every static entry point
 * call SelvyImageProcessing.init while the shared flag is false, and finalize runs native cleanup
 * only when the flag is true. initialize must run before recognize. It validates the license and
 * makes sure both ROM files exist in the files directory at the same size as their assets,
 * recopying them when they don't. It then passes their absolute paths to nInitialize.
 */
package com.rallelix.selvyocr.creditcard.recognizer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Base64;

import com.rallelix.selvyocr.creditcard.selvycipher.CipherAES;
import com.rallelix.selvyocr.creditcard.selvyimageprocessing.SelvyImageProcessing;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class SelvyCreditCardRecognizer
{
	public static final int ERROR_CODE_SUCCESS = 0;
	public static final int ERROR_CODE_LICENSE_CHECK_FAILED = 3;
	public static final int ERROR_CODE_FILE_NOT_FOUND = 2;
	public static final int ERROR_CODE_FAIL = 1;

	private static final String LICENSE_DIR1 = "SELVY_CREDITCARD_LICENSE";
	private static final String LICENSE_DIR2 = "Selvy_CreditCard_License";

	private static final String DEVELOPMENT_LICENSE_FILENAME = "LicenseDev.data";
	private static final String COMMERCIAL_LICENSE_FILENAME = "License.data";

	private static final String ROM_FILENAME_TEXT = "TEXT.ROM";
	private static final String ROM_FILENAME_CHAR = "CHAR.ROM";


	private static final String ROM_DIR = "SELVY_CREDITCARD_ROM/";

	/**
	 * Created lazily in the synchronized getInstance, so concurrent first calls still build only
	 * one instance.
	 */
	private static SelvyCreditCardRecognizer mSelvyCreditCardRecognizer = null;

	private static boolean mIsLibraryLoadSuccess = false;

	private SelvyCreditCardRecognizer()
	{
		mIsLibraryLoadSuccess = SelvyImageProcessing.init();
	}

	public synchronized static SelvyCreditCardRecognizer getInstance()
	{
		if (mSelvyCreditCardRecognizer == null)
		{
			mSelvyCreditCardRecognizer = new SelvyCreditCardRecognizer();
		}

		return mSelvyCreditCardRecognizer;
	}


	/**
	 * Returns ERROR_CODE_LICENSE_CHECK_FAILED (3) or ERROR_CODE_FILE_NOT_FOUND (2) before any
	 * native initialization happens; otherwise it returns what nInitialize returns. The text ROM
	 * is handled first, so a failed copy of it skips the character ROM entirely.
	 */
	public int initialize(Context context)
	{
		if(isValidLicense(context) == false)
			return ERROR_CODE_LICENSE_CHECK_FAILED;

		File textROMFile = new File(context.getFilesDir(), ROM_FILENAME_TEXT);
		File characterROMFile = new File(context.getFilesDir(), ROM_FILENAME_CHAR);

		// A missing file is copied. An existing file is recopied only when checkSum finds its size
		// differs from the asset, because file contents are never compared.
		if(!textROMFile.exists()) {
			if (copyAsset(context, ROM_DIR + ROM_FILENAME_TEXT, ROM_FILENAME_TEXT) == false) {
				return ERROR_CODE_FILE_NOT_FOUND;
			}
		}
		else {
			boolean result = checkSum(context, textROMFile, ROM_DIR + ROM_FILENAME_TEXT);

			if(!result)
			{
				if (copyAsset(context, ROM_DIR + ROM_FILENAME_TEXT, ROM_FILENAME_TEXT) == false) {
					return ERROR_CODE_FILE_NOT_FOUND;
				}
			}
		}

		if(!characterROMFile.exists()) {
			if (copyAsset(context, ROM_DIR + ROM_FILENAME_CHAR, ROM_FILENAME_CHAR) == false) {
				return ERROR_CODE_FILE_NOT_FOUND;
			}
		}
		else {
			boolean result = checkSum(context, characterROMFile, ROM_DIR + ROM_FILENAME_CHAR);

			if(!result)
			{
				if (copyAsset(context, ROM_DIR + ROM_FILENAME_CHAR, ROM_FILENAME_CHAR) == false) {
					return ERROR_CODE_FILE_NOT_FOUND;
				}
			}
		}


		final String textROMPath = textROMFile.getAbsolutePath();
		final String charROMPath = characterROMFile.getAbsolutePath();

		return nInitialize(context, textROMPath, charROMPath, 0);
	}

	/**
	 * Returns false when nRecognize returns nonzero or reports "-" as the card number. The result
	 * array must have room for the three entries that callers read.
	 */
	public boolean recognize(int[] rgba, int width, int height, String[] result)
	{
		if(nRecognize(rgba, width, height, result) != 0)
			return false;

		return !(result[0].compareTo("-") == 0);
	}

	/**
	 * ImageRecognizer.release calls this directly, in addition to any call the garbage collector
	 * makes as an Object.finalize override.
	 */
	@Override
	public void finalize()
	{
		if(mIsLibraryLoadSuccess)
			nFinalize();
	}

	/**
	 * Compares only the asset's length with the file's length. Any IOException, including a
	 * missing asset, yields false, and the caller then recopies the file.
	 */
	private boolean checkSum(Context context, File file, String path_asset)
	{
		boolean retval = false;

		Long assetLength = null;
		try {
			AssetFileDescriptor afd = context.getAssets().openFd(path_asset);
			assetLength = afd.getLength();
			afd.close();
			Long fileLength = file.length();

			retval = assetLength.equals(fileLength);
		} catch (IOException ioe) {
		}

		return retval;
	}

	/**
	 * Writes into the app's private files directory and replaces any existing file. Any exception
	 * makes it return false.
	 */
	private boolean copyAsset(Context context, String path_asset, String path)
	{
		AssetManager assetManager = context.getAssets();

		InputStream in = null;
		OutputStream out = null;
		try {
			in = assetManager.open(path_asset);
			out = context.openFileOutput(path, 0);

			copyFile(in, out);
			in.close();
			out.flush();
			out.close();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return true;
	}

	private void copyFile(InputStream in, OutputStream out) throws IOException
	{
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Copies when the target is missing, when overWrite is true, or when the target's length
	 * differs from in.available(). Every caller in this class passes true, so the copy always
	 * runs. Exceptions are printed and swallowed, so callers can only tell the outcome by whether
	 * the target file exists.
	 */
	private static void copyFiles(Context context, String srcFilePath, String dstFilPath, boolean overWrite)
	{
		InputStream in = null;
		OutputStream out = null;

		File files = new File(context.getFilesDir(), dstFilPath);
		try {
			byte[] m_Buffer = new byte[1024];
			int nLen = 0;
			in = context.getAssets().open(srcFilePath);

			if (!files.exists()
					|| (overWrite && files.exists())
					|| (files.exists() && files.length() != in.available())) {
				files.delete();
				out = new FileOutputStream(files);
				while ((nLen = in.read(m_Buffer)) != -1) {
					out.write(m_Buffer, 0, nLen);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Uses the first folder spelling unless that folder is absent and the second one is present. A
	 * listing error also leaves the first spelling in place.
	 */
	private static String checkLicenseDir(Context context)
	{
		String licenseDir = LICENSE_DIR1;
		try
		{
			if(!Arrays.asList(context.getAssets().list("")).contains(LICENSE_DIR1) && Arrays.asList(context.getAssets().list("")).contains(LICENSE_DIR2))
				licenseDir = LICENSE_DIR2;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return licenseDir;
	}

	/**
	 * True only when the chosen folder lists the commercial file name. A listing error counts as
	 * false.
	 */
	private static boolean haveCommercialLicense(Context context, String licenseDir)
	{
		boolean haveCommercialLicense = false;

		try
		{
			if(Arrays.asList(context.getAssets().list(licenseDir)).contains(COMMERCIAL_LICENSE_FILENAME))
				haveCommercialLicense = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return haveCommercialLicense;
	}

	/**
	 * Converts plain_data to UTF-8 bytes, encrypts them with CipherAES and returns the result as
	 * Base64 text. A null cipher result becomes an empty string, and plain_data must be non-null.
	 */
	public static String encrypt(String plain_data, byte[] cipher_key, byte[] cipher_iv)
	{
		if(!mIsLibraryLoadSuccess)
			mIsLibraryLoadSuccess = SelvyImageProcessing.init();

		byte[] enc_data = CipherAES.encrypt(plain_data.getBytes(Charset.forName("UTF-8")), cipher_key, cipher_iv);

		if(enc_data == null)
			return "";

		return Base64.encodeToString(enc_data, Base64.DEFAULT);
	}

	/**
	 * Reverses encrypt by Base64-decoding, decrypting and reading the bytes as UTF-8. A null
	 * decryption result becomes an empty string.
	 */
	public static String decrypt(String base64_data, byte[] cipher_key, byte[] cipher_iv)
	{
		if(!mIsLibraryLoadSuccess)
			mIsLibraryLoadSuccess = SelvyImageProcessing.init();

		byte[] enc_data = Base64.decode(base64_data, Base64.DEFAULT);
		byte[] dec_data = CipherAES.decrypt(enc_data, cipher_key, cipher_iv);

		if(dec_data == null)
			return "";

		return new String(dec_data, Charset.forName("UTF-8")).toString();
	}

	/**
	 * Concatenates the elements in order with no separator. A null array gives an empty string,
	 * while StringBuilder appends each null element as the text "null".
	 */
	private String mergeStringArray(String[] array)
	{
		if (array == null)
			return "";

		int arrayLength = array.length;

		StringBuilder buf = new StringBuilder();

		for (int zIndex = 0; zIndex < arrayLength; zIndex++) {
			buf.append(array[zIndex]);
		}

		String str = buf.toString();
		if (str == null) {
			str = "";
		}
		return str;
	}

	/**
	 * Both license kinds are copied to the same name, License.data, so later native calls read
	 * whichever copy was placed last. When a commercial license exists, it is checked first; if
	 * rejected, it is overwritten by the development license, which is then checked. When no
	 * commercial license exists, only the development license is checked.
	 */
	public static boolean isValidLicense(Context context)
	{
		if(!mIsLibraryLoadSuccess)
			mIsLibraryLoadSuccess = SelvyImageProcessing.init();

		String licenseDir = checkLicenseDir(context);
		boolean hasCommercialLicense = haveCommercialLicense(context, licenseDir);

		if(hasCommercialLicense)
			copyFiles(context, licenseDir + "/" + COMMERCIAL_LICENSE_FILENAME, COMMERCIAL_LICENSE_FILENAME, true);
		else
			copyFiles(context, licenseDir + "/" + DEVELOPMENT_LICENSE_FILENAME, COMMERCIAL_LICENSE_FILENAME, true);

		File licenseFile =  new File(context.getFilesDir(), COMMERCIAL_LICENSE_FILENAME);

		boolean isValidLicense = false;

		if(licenseFile.exists())
		{
			String licensePath = licenseFile.getAbsolutePath();
			if(licensePath != null && !licensePath.isEmpty())
				isValidLicense = nIsValidLicense(context, licensePath);
		} else {
			isValidLicense = false;
		}

		// Fall back to the development license if the commercial one is rejected
		if(!isValidLicense && hasCommercialLicense) {
			copyFiles(context, licenseDir + "/" + DEVELOPMENT_LICENSE_FILENAME, COMMERCIAL_LICENSE_FILENAME, true);

			if (licenseFile.exists()) {
				String licensePath = licenseFile.getAbsolutePath();

				if(licensePath != null && !licensePath.isEmpty())
					isValidLicense = nIsValidLicense(context, licensePath);
			}
		}

		return isValidLicense;
	}

	/**
	 * Calls isValidLicense only for its side effect of placing the license file, and ignores the
	 * result. The calendar starts at a placeholder of year 0, January 1, midnight. That
	 * placeholder is returned unchanged if the file is missing or the native call gives null, an
	 * array whose length is not 3, or all zeros.
	 */
	public static Date getExpiredDate(Context context)
	{
		if(!mIsLibraryLoadSuccess)
			mIsLibraryLoadSuccess = SelvyImageProcessing.init();


		isValidLicense(context);

		Date expiredDate = null;

		Calendar calendar = Calendar.getInstance();

		calendar.set(Calendar.YEAR, 0);
		calendar.set(Calendar.MONTH, 0);
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		File licenseFile =  new File(context.getFilesDir(), COMMERCIAL_LICENSE_FILENAME);

		if(licenseFile.exists())
		{
			String licensePath = licenseFile.getAbsolutePath();
			if(licensePath != null && !licensePath.isEmpty())
			{
				int[] expDate = nGetExpiredDate(context, licensePath);
				if(expDate != null && expDate.length == 3)
				{
					if(expDate.length != 3 || expDate[0] != 0 || expDate[1] != 0 || expDate[2] != 0)
					{
						calendar.set(Calendar.YEAR, expDate[0]);
						// The native month is 1-based, while Calendar months are 0-based, so a
						// native 1 becomes Calendar.JANUARY (0).
						calendar.set(Calendar.MONTH, expDate[1] - 1);
						calendar.set(Calendar.DAY_OF_MONTH, expDate[2]);

						calendar.set(Calendar.HOUR_OF_DAY, 0);
						calendar.set(Calendar.MINUTE, 0);
						calendar.set(Calendar.SECOND, 0);
					}
				}
			}
		}
		expiredDate = calendar.getTime();

		return expiredDate;
	}


	/**
	 * nRecognize signals success by returning 0. It fills result with the card number (or "-") at
	 * index 0, the expiry digits at index 1 and a validity marker at index 2. nCvtPreview2RGB
	 * takes its right and bottom coordinates as inclusive.
	 */
	private native int nInitialize(Context context, String textROMPath, String charROMPath, int nLanguageType);
	private native int nRecognize(int[] rgba, int width, int height, String[] result);
	private native void nFinalize();
	private native static boolean nIsValidLicense(Context context, String licensePath);
	private native static int[] nGetExpiredDate(Context context, String licensePath);

	public native float nGetBlurValue(int[] rgba, int width, int height);
	public native float nGetBlurValue2(byte[] yuv, int width, int height);
	public native void nCvtPreview2RGB(byte[] yuv, int width, int height, int dir, int left, int top, int right, int bottom, int[] rgb);
	public native void nSetConfidenceLevel(int level);
}
