package com.pelbera.payapp.ui.seller.NotePayment.Kcp.Auth;

import android.content.Context;
import android.net.Uri;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.seller.NotePayment.Kcp.CommonInfo;
import com.pelbera.payapp.ui.seller.NotePayment.Kcp.IAuthData;
import com.pelbera.payapp.ui.seller.NotePayment.Kcp.Service.PGData;

import java.util.Map;

/**
 * 카드 승인 데이터
 */
public class CreditAuthData implements IAuthData {
    private Context mContext;

    private String paymentMethod;    // 결제수단
    private String totAmt;            // 결제창 태그 - 거래금액 총액
    private String orgAmt;            // 결제창 태그 - (면세/부과세)거래금액
    private String dutyAmt;            // 결제창 태그 - (원)부가세 (면세여부)
    private String taxAmt;            // 결제창 태그 - (원)세금 (공급가액)
    private String insMon;            // 할부개월
    private String uniqueKey;        // 원거래 번호
    private String orderName;
    private String prodName;
    private String tno;

    private PGData pgData;


    /**
     * Only the approval keys are read. APP_NO, TRADE_TYPE, CARD_NO and TX_DT are ignored here.
     */
    public CreditAuthData(Context context, Map<String, String> hashtable) {
        this.mContext = context;

        this.paymentMethod = CommonInfo.PAYMENT_METHOD.CREDIT_AUTH.getCode();
        this.orderName = hashtable.get(KEYS.ORDER_NAME.name());
        this.prodName = hashtable.get(KEYS.PROD_NAME.name());
        this.totAmt = hashtable.get(KEYS.TOT_AMT.name());
        this.orgAmt = hashtable.get(KEYS.ORG_AMT.name());
        this.dutyAmt = hashtable.get(KEYS.DUTY_AMT.name());
        this.taxAmt = hashtable.get(KEYS.TAX_AMT.name());
        this.insMon = hashtable.get(KEYS.INS_MON.name());
        this.uniqueKey = hashtable.get(KEYS.UNIQUE_KEY.name());

        this.tno = hashtable.get(KEYS.TNO.name());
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

        // Without PGData, getUri() returns null instead of a partial request.
        if (pgData != null) {
            uriBuf.append("&device_id=" + pgData.getPGDeviceId());        // [필수]단말기 device id
            uriBuf.append("&business_no=" + pgData.getPGBusinessNo());    // [필수]가맹점 사업자번호
            uriBuf.append("&mode=" + pgData.getMode());                    // [필수]결제서비스를 PG로 구분하는 값 - pg

            uriBuf.append("&order_name=" + Uri.encode(orderName));

            uriBuf.append("&prod_name=" + Uri.encode(prodName));
            uriBuf.append("&payment_method=" + paymentMethod);        //[필수] 결제수단 1: 카드승인, 2: 카드 승인취소, 3: 현금승인, 4:현금승인취소 입니다.
            uriBuf.append("&tot_amt=" + totAmt);    		    //[특정서비스(SMS서비스를 연동해야하는 PG 설계의 경우 사용)] 결제창 태그 필드명  - AMOUNT : 상품권 total 가격
            uriBuf.append("&org_amt=" + orgAmt);    		    //[특정서비스(SMS서비스를 연동해야하는 PG 설계의 경우 사용)] 결제창 태그 필드명 - G_AMT:(면세/부과세)거래금액
            uriBuf.append("&duty_amt=" + dutyAmt);                //[특정서비스(SMS서비스를 연동해야하는 PG 설계의 경우 사용)] 결제창 태그 필드명 - G_TAX  : (원)부가세 (면세여부)
            uriBuf.append("&tax_amt=" + taxAmt);    		    //[특정서비스(SMS서비스를 연동해야하는 PG 설계의 경우 사용)] 결제창 태그 필드명 - G_SUP_AMT  : (원)세금 (공급가액)
            // insMon is sent unchanged. makeMonthlyInstData gives the zero-padded form the comment
            // recommends.
            uriBuf.append("&ins_mon=" + insMon);    		    //할부개월 값 - 2~12까지의 값으로, 한자리 값의 경우 앞에 0을 붙여서 송신하기를 권장.

            uriBuf.append("&callback_url=" + CommonInfo.CALLBACK_URL);    // [필수]설정한 수신 받을 scheme, scheme 이름은 꼭 payappscheme
            uriBuf.append("&application_id=" + mContext.getString(R.string.payapp_package_name));            // [필수]수신 받을 app 에서 등재되어 있는 application id

            // tno is always appended, and becomes the text "null" when the map lacks TNO.
            uriBuf.append("&tno=" + tno); //tno

            // unique_key is the only optional parameter. It is omitted when null.
            if (uniqueKey != null) {
                uriBuf.append("&unique_key=" + uniqueKey);        // [특정 서비스(취소결제(PG경우 AT결제서비스), 재승인 결제서비스의 경우에 사용)]고유키값 때문에 결제창 파라메터 필드가 추가되었습니다. PG사의 경우 : 원거래 주문번호 필수입니다.
            }

            return Uri.parse(uriBuf.toString());
        } else {
            return null;
        }
    }

}
