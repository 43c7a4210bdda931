// Stand-in for the Kakao SDK (sign-in/share service; its Maven repository is not reachable here).
// Every call answers through its callback with an error saying KakaoTalk is not installed, so the
// app takes its own fallback path.
package com.kakao.sdk.story;

import com.kakao.sdk.story.model.LinkInfo;
import com.kakao.sdk.story.model.Story;
import com.kakao.sdk.story.model.StoryPostResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class StoryApiClient {
	private static final StoryApiClient INSTANCE = new StoryApiClient();

	public static StoryApiClient getInstance() {
		return INSTANCE;
	}

	public void linkInfo(String url, Function2<? super LinkInfo, ? super Throwable, Unit> callback) {
		callback.invoke(null, new IllegalStateException("KakaoTalk is not installed"));
	}

	public void postLink(LinkInfo linkInfo, String content, Story.Permission permission,
						 Function2<? super StoryPostResult, ? super Throwable, Unit> callback) {
		callback.invoke(null, new IllegalStateException("KakaoTalk is not installed"));
	}
}
