// Stand-in for the Kakao SDK (sign-in/share service; its Maven repository is not reachable here).
// Every call answers through its callback with an error saying KakaoTalk is not installed, so the
// app takes its own fallback path.
package com.kakao.sdk.user;

import android.content.Context;

import com.kakao.sdk.auth.model.OAuthToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class UserApiClient {
	private static final UserApiClient INSTANCE = new UserApiClient();

	public static UserApiClient getInstance() {
		return INSTANCE;
	}

	public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
		callback.invoke(null, new IllegalStateException("KakaoTalk is not installed"));
	}
}
