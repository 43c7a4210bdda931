/*
 * Drives a Bluetooth LE card reader that also prints. startSession binds BluetoothLeService, the
 * inner broadcast receiver finds the FFB1/FFB2 characteristics, and a self-rescheduling connection
 * check reconnects and watches liveness until stopSession. send frames outgoing commands as "s", a
 * four-digit opcode, a four-digit length, the payload and an XOR checksum; incoming notifications
 * are reassembled in one shared 2048-byte buffer, checked the same way and routed through
 * handleData. One operation (EMV transaction, print or integrity check) runs at a time, guarded by
 * mInOperation and bounded by timers on mTimeoutHandler, and results fan out to listeners through
 * ResponsePublisher, which also resets shared state.
 */
package kr.co.draletra.appposw;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Base64;
import android.widget.Toast;

import com.norsania.mi.ocr.AbstractSpec;
import com.norsania.mi.ocr.ByteWiper;
import com.norsania.mi.ocr.HexCodec;
import com.norsania.mi.ocr.HexUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.norsania.mi.ocr.NumberMasker;
import com.norsania.mi.ocr.TerminalConfig;
import com.norsania.mi.ocr.TrackDateFormat;
import com.prinotor.van.EmvResult;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import kr.prinotor.devjava.util.Bytes;

public class Appposw {
	Logger logger = LoggerFactory.getLogger(Appposw.class);

	/**
	 * Lazily filled by handleEmvTransactionReturn; maps a four-character reader result to an
	 * EmvResult without recording a fallback.
	 */
	HashMap<String, EmvResult> mCodeToErrorMap;
	/**
	 * Codes found here also create mFallbackInfo, the only place it is set; card insertion or
	 * resetFallbackInfo clears it.
	 */
	HashMap<String, EmvResult> mCodeToFallbackMap;
	/**
	 * Set when an EMV transaction starts and cleared by the publisher when it finishes; EMV data,
	 * errors and results go to it whenever it is non-null.
	 */
	EmvPayTerminal mPayTerminal;

	/**
	 * Removing first keeps each listener registered once; re-attaching an existing listener moves
	 * it to the end of the notification order.
	 */
	public void attachListener(OnResponseListener listener) {
		mListeners.remove(listener);
		mListeners.add(listener);
	}

	/**
	 * InfinixReaderBroadcastReceiver compares against these same four literals, so an added action
	 * must be handled there too.
	 */
	public IntentFilter bluetoothLeMakeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("BLE.ACTION_GATT_CONNECTED");
		intentFilter.addAction("BLE.ACTION_GATT_DISCONNECTED");
		intentFilter.addAction("BLE.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("BLE.ACTION_DATA_AVAILABLE");

		return intentFilter;
	}

	/**
	 * Each operation* method calls this as its lock check; it only reports, and the caller sets
	 * mInOperation itself.
	 */
	public boolean checkIsInOperation() {
		if (mInOperation) {
			toast("다른 명령을 실행중입니다.");
			return true;
		}
		return false;
	}

	public void clearListener() {
		mListeners.clear();
	}

	public void detachListener(OnResponseListener listener) {
		mListeners.remove(listener);
	}

	public byte[] dupByteArray(byte[] data, int start, int length) {
		return Bytes.dupByteArray(data, start, length);
	}

	/**
	 * Packs track 2 into four frames: "E", the trimmed length as two digits and the text padded or
	 * cut to 18 characters; the first four Base64 characters of keyData; the Base64 length of
	 * extraData as four digits; then that Base64 text. Example: a 16-character track, 3-byte key
	 * and 6-byte extra give 21 + 4 + 4 + 8 = 37 bytes.
	 */
	public static byte[] makeKovanSecureTrack2Data(String track2Data, byte[] keyData, byte[] extraData) {
		track2Data = track2Data.trim();
		int track2Length = track2Data.length();

		byte[] base64KeyData = Base64.encode(keyData, Base64.NO_WRAP);
		byte[] base64ExtraData = Base64.encode(extraData, Base64.NO_WRAP);

		byte[] tmpTrack2Data = String.format("E%02d%-18.18s", track2Length, track2Data).getBytes();
		int tmpLength1 = tmpTrack2Data.length;

		int keyDataLength = 4;
		byte[] tmpKeyData = new byte[keyDataLength];
		Arrays.fill(tmpKeyData, (byte) ' ');
		// Longer encodings are cut to four bytes; anything shorter keeps the space padding filled
		// above.
		System.arraycopy(base64KeyData, 0, tmpKeyData, 0, (base64KeyData.length > keyDataLength ? keyDataLength : base64KeyData.length));
		int tmpLength2 = keyDataLength;

		byte[] tmpExtraDataLength = String.format("%04d", base64ExtraData.length).getBytes();
		int tmpLength3 = tmpExtraDataLength.length;
		byte[] tmpExtraData = base64ExtraData;
		int tmpLength4 = tmpExtraData.length;

		// 4개 프레임을 합친 버퍼 할당
		byte[] output = new byte[tmpLength1 + tmpLength2 + tmpLength3 + tmpLength4];

		int offset = 0;
		for (byte[] tmpArray : new byte[][]{tmpTrack2Data, tmpKeyData, tmpExtraDataLength, tmpExtraData}) {
			System.arraycopy(tmpArray, 0, output, offset, tmpArray.length);
			offset += tmpArray.length;
			// Each temporary frame, including the Base64 copy of extraData, is wiped right after
			// copying, so only output holds the combined bytes.
			ByteWiper.wipe(tmpArray);
		}

		return output;
	}

	public String getAddress() {
		return mAddress;
	}

	public List<OnResponseListener> getAttachedListeners() {
		return mListeners;
	}

	public FallbackInfo getFallbackInfo() {
		return mFallbackInfo;
	}

	public Boolean getIntegrityCheckResult() {
		return mIcIntegritySucceeded;
	}

	public SecureTrack2DataOutput getMsrSecureTrack2DataOutput() {
		return mSecureTrack2DataOutput;
	}

	public ReaderInfo getReaderInfo() {
		return mReaderInfo;
	}

