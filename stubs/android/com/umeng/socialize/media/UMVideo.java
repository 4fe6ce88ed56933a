// Stand-in for the Umeng social SDK class com.umeng.socialize.media.UMVideo (SDK not served by any registry).
package com.umeng.socialize.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video, found at its URL.
 */
public class UMVideo implements UMediaObject, Parcelable {

	public static final Parcelable.Creator CREATOR = new UMVideoCreator();
	public final String url;

	UMVideo(Parcel in) {
		this.url = in.readString();
	}

	@Override
	public boolean b() {
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(url);
	}
}
