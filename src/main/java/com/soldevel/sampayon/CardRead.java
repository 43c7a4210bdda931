package com.soldevel.sampayon;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.soldevel.sampayon.message.MessageStorage;
import com.soldevel.sampayon.message.TransactionNumberMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import javax.net.ssl.SSLSocketFactory;

/**
 * Reads a tapped card and reports to the handler with one Message whose what is a
 * MessageStorage read code: an EMV contactless card (IsoDep) gives its number and expiry
 * (PAYWAVE 5, PAYPASS 7, LGPAY 18, 6 when its application could not be read; SAMSUNGPAY 3/4 in
 * reader mode); a MIFARE PAYON card is read with the SAM server's sector key and the SAM turns
 * its encoded block into an OTC, sent as what = 2 with the bytes under "OTC". ISO_FAILED (17)
 * reports a card that could not be read.
 */
public class CardRead {
	public static final String OTC = "OTC";
	private static final String TAG = "CardRead";
	private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes();

	private final String samIp;
	private final int port;
	private final int timeout;
	private final boolean ssl;
	private final TransactionNumberMessage transactionNumber;

	private String cardNumber = "";
	private String cardDate = "";
	private String cardToken = "";

	public CardRead(Handler handler, String samIp, int port, int timeout, boolean ssl, TransactionNumberMessage transactionNumber) {
		this.samIp = samIp;
		this.port = port;
		this.timeout = timeout;
		this.ssl = ssl;
		this.transactionNumber = transactionNumber;
	}

	public String GetCardNumber() {
		return cardNumber;
	}

	/** Expiry as YYMM. */
	public String GetCardDate() {
		return cardDate;
	}

	public String GetCardToken() {
		return cardToken;
	}

	/** A tag from foreground dispatch: EMV contactless or a PAYON MIFARE card. */
	public void SelectCardRead(Intent intent, final Handler handler) {
		final Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		new Thread(() -> {
			int what;
			Bundle data = null;
			if (tag == null) {
				what = MessageStorage.ISO_FAILED;
			} else if (IsoDep.get(tag) != null) {
				what = readEmv(tag, false);
			} else {
				byte[] otc = readPayon(tag);
				what = otc == null ? MessageStorage.ISO_FAILED : 2;
				if (otc != null) {
					data = new Bundle();
					data.putByteArray(OTC, otc);
				}
			}
			send(handler, what, data);
		}).start();
	}

	/** Reader-mode callback for a phone pay (Samsung Pay) tap. */
	public NfcAdapter.ReaderCallback GetSamsungpayRead(final Handler handler) {
		return tag -> send(handler, readEmv(tag, true), null);
	}

	private static void send(Handler handler, int what, Bundle data) {
		Message message = handler.obtainMessage(what);
		if (data != null) {
			message.setData(data);
		}
		handler.sendMessage(message);
	}

	/** Selects the first payment application and takes number, expiry and token from its track 2 (tag 57). */
	int readEmv(Tag tag, boolean phonePay) {
		IsoDep isoDep = IsoDep.get(tag);
		if (isoDep == null) {
			return phonePay ? MessageStorage.SAMSUNG_PAY_READ_FAILED : MessageStorage.ISO_FAILED;
		}
		byte[] aid = null;
		try {
			isoDep.connect();
			isoDep.setTimeout(timeout);
			aid = findTag(transceive(isoDep, select(PPSE)), 0x4F);
			byte[] track2 = null;
			if (aid != null) {
				byte[] fci = transceive(isoDep, select(aid));
				byte[] gpo = transceive(isoDep, gpo(findTag(fci, 0x9F38)));
				track2 = findTag(gpo, 0x57);
				byte[] afl = findTag(gpo, 0x94);
				if (track2 == null && afl == null && gpo.length > 4 && (gpo[0] & 0xFF) == 0x80) {
					afl = Arrays.copyOfRange(gpo, 4, gpo.length - 2);
				}
				for (int i = 0; track2 == null && afl != null && i + 3 < afl.length; i += 4) {
					for (int rec = afl[i + 1]; track2 == null && rec <= afl[i + 2]; rec++) {
						byte[] apdu = {0x00, (byte) 0xB2, (byte) rec, (byte) ((afl[i] & 0xF8) | 0x04), 0x00};
						track2 = findTag(transceive(isoDep, apdu), 0x57);
					}
				}
			}
			if (track2 != null && setTrack2(track2)) {
				if (phonePay) {
					return MessageStorage.SAMSUNG_PAY_READ_OK;
				}
				return brand(aid);
			}
		} catch (IOException e) {
			Log.e(TAG, "EMV read failed", e);
		} finally {
			try {
				isoDep.close();
			} catch (IOException ignored) {
			}
		}
		if (phonePay) {
			return MessageStorage.SAMSUNG_PAY_READ_FAILED;
		}
		return aid == null ? MessageStorage.ISO_FAILED : MessageStorage.PAYWAVE_PAY_READ_FAILED;
	}

