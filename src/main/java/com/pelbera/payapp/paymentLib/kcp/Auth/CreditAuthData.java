package com.pelbera.payapp.paymentLib.kcp.Auth;

import android.content.Context;
import android.net.Uri;

import com.pelbera.payapp.paymentLib.kcp.CommonInfo;
import com.pelbera.payapp.paymentLib.kcp.IAuthData;
import com.pelbera.payapp.paymentLib.kcp.Service.PGData;

import java.util.Map;

public class CreditAuthData implements IAuthData {
	private Context mContext;
	private PGData pgData;
	private String paymentMethod = "";
	private String totAmt = "";
	private String orgAmt = "";
	private String dutyAmt = "";
	private String taxAmt = "";
	private String insMon = "";
	private String uniqueKey = "";
	private  String orderName= "";
	private  String prodName= "";
	private  String tno= "";
	private  String callback_url= "";
	private  String application_id= "";

	/**
	 * 신용승인 생성자
	 * @param context 호출한 context
	 * @param ext 결제에 필요한 data 를 전달할 map
	 */
	public CreditAuthData(Context context, Map<String, String> ext) {
		this.mContext = context;
		// Payment method code "1" marks an approval request, as opposed to "2" for the cancel
		// built by CreditAuthCancelData.
		paymentMethod = CommonInfo.PAYMENT_METHOD.CREDIT_AUTH.getCode();
		orderName = ext.get(KEYS.ORDER_NAME.name());
		prodName = ext.get(KEYS.PROD_NAME.name());
		totAmt = ext.get(KEYS.TOT_AMT.name());
		orgAmt = ext.get(KEYS.ORG_AMT.name());
		dutyAmt = ext.get(KEYS.DUTY_AMT.name());
		taxAmt = ext.get(KEYS.TAX_AMT.name());
		insMon = ext.get(KEYS.INS_MON.name());
		uniqueKey = ext.get(IAuthData.KEYS.UNIQUE_KEY.name());
		// KCPLib never puts TNO in the map, so tno stays null for its requests and the query
		// carries tno=null.
		tno = ext.get(KEYS.TNO.name());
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

			// Product and order names are encoded; the other values are appended as they are.
			builder.append("&order_name=" + Uri.encode(orderName));
			builder.append("&prod_name=" + Uri.encode(prodName));
			builder.append("&payment_method=" + paymentMethod);
			// Amounts are appended as the digit strings produced by calcReceiptAmt, e.g.
			// tot_amt=11000, org_amt=10000, duty_amt=0, tax_amt=1000 for a taxed 11000 sale.
			builder.append("&tot_amt=" + totAmt);
			builder.append("&org_amt=" + orgAmt);
			builder.append("&duty_amt=" + dutyAmt);
			builder.append("&tax_amt=" + taxAmt);
			builder.append("&ins_mon=" + insMon);
			builder.append("&callback_url=" + callback_url);
			builder.append("&application_id=" + application_id);
			builder.append("&tno=" + tno);

			// unique_key is omitted when null; every other field is always appended.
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
