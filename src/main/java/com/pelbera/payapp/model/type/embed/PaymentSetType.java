/*
 * Lists the supported payment methods, each constant holding a Korean display label that is set at
 * construction and returned by getVal.
 */
package com.pelbera.payapp.model.type.embed;

public enum PaymentSetType {
	CARD("신용카드"),
	COMPANY_CARD("법인카드"),
	NAVER_PAY("네이버페이"),
	KAKAO_PAY("카카오페이"),
	SMILE_PAY("스마일페이"),
	WECHAY_PAY("위챗페이"),
	APPLE_PAY("애플페이"),
	PAYCO("페이코"),
	MY_ACCOUNT("내통장결제"),
	TOSS_PAY("토스페이"),
	PHONE("휴대전화"),
	R_BANK("계좌이체"),
	V_BANK("가상계좌");
	
	private String val;
	
	private PaymentSetType(String val) {
		this.val = val;
	}
	
	public String getVal() {
		return val;
	}
}