	/** Visa AIDs (A000000003) are PAYWAVE, Mastercard (A000000004) PAYPASS, others LGPAY. */
	private static int brand(byte[] aid) {
		if (aid.length >= 5 && aid[0] == (byte) 0xA0 && aid[1] == 0 && aid[2] == 0 && aid[3] == 0) {
			if (aid[4] == 3) return MessageStorage.PAYWAVE_PAY_READ_OK;
			if (aid[4] == 4) return MessageStorage.PAYPASS_PAY_READ_OK;
		}
		return MessageStorage.LGPAY_READ_OK;
	}

	/** Track 2 equivalent data: PAN, separator D, YYMM, service code, discretionary data. */
	boolean setTrack2(byte[] track2) {
		StringBuilder sb = new StringBuilder();
		for (byte b : track2) {
			sb.append(String.format("%02X", b & 0xFF));
		}
		String s = sb.toString();
		int sep = s.indexOf('D');
		if (sep <= 0 || s.length() < sep + 8) {
			return false;
		}
		cardNumber = s.substring(0, sep);
		cardDate = s.substring(sep + 1, sep + 5);
		cardToken = s.substring(sep + 8).replace("F", "");
		return true;
	}

	/**
	 * PAYON: the SAM answers a sector-key request (message 2, card serial in the body) with the
	 * sector 0 key A, and a transaction-number message carrying the card's encoded block with the
	 * OTC; both answers keep their data at body offset 17.
	 */
	byte[] readPayon(Tag tag) {
		MifareClassic card = MifareClassic.get(tag);
		if (card == null) {
			return null;
		}
		try (Socket sam = openSam()) {
			MessageStorage keyRequest = new MessageStorage();
			keyRequest.setMessageNumber(MessageStorage.REQUEST_SECTOR_KEY_0_MESSAGE);
			keyRequest.setTransactionNumber(transactionNumber);
			byte[] csn = tag.getId();
			System.arraycopy(csn, 0, keyRequest.getMessage(), 17, Math.min(csn.length, 16));
			MessageStorage keyAnswer = exchange(sam, keyRequest);
			if (keyAnswer.getStatusCode() != MessageStorage.OK) {
				return null;
			}
			byte[] key = Arrays.copyOfRange(keyAnswer.getMessage(), 17, 17 + MifareClassic.KEY_DEFAULT.length);
			byte[] block;
			try {
				card.connect();
				if (!card.authenticateSectorWithKeyA(0, key)) {
					return null;
				}
				block = card.readBlock(1);
			} finally {
				card.close();
			}
			MessageStorage otcRequest = new TransactionNumberMessage();
			otcRequest.setTransactionNumber(transactionNumber);
			System.arraycopy(block, 0, otcRequest.getMessage(), 17, Math.min(block.length, 16));
			MessageStorage otcAnswer = exchange(sam, otcRequest);
			if (otcAnswer.getStatusCode() != MessageStorage.OK) {
				return null;
			}
			return Arrays.copyOfRange(otcAnswer.getMessage(), 17, 33);
		} catch (IOException e) {
			Log.e(TAG, "PAYON read failed", e);
			return null;
		}
	}

