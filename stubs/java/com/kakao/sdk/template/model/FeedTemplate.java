// Stand-in for the Kakao SDK (sign-in/share service; its Maven repository is not reachable here).
// Every call answers through its callback with an error saying KakaoTalk is not installed, so the
// app takes its own fallback path.
package com.kakao.sdk.template.model;

public class FeedTemplate implements DefaultTemplate {
	public final Content content;

	public FeedTemplate(Content content) {
		this.content = content;
	}
}
