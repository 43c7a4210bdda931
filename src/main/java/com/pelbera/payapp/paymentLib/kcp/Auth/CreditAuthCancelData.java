package com.pelbera.payapp.paymentLib.kcp.Auth;

import android.content.Context;
import android.net.Uri;

import com.pelbera.payapp.paymentLib.kcp.CommonInfo;
import com.pelbera.payapp.paymentLib.kcp.IAuthData;
import com.pelbera.payapp.paymentLib.kcp.Service.PGData;

import java.util.Map;

public class CreditAuthCancelData implements IAuthData {
	private Context mContext;

	private PGData pgData;
	private String paymentMethod = "";
	private String tradeType;
	private String appNo = "";
	private String cardNo = "";
	private String ccName = "";
	private String totAmt = "";
	private String txDt = "";
	private String insMon = "";
	private String uniqueKey = "";
	private  String callback_url= "";
	private  String application_id= "";

	/**
	 * 신용승인취소 생성자
	 * @param context 호출한 context
	 * @param ext 결제에 필요한 data 를 전달할 map
	 */
	public CreditAuthCancelData(Context context,Map<String, String> ext) {
		this.mContext = context;
		paymentMethod = CommonInfo.PAYMENT_METHOD.CREDIT_AUTH_CANCEL.getCode();
		// A key absent from ext yields null, which replaces the empty-string default; when
		// appended later, a null shows up in the query as the literal text "null".
		appNo = ext.get(KEYS.APP_NO.name());
		tradeType = ext.get(KEYS.TRADE_TYPE.name());
		cardNo = ext.get(KEYS.CARD_NO.name());
		ccName = ext.get(KEYS.CC_NAME.name());
		totAmt = ext.get(KEYS.TOT_AMT.name());
		txDt = ext.get(KEYS.TX_DT.name());
		insMon = ext.get(KEYS.INS_MON.name());
		uniqueKey = ext.get(IAuthData.KEYS.UNIQUE_KEY.name());
		callback_url = ext.get(KEYS.CALLBACK_URL.name());
		application_id = ext.get(KEYS.APPLICATION_ID.name());
	}

	@Override
	public Uri getUri() {
		StringBuilder builder = new StringBuilder();
		builder.append("checkmobileic://default?");
		if(pgData != null) {
			builder.append("&device_id=" + pgData.getPGDeviceId());
			builder.append("&business_no=" + pgData.getPGBusinessNo());
			builder.append("&mode=" + pgData.getMode());

			// Values other than callback_url are appended unencoded, so a value containing '&', '='
			// or '#' changes how the query is split.
			builder.append("&payment_method=" + paymentMethod);
			builder.append("&app_no=" + appNo);
			builder.append("&trade_type=" + tradeType);
			builder.append("&card_no=" + cardNo);
			builder.append("&cc_name=" + ccName);
			builder.append("&tot_amt=" + totAmt);
			builder.append("&tx_dt=" + txDt);
			builder.append("&ins_mon=" + insMon);
			// Uri.encode returns null for a null input, so a missing callback_url also ends up as
			// the text "null".
			builder.append("&callback_url=" + Uri.encode(callback_url));
			builder.append("&application_id=" + application_id);
			// unique_key is the only optional parameter: it is left out entirely when the map had
			// no UNIQUE_KEY, whereas every other missing value still appears.
			if (uniqueKey != null) {
				builder.append("&unique_key=" + uniqueKey);
			}
			return Uri.parse(builder.toString());
		} else {
			return null;
		}
	}

	@Override
	public IAuthData setPGData(PGData pgData) {
		// Returns the same instance so the call can be chained straight into getUri.
		this.pgData = pgData;
		return this;
	}
}