	private Socket openSam() throws IOException {
		Socket socket = ssl ? SSLSocketFactory.getDefault().createSocket() : new Socket();
		socket.connect(new InetSocketAddress(samIp, port), timeout);
		socket.setSoTimeout(timeout);
		return socket;
	}

	/** Sends one 128-byte message and reads the 128-byte answer. */
	static MessageStorage exchange(Socket sam, MessageStorage request) throws IOException {
		OutputStream out = sam.getOutputStream();
		out.write(request.getMessage());
		out.flush();
		byte[] answer = new byte[MessageStorage.MESSAGE_LENGTH];
		new DataInputStream(sam.getInputStream()).readFully(answer);
		MessageStorage message = new MessageStorage();
		message.setMessage(answer);
		return message;
	}

	private static byte[] select(byte[] name) {
		ByteArrayOutputStream apdu = new ByteArrayOutputStream();
		apdu.write(new byte[]{0x00, (byte) 0xA4, 0x04, 0x00, (byte) name.length}, 0, 5);
		apdu.write(name, 0, name.length);
		apdu.write(0);
		return apdu.toByteArray();
	}

	/** GET PROCESSING OPTIONS with every PDOL field zero-filled. */
	private static byte[] gpo(byte[] pdol) {
		int length = 0;
		for (int i = 0; pdol != null && i < pdol.length; ) {
			i += (pdol[i] & 0x1F) == 0x1F ? 2 : 1;
			if (i < pdol.length) {
				length += pdol[i++] & 0xFF;
			}
		}
		byte[] apdu = new byte[7 + length + 1];
		apdu[0] = (byte) 0x80;
		apdu[1] = (byte) 0xA8;
		apdu[4] = (byte) (length + 2);
		apdu[5] = (byte) 0x83;
		apdu[6] = (byte) length;
		return apdu;
	}

	private static byte[] transceive(IsoDep isoDep, byte[] apdu) throws IOException {
		byte[] answer = isoDep.transceive(apdu);
		if (answer.length < 2 || answer[answer.length - 2] != (byte) 0x90 || answer[answer.length - 1] != 0) {
			throw new IOException("card status " + (answer.length < 2 ? "none" : String.format("%02X%02X", answer[answer.length - 2], answer[answer.length - 1])));
		}
		return answer;
	}

	/** Depth-first search of BER-TLV data for a tag; returns its value or null. */
	static byte[] findTag(byte[] data, int wanted) {
		return data == null ? null : findTag(data, 0, data.length, wanted);
	}

	private static byte[] findTag(byte[] data, int from, int to, int wanted) {
		int i = from;
		while (i < to) {
			int first = data[i] & 0xFF;
			if (first == 0x00 || first == 0xFF) {
				i++;
				continue;
			}
			int tag = first;
			i++;
			if ((first & 0x1F) == 0x1F && i < to) {
				tag = (tag << 8) | (data[i++] & 0xFF);
			}
			if (i >= to) {
				return null;
			}
			int length = data[i++] & 0xFF;
			if (length == 0x81 && i < to) {
				length = data[i++] & 0xFF;
			} else if (length == 0x82 && i + 1 < to) {
				length = ((data[i] & 0xFF) << 8) | (data[i + 1] & 0xFF);
				i += 2;
			}
			int end = Math.min(i + length, to);
			if (tag == wanted) {
				return Arrays.copyOfRange(data, i, end);
			}
			if ((first & 0x20) != 0) {
				byte[] inner = findTag(data, i, end, wanted);
				if (inner != null) {
					return inner;
				}
			}
			i = end;
		}
		return null;
	}
}
