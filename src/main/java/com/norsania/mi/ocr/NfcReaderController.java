/*
 * Owns one NfcReaderSession and switches the NFC adapter between mode 0, foreground dispatch with
 * tags arriving through onNewIntent, and mode 1, reader mode with a callback from the session. The
 * session reports through the shared handler, which turns message codes into success bundles or
 * numbered failures for NfcCallback. connect hands the adapter to the listener, and enableMode,
 * disableMode and setMode all need that adapter.
 */
package com.norsania.mi.ocr;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pelbera.sampayon.settings.Settings;

/**
 * NfcReaderSession을 생성하고 cardRead를 위한 NFC어댑터상태를 관리한다.<br>
 * 후불교통카드, 삼성페이, LG페이 리딩을 처리한다.<br>
 * 
 *
 */
public class NfcReaderController
{
	public int mode = 0;										// 동작모드
	public Activity activity = null;							// 폰 NFC 액티비티
	public NfcReaderSession reader = null;						// NFC 리더
	/**
	 * Created with the object on the constructing thread's Looper. It reads mode, callback and
	 * reader when each message arrives, so the values create sets later are the ones used.
	 * Returning false when no callback is set passes the message on to Handler.handleMessage.
	 */
	public Handler handler = new Handler(new Handler.Callback()	// 핸들러
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			if (null == callback)
				return false;

			if (mode == 0)		// 대중교통 카드인 경우
			{
				if (msg.what == 2)
				{
					Bundle data = msg.getData();
					byte[] otc = data.getByteArray("OTC");
					// An empty OTC array counts as a failed read, so the bundle's ERROR_CODE and
					// MESSAGE are forwarded instead; only a non-empty OTC passes the whole bundle
					// on as success.
					if (ByteArrays.isEmpty(otc))
					{
						int errCode = data.getInt("ERROR_CODE");
						String errMsg = data.getString("MESSAGE");
						callback.nfcCardReadFailure(errCode, errMsg);
						return true;
					}
					callback.nfcCardReadSuccess(mode, data);
				}
				else
				{
					// Any other message code in mode 0 becomes failure 405.
					callback.nfcCardReadFailure(405, "후불교통카드가 아니거나 읽기 실패입니다.");
				}
				return true;
			}
			else if (mode == 1)			// 삼성/LG페이인 경우
			{
				// 18: LG페이, 3: 삼성페이 데이터
				if (msg.what == 18 || msg.what == 3)
				{
					// A fresh bundle carries the session's card number, validity and token arrays
					// as they stand when the message arrives.
					Bundle data = new Bundle();
					data.putString("NAME", msg.what == 18 ? "LGPAY" : "SAMSUNGPAY");
					data.putByteArray("CARD_NO", reader.getCardNumber());
					data.putByteArray("VALID_THRU", reader.getValidThru());
					data.putByteArray("TOKEN", reader.getToken());
					callback.nfcCardReadSuccess(mode, data);
					return true;
				}

				if (msg.what == 19)
					callback.nfcCardReadFailure(410, "LG페이 단말기가 아니거나 리딩 실패입니다.");
				else if (msg.what == 4)
					callback.nfcCardReadFailure(411, "삼성페이 단말기가 아니거나 리딩 실패입니다.");
				else
				{
					if (Settings.isDebugOutput())
					{
						if (reader.getCardNumber() != null) new String(reader.getCardNumber());
						if (reader.getValidThru() != null) new String(reader.getValidThru());
						if (reader.getToken() != null) new String(reader.getToken());
					}
					// For any unrecognised code, the session's three byte arrays are cleared
					// before failure 412 is reported.
					SystemUtils.clear(reader.getCardNumber());
					SystemUtils.clear(reader.getValidThru());
					SystemUtils.clear(reader.getToken());
					callback.nfcCardReadFailure(412, "삼성/LG페이 단말기가 아니거나 리딩 실패입니다.");
				}

				return true;
			}

			return true;
		}
	});
	public NfcCallback callback = null;							// 콜백
	public NfcConnectionListener listener = null;						// 연결 리스너

    /**
     * NfcReaderController을 생성한다.<br>
     *
     * @param context 사용하는 Activity의 Context
     * @param readerMode 기본 리딩 모드(0: 교통카드 모드, 1: 페이 모드)
     * @param connectionListener NFC Connect 관련 이벤트 리스너
     * @param callback NFC Card Read 관련 콜백
     * @return 생성된 controller
     */
	public static NfcReaderController create(Activity context, int readerMode, String packageName, int serviceId, boolean isSamsungPay, NfcConnectionListener connectionListener, NfcCallback callback)
	{
		if (context == null || connectionListener == null || callback == null)
			throw new IllegalArgumentException("인스턴스 생성에 필요한 인자가 전달되지 않았습니다.");

		NfcReaderController controller = new NfcReaderController();

		controller.mode = readerMode;
		controller.activity = context;
		controller.listener = connectionListener;
		controller.callback = callback;

		// The session gets a 5000 timeout; no NFC mode is enabled at this point.
		controller.initReader(packageName, serviceId, 5000, isSamsungPay);

		return controller;
	}

	public final void initReader(String packageName, int serviceId, int timeout, boolean isSamsungPay)
	{
		// The session is created only once; later calls keep the first session and ignore their
		// arguments.
		if (this.reader == null)
			reader = new NfcReaderSession(this.activity, this.handler, packageName, serviceId, timeout, isSamsungPay, null);
	}

	public void setMode(int mode, NfcAdapter nfcAdapter)
	{
		if (nfcAdapter == null)
			throw new IllegalArgumentException("NfcAdapter 객체가 null입니다.");

		if (this.mode == mode)
			return;		// 동작 모드 변함 없으면 넘어감

		// disableMode reads this.mode, so it must run before the new mode is stored.
		this.disableMode(nfcAdapter);
		this.mode = mode;
		this.enableMode(nfcAdapter);
	}

	public void disableMode(NfcAdapter nfcAdapter)
	{
		if (nfcAdapter == null)
			throw new IllegalArgumentException("NfcAdapter 객체가 null입니다.");

		if (this.mode == 0)
		{
			// 포그라운드 디스패치 비활성화
			nfcAdapter.disableForegroundDispatch(activity);
		}
		else if (this.mode == 1)
		{
			// 리더모드 비활성화
			nfcAdapter.disableReaderMode(activity);
		}
	}

	public void enableMode(NfcAdapter nfcAdapter)
	{
		if (nfcAdapter == null)
			throw new IllegalArgumentException("NfcAdapter 객체가 null입니다.");

		if (this.mode == 0)
		{
			// SINGLE_TOP reopens this same activity, so a discovered tag arrives through
			// onNewIntent. The intent is mutable so the system can add the tag extras. With null
			// filters and tech lists, every tag is dispatched.
			Intent intent = new Intent(activity, activity.getClass());
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

			PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
			// 포그라운드 디스패치 활성화
			nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
		}
		else if (this.mode == 1)
		{
			// 리더모드 활성화
			nfcAdapter.enableReaderMode(this.activity, this.reader.createReaderCallback(callback, handler),
										NfcAdapter.FLAG_READER_NFC_A, null);
		}
		else
			throw new IllegalArgumentException("알 수 없는 읽기 모드 입니다.");
	}

	/**
	 * NFC를 통해 카드를 읽기 전 NFC 연결 설정을 한다.
	 */
    public void connect()
	{
		listener.beginNfcConnect();

        NfcAdapter nfcAdapter = null;
        // Up to three tries, with a 150 ms sleep after each null result, so a device without NFC
        // waits 450 ms before failure 800.
        for(int i=0;i<3;i++)
        {
        	nfcAdapter = NfcAdapter.getDefaultAdapter(activity);

	        if(nfcAdapter != null) break;

	        SystemUtils.sleep(150);
        }
		if(nfcAdapter == null)
		{
			listener.onNfcFailure(800);
			return;
		}

		// An adapter that exists but is switched off gives failure 801.
		if(nfcAdapter.isEnabled())
			listener.onNfcConnected(nfcAdapter);
		else
			listener.onNfcFailure(801);
	}

	public int getMode()
	{
		return this.mode;
	}

	public void onNewIntent(Intent intent)
	{
		if (intent == null)
			throw new IllegalArgumentException("Intent 객체가 null입니다.");

		// Intents are read only in mode 0; in mode 1, tags come through the reader callback
		// instead.
		if (this.mode == 0)
		{
			String action = intent.getAction();
			if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action))
			{
				if (callback != null)
					callback.beginCardRead();

				this.reader.readIntent(intent, this.handler);
			}
		}
	}
}
