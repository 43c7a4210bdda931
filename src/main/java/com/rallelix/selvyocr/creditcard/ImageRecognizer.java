/*
 * Runs credit-card recognition on a full ARGB pixel array or on a cropped region of a camera
 * preview frame, and reports the outcome asynchronously through a RecognitionListener. Both entry
 * points follow the same path. They reject null input and measure blur through the shared native
 * recognizer. They run recognition only when the blur value is below the caller's threshold, then
 * fill a Result. Every outcome is posted to mRecognizeHandler instead of being delivered directly,
 * so the listener is called later on the handler's thread.
 */
package com.rallelix.selvyocr.creditcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.rallelix.selvyocr.creditcard.recognizer.SelvyCreditCardRecognizer;

public class ImageRecognizer
{
	/**
	 * Each start call posts exactly one message, which becomes one callback. That callback is
	 * either onFinish with a filled Result, or onError with ERROR_CODE_FAIL (1) for null input or
	 * failed recognition, or ERROR_CODE_IMAGE_BLUR for a frame at or above the blur threshold.
	 */
	public interface RecognitionListener {
		void onFinish(Result result);
		void onError(int errorCode);
	}

	public static final int ERROR_CODE_FILE_NOT_FOUND = 2;
	public static final int ERROR_CODE_LICENSE_CHECK_FAILED = 3;
	public static final int ERROR_CODE_IMAGE_BLUR = 4;


	private static final int MSG_RECOGNITION_ERROR = 1;
	private static final int MSG_RECOGNITION_OK = 2;
	private static final int MSG_RTR_RECOGNITION_OK = 3;


	private static final int ERROR_CODE_SUCCESS = 0;
	private static final int ERROR_CODE_FAIL = 1;

	/**
	 * This comes from getInstance and is shared across the process, so release() on any
	 * ImageRecognizer finalizes the recognizer used by all of them.
	 */
	private SelvyCreditCardRecognizer mSelvyCreditCardRecognizer;
	private Context mContext;
	/**
	 * The card number is encrypted only when both arrays are non-null and exactly 32 and 16 bytes
	 * long. Otherwise it is returned as plain text, with no error reported.
	 */
	private byte[] mEncryptKey = null;
	private byte[] mEncryptIV = null;

	private RecognitionListener mRecognitionListener;
	private Result mResult;




	/**
	 * A new instance is created for each start call and travels inside the OK message. Because
	 * this is an inner class, ImageRecognizer sets its private code and time fields directly.
	 */
	public class Result
	{
		private static final int CODE_FAILED_TO_RECOGNITION = -3;
		private static final int CODE_FAILED_TO_FOCUS = -2;
		private static final int CODE_FAILED_TO_RUN = -1;

		private static final int CODE_SUCCESS = 0;

		public String cardNumber;
		public String validYear;
		public String validMonth;
		public boolean isValidCardNumber;
		public Bitmap image;
		private int code;
		private long time;
	}