	/**
	 * Every frame from the reader refreshes the liveness timestamp that
	 * ConnectionCheckTimerRunnable checks, whatever its code. Result code 0 is a status frame; any
	 * other code is a command response, which first cancels the timer armed under that same code,
	 * which is why per-chunk print timers use KOVAN_PRINTER_SEND_RESP.
	 */
	public void handleData(int rescode, byte[] data) {
		mLastLiveSigCheckTs = new Date();

		if (rescode == RESCODE_NO_ERROR) {
			// A status payload starting with ASCII '1' means the reader is switching off: the link
			// is dropped, liveness is reset and the connection check restarts after
			// TIME_CONNECTION_CHECK so it reconnects later.
			if (data != null && data.length > 0 && data[0] == '1') {
				logger.info("Device off");
				mService.disconnect();
				performOnDisconnected();
				mLastLiveSigCheckTs = null;
				mSessionConnectionCheckHandler.removeCallbacksAndMessages(null);
				mSessionConnectionCheckHandler.postDelayed(new ConnectionCheckTimerRunnable(), TIME_CONNECTION_CHECK);
				return;
			}

			// The first status frame after discovery completes the connection prepared by
			// performOnConnected; until then send refuses to transmit because mWriteCharacteristic
			// is still null.
			if (mConnectedRunnable != null) {
				mConnectedRunnable.run();
				mConnectedRunnable = null;
			}

			// Example payload '0', 5, 1, 3, 'A', 'B', 'C' (7 bytes): statusCode 5, icInserted
			// true, and name length 3 fits in 7 - 4 bytes, so deviceName becomes "ABC".
			if (data != null) {
				if (data.length > 2) {
					mReaderInfo.statusCode = (int) data[1];
				}

				if (data.length > 3) {
					mReaderInfo.icInserted = data[2] == 1;
				}

				if (data.length > 4) {
					int nameLength = data[3];
					if (nameLength >= 0 && nameLength <= data.length - 4) {
						mReaderInfo.deviceName = new String(data, 4, nameLength);
					}
				}
			}

			return;
		}
		else {
			stopTimeoutTimer(rescode);

			int dataLength = data != null ? data.length : 0;
			logger.info("Operation Response : " + rescode );
			if (KOVAN_IC_CARDIN_STATUS_RESP == rescode) {
				// A first byte of value 1 means a card went in; anything else, including a null
				// payload, is published as a rejection.
				if (data != null && data[0] == '\001') {
					mPublisher.onIcCardInserted();
				} else {
					mPublisher.onIcCardRejected();
				}
			} else if (KOVAN_MSR_INFO_REQ == rescode) {
				// Reader info is 28 bytes: 12 serial, 4 firmware and 12 model characters; a track
				// 2 request follows whether or not it parsed.
				if (data != null && data.length == 28) {
					mReaderInfo.serialNumber = new String(data, 0, 12);
					mReaderInfo.firmwareVersion = new String(data, 12, 4);
					mReaderInfo.modelName = new String(data, 16, 12);
				}
				else {
					toast("24번 응답 포멧 오류: length != 28");
				}
				this.sendRequestTrack2Data();
			} else if (KOVAN_MSR_TRACK2_RESP == rescode) {
				// The track text runs from after the last ';' to the last '?' following it, or to
				// the payload end without one; e.g. "B;1234=5678?" yields "1234=5678".
				if (dataLength > 1) {
					int start = 0, end = data.length;
					for (int i = 0; i < data.length; i++) {
						if (data[i] == ';') {
							start = i + 1;
						}
					}
					for (int i = start; i < data.length; i++) {
						if (data[i] == '?') {
							end = i;
						}
					}

					int length = end - start;

					if (length > 0) {
						String originTrack2Str = new String(data, start, length);
						
						mPublisher.onMsrTrack2Read(originTrack2Str);
					}
				}
			} else if (KOVAN_PRINTER_SEND_RESP == rescode) {
				// A chunk was acknowledged: retries reset, the chunks just sent are dropped and
				// the next ones go out if any remain. The print as a whole is reported only by
				// KOVAN_OPERATION_PRINT_RESP or a timeout.
				mPrinterRetryCount = 0;
				if (!spoolIsEmpty()) {
					spoolPrintEnd();
					if (!spoolIsEmpty()) {
						spoolPrintStart();
					}
				}
			} else if (KOVAN_OPERATION_PRINT_RESP == rescode) {
				stopTimeoutTimer(OPERATION_PRINT);

				// The result is the first payload byte as a signed number; an empty payload
				// reports RESCODE_ERROR.
				int resultCode = data != null && data.length > 0 ? data[0] : RESCODE_ERROR;
				mPublisher.onOperationPrintFinished(resultCode, mPrintedStr);
			} else if (KOVAN_GET_STATUS_RESP == rescode) {
				mPublisher.onGetStatusRead(RESCODE_NO_ERROR, data);
			} else if (KOVAN_ASK_INFO_RESP == rescode) {
				if (data != null && data.length == 28) {
					mReaderInfo.serialNumber = new String(data, 0, 12);
					mReaderInfo.firmwareVersion = new String(data, 12, 4);
					mReaderInfo.modelName = new String(data, 16, 12);
				}
				else {
					toast("29번 응답 포멧 오류: length != 28");
				}
			} else if (KOVAN_OPERATION_EMV_APPLIST_RESP == rescode) {
				handleEmvAppList(data);
			} else if (KOVAN_OPERATION_EMV_DATA_RESP == rescode) {
				handleEmvData(data);
				// The payload holds card data, so it is wiped once handleEmvData has taken its own
				// copies through dupByteArray.
				ByteWiper.wipe(data);
			} else if (KOVAN_OPERATION_EMV_RESP == rescode) {
				stopTimeoutTimer(OPERATION_EMV);
				handleEmvTransactionReturn(data);
			} else if (KOVAN_OPERATION_INTEGRITY_CHECK_RESP == rescode) {
				stopTimeoutTimer(OPERATION_INTEGRITY_CHECK);
				handleIntegrityCheck(data);
			} else {
				// Codes without a branch reach listeners as raw data; KOVAN_KEYDOWN_RESP lands
				// here and is additionally parsed below.
				mPublisher.onRawDataReceived(rescode, dataLength, data);
			}

			if (KOVAN_KEYDOWN_RESP == rescode) {
				logger.debug("KOVAN_KEYDOWN_RESP: \n{}", data == null ? "" : HexUtils.toHex(data));
				// A 37-byte key-down payload carries the model name in bytes 16 to 27, kept only
				// when byte 16 is non-zero, and four firmware characters at 31, 33, 35 and 36; a
				// decoding exception leaves ReaderInfo as it was.
				if (data != null && data.length == 37) {
					try {
						if (data[16] != '\000') {
							mReaderInfo.modelName = new String(data, 16, 12, "ASCII");
						}

						mReaderInfo.firmwareVersion = String.format("%c%c%c%c", new Object[]{data[31], data[33], data[35], data[36]});
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * Tells only the pay terminal; nothing is published and mInOperation and the OPERATION_EMV
	 * timer are left as they are.
	 */
	private void rejectEmvData(String reason) {
		logger.info(reason);
		if (mPayTerminal != null) {
			mPayTerminal.handleError(new RuntimeException(reason));
		}
	}

	/**
	 * Cancelling the receive timeout first keeps ReceiveTimeoutTimerRunnable from firing later on
	 * the emptied buffer.
	 */
	private void discardReceiveBuffer() {
		mReceiveTimeoutHandler.removeCallbacksAndMessages(null);
		ByteWiper.wipe(mReceiveBuffer.array());
		((Buffer) mReceiveBuffer).clear();
	}

	/**
	 * Payload layout: four ASCII digits give L, bytes 9 and 10 name the track type, card data
	 * starts at byte 12, three mask-token bytes sit at 8 + L, and everything after them is vendor
	 * data. "MR" data becomes a SecureTrack2DataOutput and is published; other data either
	 * completes the transaction at once or is turned into an EMV tag buffer for the pay terminal.
	 */
	public void handleEmvData(byte[] data) {
		if (data == null || data.length < 12) {
			rejectEmvData("EMV data length error");
			return;
		}
		byte[] sbLength = dupByteArray(data, 0, 4);
		int length;
		try {
			length = Integer.parseInt(new String(sbLength));
		} catch (NumberFormatException e) {
			length = -1;
		}
		// Rejects a negative or unparsable L, or one whose token would run past the end; a 40-byte
		// payload allows L up to 29, since 8 + 29 + 3 = 40.
		if (length < 0 || 8 + length + 3 > data.length) {
			rejectEmvData("EMV data length error");
			return;
		}

		byte[] iccMaskToken = dupByteArray(data, 8 + length, 3);
		byte[] vendorData = dupByteArray(data, 8 + length + 3, data.length - (8 + length + 3));

		byte[] trackType = dupByteArray(data, 9, 2);
		int appId = data[11];
		if (trackType[0] == 'M' && trackType[1] == 'R') {
			// L counts from byte 8, so the track starting at byte 12 is L - 4 bytes long.
			int track2Length = length - 4;
			if (track2Length < 0) {
				rejectEmvData("EMV data length error");
				return;
			}
			byte[] tmpTrack2Data = dupByteArray(data, 12, track2Length);

			// The clear part ends at the first '=' or 'D'; with neither it is the first 16 bytes,
			// or the whole track if shorter.
			int cipherOffset = Math.min(16, tmpTrack2Data.length);
			for (int i = 0; i < tmpTrack2Data.length; i++) {
				if (tmpTrack2Data[i] == '=' || tmpTrack2Data[i] == 'D') {
					cipherOffset = i;
					break;
				}
			}
			byte[] cipherTrack2Data = dupByteArray(tmpTrack2Data, 0, cipherOffset);

			//pgApplication
			boolean pgApplication = false;
			// Reads the fifth byte after the separator, only if it lies inside the track; '2' or
			// '6' there sets pgApplication. Example: a separator at track index 16 checks track
			// index 21.
			int offset = 12 + cipherOffset + 5;
			if (offset < 12 + track2Length) {
				if (data[offset] == (byte) '2' || data[offset] == (byte) '6') {
					pgApplication = true;
				}
			}

			// The output stays stored until resetMsrSecureTrack2DataOutput clears it on connect,
			// disconnect or card insertion.
			mSecureTrack2DataOutput = new SecureTrack2Data(cipherTrack2Data, iccMaskToken, vendorData).buildOutput();

			// With pgApplication set and no fallback recorded by an earlier EMV failure, listeners
			// get only null arguments.
			if (pgApplication && mFallbackInfo == null) {
				mPublisher.onMsrTrack2ReadEncrypted(null, null, null);
			}
			else {
				mPublisher.onMsrTrack2ReadEncrypted(cipherTrack2Data, iccMaskToken,  vendorData);
			}

			return;
		} else {
			// Chip data needs at least 54 bytes: a fixed 40-byte track area from byte 12 plus a
			// two-byte ICC length at 52.
			if (data.length < 54) {
				rejectEmvData("EMV data length error");
				return;
			}
			byte[] tmpTrack2Data = dupByteArray(data, 12, 40);

			// As above, the clear part stops at the first separator or after 16 bytes, but the
			// track area here is always 40 bytes.
			int tmpPos = 16;
			for (int i = 0; i < tmpTrack2Data.length; i++) {
				if (tmpTrack2Data[i] == '=' || tmpTrack2Data[i] == 'D') {
					tmpPos = i;
					break;
				}
			}
			byte[] cipherTrack2Data = dupByteArray(tmpTrack2Data, 0, tmpPos);

			{
				// Length of the ICC data that starts at byte 72, decoded by HexCodec.toInt.
				int tmpLength = HexCodec.toInt(dupByteArray(data, 52, 2));

				// Zero means no chip data: the terminal gets the full 40-byte area in PG mode or
				// else the clear part with token and vendor data, and the transaction is published
				// as Approved at once; without a terminal the copies are wiped.
				if (tmpLength == 0) {
					{
						if (mPayTerminal != null) {
							if (mPgMode) {
								mPayTerminal.handleEmvDataProcessing(tmpTrack2Data, null, null, null);
							}
							else {
								mPayTerminal.handleEmvDataProcessing(cipherTrack2Data, null, iccMaskToken, vendorData);
							}
						} else {
							ByteWiper.wipe(tmpTrack2Data);
							ByteWiper.wipe(cipherTrack2Data);
							ByteWiper.wipe(iccMaskToken);
							ByteWiper.wipe(vendorData);
						}
					}
					mPublisher.onOperationIcCardEmvTransactionFinished(EmvResult.Approved);
					return;
				}

				// The ICC data must fit: byte 72 plus its length may not pass the payload end.
				if (tmpLength < 0 || 72 + tmpLength > data.length) {
					rejectEmvData("EMV data length error");
					return;
				}

				// Byte 55 becomes the one-byte value of tag 5F34, the EMV PAN sequence number,
				// written below.
				byte[] tmpCardSubTypeData = dupByteArray(data, 55, 1);
				byte[] tmpCardFileData = dupByteArray(data, 56, 12);

				byte[] tmpTransactionData = dupByteArray(data, 68, 2);
				byte[] tmpILLData = dupByteArray(data, 70, 2);

				byte[] tmpDFC3CF23Data = dupByteArray(data, 72, tmpLength);

				// The buffer is a BER-TLV list: both amounts, the five terminal config tags, 5F34,
				// then the reader's ICC data appended as is.
				ByteArrayOutputStream bufferOutputStream = new ByteArrayOutputStream();
				try {
					//9F02 AMOUNT_AUTHORTZED , 9F03 AMOUNT_OTHER
					String amountAuthorized = String.format("%012d", new Object[]{mPayTerminal.getAmount()});
					bufferOutputStream.write(HexCodec.decode("9F02 06"));
					bufferOutputStream.write(HexCodec.decode(amountAuthorized));

					String amountOther = String.format("%012d", new Object[]{0});
					bufferOutputStream.write(HexCodec.decode("9f03 06"));

					bufferOutputStream.write(HexCodec.decode(amountOther));

					// TAG 해석및 생성
					TerminalConfig terminalConfig = mPayTerminal.getTerminalConfig();
					// Each config field is written from its own encode() output in this fixed
					// order.
					bufferOutputStream.write(terminalConfig.capabilities.encode());
					bufferOutputStream.write(terminalConfig.additionalCapabilities.encode());
					bufferOutputStream.write(terminalConfig.countryCode.encode());
					bufferOutputStream.write(terminalConfig.currencyCode.encode());
					bufferOutputStream.write(terminalConfig.terminalType.encode());

					bufferOutputStream.write(HexCodec.decode("5f34 01"));
					bufferOutputStream.write(tmpCardSubTypeData);

					//ICC DATA
					bufferOutputStream.write(tmpDFC3CF23Data);

				} catch (Exception e) {
					// Any exception abandons the buffer and is reported only to the terminal;
					// nothing is published here.
					e.printStackTrace();

					if (mPayTerminal != null) {
						mPayTerminal.handleError(new RuntimeException(e));
					}
					return;
				}

				// Completion is left to handleEmvTransactionReturn or to the OPERATION_EMV
				// timeout.
				if (mPayTerminal != null) {
					mPayTerminal.handleEmvDataProcessing(cipherTrack2Data, bufferOutputStream.toByteArray(), iccMaskToken, vendorData);
				} else {
					ByteWiper.wipe(tmpTrack2Data);
					ByteWiper.wipe(cipherTrack2Data);
					ByteWiper.wipe(iccMaskToken);
					ByteWiper.wipe(vendorData);
				}
			}
		}
	}

	/**
	 * Turns the reader's four-character result into an EmvResult: "0001" and "0006" approve,
	 * fallback-table codes also record mFallbackInfo, error-table codes map directly, other
	 * four-character codes give EtcErrorAtPOS, and any other length, or a null payload that makes
	 * new String throw, stays ProtocolErrorAtPOS. The terminal is told before the publisher,
	 * because the publisher clears mPayTerminal and ends the operation.
	 */
	public void handleEmvTransactionReturn(byte[] data) {
		// Both tables are built once per instance on first use.
		if (this.mCodeToFallbackMap == null) {
			this.mCodeToFallbackMap = new HashMap<String, EmvResult>();
			this.mCodeToFallbackMap.put("FE6F", EmvResult.PowerOnError);
			this.mCodeToFallbackMap.put("FE0B", EmvResult.PowerOnError);
			this.mCodeToFallbackMap.put("FED4", EmvResult.ApplicationInteractionError);
			this.mCodeToFallbackMap.put("FF36", EmvResult.ChipReadError);
			this.mCodeToFallbackMap.put("FE6E", EmvResult.MandatoryDataNotFoundError);
			this.mCodeToFallbackMap.put("FF38", EmvResult.EmvCommandError);
			this.mCodeToFallbackMap.put("FF35", EmvResult.TerminalError);
			this.mCodeToFallbackMap.put("FFFF", EmvResult.TerminalError);
			this.mCodeToFallbackMap.put("0000", EmvResult.TerminalError);
			this.mCodeToFallbackMap.put("FE08", EmvResult.TerminalError);
		}

		if (this.mCodeToErrorMap == null) {
			this.mCodeToErrorMap = new HashMap<String, EmvResult>();
			this.mCodeToErrorMap.put("FF33", EmvResult.CardBlockError);
			this.mCodeToErrorMap.put("FF32", EmvResult.ApplicationBlockError);
			this.mCodeToErrorMap.put("FED3", EmvResult.CardNotAcceptError);
			this.mCodeToErrorMap.put("FF37", EmvResult.NoCardError);
			this.mCodeToErrorMap.put("0009", EmvResult.ReqOnlineError);
			this.mCodeToErrorMap.put("FE09", EmvResult.EtcError);
			this.mCodeToErrorMap.put("FE04", EmvResult.TryRetryMessageError);
			this.mCodeToErrorMap.put("FFFD", EmvResult.TimeoutError);
			this.mCodeToErrorMap.put("0008", EmvResult.ReversalError);
			this.mCodeToErrorMap.put("0007", EmvResult.DeclinedError);
			this.mCodeToErrorMap.put("0005", EmvResult.CancelError);
			this.mCodeToErrorMap.put("FFFE", EmvResult.CancelError);
		}

		// 응답 형식이 맞지 않거나 처리 중 예외가 나면 ProtocolErrorAtPOS로 통지
		EmvResult errorCode = EmvResult.ProtocolErrorAtPOS;
		try {
			String key = new String(data);
			if (key.length() == 4) {
				if (key.equals("0001") || key.equals("0006")) {
					errorCode = EmvResult.Approved;
				} else if ((errorCode = mCodeToFallbackMap.get(key)) != null) {
					// fallbackInfo 만들고 Fallback 처리
					FallbackInfo fallbackInfo = new FallbackInfo();
					fallbackInfo.time = new Date();
					fallbackInfo.errorCode = errorCode;
					mFallbackInfo = fallbackInfo;
				} else {
					// ERROR 처리
					errorCode = mCodeToErrorMap.get(key);
					if (errorCode == null) {
						errorCode = EmvResult.EtcErrorAtPOS;
					}
				}
			}
		} catch (Exception e) {
		} finally {
			if (mPayTerminal != null) {
				mPayTerminal.handleEmvTransactionReturn(errorCode);
			}
			mPublisher.onOperationIcCardEmvTransactionFinished(errorCode);
		}
	}

	/**
	 * A 40-byte payload holds the 28 bytes of reader info, an 8-byte manufacture date at 28 and
	 * four flags at 36 to 39 where 1 means pass. The publisher keeps only the first flag as
	 * mIcIntegritySucceeded, which gates EMV transactions and track 2 requests. Any other length
	 * reports RESCODE_ERROR with all flags false, so the check counts as failed.
	 */
	public void handleIntegrityCheck(byte[] data) {
		if (data != null && data.length == 40) {
			mReaderInfo.serialNumber = new String(data, 0, 12);
			mReaderInfo.firmwareVersion = new String(data, 12, 4);
			mReaderInfo.modelName = new String(data, 16, 12);
			mReaderInfo.manufactureDate = new String(data, 28, 8);

			mPublisher.onOperationIntegrityCheckFinished(RESCODE_NO_ERROR,
					data[36] == 1,
					data[37] == 1,
					data[38] == 1,
					data[39] == 1);
		} else {
			toast("51번 응답 포멧 오류: length != 40");
			mPublisher.onOperationIntegrityCheckFinished(RESCODE_ERROR, false, false, false, false);
		}
	}

	/**
	 * Per-chunk print timeouts resend the same chunk while the retry count is 0 or 1. On the third
	 * timeout the overall print timer is cancelled and the print is reported as timed out.
	 */
	public void handleTimeout(int what) {
		stopTimeoutTimer(what);

		boolean toastMessage = true;
		// The retry count resets only when a chunk is acknowledged or a new spool is built.
		if (KOVAN_PRINTER_SEND_RESP == what) {
			if (mPrinterRetryCount < 2) {
				logger.info("타임아웃 (RETRY PRINT: " + mPrinterRetryCount + ")");
				spoolPrintStart();
				toastMessage = false;
			} else if (hasTimeoutTimer(OPERATION_PRINT)) {
				stopTimeoutTimer(OPERATION_PRINT);
				mPublisher.onOperationPrintFinished(RESCODE_TIMEOUT, mPrintedStr);
			}
			mPrinterRetryCount++;
		}

		// The three operation codes also publish a timeout result, which clears mInOperation; a
		// third chunk timeout reaches the toast but matches none of them. performOnDisconnected
		// calls this to end pending operations.
		if (toastMessage) {
			String msg = "타임아웃 (" + what + ")";
			logger.info(msg);
			toast(msg);

			if (OPERATION_EMV == what) {
				mPublisher.onOperationIcCardEmvTransactionFinished(EmvResult.TimeoutErrorAtPOS);
			} else if (OPERATION_PRINT == what) {
				mPublisher.onOperationPrintFinished(RESCODE_TIMEOUT, mPrintedStr);
			} else if (OPERATION_INTEGRITY_CHECK == what) {
				mPublisher.onOperationIntegrityCheckFinished(RESCODE_TIMEOUT, false, false, false, false);
			}
		}
	}

	/**
	 * True while an operation armed under that code has neither answered nor timed out.
	 */
	public boolean hasTimeoutTimer(int what) {
		return mTimeoutHandler.hasMessages(what);
	}

	/**
	 * Counts as connected only after the first status frame has installed the write
	 * characteristic.
	 */
	public boolean isConnected() {
		return mService != null && mWriteCharacteristic != null;
	}

	public boolean isIcInserted() {
		// An unknown card state reads as not inserted.
		return (mReaderInfo != null && mReaderInfo.icInserted != null) ? mReaderInfo.icInserted : false;
	}

	public boolean isInOperation() {
		return mInOperation;
	}

	/**
	 * Registers the GATT receiver, binds BluetoothLeService and starts the connection check, which
	 * connects to the address and keeps the link alive until stopSession.
	 */
	public void startSession(String address) {
		// Clearing the characteristic makes the connection check call connect rather than trust an
		// old link.
		mWriteCharacteristic = null;
		mAddress = address;
		// From TIRAMISU on, registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED keeps
		// other apps from delivering these actions.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
			mCtx.registerReceiver(mGattUpdateReceiver, bluetoothLeMakeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
		} else {
			mCtx.registerReceiver(mGattUpdateReceiver, bluetoothLeMakeGattUpdateIntentFilter());
		}
		// A still-bound service is reused; otherwise mService is set later in onServiceConnected,
		// which the connection check polls for.
		if (mService == null) {
			mCtx.bindService(new Intent(mCtx, BluetoothLeService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
		}
		mSessionConnectionCheckHandler.postDelayed(new ConnectionCheckTimerRunnable(), TIME_SERVICE_CHECK);
	}

	public void stopSession() {
		// The address doubles as the session flag, so a stop without a start, or a second stop,
		// does nothing and never unregisters twice.
		if (mAddress == null) {
			return;
		}
		// Disconnection is reported first so pending operations end with timeout results while the
		// service still exists.
		performOnDisconnected();
		mCtx.unregisterReceiver(mGattUpdateReceiver);
		mSessionConnectionCheckHandler.removeCallbacksAndMessages(null);
		if (mService != null) {
			mService.disconnect();
			mService.closeGatt();
			mService = null;
		}
		mCtx.unbindService(mServiceConnection);
		mAddress = null;
	}

	public boolean operationIcCardEmv2ndTransaction(AbstractSpec spec) {
		throw null;
	}

	/**
	 * Needs a passed integrity check and no running operation, then enforces the limits the
	 * fixed-width fields below rely on: a nine-digit amount and four-digit timeouts. Out-of-range
	 * values throw instead of returning false.
	 */
	public boolean operationIcCardEmvTransaction(EmvPayTerminal payTerminal) {
		if (getIntegrityCheckResult() == null) {
			toast("리더기 무결성 검사가 수행되지 않아서 실행 할 수 없습니다.");
			return false;
		}

		if (getIntegrityCheckResult() != true) {
			toast("리더기 무결성 검사 실패\n리더기 A/S 접수 요망");
			return false;
		}

		if (checkIsInOperation()) {
			return false;
		}

		if (payTerminal.getAmount() > 999999999L) {
			throw new IllegalArgumentException("값이 잘못되었습니다. : payTerminal.getAmount() > 999999999 ");
		}
		if (payTerminal.getApplicationSelectionTimeout() > 9999) {
			throw new IllegalArgumentException("값이 잘못되었습니다. : payTerminal.getApplicationSelectionTimeout() > 9999 ");
		}
		if (payTerminal.get2ndGenerationTimeout() > 9999) {
			throw new IllegalArgumentException("값이 잘못되었습니다. : payTerminal.get2ndGenerationTimeout() > 9999 ");
		}
		if (payTerminal.getTerminalConfig() == null) {
			throw new IllegalArgumentException("값이 잘못되었습니다. : payTerminal.getTerminalConfig() == null ");
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
		String emvTransactionDateTime = simpleDateFormat.format(payTerminal.getTransactionDateTime());
		String emvAmount = String.format(Locale.getDefault(), "%09d", payTerminal.getAmount());
		// Example: amount 15000 gives "000015000"; terminal id "AB12" pads to "AB12    " and then
		// "AB120000", so spaces inside the id also become '0'.
		String emvTerminalId = String.format(Locale.getDefault(), "%-8.8s", payTerminal.getTerminalId()).replace(' ', '0');
		String fillString = "";
		String emvApplicationSelectionTimeoutString = String.format(Locale.getDefault(), "%04d", payTerminal.getApplicationSelectionTimeout());
		String emv2GenerationTimeoutString = String.format(Locale.getDefault(), "%04d", payTerminal.get2ndGenerationTimeout());

		// 68 ASCII characters: a type byte, "00", 14 date-time digits, 9 amount digits, 8 id
		// characters, "0000", 12 fill characters, "00", eight spaces and two 4-digit timeouts; the
		// empty fillString pads to 12 spaces.
		String emvCnDataString = String.format(" 00%s%s%s0000%12.12s00        %s%s",
				emvTransactionDateTime,
				emvAmount,
				emvTerminalId,
				fillString, // 업체임의입력(12)
				emvApplicationSelectionTimeoutString, // CARD읽힐때까지시간(4)
				emv2GenerationTimeoutString // 2번째CARD읽힐때 (4)
				);


		byte[] cnData = null;
		try {
			cnData = emvCnDataString.getBytes("ASCII");

			if (payTerminal.getTransactionType().equals("0")) {
				// Byte 0 replaces the leading space and is set before the loop so it is not
				// zeroed; type "0" selects 0xEC, any other 0xCC.
				cnData[0] = (byte) 0xEC;
			} else {
				cnData[0] = (byte) 0xCC;
			}

			// Every remaining space, including the fill area and the eight-space gap, goes out as
			// a zero byte.
			for (int i = 0; i < cnData.length; i++) {
				if (cnData[i] == ' ') {
					cnData[i] = 0x00;
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The lock and timer are set before sending; if send fails, the OPERATION_EMV timeout
		// later publishes TimeoutErrorAtPOS, which releases the lock.
		mInOperation = true;
		mPayTerminal = payTerminal;
		startTimeoutTimer(OPERATION_EMV);
		if (!send(KOVAN_OPERATION_EMV_NEW_CMD, cnData, 0, cnData.length)) {
			return false;
		}

		return true;
	}

	public boolean operationIntegrityCheck() {
		if (checkIsInOperation()) {
			return false;
		}

		mInOperation = true;
		startTimeoutTimer(OPERATION_INTEGRITY_CHECK);
		// A failed send is likewise released by the OPERATION_INTEGRITY_CHECK timeout.
		return send(KOVAN_OPERATION_INTEGRITY_CHECK_CMD);
	}

	public boolean operationPrinterPrint(String text) {
		if (checkIsInOperation()) {
			return false;
		}

		// The spool is built first so startTimeoutTimer can size the print timeout from its chunk
		// count.
		spoolMake(text);
		if (spoolIsEmpty()) {
			toast("인쇄할 내용이 없습니다.");
			return false;
		}

		mInOperation = true;
		startTimeoutTimer(OPERATION_PRINT);
		return spoolPrintStart();
	}

	public void performOnConnected(BluetoothGattCharacteristic characteristic) {
		// The characteristic is not adopted yet: the work waits for the next status frame in
		// handleData, so connection is reported only once the reader has sent one. Rediscovering
		// the current characteristic changes nothing.
		if (mWriteCharacteristic != characteristic) {
			mConnectedRunnable = () -> {
				mWriteCharacteristic = characteristic;
				// handleData stamped the time just before running this, so clearing it makes
				// liveness timing start with the following frame.
				mLastLiveSigCheckTs = null;
				mReaderInfo.clear();
				// Outside PG mode every new connection requires a fresh integrity check; the pass
				// forced by setPgMode survives reconnects.
				if (!mPgMode) {
					mIcIntegritySucceeded = null;
				}

				toast("연결 되었습니다.");
				mPublisher.onDeviceConnected();
			};
		}
	}

	public void performOnDisconnected() {
		// The lock is released even when no link was up. With a link, pending EMV, print and
		// integrity timers end through handleTimeout so callers receive timeout results before
		// listeners hear of the disconnection.
		mInOperation = false;
		if (mWriteCharacteristic != null) {
			mConnectedRunnable = null;
			mWriteCharacteristic = null;

			toast("연결이 끊겼습니다.");
			if (hasTimeoutTimer(OPERATION_EMV)) {
				handleTimeout(OPERATION_EMV);
			}
			if (hasTimeoutTimer(OPERATION_PRINT)) {
				handleTimeout(OPERATION_PRINT);
			}
			if (hasTimeoutTimer(OPERATION_INTEGRITY_CHECK)) {
				handleTimeout(OPERATION_INTEGRITY_CHECK);
			}

			mPublisher.onDeviceDisconnected();
		}
		resetMsrSecureTrack2DataOutput();
	}

	public void resetFallbackInfo() {
		mFallbackInfo = null;
	}

	public void resetMsrSecureTrack2DataOutput() {
		// Wipes the encrypted bytes before dropping the reference.
		if (mSecureTrack2DataOutput != null) {
			mSecureTrack2DataOutput.clear();
		}
		mSecureTrack2DataOutput = null;
	}

	public boolean send(int opcode) {
		return send(opcode, null, 0, 0);
	}

	public void sendRequestGetStatus() {
		send(KOVAN_GET_STATUS_CMD);
	}

	public void sendRequestTrack2Data() {
		// Quietly does nothing before any integrity check; the payload is "2" followed by the
		// current date in TrackDateFormat's pattern.
		if (getIntegrityCheckResult() == null) {
			return;
		}

		if (getIntegrityCheckResult() != true) {
			toast("리더기 무결성 검사 실패\n리더기 A/S 접수 요망");
			return;
		}

		String currentDate = TrackDateFormat.get().format(new Date());
		send(KOVAN_MSR_TRACK_DATA_CMD, "2" + currentDate);
	}

	public void sendRequestTrack2DataClear() {
		// Same command as sendRequestTrack2Data, with payload "0" in place of "2" and a date.
		send(KOVAN_MSR_TRACK_DATA_CMD, "0");
	}

	public void setInOperation(boolean ret) {
		mInOperation = ret;
	}

	public void setPgMode() {
		// Marks integrity as passed without running the check, which unlocks EMV and track 2
		// requests.
		mIcIntegritySucceeded = true;
		mPgMode = true;
	}

	public boolean spoolIsEmpty() {
		return mPrinterSpool == null || mPrinterSpool.size() <= 0;
	}

	/**
	 * Splits the EUC-KR bytes into chunks of at most PRINT_WIDTH_LIMIT bytes, each prefixed by a
	 * header byte whose low seven bits count chunks and whose top bit marks the last one. A chunk
	 * also closes at 69 bytes when its 69th byte is above 127. Example: 150 ASCII bytes give
	 * chunks of 70, 70 and 10 bytes with headers 0x00, 0x01 and 0x82.
	 */
	public void spoolMake(String originPrintString) {
		byte[] originPrintBytes = null;
		try {
			originPrintBytes = originPrintString.getBytes("EUC-KR");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		mPrinterRetryCount = 0;
		mPrinterSpool = new ArrayList<>();
		mPrintedStr = originPrintString;

		int lineCnt = 0;
		int length = 0;
		for (int index = 0; index < originPrintBytes.length; ) {
			length++;
			// last is computed before index advances, so it is true exactly for the final byte.
			boolean last = (index + 1 == originPrintBytes.length);
			int ch = originPrintBytes[(index++)] & 0xFF;

			if (length == PRINT_WIDTH_LIMIT || (ch > 127 && length == PRINT_WIDTH_LIMIT - 1) || last) {
				if (length > 0) {
					byte[] printRaw = new byte[length + 1];

					// index already points past the current byte, so index - length is where this
					// chunk began.
					System.arraycopy(originPrintBytes, index - length, printRaw, 1, length);
					printRaw[0] = (byte) ((lineCnt++ & 0x7F) | (last ? 128 : 0));
					mPrinterSpool.add(printRaw);
				}
				length = 0;
			}
		}
	}

	/**
	 * Like spoolMake, but every chunk is a full PRINT_WIDTH_LIMIT-byte line padded with spaces, a
	 * newline ends a line early, and a byte above 127 is taken with the byte after it, never split
	 * across lines. mPrintedStr collects the padded lines, each followed by "\n". Example: "AB\nC"
	 * gives "AB" plus 68 spaces with header 0x00, then "C" plus 69 spaces with header 0x81.
	 */
	public void spoolMakeWidth(String originPrintString) {
		// 최대 길이 : 70
		int maxWidth = PRINT_WIDTH_LIMIT;

		byte[] rawData = null;
		try {
			rawData = originPrintString.getBytes("EUC-KR");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		mPrinterRetryCount = 0;
		mPrinterSpool = new ArrayList<>();
		mPrintedStr = "";

		int seek = 0;
		int lineCnt = 0;
		int length = 0;
		int rawDataLength = rawData.length;

		while (seek < rawDataLength) {
			boolean last = (seek + 1 == rawData.length);
			int ch = rawData[seek++] & 0xFF;

			// 개행처리
			if (ch == '\n') {
				byte[] printRaw = new byte[maxWidth + 1];
				for (int i = 1; i < printRaw.length; i++) {
					printRaw[i] = (byte) ' ';
				}
				if (length > 0) {
					// seek is past the '\n', so the line's bytes end one before it and the newline
					// itself is not printed.
					System.arraycopy(rawData, seek - length - 1, printRaw, 1, length);
				}
				try {
					String buf = new String(printRaw, 1, printRaw.length - 1, "EUC-KR");
					mPrintedStr += buf + "\n";
					logger.debug("PRINT {}", buf);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				printRaw[0] = (byte) ((lineCnt++ & 0x7F) | (last ? 128 : 0));
				mPrinterSpool.add(printRaw);
				length = 0;
				continue;
			}

			if (ch > 127) { // 한글(2바이트 문자)
				// A pair starting at position 70 would overflow; stepping seek back lets the check
				// below close the line at 69 bytes and reread this byte on the next line.
				if (length == maxWidth - 1) {
					// 줄 끝에 들어가지 않으므로 다음 줄에서 다시 처리
					seek--;
				} else {
					length++;

					// A lead byte that is the last byte of input is counted alone.
					if (seek < rawData.length) {
						// 두배를 더 합니다.
						length += 1;

						// 포인터를 이동
						seek++;
					}
				}
			} else {
				length++;
			}

			last = (seek == rawData.length);
			// Closes the line when it is full, when a pair left it at 69 bytes, or at the end of
			// input.
			if ((length == maxWidth || (ch > 127 && length == maxWidth - 1) ||
					last)) {

				if (length > 0) {
					byte[] printRaw = new byte[maxWidth + 1];
					for (int i = 1; i < printRaw.length; i++) {
						printRaw[i] = (byte) ' ';
					}
					System.arraycopy(rawData, seek - length, printRaw, 1, length);

					try {
						String buf = new String(printRaw, 1, printRaw.length - 1, "EUC-KR");
						mPrintedStr += buf + "\n";
						logger.debug("PRINT {}", buf);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					printRaw[0] = (byte) ((lineCnt++ & 0x7F) | (last ? 128 : 0));
					mPrinterSpool.add(printRaw);
				}
				length = 0;
				continue;
			}
		}
	}

	/**
	 * Drops the chunks spoolPrintStart last sent; handleData calls it only after the reader
	 * acknowledges them.
	 */
	public void spoolPrintEnd() {
		if (mPrinterSpool != null) {
			int max = PRINT_LINE_CNT;
			if (max > mPrinterSpool.size()) {
				max = mPrinterSpool.size();
			}
			for (int i = 0; i < max; i++) {
				mPrinterSpool.remove(0);
			}
		}
	}

	/**
	 * Sends the first PRINT_LINE_CNT chunks joined, without removing them, so a timeout can resend
	 * the same bytes; each send arms a TIMEOUT-ms timer under KOVAN_PRINTER_SEND_RESP.
	 */
	public boolean spoolPrintStart() {
		if (mPrinterSpool == null) {
			return false;
		}

		int max = PRINT_LINE_CNT;
		if (max > mPrinterSpool.size()) {
			max = mPrinterSpool.size();
		}

		ByteArrayOutputStream printData = new ByteArrayOutputStream();
		for (int i = 0; i < max; i++) {
			byte[] buffer = mPrinterSpool.get(i);
			printData.write(buffer, 0, buffer.length);
		}
		byte[] cmdBuf = printData.toByteArray();
		startTimeoutTimer(KOVAN_PRINTER_SEND_RESP);
		return send(KOVAN_PRINTER_SEND_CMD, cmdBuf, 0, cmdBuf.length);
	}

	public void startTimeoutTimer(int what) {
		// One handler keys every timer by what, so operation codes 100 to 102 must stay apart from
		// protocol codes. Example: a 3-chunk print waits 10000 + 3 × 2200 = 16600 ms; other codes
		// get TIMEOUT.
		int ms = TIMEOUT;
		if (OPERATION_PRINT == what) {
			ms = TIMEOUT_OP_PRINT;
			if (mPrinterSpool != null) {
				ms += mPrinterSpool.size() * 2200;
			}
		} else if (OPERATION_EMV == what) {
			ms = TIMEOUT_OP_EMV;
		} else if (OPERATION_INTEGRITY_CHECK == what) {
			ms = TIMEOUT_OP_INTEGRITY_CHECK;
		}

		Message msg = new Message();
		msg.what = what;
		logger.trace("startTimeoutTimer: {} {}", what, ms);
		mTimeoutHandler.sendMessageDelayed(msg, ms);
	}

	public void stopTimeoutTimer(int what) {
		mTimeoutHandler.removeMessages(what);
	}

	public void toast(String text) {
		Toast.makeText(mCtx, "[앱포스w] " + text, Toast.LENGTH_SHORT).show();
	}

	public boolean send(int opcode, String cnDataString) {
		// Unlike the byte-array form, this returns false without a toast when disconnected; text
		// is encoded as EUC-KR.
		if (mWriteCharacteristic != null) {
			try {
				byte[] cnData = cnDataString.getBytes("EUC-KR");
				return send(opcode, cnData, 0, cnData.length);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return false;
	}

	public boolean send(int opcode, byte[] cnData) {
		// cnData must be non-null here, since its length is read.
		return send(opcode, cnData, 0, cnData.length);
	}

	/**
	 * Frame: "s", opcode and payload length as four decimal digits each, the payload, then the XOR
	 * of every preceding byte. KOVAN_GET_STATUS_CMD (0x04) with no payload sends "s00040000" plus
	 * one checksum byte, ten bytes, exactly the 10 + length allocated.
	 */
	public boolean send(int opcode, byte[] cnData, int offset, int length) {
		if (mWriteCharacteristic != null) {
			ByteBuffer sendBuffer = ByteBuffer.allocate(10 + length);
			byte[] header = String.format("s%04d%04d", opcode, length).getBytes();
			sendBuffer.put(header);

			if ((cnData != null) && (length > 0)) {
				sendBuffer.put(cnData, offset, length);
			}

			byte checksum = 0;
			for (int i = 0; i < sendBuffer.position(); i++) {
				checksum = (byte) (checksum ^ sendBuffer.get(i));
			}
			sendBuffer.put(checksum);

			logger.info("[APP->READER] RAWDATA: \n" + HexUtils.toHex(sendBuffer.array(), 0, sendBuffer.position()));
			// array() returns the whole backing array, which the allocation makes exactly the
			// frame size.
			mWriteCharacteristic.setValue(sendBuffer.array());
			return mService.writeCharacteristic2(mWriteCharacteristic);
		} else {
			toast("장치가 연결되지 않았습니다.");
		}
		return false;
	}

	public void handleEmvAppList(byte[] data) {
	}

	/**
	 * Whole-operation timer codes, kept apart from the protocol codes that key per-response
	 * timers.
	 */
	protected final static int OPERATION_EMV = 100;
	protected final static int OPERATION_PRINT = 101;
	protected final static int OPERATION_INTEGRITY_CHECK = 102;

	/**
	 * Protocol codes travel as four decimal digits, so 0x2A is written and parsed as "0042".
	 */
	private final static int KOVAN_OPERATION_EMV_APPLIST_RESP = 0x2A;
	private final static int KOVAN_OPERATION_EMV_NEW_CMD = 0x1C;
	private final static int KOVAN_OPERATION_EMV_DATA_RESP = 0x28;
	private final static int KOVAN_OPERATION_EMV_RESP = 0x30;
	private final static int KOVAN_OPERATION_INTEGRITY_CHECK_CMD = 0x32;
	private final static int KOVAN_OPERATION_INTEGRITY_CHECK_RESP = 0x33;
	private final static int KOVAN_OPERATION_PRINT_RESP = 0x14;
	private final static int KOVAN_PRINTER_SEND_CMD = 0x0E;
	private final static int KOVAN_PRINTER_SEND_RESP = 0x0F;
	private final static int KOVAN_ASK_INFO_RESP = 29;
	private final static int KOVAN_GET_STATUS_CMD = 0x04;
	private final static int KOVAN_GET_STATUS_RESP = 0x05;

	private final static int KOVAN_MSR_TRACK_DATA_CMD = 0x16;
	private final static int KOVAN_MSR_TRACK2_RESP = 0x17;

	private final static int KOVAN_IC_CARDIN_STATUS_RESP = 0x1A;

	private final static int KOVAN_KEYDOWN_RESP = 0x23;

	private final static int KOVAN_MSR_INFO_REQ = 0x18;

	/**
	 * The publisher is itself a listener, giving one fan-out point that also updates shared state.
	 */
	protected ResponsePublisher mPublisher = new ResponsePublisher();
	protected List<OnResponseListener> mListeners = new LinkedList<OnResponseListener>();

	/* Timer */
	public static int TIMEOUT = 2000;
	/**
	 * All timeouts here are milliseconds; TIMEOUT above covers per-chunk print acknowledgements
	 * and any non-operation code.
	 */
	public static int TIMEOUT_OP_EMV = 8000;
	public static int TIMEOUT_OP_PRINT = 10000;
	public static int TIMEOUT_OP_INTEGRITY_CHECK = 5000;
	/**
	 * Longest silence the connection check tolerates while idle; TIMEOUT_LIVE_IN_OPERATION applies
	 * while mInOperation is set.
	 */
	public static int TIMEOUT_LIVE = 6000;
	public static int TIMEOUT_LIVE_IN_OPERATION = 20000;

	protected FallbackInfo mFallbackInfo;

	protected SecureTrack2DataOutput mSecureTrack2DataOutput;

	/* BLE */
	protected BluetoothLeService mService = null;
	protected String mAddress = null;

	/* Receive data */
	protected Handler mReceiveTimeoutHandler = new Handler();
	/**
	 * Fires TIMEOUT_PAYLOAD_RECEIVE ms after a packet starts if the rest never arrives.
	 */
	protected ReceiveTimeoutTimerRunnable mReceiveTimeoutRunnable = new ReceiveTimeoutTimerRunnable();
	public static int TIMEOUT_PAYLOAD_RECEIVE = 5000;
	/**
	 * The connection check retries connect every TIME_CONNECTION_CHECK ms and otherwise polls
	 * every 100 ms.
	 */
	public static int TIME_CONNECTION_CHECK = 2000;
	public static int TIME_LIVE_CHECK = 100;
	public static int TIME_SERVICE_CHECK = 100;

	/**
	 * Time of the last frame from the reader; null while waiting for a connection's first counted
	 * frame.
	 */
	protected Date mLastLiveSigCheckTs = null;
	protected Handler mSessionConnectionCheckHandler = new Handler();

	/**
	 * Registered by startSession and unregistered by stopSession.
	 */
	protected BroadcastReceiver mGattUpdateReceiver = new InfinixReaderBroadcastReceiver();

	protected BluetoothGattCharacteristic mNotifyCharacteristic = null;

	/**
	 * Non-null only from the first status frame after discovery until disconnection; send and
	 * isConnected depend on it.
	 */
	protected BluetoothGattCharacteristic mWriteCharacteristic = null;
	protected BluetoothGattCharacteristic mReadCharacteristic = null;

	/**
	 * position is how much of the current packet has arrived, and 0 means none is in progress;
	 * packets larger than 2048 bytes are rejected.
	 */
	protected ByteBuffer mReceiveBuffer = ByteBuffer.allocate(2048);
	protected boolean mPgMode = false;
	/**
	 * null means not checked yet, which blocks EMV with a toast and quietly skips track 2
	 * requests; false blocks both with a toast.
	 */
	protected Boolean mIcIntegritySucceeded = null;
	protected boolean mInOperation = false;
	protected ReaderInfo mReaderInfo = new ReaderInfo();

	protected ServiceConnection mServiceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			logger.info("BluetoothLeService bind");

			mService = ((BluetoothLeService.LocalBinder) service).getService();
			// If initialize reports failure, the exception is thrown from this framework callback.
			if (!mService.initialize()) {
				throw new InvalidParameterException("블루투스를LE를 사용 할 수 없습니다.");
			}
		}

		public void onServiceDisconnected(ComponentName name) {
			logger.info("onServiceDisconnected");
		}
	};

	public static Appposw getSharedInstance() {
		return mSharedInstance;
	}

	/**
	 * Holds the most recently constructed instance.
	 */
	protected static Appposw mSharedInstance;

	/**
	 * Built by performOnConnected and run once, then cleared, by handleData.
	 */
	protected Runnable mConnectedRunnable = null;

	protected Handler mTimeoutHandler = new TimeoutHandler(this);

	protected int mPrinterRetryCount = 0;

	/**
	 * Chunks still to send, each a header byte plus line bytes; the head of the list is what is
	 * sent and resent.
	 */
	protected ArrayList<byte[]> mPrinterSpool = null;

	protected String mPrintedStr = null;

	protected final int PRINT_LINE_CNT = 1; //한번에 프린터로 전송할 라인개수

	protected final int PRINT_WIDTH_LIMIT = 70;
	protected Context mCtx;

	/**
	 * Construction registers this as the shared instance. The handlers created in field
	 * initializers bind to the constructing thread's Looper, so construction must happen on a
	 * thread that has one.
	 */
	public Appposw(Context Ctx) {
		mCtx = Ctx;

		mSharedInstance = this;
	}

	/**
	 * Forwards every expired message to handleTimeout with its what code.
	 */
	public static class TimeoutHandler extends Handler {

		public TimeoutHandler(Appposw owner) {
			this.owner = owner;
		}

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			this.owner.handleTimeout(msg.what);
		}

		public Appposw owner;
	}

	/**
	 * A self-rescheduling check with four states: wait for the service, call connect until the
	 * write characteristic exists, wait for the first counted frame, then compare the last frame
	 * time with the allowed silence. Example: idle with the last frame at time t, the first run at
	 * or after t + 6000 ms disconnects and falls back to reconnecting.
	 */
	public class ConnectionCheckTimerRunnable implements Runnable {
		public void run() {
			if (mService == null) {
				mSessionConnectionCheckHandler.postDelayed(this, TIME_SERVICE_CHECK);
				return;
			}

			if (mWriteCharacteristic == null) {
				mService.connect(mAddress);
				mSessionConnectionCheckHandler.postDelayed(this, TIME_CONNECTION_CHECK);
				return;
			}

			if (mLastLiveSigCheckTs == null) {
				mSessionConnectionCheckHandler.postDelayed(this, TIME_LIVE_CHECK);
				return;
			}

			long currentTime = new Date().getTime();
			long lastLiveTime = mLastLiveSigCheckTs.getTime();
			long timeout = mInOperation ? TIMEOUT_LIVE_IN_OPERATION : TIMEOUT_LIVE;

			if (lastLiveTime + timeout <= currentTime) {
				logger.info("Timeout - live check");
				logger.info("Perform disconnect");
				mService.disconnect();
				performOnDisconnected();
				mLastLiveSigCheckTs = null;
				mSessionConnectionCheckHandler.postDelayed(this, TIME_CONNECTION_CHECK);
				return;
			}

			mSessionConnectionCheckHandler.postDelayed(this, TIME_LIVE_CHECK);
			return;
		}
	}

	/**
	 * Discards a partial packet whose remaining fragments never arrived.
	 */
	public class ReceiveTimeoutTimerRunnable implements Runnable {
		public void run() {
			ByteWiper.wipe(mReceiveBuffer.array());
			((Buffer) mReceiveBuffer).clear();

			toast("데이터 수신 오류");
		}
	}

	public static class Wmsg {
	}

	/**
	 * Each event iterates over a copy of the listener list, so listeners may attach or detach
	 * during a callback.
	 */
	public class ResponsePublisher implements OnResponseListener {
		public void onDeviceConnected() {
			resetMsrSecureTrack2DataOutput();
			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onDeviceConnected();
			}
		}

		public void onDeviceDisconnected() {
			resetMsrSecureTrack2DataOutput();
			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onDeviceDisconnected();
			}
		}

		public void onGetStatusRead(int resultCode, byte[] statusCodes) {
			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onGetStatusRead(resultCode, statusCodes);
			}
		}

		public void onIcCardInserted() {
			// A new card drops the previous secure track output and fallback record.
			resetMsrSecureTrack2DataOutput();
			mFallbackInfo = null;
			mReaderInfo.icInserted = true;

			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onIcCardInserted();
			}
		}

		public void onIcCardRejected() {
			mReaderInfo.icInserted = false;

			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onIcCardRejected();
			}
		}

		public void onMsrTrack2Read(String track2Data) {
			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onMsrTrack2Read(track2Data);
			}
		}

		public void onMsrTrack2ReadEncrypted(byte[] track2Data, byte[] iccMaskToken, byte[] sesslonResult) {
			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onMsrTrack2ReadEncrypted(track2Data, iccMaskToken, sesslonResult);
			}
		}

		public void onOperationIcCardEmvTransactionFinished(EmvResult emvResult) {
			// Ending events clear mInOperation before listeners run, so a listener may start the
			// next operation from its callback.
			mInOperation = false;
			mPayTerminal = null;

			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onOperationIcCardEmvTransactionFinished(emvResult);
			}
		}

		public void onOperationIntegrityCheckFinished(int resultCode, boolean romSecurityCheck, boolean resetState, boolean sampleTokenTest,
		                                              boolean selfTest) {
			mInOperation = false;
			// Only the ROM check decides the gate; the other flags just go to listeners.
			mIcIntegritySucceeded = romSecurityCheck;

			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onOperationIntegrityCheckFinished(resultCode, romSecurityCheck, resetState, sampleTokenTest, selfTest);
			}
		}

		public void onOperationPrintFinished(int resultCode, String printString) {
			mInOperation = false;
			logger.debug("onOperationPrintFinished: {}", resultCode);

			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onOperationPrintFinished(resultCode, printString);
			}
		}

		public void onRawDataReceived(int opcode, int byteLength, byte[] response) {
			for (Object listener : mListeners.toArray()) {
				((OnResponseListener) listener).onRawDataReceived(opcode, byteLength, response);
			}
		}
	}

	/**
	 * Its presence also decides whether pgApplication magnetic data reaches listeners with real
	 * arguments.
	 */
	public static class FallbackInfo {
		public EmvResult errorCode;
		public Date time;
	}

	/**
	 * Filled piecemeal by several responses and cleared on each new connection.
	 */
	public static class ReaderInfo {
		// 24번 응답
		public String serialNumber = null;
		public String modelName = null;
		public String firmwareVersion = null;

		// 51번 응답
		public String manufactureDate = null;

		// 0번 응답
		public String deviceName = null;
		public Integer statusCode = null;
		public Boolean icInserted = null;

		public void clear() {
			serialNumber = null;
			modelName = null;
			firmwareVersion = null;

			manufactureDate = null;

			deviceName = null;
			statusCode = null;
			icInserted = null;
		}
	}

	/**
	 * Translates BluetoothLeService broadcasts: discovery locates the receive and send
	 * characteristics, disconnection resets session state, and data fragments are reassembled into
	 * one packet for handleData.
	 */
	public class InfinixReaderBroadcastReceiver extends BroadcastReceiver {

		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("BLE.ACTION_GATT_CONNECTED".equals(action))
			{
				Appposw.this.logger.info(action);
			}
			else if ("BLE.ACTION_GATT_DISCONNECTED".equals(action))
			{
				Appposw.this.logger.info(action);
				Appposw.this.performOnDisconnected();
			}
			else if ("BLE.ACTION_GATT_SERVICES_DISCOVERED".equals(action))
			{
				Appposw.this.logger.info(action);
				Iterator serviceIterator = Appposw.this.mService.getSupportedGattServices().iterator();
				while (serviceIterator.hasNext())
				{
					List characteristics = ((BluetoothGattService)serviceIterator.next()).getCharacteristics();
					Iterator characteristicIterator = characteristics.iterator();
					while (true)
					{
						if (!characteristicIterator.hasNext())
							break;
						BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic)characteristicIterator.next();
						int properties = characteristic.getProperties();
						// FFB1: 리더기 -> 앱 수신
						if (characteristic.getUuid().toString().equals("0000ffb1-0000-1000-8000-00805f9b34fb"))
						{
							// 0x2 is PROPERTY_READ: any notification subscription held from
							// earlier is switched off before a read is issued.
							if ((properties & 0x2) > 0)
							{
								Appposw.this.logger.info("BluetoothGattCharacteristic has PROPERTY_READ, so send read request");
								if (Appposw.this.mNotifyCharacteristic != null)
								{
									Appposw.this.mService.setCharacteristicNotification(Appposw.this.mNotifyCharacteristic, false);
									Appposw.this.mNotifyCharacteristic = null;
								}
								Appposw.this.mService.readCharacteristic(characteristic);
								Appposw.this.mReadCharacteristic = characteristic;
							}
							// 0x10 is PROPERTY_NOTIFY: the characteristic is kept and
							// notifications are enabled on it.
							if ((properties & 0x10) > 0)
							{
								Appposw.this.logger.info("BluetoothGattCharacteristic has PROPERTY_NOTIFY, so send notify request");
								Appposw.this.mNotifyCharacteristic = characteristic;
								Appposw.this.mService.setCharacteristicNotification(characteristic, true);
							}
						}
						// FFB2: 앱 -> 리더기 송신
						if ((characteristic.getUuid().toString().equals("0000ffb2-0000-1000-8000-00805f9b34fb")) && ((properties & 0xC) > 0))
						{
							Appposw.this.logger.info("BluetoothGattCharacteristic has PROPERY_WRITE | PROPERTY_WRITE_NO_RESPONSE");
							// Mask 0xC covers PROPERTY_WRITE_NO_RESPONSE and PROPERTY_WRITE; the
							// characteristic is only staged here.
							Appposw.this.performOnConnected(characteristic);
						}
					}
				}
			}
			else
			{
				if (!"BLE.ACTION_DATA_AVAILABLE".equals(action))
					return;
				Appposw.this.logger.info(action);
				byte[] data = intent.getByteArrayExtra("BLE.EXTRA_DATA");
				if ((data == null) || (data.length == 0))
				{
					Appposw.this.logger.info("Empty data");
					return;
				}
				// 's'로 시작하는 조각부터 새 패킷으로 수신
				if ((Appposw.this.mReceiveBuffer.position() == 0) && (data[0] == 115))
				{
					((Buffer) Appposw.this.mReceiveBuffer).clear();
					if (data.length > Appposw.this.mReceiveBuffer.remaining())
					{
						Appposw.this.logger.info("Received data exceeds buffer");
						return;
					}
					Appposw.this.mReceiveBuffer.put(data);
					// The receive timer restarts with each new packet, not with each fragment.
					Appposw.this.mReceiveTimeoutHandler.removeCallbacksAndMessages(null);
					Appposw.this.mReceiveTimeoutHandler.postDelayed(Appposw.this.mReceiveTimeoutRunnable, Appposw.TIMEOUT_PAYLOAD_RECEIVE);
				}
				else
				{
					// Fragments arriving while no packet is in progress are dropped until one
					// starts with 's'.
					if (Appposw.this.mReceiveBuffer.position() == 0)
						return;
					if (data.length > Appposw.this.mReceiveBuffer.remaining())
					{
						Appposw.this.logger.info("Received data exceeds buffer");
						Appposw.this.discardReceiveBuffer();
						return;
					}
					Appposw.this.mReceiveBuffer.put(data);
				}
				int resultCode = 0;
				int payloadSize = 0;
				// Once nine header bytes are in, bytes 1 to 4 give the result code and 5 to 8 the
				// payload length, both decimal; a length that cannot fit with header and LRC in
				// 2048 bytes discards the packet.
				if (Appposw.this.mReceiveBuffer.position() >= 9)
				{
					try
					{
						resultCode = Integer.parseInt(new String(Appposw.this.mReceiveBuffer.array(), 1, 4));
						payloadSize = Integer.parseInt(new String(Appposw.this.mReceiveBuffer.array(), 5, 4));
					}
					catch (NumberFormatException e)
					{
						payloadSize = -1;
					}
					if ((payloadSize < 0) || (payloadSize + 9 + 1 > Appposw.this.mReceiveBuffer.capacity()))
					{
						Appposw.this.logger.info("Invalid payload size");
						Appposw.this.discardReceiveBuffer();
						return;
					}
				}
				// Example: header "s00050003" with three payload bytes needs 13 bytes and the LRC
				// sits at index 12. Before nine bytes arrive payloadSize is 0, so the check below
				// waits for at least ten.
				int offset = payloadSize + 9;
				if (Appposw.this.mReceiveBuffer.position() < payloadSize + 9 + 1)
					return;
				Appposw.this.mReceiveTimeoutHandler.removeCallbacksAndMessages(null);
				byte[] payload = null;
				byte lrc = Appposw.this.mReceiveBuffer.get(offset);
				byte lrc1 = 0;
				int index = 0;
				// XOR of every buffered byte except the last, the same checksum send appends.
				while (index < -1 + Appposw.this.mReceiveBuffer.position())
				{
					lrc1 = (byte)(lrc1 ^ Appposw.this.mReceiveBuffer.get(index));
					index++;
				}
				if (Appposw.this.logger.isDebugEnabled())
				{
					byte[] dump = new byte[Appposw.this.mReceiveBuffer.position()];
					System.arraycopy(Appposw.this.mReceiveBuffer.array(), 0, dump, 0, Appposw.this.mReceiveBuffer.position());
					Appposw.this.logger.info("[APP<--READER] RAWDATA:\n" + HexUtils.toHex(dump));
					ByteWiper.wipe(dump);
				}
				// A bad LRC drops the packet silently: nothing is dispatched and any operation
				// timer keeps running.
				if (lrc != lrc1)
				{
					Appposw.this.logger.info("LRC ERROR");
					ByteWiper.wipe(Appposw.this.mReceiveBuffer.array());
					((Buffer) Appposw.this.mReceiveBuffer).clear();
				}
				else
				{
					// A zero-length payload reaches handleData as null.
					if (payloadSize > 0)
					{
						byte[] payloadCopy = new byte[payloadSize];
						System.arraycopy(Appposw.this.mReceiveBuffer.array(), 9, payloadCopy, 0, payloadSize);
						payload = payloadCopy;
					}
					// The buffer is wiped and reset before dispatch, so a new packet can start
					// while handleData runs.
					ByteWiper.wipe(Appposw.this.mReceiveBuffer.array());
					((Buffer) Appposw.this.mReceiveBuffer).clear();
					Appposw.this.handleData(resultCode, payload);
				}
			}
		}
	}

	/**
	 * Holds one magnetic read; buildOutput consumes it and leaves all three arrays wiped.
	 */
	public static class SecureTrack2Data {
		public byte[] track2Data;
		public byte[] keyData;
		public byte[] extraData;

		public SecureTrack2Data(byte[] track2Data, byte[] keyData, byte[] extraData) {
			this.track2Data = track2Data;
			this.keyData = keyData;
			this.extraData = extraData;
		}

		/**
		 * Example: "1234567890123456" is kept as a String, masked in place to "123456**********",
		 * and the unmasked text is packed by makeKovanSecureTrack2Data; digest is the masked text
		 * passed through NumberMasker.
		 */
		public SecureTrack2DataOutput buildOutput() {
			String originTrack2Data = new String(track2Data);

			// Mask
			for (int i = 6; i < track2Data.length; i++) {
				track2Data[i] = '*';
			}
			String maskedTrack2Data = new String(track2Data);

			NumberMasker numberMasker = new NumberMasker();
			String cardNumberMask = numberMasker.mask(maskedTrack2Data, true);
			byte[] cipher = makeKovanSecureTrack2Data(originTrack2Data, keyData, extraData);
			wipe();

			SecureTrack2DataOutput output = new SecureTrack2DataOutput();
			output.maskedTrack2 = maskedTrack2Data;
			output.digest = cardNumberMask;
			output.encryptedData = cipher;

			return output;
		}

		public void wipe() {
			ByteWiper.wipe(track2Data);
			ByteWiper.wipe(keyData);
			ByteWiper.wipe(extraData);
		}
	}

	public static class SecureTrack2DataOutput {
		public String maskedTrack2;
		public String digest;
		public byte[] encryptedData;

		/**
		 * Wipes the packed bytes and drops both strings.
		 */
		public void clear() {
			ByteWiper.wipe(encryptedData);
			maskedTrack2 = null;
			digest = null;
		}
	}

	/**
	 * 0 is success; the negative values mark timeouts and errors decided locally.
	 */
	public static final int RESCODE_NO_ERROR = 0;
	public static final int RESCODE_TIMEOUT = -1;
	public static final int RESCODE_ERROR = -2;
}
