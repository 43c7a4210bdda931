/*
 * Lists the outcomes of an EMV chip transaction, each pairing an integer code with a display text
 * that toString joins with a dash. Code 0 is approval, codes 1 to 7 are the chip-side failures
 * that isFallback reports, and negative codes are other errors, with -20 to -22 raised on the POS
 * side.
 */
package com.prinotor.van;

public enum EmvResult {
	Approved			( 0, "거래 성공"),
	PowerOnError		( 1, "칩 미응답"),
	ApplicationInteractionError( 2, "애플리케이션 없음"),
	ChipReadError		( 3, "칩 읽기 실패"),
	MandatoryDataNotFoundError( 4, "필수 데이타 없음"),
	CvmCommandResponseError( 5, "CVM 커맨드 응답 오류"),
	EmvCommandError		( 6, "EMV 명령 오류"),
	TerminalError		( 7, "터미널 오류"),

	CardBlockError		(-1, "카드 블록"),
	ApplicationBlockError(-2, "애플리케이션 블록"),
	CardNotAcceptError	(-3, "카드 받아들이지 않음"),
	NoCardError			(-4, "카드 없음"),
	ReqOnlineError		(-5, "온라인 아님"),
	EtcError			(-6, "기타 오류"),
	TryRetryMessageError(-7, "재시도 요망"),
	TimeoutError		(-8, "거래시간 초과"),
	CancelError			(-9, "취소됨"),
	ReversalError		(-10, "Reversal: Transaction Forced Acceptance"),
	DeclinedError		(-11, "Declined: Transaction Forced Acceptance"),

	ProtocolErrorAtPOS  (-20, "데이타 처리 오류 (POS)"),
	TimeoutErrorAtPOS	(-21, "대기시간 초과 (POS)"),
	EtcErrorAtPOS		(-22, "기타 처리 오류 (POS)");
	;

    public boolean isApproved() {
		return val == 0;
	}
	/**
	 * True only for codes 1 through 7, such as ChipReadError (3); Approved (0) and every negative
	 * code give false.
	 */
	public boolean isFallback() {
		return val <= 7 && val >= 1;
	}
	public int val() {
		return val;
	}
	public String desc() {
		return desc;
	}
	@Override
	public String toString() {
		return val + "-" + desc;
	}
    private EmvResult(int val, String desc) {
		this.val = val;
		this.desc = desc;
	}
	final int val;
	final String desc;
}
