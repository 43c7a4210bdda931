// Stand-in for the Kakao SDK (sign-in/share service; its Maven repository is not reachable here).
// Every call answers through its callback with an error saying KakaoTalk is not installed, so the
// app takes its own fallback path.
package com.kakao.sdk.link;

import android.content.Context;

import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.DefaultTemplate;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LinkClient {
	private static final LinkClient INSTANCE = new LinkClient();

	public static LinkClient getInstance() {
		return INSTANCE;
	}

	public void defaultTemplate(Context context, DefaultTemplate template, Map<String, String> serverCallbackArgs,
								Function2<? super LinkResult, ? super Throwable, Unit> callback) {
		callback.invoke(null, new IllegalStateException("KakaoTalk is not installed"));
	}
}
