/*
 * Builds plain-text receipts for card and cash transactions and a summary of the opening
 * transaction. Amounts use one shared format with thousands separators, and times use one shared
 * date format. makeCreditMsg and makeCashMsg each print a heading chosen by the transaction kind,
 * then merchant lines from the init values, and the card or registration number masked through
 * formatNumberStringFrom. They continue with the amounts, the time, the operator name when
 * present, and up to four optional messages. Cancellations print amounts with a minus prefix, and
 * makeCreditMsg also stores its text on the credit result.
 */
package com.prinotor.van;

import com.prinotor.data.CrpData;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DefaultStmtTextFormatter implements StmtFormatter{
	/**
	 * Grouping pattern: 1234567 formats as 1,234,567.
	 */
	protected DecimalFormat mDf = new DecimalFormat("###,###,###,###");
	protected SimpleDateFormat mDateOut = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	@Override
	public DecimalFormat getDecimalOutFormat() {
		return mDf;
	}

	@Override
	public SimpleDateFormat getDateOutFormat() {
		return mDateOut;
	}

	/**
	 * Strips dashes, then lays out the digits by their count; masked replaces the middle group
	 * with stars. Null gives an empty string.
	 */
	@Override
	public String formatNumberStringFrom(String origin, boolean masked) {
		if (origin == null) {
			return "";
		}

		String orgNumber = origin.replaceAll("-", ""); //remove format if exist
		String disNumber = null;

		int len = orgNumber.length();
		// For ten digits, a "02" prefix splits 2-4-4, any other leading 0 splits 3-3-4, and
		// anything else splits 3-2-5; e.g. "0212345678" masked gives "02-****-5678".
		if (len == 10) {
			if ("02".equals(orgNumber.substring(0, 2))) {
				disNumber = String.format("%s-%s-%s", orgNumber.substring(0, 2),
				                          !masked ? (orgNumber.substring(2, 6)) : "****",
				                          orgNumber.substring(6, 10));
			} else if ("0".equals(orgNumber.substring(0, 1))) {
				disNumber = String.format("%s-%s-%s", orgNumber.substring(0, 3),
				                          !masked ? (orgNumber.substring(3, 6)) : "***",
				                          orgNumber.substring(6, 10));
			} else {
				disNumber = String.format("%s-%s-%s", orgNumber.substring(0, 3),
				                          !masked ? (orgNumber.substring(3, 5)) : "**",
				                          orgNumber.substring(5, 10));
			}
		} else if (orgNumber.length() == 8) {
			// Eight digits become two dash-joined halves with the inner four masked, e.g.
			// "12345678" gives "12**-**78".
			disNumber = String.format("%s%s-%s%s", orgNumber.substring(0, 2),
			                          masked ? "**" : (orgNumber.substring(2, 4)),
					                  !masked ? (orgNumber.substring(4, 6)) : "**",
			                          orgNumber.substring(6, 8));
		} else if (orgNumber.length() == 11) {
			// Eleven digits are laid out only when they start with 0; otherwise disNumber stays
			// null and the generic handling below applies.
			if ("0".equals(orgNumber.substring(0, 1))) {
				disNumber = String.format("%s-%s-%s", orgNumber.substring(0, 3),
				                          !masked ? (orgNumber.substring(3, 7)) : "****",
				                          orgNumber.substring(7, 11));
			}
		} else if (orgNumber.length() == 13) {
			// Thirteen digits split 6-7, and masking hides the whole second part.
			disNumber = String.format("%s-%s", orgNumber.substring(0, 6),
			                          masked ? "*******" : (orgNumber.substring(6, 13)));
		} else if (orgNumber.length() == 16) {
			// Sixteen digits print in groups of four; masking hides digits seven to twelve, e.g.
			// "1234567890123456" gives "1234-56**-****-3456".
			disNumber = String.format("%s-%s%s-%s-%s", orgNumber.substring(0, 4),
					                  orgNumber.substring(4, 6),
					                  !masked ? (orgNumber.substring(6, 8)) : "**",
			                          !masked ? (orgNumber.substring(8, 12)) : "****",
			                          orgNumber.substring(12, 16));
		} else if (orgNumber.length() == 15) {
			// Fifteen digits split 4-7-4 with digits seven to eleven masked, e.g.
			// "123456789012345" gives "1234-56*****-2345".
			disNumber = String.format("%s-%s%s%s-%s", orgNumber.substring(0, 4),
						              orgNumber.substring(4, 6),
					                  !masked ? (orgNumber.substring(6, 8)) : "**",
			                          !masked ? (orgNumber.substring(8, 11)) : "***",
			                          orgNumber.substring(11, 15));
		} else if (orgNumber.length() == 18) {
			// Eighteen digits follow the sixteen-digit layout except that the last group holds six
			// digits.
			disNumber = String.format("%s-%s%s-%s-%s", orgNumber.substring(0, 4),
		                              orgNumber.substring(4, 6),
		                              !masked ? orgNumber.substring(6, 8) : "**",
		                              !masked ? orgNumber.substring(8, 12) : "****",
		                              orgNumber.substring(12, 18));
		} else if (orgNumber.length() == 19) {
			// Nineteen digits split 6-13, and masking hides the first six of the thirteen.
			disNumber = String.format("%s-%s%s", orgNumber.substring(0, 6),
		                              masked ? "******" : (orgNumber.substring(6, 12)),
		                              orgNumber.substring(12, 19));
		}

		// unknown layout: mask the second half
		if (disNumber == null && orgNumber.length() >= 2) {
			if (masked) {
				char[] chars = orgNumber.toCharArray();
				// Stars start at half the length rounded down, e.g. "1234567" gives "123****".
				for(int i = orgNumber.length() / 2; i < orgNumber.length(); i++) {
					chars[i] = '*';
				}
				disNumber = new String(chars, 0, chars.length);
			}
		}

		// Reached when masking is off for an unhandled length, or the input has fewer than two
		// characters; the dash-free text is returned as is.
		if (disNumber == null) { //fall back
			return orgNumber;
		}

		return disNumber;
	}

	@Override
	public String makeCreditMsg(CrpData.InitTranResultValues initValue, CrpData.CreditTranResultValues credValue) {
		StringBuilder msg = new StringBuilder();

		DecimalFormat df = getDecimalOutFormat();
		String date = getDateOutFormat().format(new java.util.Date(credValue.dateTime));

		// Only kind "021010" gets the plain heading; every other value, including null, is printed
		// as a cancellation.
		if ("021010".equals(credValue.kindInfo)) {
			msg.append("신용카드 거래 영수증\n");
		} else {
			msg.append("신용카드 거래 영수증(취소)\n");
			// The shared format is cloned before the minus prefix is added, so later receipts from
			// this object keep unsigned amounts.
			df = (DecimalFormat)df.clone();
			df.setPositivePrefix("-");
		}

		final String STR_HIDE = "****";
		msg.append(STR_HIDE + "\n");
		msg.append(String.format("상호: %s\n", initValue.memName));
		msg.append(String.format("사업자: %s[%s]\n", initValue.memCeo, initValue.regNum));
		msg.append(String.format("주소: %s\n", initValue.memAddr));
		msg.append(String.format("전화번호: %s\n", initValue.memTel));
		msg.append(String.format("카드번호: %s\n", formatNumberStringFrom(credValue.reqCardNo, true)));
		// %02d pads the instalment count, e.g. 3 prints as 03.
		msg.append(String.format("할부개월: %02d개월\n", credValue.reqMonth));
		msg.append(String.format("카드명: %s\n", credValue.issuerName));
		msg.append(String.format("승인번호: %s\n", credValue.approvalNo));
		msg.append(String.format("매입사명: %s\n", credValue.purName));
		msg.append(String.format("단말기번호: %s\n", initValue.termNum));
		msg.append(STR_HIDE + "\n");
		msg.append(String.format("물품가액: %s\n", df.format(credValue.reqPrice)));
		msg.append(String.format("부가세액: %s\n", df.format(credValue.reqVat)));
		msg.append(String.format("봉사료: %s\n", df.format(credValue.reqService)));
		msg.append(String.format("승인금액: %s\n", df.format(credValue.reqSum)));
		msg.append(STR_HIDE + "\n");
		msg.append(String.format("거래일시: %s\n", date));
		// opName is read without a null check, so callers must supply at least an empty string.
		if (initValue.opName.length() > 0) {
			msg.append(String.format("결제자: %s\n", initValue.opName));
		}
		msg.append(STR_HIDE + "\n");
		if (credValue.message1 != null && credValue.message1.length() > 0) {
			msg.append(String.format(" %s\n", credValue.message1));
		}
		if (credValue.message2 != null && credValue.message2.length() > 0) {
			msg.append(String.format(" %s\n", credValue.message2));
		}
		if (credValue.message3 != null && credValue.message3.length() > 0) {
			msg.append(String.format(" %s\n", credValue.message3));
		}
		if (credValue.message4 != null && credValue.message4.length() > 0) {
			msg.append(String.format(" %s\n", credValue.message4));
		}

		// The text is also kept on the credit result; makeCashMsg only returns its text.
		credValue.resultStmt = msg.toString();
		return msg.toString();
	}

	@Override
	public String makeCashMsg(CrpData.InitTranResultValues initValue, CrpData.CashTranResultValues cashValue) {
		StringBuilder msg = new StringBuilder();

		DecimalFormat df = getDecimalOutFormat();
		String date = getDateOutFormat().format(new java.util.Date(cashValue.dateTime));

		// Only kind "021040" prints the plain cash heading; any other kind is treated as a
		// cancellation with negative amounts.
		if ("021040".equals(cashValue.kindInfo)) {
			msg.append("현금 영수증\n");
		} else {
			msg.append("현금 영수증(취소)\n");
			df = (DecimalFormat)df.clone();
			df.setPositivePrefix("-");
		}

		final String STR_HIDE = "****";
		msg.append(STR_HIDE + "\n");
		msg.append(String.format("상호: %s\n", initValue.memName));
		msg.append(String.format("사업자: %s[%s]\n", initValue.memCeo, initValue.regNum));
		msg.append(String.format("주소: %s\n", initValue.memAddr));
		msg.append(String.format("전화번호: %s\n", initValue.memTel));
		msg.append(String.format("등록번호: %s\n", formatNumberStringFrom(cashValue.reqCardNo, true)));

		// reqKind 2 and 3 have their own labels; every other value prints the income-deduction
		// label.
		switch(cashValue.reqKind) {
		case 2:
			msg.append("거래구분: 지출증빙\n");
			break;
		case 3:
			msg.append("거래구분: 자진발급\n");
			break;
		default:
			msg.append("거래구분: 소득공제\n");
			break;
		}

		msg.append(String.format("승인번호: %s\n", cashValue.approvalNo));
		msg.append(String.format("단말기번호: %s\n", initValue.termNum));
		msg.append(STR_HIDE + "\n");
		msg.append(String.format("물품가액: %s\n", df.format(cashValue.reqPrice)));
		msg.append(String.format("부가세액: %s\n", df.format(cashValue.reqVat)));
		msg.append(String.format("봉사료: %s\n", df.format(cashValue.reqService)));
		msg.append(String.format("승인금액: %s\n", df.format(cashValue.reqSum)));
		msg.append(STR_HIDE + "\n");
		msg.append(String.format("거래일시: %s\n", date));
		if (initValue.opName.length() > 0) {
			msg.append(String.format("결제자: %s\n", initValue.opName));
		}
		msg.append(STR_HIDE + "\n");
		if (cashValue.message1 != null && cashValue.message1.length() > 0) {
			msg.append(String.format(" %s\n", cashValue.message1));
		}
		if (cashValue.message2 != null && cashValue.message2.length() > 0) {
			msg.append(String.format(" %s\n", cashValue.message2));
		}
		if (cashValue.message3 != null && cashValue.message3.length() > 0) {
			msg.append(String.format(" %s\n", cashValue.message3));
		}
		if (cashValue.message4 != null && cashValue.message4.length() > 0) {
			msg.append(String.format(" %s\n", cashValue.message4));
		}

		return msg.toString();
	}

	@Override
	public String makeInitTranMsg(CrpData.InitTranResultValues initValues, String bank) {
		StringBuilder msg = new StringBuilder();

		msg.append("개시 거래\n");
		msg.append("****\n");
		msg.append(String.format("%s: %s\n", "밴사", bank));
		msg.append(String.format("거래일시: %s\n", getDateOutFormat().format(new java.util.Date(initValues.dateTime))));
		msg.append(String.format("가맹점명: %s\n", initValues.memName));
		msg.append(String.format("가맹점주소: %s\n", initValues.memAddr));
		msg.append(String.format("가맹점전화: %s\n", initValues.memTel));
		msg.append(String.format("대표자명: %s\n", initValues.memCeo));
		msg.append(String.format("사업자번호: %s\n", initValues.regNum));
		msg.append(String.format("단말기번호: %s\n", initValues.termNum));
		msg.append(String.format("관리대리점 전화번호: %s\n", initValues.mgmtTel));
		msg.append(String.format("%s\n", "****"));

		return msg.toString();
	}

}
