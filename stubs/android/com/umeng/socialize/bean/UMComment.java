// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.UMComment (SDK not served by any registry).
package com.umeng.socialize.bean;

import android.location.Location;

import com.umeng.socialize.media.UMediaObject;

/**
 * A comment on an entity: text (a), where it was written (b, may be null), an extra value (g) and a media
 * object (may be null).
 */
public class UMComment {

	public String a;
	public Location b;
	public String g;
	private final UMediaObject media;

	public UMComment(String text, UMediaObject media) {
		this.a = text;
		this.media = media;
	}

	public UMediaObject a() {
		return media;
	}
}