	/**
	 * This Handler is created without an explicit Looper, so it binds to the Looper of the thread
	 * that constructs the ImageRecognizer. That thread must have a Looper, and all listener
	 * callbacks run on it after the start method has returned.
	 */
	private Handler mRecognizeHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case MSG_RECOGNITION_ERROR:
					int errorCode = msg.arg1;
					if (mRecognitionListener != null)
					{
						mRecognitionListener.onError(errorCode);
					}
					break;
				case MSG_RECOGNITION_OK:
					if (mRecognitionListener != null)
					{
						mRecognitionListener.onFinish((Result) msg.obj);
					}
					break;
				default:
					break;
			}
		}
	};



	/**
	 * Every construction calls initialize on the shared singleton, which rechecks the license and
	 * the ROM files. The status code that initialize returns is not stored or checked here.
	 */
	public ImageRecognizer(Context context)
	{
		super();
		this.mContext = context;

		this.mSelvyCreditCardRecognizer = SelvyCreditCardRecognizer.getInstance();
		this.mSelvyCreditCardRecognizer.initialize(this.mContext);
	}

	public ImageRecognizer(Context context, byte[] cipher_key, byte[] cipher_iv) {
		this(context);

		this.mEncryptKey = cipher_key;
		this.mEncryptIV = cipher_iv;
	}


	public void release()
	{
		this.mSelvyCreditCardRecognizer.finalize();
	}

	/**
	 * The native blur check and recognition run synchronously and block the calling thread; only
	 * the callback is deferred. rgb must hold width*height packed ARGB pixels in row order,
	 * because the Bitmap copy reads it with stride width.
	 */
	public void startRecognition(int[] rgb, int width, int height, float bDVal, RecognitionListener recognitionListener)
	{
		mRecognitionListener = recognitionListener;
		// Listener and result are replaced on every call. The result travels with its message, but
		// the handler reads the listener field only when it handles a message, so a message still
		// queued from an earlier call reports its own result to this call's listener.
		mResult = new Result();

		if (rgb == null)
		{
			Message msg = new Message();
			msg.what = MSG_RECOGNITION_ERROR;
			msg.arg1 = ERROR_CODE_FAIL;
			mRecognizeHandler.sendMessage(msg);

			return;
		}

		// Recognition proceeds only when blur_val is strictly below bDVal. A value equal to or
		// above bDVal reports ERROR_CODE_IMAGE_BLUR.
		float blur_val = this.mSelvyCreditCardRecognizer.nGetBlurValue(rgb, width, height);

		if(blur_val < bDVal)
		{
			// The native recognizer fills this array: index 0 holds the card number, index 1 the
			// expiry digits, and index 2 a validity marker.
			String[] result = new String[3];

			long startTime, endTime;

			startTime = System.currentTimeMillis();
			boolean retVal = this.mSelvyCreditCardRecognizer.recognize(rgb, width, height, result);

			if(retVal)
			{
				if(mEncryptKey != null && mEncryptIV != null && mEncryptKey.length == 32 && mEncryptIV.length == 16)
				{
					this.mResult.cardNumber = SelvyCreditCardRecognizer.encrypt(result[0], mEncryptKey, mEncryptIV);
				} else {
					this.mResult.cardNumber = result[0];
				}

				// A four-character value is read as MMYY, so "1234" gives month "12" and year
				// "34". A six-character value is read as YYYYMM. Any other length leaves both
				// fields null.
				if(result[1].length() == 4)
				{
					this.mResult.validMonth = result[1].substring(0, 2);
					this.mResult.validYear = result[1].substring(2, 4);
				} else if(result[1].length() == 6)
				{
					this.mResult.validYear = result[1].substring(0, 4);
					this.mResult.validMonth = result[1].substring(4, 6);
				}

				// Only the exact string "valid" sets true; anything else, including a different
				// letter case, sets false.
				if(result[2].equals("valid"))
				{
					this.mResult.isValidCardNumber = true;
				} else {
					this.mResult.isValidCardNumber = false;
				}

				this.mResult.image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				this.mResult.image.setPixels(rgb, 0, width, 0, 0, width, height);

				// The measured time covers recognition, parsing and the bitmap copy, but not the
				// blur check that runs before them.
				endTime = System.currentTimeMillis();
				this.mResult.time = endTime - startTime;

				this.mResult.code = Result.CODE_SUCCESS;

				mRecognizeHandler.sendMessage(mRecognizeHandler.obtainMessage(MSG_RECOGNITION_OK, this.mResult));
				return;
			} else {
				Message msg = new Message();
				msg.what = MSG_RECOGNITION_ERROR;
				msg.arg1 = ERROR_CODE_FAIL;
				mRecognizeHandler.sendMessage(msg);

				return;
			}
		} else {
			Message msg = new Message();
			msg.what = MSG_RECOGNITION_ERROR;
			msg.arg1 = ERROR_CODE_IMAGE_BLUR;
			mRecognizeHandler.sendMessage(msg);

			return;
		}
	}

	/**
	 * This follows the same flow as startRecognition, except that it first converts the rect area
	 * of the preview frame to ARGB. Both the recognizer and the Result image see only that crop,
	 * and rect must be non-null.
	 */
	public void startRecognitionPreview(byte[] yuv, int width, int height, Rect rect, int dir, float bDVal, RecognitionListener recognitionListener)
	{
		mRecognitionListener = recognitionListener;
		mResult = new Result();

		if (yuv == null)
		{
			Message msg = new Message();
			msg.what = MSG_RECOGNITION_ERROR;
			msg.arg1 = ERROR_CODE_FAIL;
			mRecognizeHandler.sendMessage(msg);

			return;
		}

		int actWidth = rect.width();
		int actHeight = rect.height();
		int left = rect.left;
		int top = rect.top;

		// The converter takes inclusive right and bottom edges. For example, a rect with left 10,
		// top 20, width 100 and height 50 gives right 109, bottom 69 and a buffer of 5000 pixels.
		int[] rgb = new int[actWidth * actHeight];
		cvtPreview2RGB(yuv, width, height, dir, left, top, actWidth + left - 1, actHeight + top - 1, rgb);

		float blur_val = this.mSelvyCreditCardRecognizer.nGetBlurValue(rgb, actWidth, actHeight);

		if(blur_val < bDVal)
		{
			String[] result = new String[3];

			long startTime, endTime;

			startTime = System.currentTimeMillis();
			boolean retVal = this.mSelvyCreditCardRecognizer.recognize(rgb, actWidth, actHeight, result);

			if(retVal)
			{
				if(mEncryptKey != null && mEncryptIV != null && mEncryptKey.length == 32 && mEncryptIV.length == 16)
				{
					this.mResult.cardNumber = SelvyCreditCardRecognizer.encrypt(result[0], mEncryptKey, mEncryptIV);
				} else {
					this.mResult.cardNumber = result[0];
				}

				if(result[1].length() == 4)
				{
					this.mResult.validMonth = result[1].substring(0, 2);
					this.mResult.validYear = result[1].substring(2, 4);
				} else if(result[1].length() == 6)
				{
					this.mResult.validYear = result[1].substring(0, 4);
					this.mResult.validMonth = result[1].substring(4, 6);
				}

				if(result[2].equals("valid"))
				{
					this.mResult.isValidCardNumber = true;
				} else {
					this.mResult.isValidCardNumber = false;
				}

				this.mResult.image = Bitmap.createBitmap(actWidth, actHeight, Bitmap.Config.ARGB_8888);
				this.mResult.image.setPixels(rgb, 0, actWidth, 0, 0, actWidth, actHeight);

				endTime = System.currentTimeMillis();
				this.mResult.time = endTime - startTime;

				this.mResult.code = Result.CODE_SUCCESS;

				mRecognizeHandler.sendMessage(mRecognizeHandler.obtainMessage(MSG_RECOGNITION_OK, this.mResult));
				return;
			} else {
				Message msg = new Message();
				msg.what = MSG_RECOGNITION_ERROR;
				msg.arg1 = ERROR_CODE_FAIL;
				mRecognizeHandler.sendMessage(msg);

				return;
			}
		} else {
			Message msg = new Message();
			msg.what = MSG_RECOGNITION_ERROR;
			msg.arg1 = ERROR_CODE_IMAGE_BLUR;
			mRecognizeHandler.sendMessage(msg);

			return;
		}
	}


	/**
	 * Measures blur on the raw frame bytes without converting them first. When the frame is null
	 * or either dimension is not positive, it returns 1.0f without calling native code.
	 */
	public float getBlurValue(byte[] yuv, int width, int height)
	{
		if(yuv == null || width <= 0 || height <= 0)
			return 1.0f;

		float blurVal = this.mSelvyCreditCardRecognizer.nGetBlurValue2(yuv, width, height);

		return blurVal;
	}

	/**
	 * Decrypts only when the text is non-empty and the key and IV are exactly 32 and 16 bytes.
	 * Otherwise the input is returned unchanged, which also covers numbers that were never
	 * encrypted.
	 */
	public static String decrypt(String encryptedNum, byte[] cipher_key, byte[] cipher_iv)
	{
		if(encryptedNum != null && cipher_key != null && cipher_iv != null && encryptedNum.length() != 0 && cipher_key.length == 32 && cipher_iv.length == 16)
		{
			String decryptedNum = SelvyCreditCardRecognizer.decrypt(encryptedNum, cipher_key, cipher_iv);

			return decryptedNum;
		}
		return encryptedNum;
	}

	private void cvtPreview2RGB(byte[] yuv, int width, int height, int dir, int left, int top, int right, int bottom, int[] rgb)
	{
		this.mSelvyCreditCardRecognizer.nCvtPreview2RGB(yuv, width, height, dir, left, top, right, bottom, rgb);
	}
}
