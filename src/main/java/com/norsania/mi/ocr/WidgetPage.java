package com.norsania.mi.ocr;

/**
 * Where a home-screen widget sends the user or what it asks the app to refresh. uri() is the data
 * URI put on the app's launch intent, requestCode() the PendingIntent request code (one per
 * place), and the name is what the widget sends to the Flutter side with homeWidgetUpdate.
 */
public enum WidgetPage {
	MAIN("main"),
	LOGIN("login"),
	UPDATE_2X2("update2x2"),
	UPDATE_4X2("update4x2"),
	GO_TO_CASH_RECEIPT("cashReceipt"),
	GO_TO_PAYMENT_LIST("paymentList"),
	GO_TO_SETTLEMENT("settlement");

	private final String page;

	WidgetPage(String page) {
		this.page = page;
	}

	public String uri() {
		return "payappwidget://" + page;
	}

	public int requestCode() {
		return 1000 + ordinal();
	}
}
