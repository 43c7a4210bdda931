/*
 * Static helpers covering several jobs: logging to the Android log behind flags, overwriting a
 * byte buffer, picking a one-letter card code from an AID, and composing a twelve-digit reference
 * number. The two log flags are process-wide state set through LogOn and FillRandomLogOn. LogI,
 * LogD and LogDump each check mLogOn before writing.
 */
package com.prinotor.util;

import com.prinotor.iso7816.AID;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class Util {
	private static boolean mLogOn = false;
	private static boolean mFillRandomLogOn = false;
	
	public static void LogOn(boolean enable) {
		mLogOn = enable;
	}

	public static boolean isLogOn() {
		return mLogOn;
	}

	public static void FillRandomLogOn(boolean enable) {
		mFillRandomLogOn = enable;
	}

	public static boolean isFillRandomLogOn() {
		return mFillRandomLogOn;
	}

	public static void LogI(String tag, String msg) {
		if (!mLogOn) {
			return;
		}
		android.util.Log.i(tag, msg);
	}

	public static void LogD(String tag, String msg) {
		if (!mLogOn) {
			return;
		}
		android.util.Log.d(tag, msg);
	}

	public static void LogDump(byte[] bytes) {
		LogDump(bytes, 0, bytes == null ? 0 : bytes.length);
	}

	public static void LogDump(byte[] bytes, int offset, int size) {
		if (!mLogOn) {
			return;
		}

		if (bytes == null) {
			android.util.Log.v("DUMP", "(null)");
		} else {
			android.util.Log.v("DUMP", HexDump.dumpHexString(bytes, offset, size));
		}
	}

	/**
	 * The buffer is filled with random bytes, then 0xFF, then '*', so on return every byte is '*'.
	 * With both flags on, each stage is dumped.
	 */
	public static void FillRandom(byte[] data) {
		if (data == null) {
			LogD("FillRandom", "NULL INPUT");
			return;
		}

		if (isFillRandomLogOn()) {
			LogD("FillRandom", "ORIGINAL DUMP");
			LogDump(data);
		}

		Random random = new Random();
		random.nextBytes(data);

		if (isFillRandomLogOn()) {
			LogD("FillRandom", "STEP1 RANDOM");
			LogDump(data);
		}

		Arrays.fill(data, (byte) 0xFF);

		if (isFillRandomLogOn()) {
			LogD("FillRandom", "STEP2 FILL 0xFF");
			LogDump(data);
		}

		Arrays.fill(data, (byte) '*');

		if (isFillRandomLogOn()) {
			LogD("FillRandom", "STEP3 FILL '*'");
			LogDump(data);
		}
	}

	/**
	 * Reads RID bytes 0, 3 and 4, so the RID must have at least five bytes. A first byte of 0xA0
	 * picks a letter from bytes 3 and 4, with "M" for any other pair; 0xD4 picks by the first two
	 * PIX bytes; any other first byte gives a space.
	 */
	public static String GetEmvCardCode(AID aid) {
		byte[] pixBytes = aid.getPIXBytes();

		int rid1 = aid.getRIDBytes()[0] & 0xff;
		int rid2 = aid.getRIDBytes()[3] & 0xff;
		int rid3 = aid.getRIDBytes()[4] & 0xff;

		if (rid1 == 0xA0) {
			if (rid2 == 0x00 && rid3 == 0x03) {
				return "V";
			} else if (rid2 == 0x00 && rid3 == 0x25) {
				return "A";
			} else if (rid2 == 0x00 && rid3 == 0x65) {
				return "J";
			} else if (rid2 == 0x03 && rid3 == 0x33) {
				return "C";
			} else {
				return "M";
			}
		} else if (rid1 == 0xd4) {
			if (pixBytes != null && pixBytes.length >= 2) {
				if (pixBytes[0] == 0x10 && pixBytes[1] == 0x10) {
					return "v";
				} else {
					return "m";
				}
			} else {
				return "m";
			}
		} else {
			return " ";
		}
	}

	/**
	 * Every char outside '0'..'9' becomes '0', e.g. "12-3A" gives "12030".
	 */
	public static String ReplaceNotNumberChars(String data) {
		char[] chains = data.toCharArray();
		for (int i = 0; i < chains.length; i++) {
			if (chains[i] > '9' || chains[i] < '0') {
				chains[i] = '0';
			}
		}
		return new String(chains);
	}

	/**
	 * Joins the last year digit and three-digit day of year, the next serial digit, the HHmmss
	 * part of pos2ttDate, and the last digit of dec2hex plus pos2sid. Any other total length, or
	 * any parse error, yields twelve zeros.
	 */
	public static String MakeRrn(String StrOriTrdNum1, String dec2hex, String pos2ttDate, String pos2sid) {
		String oriuniNumber = StrOriTrdNum1;
		SimpleDateFormat dateformat_scr = new SimpleDateFormat("yyMMddHHmmss", Locale.ROOT);
		SimpleDateFormat dateformat_std = new SimpleDateFormat("yyyyDDD", Locale.ROOT);

		oriuniNumber = ReplaceNotNumberChars(oriuniNumber);

		String rrnString;

		try {
			String strTime = pos2ttDate;
			// pos2ttDate is read as yyMMddHHmmss; reformatting it as yyyyDDD and dropping three
			// characters leaves four: the last year digit and the day of year.
			rrnString = dateformat_std.format(dateformat_scr.parse(strTime)).substring(3);

			// Serial "0007" becomes 8; "0019" becomes 20, of which only 0 is kept.
			long unicurno = 1l + Long.parseLong(oriuniNumber);
			if ((unicurno / 10) >= 1) {
				unicurno = unicurno % 10;
			}
			oriuniNumber = unicurno + "";

			unicurno = Long.parseLong(dec2hex) + Integer.parseInt(pos2sid);
			String tempString = "" + (unicurno % 10);

			String clientTrdTtDate = pos2ttDate.substring(6, 12);

			String tempTrdtt = rrnString + oriuniNumber + clientTrdTtDate + tempString;

			if (tempTrdtt.length() == 12) {
				rrnString = tempTrdtt;
			} else {
				rrnString = "000000000000";
			}
		} catch (Exception e) {
			e.printStackTrace();
			rrnString = "000000000000";
		}

		return rrnString;
	}
}
