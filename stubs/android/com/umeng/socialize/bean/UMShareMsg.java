// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.UMShareMsg (SDK not served by any registry).
package com.umeng.socialize.bean;

import android.location.Location;

import com.umeng.socialize.media.UMediaObject;

/**
 * A message to share: text (a), where it was written (b, may be null), an id sent as "wid" (d), the share
 * type (a set type shares to one target only) and a media object (may be null).
 */
public class UMShareMsg {

	public String a;
	public Location b;
	public String d;
	public String shareType;
	private final UMediaObject media;

	public UMShareMsg(String text, UMediaObject media) {
		this.a = text;
		this.media = media;
	}

	public UMediaObject a() {
		return media;
	}
}
