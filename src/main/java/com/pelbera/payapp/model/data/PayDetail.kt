package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.pelbera.payapp.model.imp.deserializer.StringToListDeserializer
import com.pelbera.payapp.model.type.CancelStateType

/**
 * Unknown JSON fields are skipped instead of failing the parse, and missing fields keep the
 * defaults below.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PayDetail(
	var goodprice : Double = 0.0,
	var phone : String? = null,
	var munit : String? = null,
	var usingtype : Int = 0,
	var usingstate : Int = 0,
	var goodname : String? = null,
	var goodlist: ArrayList<ReqGoods> = arrayListOf(),

	var paypath : Int = 0,
	var paytype : Int = 0,
	var usingstate_str : String? = null,
	var payMemo : String? = null,
	var memo : String? = null,
	var paydate : String? = null,
	var regdate : String? = null,
	var canceldate : String? = null,
	var addr : String? = null,
	var enable_cashst : Int = 0,
	var enable_cancel: Int = 0,
	var reqaddr : Int = 0,
	var badge : Int = 0,
	var enable_cardst : Int = 0,
	var req_memo : String? = null,
	var cardst_url : String? = null,
	var enable_cancelreq: Int = 0,
	var enable_cashstcn: Int = 0,
	var cancelreq_error: String? = null,
	var cancelreq_price: Double = 0.0,
	var cashstno : String? = null,
	var requireRecvConfirm: Int = 0, // 인수인증 요청 가능 여부
	var checkRecvConfirm: Int = 0, // 인수인증 확인 실행 여부
	var checkRecvConfirmStr: String? = null,
	var recvCancelContent: String? = null, // 인수인증 취소사유
	var recvConfirmDate: String? = null,
	var recvCancelCarryNo: String? = null, // 인수인증 취소 택배번호
	var recvRequestCount: String? = null,
	var vbankInfo: VBankInfo? = null,
	var cr_memo: String? = null,  // 환불사유
	var cr_state: String? = null, // 환불상태 문자
	var cr_wdate: String? = null, // 환불일자
	var cr_dpname: String? = null,// 환불 입금자명
	var cr_price: Double = 0.0, // 환불금액
	var enable_cancelpart: Int = 0, //부분취소 가능여부 1 가능(취소버튼 노출) 0,-1 불가(취소버튼 노출안함)
	var enable_cancelall: Int = 0, //부분취소시 전체취소 가능여부 1 가능(전체취소버튼 노출) 0,-1 불가(전체취소버튼 노출안함)
	var paymentratio: Double = 0.0,

	var pacstate : Int = 0, // 1 인 경우 사진 등록 상태.
	var cardinst : Int = 0, // 할부 개월 수
	var qr_url : String? = null, //qr코드 url
	@JsonDeserialize(using = StringToListDeserializer::class)
	var cancelChildNo : ArrayList<String> = arrayListOf(), //자식결제목록
	var cancelParentNo : String? = null,//부모결제번호

	var amount_taxable: String = "0",
	var amount_taxfree: String = "0",
	var amount_vat: String = "0",
	var card_name : String? = null, //카드명
	var card_num : String? = null, //카드번호
	var card_quota : String? = null, //할부개월
	var pay_phone : String? = null,
	var payauthcode : String? = null, // 결제인증번호

	var partPrice: String? = null,	// 부분취소 금액 String 형. 화면 전용

	var myaccountdetail: MyaccountDetail? = null,	// 마이어카운트 결제 시 추가정보
	var tosspaydetail: TossPayDetail? = null //토스페이 정보
){

	// The checks run in order. With enable_cancelreq 1, a cancelreq_price of exactly 0.0 or above
	// 0.0 picks the state. A negative price, or any other enable_cancelreq value such as -1, falls
	// through to NONE.
	fun getCancelState(): CancelStateType {

		// 취소 가능
		if (enable_cancelreq == 1 && cancelreq_price == 0.0) {
			return CancelStateType.POSSIBLE_CANCEL_N_NOT_DEPOSIT_PRICE
		}

		if(enable_cancelreq == 1 && cancelreq_price > 0.0) {
			return CancelStateType.POSSIBLE_CANCEL_N_DEPOSIT_PRICE
		}

		// 취소 불가능
		if(enable_cancelreq == 0 && cancelreq_error.isNullOrEmpty() == false){
			// Reached only when enable_cancelreq is 0 and cancelreq_error has text. An empty error
			// gives NONE.
			return CancelStateType.IMPOSSIBLE_CANCEL_N_REASON
		}

		return CancelStateType.NONE
	}

	fun hasData(): Boolean {
		// Returns false only when both hold. A default-built object has goodprice 0.0, which is
		// not NaN, so it still returns true.
		if(goodprice.isNaN() && paydate.isNullOrEmpty()){
			return false
		}
		return true
	}
}
