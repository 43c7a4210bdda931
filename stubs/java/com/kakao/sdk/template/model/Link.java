// Stand-in for the Kakao SDK (sign-in/share service; its Maven repository is not reachable here).
// Every call answers through its callback with an error saying KakaoTalk is not installed, so the
// app takes its own fallback path.
package com.kakao.sdk.template.model;

public class Link {
	public final String webUrl;
	public final String mobileWebUrl;

	public Link(String webUrl, String mobileWebUrl) {
		this.webUrl = webUrl;
		this.mobileWebUrl = mobileWebUrl;
	}
}
