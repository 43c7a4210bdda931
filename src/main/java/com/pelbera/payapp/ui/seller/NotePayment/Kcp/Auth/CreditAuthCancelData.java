package com.pelbera.payapp.ui.seller.NotePayment.Kcp.Auth;

import android.content.Context;
import android.net.Uri;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.seller.NotePayment.Kcp.CommonInfo;
import com.pelbera.payapp.ui.seller.NotePayment.Kcp.IAuthData;
import com.pelbera.payapp.ui.seller.NotePayment.Kcp.Service.PGData;

import java.util.Map;

/**
 * 카드 승인 취소 데이터
 */
public class CreditAuthCancelData implements IAuthData {

    private Context mContext;

    private String paymentMethod;    // 결제수단
    private String appNo;            // 원거래 승인번호
    private String tradeType;        // 결제방식 (IC, OT, AT, MS)
    private String cardNo;            // 원거래 카드번호
    private String ccName;            // 결제창 태그 - 원거래 카드종류
    private String totAmt;            // 결제창 태그 - 취소금액
    private String txDt;            // 원거래 승인일자
    private String insMon;            // 원거래 할부개월
    private String uniqueKey;        // 고유키값 - 원거래 주문번호

    private PGData pgData;

    /**
     * Fields are read by KEYS names. A missing key stays null and is later appended as the text
     * "null", except unique_key.
     */
    public CreditAuthCancelData(Context context, Map<String, String> hashtable) {
        this.mContext = context;

        this.paymentMethod = CommonInfo.PAYMENT_METHOD.CREDIT_AUTH_CANCEL.getCode();
        this.appNo = hashtable.get(KEYS.APP_NO.name());
        this.tradeType = hashtable.get(KEYS.TRADE_TYPE.name());
        this.cardNo = hashtable.get(KEYS.CARD_NO.name());
        this.ccName = hashtable.get(KEYS.CC_NAME.name());
        this.totAmt = hashtable.get(KEYS.TOT_AMT.name());
        this.txDt = hashtable.get(KEYS.TX_DT.name());
        this.insMon = hashtable.get(KEYS.INS_MON.name());
        this.uniqueKey = hashtable.get(KEYS.UNIQUE_KEY.name());

    }

    @Override
    public IAuthData setPGData(PGData pgData) {
        this.pgData = pgData;
        return this;
    }

    @Override
    public Uri getUri() {

        // uri - scheme 이름 : checkmobileic ( app2app mobileic 프로토콜 - PG사 담당자에게 받은 데이터들 )
        // uri - host 값: default
        StringBuilder uriBuf = new StringBuilder("checkmobileic://default?");

        // Without PGData no URI is built and null is returned.
        if (pgData != null) {
            // Values are concatenated as given, so any escaping must already be in the stored
            // strings.
            uriBuf.append("&device_id=" + pgData.getPGDeviceId());        // [필수]단말기 device id
            uriBuf.append("&business_no=" + pgData.getPGBusinessNo());    // [필수]가맹점 사업자번호
            uriBuf.append("&mode=" + pgData.getMode());                    // [필수]결제서비스를 PG로 구분하는 값 - pg

            uriBuf.append("&payment_method=" + paymentMethod);            //결제수단   	[필수] 1: 카드승인, 2: 카드 승인취소, 3: 현금승인, 4:현금승인취소 입니다.

            uriBuf.append("&app_no=" + appNo);                        // [필수 ] 원거래 승인번호 (최종 승인번호 한개만 보내는 것이 아니고 신승인번호_구승인번호로 보냄)
            uriBuf.append("&trade_type=" + tradeType);    		    //(IC : 삼성 SVAN 카드 IC, OT : 타사 카드 IC, AT : 그외 협약사 카드 MS TRADE_TYPE:원거리 결제방식 (IC, OT, AT, MS)
            uriBuf.append("&card_no=" + cardNo);    		        // [특정서비스(취소 결제(PG경우 AT결제서비스), 재 승인 결제서비스의 경우에 사용)] 카드 번호 (신용카드 번호 중 앞 6자리 또는 전체 통신 16자리)- CCNO:원거래 카드번호
            uriBuf.append("&cc_name=" + ccName);    		        // [특정서비스(취소 결제(PG경우 AT결제서비스), 재 승인 결제서비스의 경우에 사용)] CCNAME	결제창 태그 Column명
            uriBuf.append("&tot_amt=" + totAmt);    		        // [특정서비스(취소 결제(PG경우 AT결제서비스), 재 승인 결제서비스의 경우에 사용)]AMOUNT: 결제창 태그 Column명
            uriBuf.append("&tx_dt=" + txDt);    		            // [필수] 원거래 승인일자 (yymmdd 포맷)
            uriBuf.append("&ins_mon=" + insMon);    		        // [특정서비스(취소 결제(PG경우 AT결제서비스), 재 승인 결제서비스의 경우에 사용)]  할부개월

            uriBuf.append("&callback_url=" + CommonInfo.CALLBACK_URL);        // [필수]설정한 수신 받을 scheme, scheme 이름은 꼭 payappscheme
            // application_id comes from the payapp_package_name string resource, not from the
            // runtime package.
            uriBuf.append("&application_id=" + mContext.getString(R.string.payapp_package_name));// [필수]수신 받을 app 에서 등재되어 있는 application id

            // unique_key is added only when present. Every other field is always sent.
            if (uniqueKey != null) {
                uriBuf.append("&unique_key=" + uniqueKey);        // [특정서비스(취소 결제(PG경우 AT결제서비스), 재 승인 결제서비스의 경우에 사용)]고유키값 때문에 결제창 파라메터 필드가 추가되었습니다. PG사의 경우 : 원거래 주문번호 필수입니다.
            }

            return Uri.parse(uriBuf.toString());
        } else {
            return null;
        }

    }

}
