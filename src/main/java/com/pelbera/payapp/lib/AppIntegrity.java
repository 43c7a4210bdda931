/*
 * Detects whether the installed app has changed by storing its signing-certificate hash and its
 * APK file hash inside a 1024-byte file of random bytes, then comparing them on later runs. The
 * file holds two 512-byte blocks: the certificate hash in the first and the APK hash in the
 * second. Each hash sits at an offset derived from its own digits and wraps to the block start
 * when it would run past the block. isIntegrity and integrityLog drive the flow. On first install
 * they write the file; after a version increase they check only the certificate and rewrite the
 * APK hash; otherwise they check both. The last saved version code lives in SharedPreferences and
 * is refreshed whenever the file is written.
 */
package com.pelbera.payapp.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.pelbera.payapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

public class AppIntegrity {

	public static final String SETTING_FILE_NAME = "SETTING.ini";
	/**
	 * Size of each of the two blocks; the file is twice this size.
	 */
	public static final int SETTING_DATA_SIZE = 512;

	private String buildLogMsg(String message) {
		// Takes the file name and method name from a fixed depth of the current stack, producing a
		// prefix such as "[Foo::bar]" before the message.
		StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

		StringBuilder sb = new StringBuilder();

		sb.append("[");
		sb.append(ste.getFileName().replace(".java", ""));
		sb.append("::");
		sb.append(ste.getMethodName());
		sb.append("]");
		sb.append(message);

		return sb.toString();
	}

	private boolean checkSHAForFile(Context context, String strCertSHA256, int nStartIndex) throws IOException {
		DLogger.e("===> checkSHAForFile");
		DLogger.e("===> strCertSHA256 : "+strCertSHA256);
		RandomAccessFile read_access = new RandomAccessFile(getSettingFilePath(context), "r");

		DLogger.e("file size : "+read_access.length());
		// Reads the stored copy from the same offset setSaveData used when writing: the block
		// start plus the hash-derived index.
		int nKeyIndex = getSHAIndex(strCertSHA256);
		read_access.seek(nStartIndex + nKeyIndex);
		byte[] ReadBuffer = strCertSHA256.getBytes();

		DLogger.e("Cert Hash : " + Utils.toHexString(ReadBuffer));
		byte[] ReturnValue = new byte[ReadBuffer.length];
		read_access.read(ReturnValue, 0, ReturnValue.length);
		// When the stored copy wrapped, its tail was written at the block start, so the tail is
		// read from there and placed after the first part. For example, a 64-byte hash at index
		// 480 takes bytes 0-31 from offset 480 and the last 32 bytes from offset 0.
		if(nKeyIndex > SETTING_DATA_SIZE - ReadBuffer.length)
		{
			ReadBuffer = new byte[ReadBuffer.length- (512-nKeyIndex)];
			read_access.seek(nStartIndex);
			int size = ReadBuffer.length;
			read_access.read(ReadBuffer,0, size);
			System.arraycopy(ReadBuffer, 0, ReturnValue, 512-nKeyIndex, ReadBuffer.length);
		}
		String SHA256 = new String(ReturnValue);

		DLogger.e("===> savedSHA256 : "+SHA256);
		// The comparison is on the exact string, so the trailing newline of a Base64 certificate
		// hash must match as well.
		if(strCertSHA256.equals(SHA256))
		{
			read_access.close();
			DLogger.e("===> Hash is OK");
			return true;
		}
		read_access.close();
		DLogger.e("===> Hash is Fail !!!");
		return false;
	}

