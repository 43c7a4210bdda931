// Stand-in for the Kakao SDK (sign-in/share service; its Maven repository is not reachable here).
// Every call answers through its callback with an error saying KakaoTalk is not installed, so the
// app takes its own fallback path.
package com.kakao.sdk.template.model;

public class Content {
	public final String title;
	public final String imageUrl;
	public final Link link;
	public final String description;
	public final Integer imageWidth;
	public final Integer imageHeight;

	public Content(String title, String imageUrl, Link link, String description, Integer imageWidth, Integer imageHeight) {
		this.title = title;
		this.imageUrl = imageUrl;
		this.link = link;
		this.description = description;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}
}
