/*
 * Runs one card read on its own thread and posts the outcome to the caller's Handler. The steps
 * are: connect to the configured server, verify the app hash, read the card serial, request the
 * sector 0 key, read the ISS/CCODE block, request the sector 12 key, read the encoded block, and
 * finally request the OTC. Host, port, timeout and hash are static and come from SetConnectInfo,
 * so it must be called before start. The transaction number is optional and shared by every later
 * run. Every outcome, success or failure, is a message with what set to 2; the Bundle key, OTC or
 * MESSAGE, tells them apart.
 */
package com.soldevel.sampayon;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.soldevel.sampayon.sam.SamConnection;
import com.soldevel.sampayon.nfc.CardSession;
import com.soldevel.sampayon.nfc.KeyConstants;
import com.soldevel.sampayon.iso.HexUtil;
import com.soldevel.sampayon.iso.NfcLog;
import com.soldevel.sampayon.message.CsnMessage;
import com.soldevel.sampayon.message.HashMessage;
import com.soldevel.sampayon.message.TransactionNumberMessage;

import java.io.IOException;

public class CardThread extends Thread {
	
	/**
	 * Bundle key that holds the OTC byte array when every step has succeeded.
	 */
	public static final String OTC = "OTC";
	/**
	 * Bundle key that holds the failure text when any step fails.
	 */
	public static final String MESSAGE = "MESSAGE";	

	private Handler handler = null;
	private Intent intent = null;
	private boolean verbose = false;
	private boolean logEnabled = false;
	/**
	 * getInstance reuses this shared instance only while it is alive, because a finished Thread
	 * cannot be started again.
	 */
	private static CardThread instance = null;	
	/**
	 * These stay "" and 0 until SetConnectInfo is called, and every later connection uses them.
	 */
	private static String host = "";
	private static int port = 0;
	private static int timeout = 0;
	/**
	 * The hash is sent to the server for app verification and stays null until SetConnectInfo
	 * runs.
	 */
	private static byte[] hash;
	/**
	 * When this is null, the CsnMessage is sent with the transaction number bytes its constructor
	 * left in place.
	 */
	private static TransactionNumberMessage transactionNumber = null;

	/**
	 * The hash is taken from KeyConstants.hashValue at the moment of this call, so it must be
	 * called before the thread starts.
	 */
	public static void SetConnectInfo(String sHost, int nPort, int nTimeOut) {
		host = sHost;
		port = nPort;
		timeout = nTimeOut;
		hash = KeyConstants.hashValue;
	}
	
	/**
	 * The number is stored statically, so it applies to every later run until it is replaced.
	 */
	public static void SetTransactionNumber(TransactionNumberMessage number) {
		transactionNumber = number;
	}
	
	public static CardThread getInstance(Intent intent, Handler handler) {
		return CardThread.getInstance(intent, handler, false, false);
	}
	
	public static CardThread getInstance(Intent intent, Handler handler, boolean verbose) {
		return CardThread.getInstance(intent, handler, verbose, false);
	}
	
	/**
	 * If the shared thread is still running, the same object comes back with its handler, intent
	 * and flags overwritten, and steps it has not yet reached use the new values. The caller still
	 * has to call start, and start on a live thread throws IllegalThreadStateException.
	 */
	public static CardThread getInstance(Intent intent, Handler handler, boolean verbose, boolean logEnabled) {
		if(CardThread.instance == null || CardThread.instance.isAlive() == false)
			CardThread.instance = new CardThread();
		CardThread thread = CardThread.instance;
		thread.handler = handler;
		thread.intent = intent;
		thread.verbose = verbose;
		thread.logEnabled = logEnabled;
		return thread;
	}
	