	private String extractFileHashSHA256(String filePath) throws IOException, NoSuchAlgorithmException {
		DLogger.e("===> extractFileHashSHA256 : "+filePath);
		RandomAccessFile randomAccessFile = null;
		try {
			randomAccessFile = new RandomAccessFile(filePath, "r");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// A missing file yields "", which callers treat as a failed check.
			return "";
		}
		MessageDigest messageDigest = null;
		messageDigest = MessageDigest.getInstance("SHA-256");

		// Hashes in 16 KiB chunks so that a large APK is never loaded whole; the last chunk covers
		// only the remaining bytes.
		byte[] buffer = new byte[16384];
		long fileLength = randomAccessFile.length();
		long currentPosition = 0;
		long remainingFileSize = 0;

		while (currentPosition < fileLength) {

			if (fileLength - currentPosition >= buffer.length) {
				remainingFileSize = buffer.length;
			} else {
				remainingFileSize = fileLength - currentPosition;
			}

			randomAccessFile.read(buffer, 0, (int) remainingFileSize);
			messageDigest.update(buffer, 0, (int) remainingFileSize);
			currentPosition += remainingFileSize;
		}
		randomAccessFile.close();

		byte[] SHA256Data = new byte[messageDigest.getDigestLength()];
		byte[] bytes = messageDigest.digest();
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < bytes.length; i++){
			// Adding 0x100 forces three hex digits, and substring(1) drops the first one, which
			// keeps leading zeros. For example, 0x0a becomes "10a", then "0a". The result is 64
			// lowercase hex characters.
			sb.append(Integer.toString((bytes[i]&0xff) + 0x100, 16).substring(1));
		}
		return sb.toString();
	}

	private String getAPKSHAKey(Context context) throws IOException, NoSuchAlgorithmException {
		DLogger.e("===> getAPKSHAKey ");
		String strResult = "";

		final PackageManager pm = context.getPackageManager();
		// Scans every installed application for entries with this app's package name. If two such
		// entries hash differently the result is "", and if none match it stays "".
		List<ApplicationInfo> packages = pm.getInstalledApplications(0);

		for (ApplicationInfo packageInfo : packages) {
			if(context.getApplicationInfo().packageName.equals(packageInfo.packageName))
			{
				DLogger.e("source dir : "+packageInfo.sourceDir);
				if(!TextUtils.isEmpty(strResult) && !strResult.equals(extractFileHashSHA256(packageInfo.sourceDir)))
				{
					return "";
				}
				strResult = extractFileHashSHA256(packageInfo.sourceDir);
				DLogger.e("APK HASH : " + strResult);
			}
		}
		return strResult;
	}

	private int getAppVersion(Context context) {
		DLogger.e("===> getAppVersion");
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			// This versionCode is what isUpdateVersion compares against the saved value; an
			// unknown package name becomes a RuntimeException.
			return pInfo.versionCode;
		} catch (NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	private String getCertSHAKey(Context context) throws NameNotFoundException, NoSuchAlgorithmException
	{
		DLogger.e("===> getCertSHAKey ");
		PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),PackageManager.GET_SIGNATURES);
		Signature[] signatures = packageInfo.signatures;
		// Only the first signature is hashed.
		Signature sig = signatures[0];

		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(sig.toByteArray());

		// Base64.DEFAULT appends a newline, so the stored key is 45 bytes: 44 Base64 characters
		// plus the newline.
		return Base64.encodeToString(md.digest(), Base64.DEFAULT);
	}

	private int getSHAIndex(String strCertSHA256)
	{
		DLogger.e("===> getSHAIndex ");
		// Keeps only the digits and takes the last three. For example, digits "90417" give 417,
		// and 734 becomes 222 after subtracting 512. A hash with no digits gives index 0.
		String strIdx = strCertSHA256.replaceAll("[^0-9]","");
		if(strIdx.length() > 3)
			strIdx = strIdx.substring(strIdx.length()-3,strIdx.length());

		int nIdx = Integer.parseInt((TextUtils.isEmpty(strIdx))?"0":strIdx);
		if(nIdx>512)
			nIdx = (nIdx-512);
		return nIdx;
	}

	private String getSettingFilePath(Context context)
	{
		return context.getFilesDir().getAbsolutePath() + File.separator + SETTING_FILE_NAME;
	}

	private boolean isFirstInstall(Context context)
	{
		// The existence of the settings file alone marks that setup has run; if the file is
		// deleted, the next run counts as a first install.
		File file = new File(getSettingFilePath(context));
		if(file.exists())
		{
			DLogger.e("===> is Not First Inatall !");
			return false;
		}

		DLogger.e("===> is First Install !");
		return true;
	}

	private boolean isUpdateVersion(Context context)
	{
		int appVersion = getAppVersion(context);

		SharedPreferences mPrefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
		// A missing key reads as 0, so any positive version code counts as an update.
		int savedAppVersion = mPrefs.getInt("APP_VERION", 0);

		boolean result= savedAppVersion < appVersion;
		DLogger.e("===> isUpdateVersion["+result+"]:" + savedAppVersion + " to "+ appVersion);
		return result;
	}

	private void saveKeyToFile(Context context, String certSHAKey, String apkshaKey) throws IOException
	{
		DLogger.e("===> saveKeyToFile");
		DLogger.e("===> strCertSHA256 : "+certSHAKey);
		DLogger.e("===> saveKeyToFile : "+apkshaKey);
		int nCertIndex;
		int nAPKIndex;
		byte[] WriteBuffer;
		int nStartIndex;

		File file = new File(getSettingFilePath(context));
		// Opening the stream truncates the file; all 1024 bytes are written back below.
		FileOutputStream output = new FileOutputStream(file);

		SecureRandom prng = new SecureRandom();
		// Random filler surrounds the two hashes; only the bytes the hashes cover are overwritten.
		byte[] RandomBytes = new byte[512 * 2];
		prng.nextBytes(RandomBytes);

		DLogger.e("1. Fill Random Value : " + Utils.toHexString(RandomBytes));

		WriteBuffer = certSHAKey.getBytes();
		nCertIndex = getSHAIndex(certSHAKey);
		nStartIndex = 0;
		DLogger.e("Cert Hash");
		this.setSaveData(RandomBytes, WriteBuffer, nStartIndex, nCertIndex);

		nAPKIndex = getSHAIndex(apkshaKey);
		nStartIndex = SETTING_DATA_SIZE;
		WriteBuffer = apkshaKey.getBytes();
		DLogger.e("APK Hash");
		this.setSaveData(RandomBytes, WriteBuffer, nStartIndex, nAPKIndex);

		output.write(RandomBytes);
		output.close();

		// The version is recorded after the write, so the next run compares hashes instead of
		// treating itself as an update.
		updateVersion(context);
	}

	private void setSaveData(byte[] targetBuffer, byte[] srcBuffer, int nStartIndex, int nKeyIndex)
	{
		DLogger.e("TARGET : " + Utils.toHexString(targetBuffer));
		DLogger.e("SRC : "+ Utils.toHexString(srcBuffer));
		DLogger.e("nStartIndex : "+nStartIndex);
		DLogger.e("nKeyIndex : "+nKeyIndex);
		// Copies straight when the hash fits inside its block. Otherwise the first overIndex bytes
		// go at the index and the rest wrap to the block start. For example, 45 bytes at index 480
		// put 32 bytes at 480-511 and 13 bytes at 0-12.
		if(nKeyIndex < SETTING_DATA_SIZE - srcBuffer.length){
			System.arraycopy(srcBuffer,0,targetBuffer,nStartIndex + nKeyIndex,srcBuffer.length);
		}else{
			int overIndex = (SETTING_DATA_SIZE-nKeyIndex);
			System.arraycopy(srcBuffer,0,targetBuffer, nStartIndex + nKeyIndex,overIndex);
			System.arraycopy(srcBuffer,overIndex,targetBuffer,nStartIndex,srcBuffer.length-overIndex);
		}

		DLogger.e("AFTER : " + Utils.toHexString(targetBuffer));
	}

	private void updateAPKKeyToFile(Context context, String apkshaKey) throws IOException
	{
		DLogger.e("===> updateAPKKeyToFile");
		DLogger.e("===> updateAPKKeyToFile : "+apkshaKey);

		int nAPKIndex;
		byte[] WriteBuffer;
		int nStartIndex;
		byte[] fileData = new byte[SETTING_DATA_SIZE * 2];

		FileInputStream input = new FileInputStream(new File(getSettingFilePath(context)));
		// The whole file is read before the output stream below opens, because opening that stream
		// truncates the file.
		input.read(fileData, 0, SETTING_DATA_SIZE * 2);

		FileOutputStream output = new FileOutputStream(new File(getSettingFilePath(context)));

		nAPKIndex = getSHAIndex(apkshaKey);
		nStartIndex = SETTING_DATA_SIZE;
		WriteBuffer = apkshaKey.getBytes();

		DLogger.e("APK Hash : " + Utils.toHexString(WriteBuffer));
		// Only the APK block is rewritten; the certificate block keeps its original bytes and
		// offset.
		this.setSaveData(fileData, WriteBuffer, nStartIndex, nAPKIndex);

		output.write(fileData);

		input.close();
		output.close();
		updateVersion(context);
	}

	private void updateVersion(Context context)
	{
		DLogger.e("===> updateVersion");
		SharedPreferences mPrefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putInt("APP_VERION", getAppVersion(context));
		ed.commit();
	}

	public Pair<Boolean, String> integrityLog(Context context) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
		// When the isDebug resource is "true", every check is skipped and success is reported with
		// an empty log.
		if(context.getString(R.string.isDebug).equals("true"))
			return new Pair(true,"");

		String strLog = "";
		boolean isIntegrity = true;
		// 기존 루팅 체크
		if (!RootingCheckOld.isIntegrity()){
			strLog += "기존 루팅체크 실패.  ";
			isIntegrity = false;
		}

		PackageManager pm = context.getPackageManager();
		String installerName = pm.getInstallerPackageName(context.getPackageName());
		strLog +="설치 스토어: "+installerName+".  ";
		String certSHAKey = getCertSHAKey(context);
		String apkshaKey = getAPKSHAKey(context);

		if(TextUtils.isEmpty(certSHAKey)) {
			strLog +="인증서 비어있음.  ";
			isIntegrity = false;
		}

		if(TextUtils.isEmpty(apkshaKey)) {
			strLog +="APK 비어있음.  ";
			isIntegrity = false;
		}

		boolean result;
		// Follows the same three-way flow as isIntegrity; a first install saves the hashes and
		// keeps the flags gathered so far.
		if (isFirstInstall(context)) {
			saveKeyToFile(context, certSHAKey, apkshaKey);
			result = isIntegrity;
		} else {
			if (isUpdateVersion(context)) {
				if(!checkSHAForFile(context, certSHAKey, 0)){
					strLog +="업데이트 시 서명이 다름.  ";
					isIntegrity = false;
				}
				// The new APK hash is stored even when the certificate check failed.
				updateAPKKeyToFile(context, apkshaKey);
				result = isIntegrity;
			} else {
				boolean isCertCheckResult = checkSHAForFile(context, certSHAKey, 0);
				boolean isApkCheckResult = checkSHAForFile(context, apkshaKey, SETTING_DATA_SIZE);

				if(!isCertCheckResult) {
					strLog +="재실행 인증서 다름.  ";
					isIntegrity = false;
				}
				if(!isApkCheckResult) {
					strLog +="재실행 APK 다름:.  ";
					isIntegrity = false;
				}
				result = isIntegrity;
			}
		}
		return new Pair(result, strLog);
	}

	@SuppressWarnings("static-access")
	public boolean isIntegrity(Context context) throws NameNotFoundException, IOException, NoSuchAlgorithmException {

		// Debug builds pass without any check or file access.
		if(context.getString(R.string.isDebug).equals("true"))
			return true;

		DLogger.e("===> checkVerify");

		PackageManager pm = context.getPackageManager();
		String packageName = context.getPackageName();
		String installerName = pm.getInstallerPackageName(packageName);

		DLogger.e("packageName "+packageName);
		DLogger.e("installerName "+installerName);

		// An app with no recorded installer fails here; only the listed store packages pass the
		// next test.
		if(TextUtils.isEmpty(installerName) == true)
			return false;
		
		if(!(installerName.equals("com.android.vending") || 
		    installerName.equals("com.skt.skaf.A000Z00040") || 
		    installerName.equals("com.kt.olleh.storefront") || 
		    installerName.equals("android.lgt.appstore") || 
		    installerName.equals("com.lguplus.appstore") )) 
			return false;
		
		String certSHAKey = getCertSHAKey(context);
		String apkshaKey = getAPKSHAKey(context);

		DLogger.e("CERT HASH :" + certSHAKey);
		DLogger.e("APK HASH :" + apkshaKey);
		if(TextUtils.isEmpty(certSHAKey) == true)
		{
			DLogger.e("===> Cert Hash is Empty !!!");
			return false;
		}

		if(TextUtils.isEmpty(apkshaKey) == true)
		{
			DLogger.e("===> Cert Hash is Empty !!!");
			return false;
		}

		// A first install writes the file and passes, since nothing is stored yet to compare
		// against.
		if (isFirstInstall(context)) {
			saveKeyToFile(context, certSHAKey, apkshaKey);
		} else {
			if (isUpdateVersion(context)) {
				// After a version increase only the certificate must match, since the new APK
				// hashes differently; its hash then replaces the old one.
				if(!checkSHAForFile(context, certSHAKey, 0))
					return false;
				updateAPKKeyToFile(context, apkshaKey);
				return true;
			} else {
				if(!checkSHAForFile(context, certSHAKey, 0))
					return false;

				if(!checkSHAForFile(context, apkshaKey, SETTING_DATA_SIZE))
					return false;
			}
		}
		return true;
	}
}