	@Override
	public void run() {
		super.run();
		// The tag comes from the NFC intent's EXTRA_TAG extra that getInstance stored.
		Tag tag = this.intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		CardSession session = new CardSession(tag);
		SamConnection conn = null;
		Bundle data = null;
		Message message = null;

		// If the connection fails, the error text is sent here and the method returns before any
		// card access.
		try {
			conn = new SamConnection(CardThread.host, CardThread.port,
					CardThread.timeout, CardThread.timeout, this.verbose);
		} catch(Exception exception) {
			Log.e("hknfclib:CardThread", exception.getMessage(), exception);
			String exceptionMessage = "서버에 연결할 수 없습니다.";
			message = this.handler.obtainMessage();
			message.what = 2;
			data = new Bundle();
			data.putString(MESSAGE, exceptionMessage);
			message.setData(data);
			this.handler.sendMessage(message);
			return;
		}

		boolean verified = false;

		NfcLog nfcLog = new NfcLog();
		HashMessage hashMessage = new HashMessage();
		hashMessage.setHash(CardThread.hash);
		// Verification gates every later step, and a false result ends up in the shared send at
		// the end of run.
		verified = conn.verifyApp(hashMessage);

		// Key material is not written to the log
		Log.e("nfcmodule:CardThread", "run: HASH : " + (CardThread.hash == null ? "null" : "[hidden]"));	
		Log.e("nfcmodule:CardThread", "run: verifyResponse : " + verified);	

		// Each failure branch below closes what is open and fills message and data, and the two
		// lines at the end of run send them.
		if(!verified) {
			try {
				conn.close();
			} catch(IOException exception) {
			}
			String failMessage = "앱이 유효하지 않거나 통신 장애가 발생했습니다.";
			message = this.handler.obtainMessage();
			message.what = 2;
			data = new Bundle();
			data.putString(MESSAGE, failMessage);
		} else {

			// The serial is read before session.connect is called.
			byte csn[] = session.readCsn();

			Log.e("nfcmodule:CardThread", "PAYON (from CARD) - csn: " + HexUtil.toHex(csn));
		
			CsnMessage csnMessage = new CsnMessage();
			if(CardThread.transactionNumber != null) {
				csnMessage.setTransactionNumber(CardThread.transactionNumber);			
			}
			csnMessage.setCsn(csn);
			// The key request sends the serial together with the transaction number, if one is
			// set.
			byte sectorKey0[] = conn.requestSectorKey0(csnMessage);
			Log.e("nfcmodule:CardThread", "run: sectorKey.toString() : " + ((sectorKey0 == null || sectorKey0.length == 0) ? ("NULL") : ("[hidden]")));
			Log.e("nfcmodule:CardThread", "run: sectorKey.length : " + ((sectorKey0 == null || sectorKey0.length == 0) ? (0) : (sectorKey0.length)));

			// Only null counts as failure here, so an empty array goes on to the card step even
			// though the logs above print it as NULL and 0.
			if(sectorKey0 == null) {
				try {
					conn.close();
				} catch(IOException ioe) {
					Log.e("CardThread", ioe.getMessage(), ioe);
				}
				String failMessage = "섹터0 키를 가져오지 못했습니다.";
				message = this.handler.obtainMessage();
				message.what = 2;
				data = new Bundle();
				data.putString(MESSAGE, failMessage);
			} else {
				// nfcLog fields are filled only when logEnabled is set, and the log object is
				// attached to the success message only.
				if(logEnabled) nfcLog.setSectorKey0(Base64.encodeToString(sectorKey0, Base64.DEFAULT));

				Log.e("nfcmodule:CardThread", "PAYON (from SAM) - sectorKey0: [hidden]");

				// A card connect failure sends its own message and returns, so it skips the shared
				// send at the end.
				try {
					session.connect();	
				}catch (Exception e) {
					Log.e("nfcmodule:CardThread", "run: Exception : " + e);
					try {
						conn.close();
					} catch (IOException exception) {

					}
					String failMessage = "마이페어 카드에 연결할 수 없습니다.";
					message = this.handler.obtainMessage();
					message.what = 2;
					data = new Bundle();
					data.putString(MESSAGE, failMessage);
					message.setData(data);
					this.handler.sendMessage(message);
					return;
				}

				// The sector 0 key from the server authenticates this read.
				byte issAndCcode[] = session.readIssAndCcode(sectorKey0);

				if(issAndCcode == null) {
					try {
						conn.close();
						session.close();
					} catch(IOException ioe) {
					}
					String failMessage = "ISS 및 CCODE를 조회할 수 없습니다.";
					message = this.handler.obtainMessage();
					message.what = 2;
					data = new Bundle();
					data.putString(MESSAGE, failMessage);
				} else {
					if(logEnabled) nfcLog.setIssAndCcode(Base64.encodeToString(issAndCcode, Base64.DEFAULT));

					Log.e("nfcmodule:CardThread", "PAYON (from CARD) - issAndCcode: " + HexUtil.toHex(issAndCcode));

					// The ISS/CCODE bytes read from the card are what the server needs to return
					// the sector 12 key.
					byte sectorKey12[] = conn.requestSectorKey12(issAndCcode);

					if(sectorKey12 == null) {
						try {
							conn.close();
							session.close();
						} catch(IOException ioe) {
						}	
						String failMessage = "섹터12 키를 가져오지 못했습니다.";
						message = this.handler.obtainMessage();
						message.what = 2;
						data = new Bundle();
						data.putString(MESSAGE, failMessage);
					} else {
						if(logEnabled) nfcLog.setSectorKey12(Base64.encodeToString(sectorKey12, Base64.DEFAULT));

						Log.e("nfcmodule:CardThread", "PAYON (from SAM) - sectorKey12: [hidden]");

						// The sector 12 key authenticates the read of the encoded block that is
						// sent for the OTC.
						byte encodedBlock[] = session.readEncodedBlock(sectorKey12);
						
						if(encodedBlock == null) {
							try {
								conn.close();
								session.close();
							} catch(IOException ioe) {
							}
							String failMessage = "암호화된 블럭을 조회할 수 없습니다.";
							message = this.handler.obtainMessage();
							message.what = 2;
							data = new Bundle();
							data.putString(MESSAGE, failMessage);
						} else {
							if(logEnabled) nfcLog.setEncodedBlock(Base64.encodeToString(encodedBlock, Base64.DEFAULT));

							Log.e("nfcmodule:CardThread", "PAYON (from CARD) - encodedBlock: " + HexUtil.toHex(encodedBlock));

							// On success the result is sent straight away and run returns, so the
							// shared send at the end handles failures only.
							byte otc[] = conn.requestOtc(encodedBlock);
							if(otc != null) {
								if(logEnabled) nfcLog.setEncodedBlock(Base64.encodeToString(otc, Base64.DEFAULT));

								Message otcMessage = this.handler.obtainMessage();
								otcMessage.what = 2;
								Bundle otcData = new Bundle();
								otcData.putByteArray(OTC, otc);
								// NfcLog travels as a Serializable extra, and only when logEnabled
								// is set.
								if(logEnabled) otcData.putSerializable("NFC_LOG", nfcLog);
								otcMessage.setData(otcData);
								this.handler.sendMessage(otcMessage);
								try {
									conn.close();
									session.close();
								} catch(IOException ioe) {
								}
								return;
							} else {
								try {
									conn.close();
									session.close();
								} catch(IOException ioe) {
								}
								String failMessage = "가상 카드 번호를 조회할 수 없습니다.";
								message = this.handler.obtainMessage();
								message.what = 2;
								data = new Bundle();
								data.putString(MESSAGE, failMessage);
							}
						}
					}
				}
			}
		}

		// Every branch that reaches this point set message and data itself; the connect and
		// card-connect failures returned earlier.
		message.setData(data);
		this.handler.sendMessage(message);
	}
}
