// Stand-in for the Umeng social SDK class com.umeng.socialize.media.UMRichMedia (SDK not served by any registry).
package com.umeng.socialize.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media object given by its URL or by its bytes.
 */
public class UMRichMedia implements UMediaObject, Parcelable {

	public static final Parcelable.Creator CREATOR = new UMRichMediaCreator();
	public final String url;
	public byte[] data;

	public UMRichMedia(String url, byte[] data) {
		this.url = url;
		this.data = data;
	}

	UMRichMedia(Parcel in) {
		this.url = in.readString();
		this.data = in.createByteArray();
	}

	/**
	 * The media as a UMRichMedia: itself, an image's bytes, or null for other media.
	 */
	public static UMRichMedia fromMediaObject(UMediaObject media) {
		if (media instanceof UMRichMedia) {
			return (UMRichMedia) media;
		}
		if (media instanceof UMImage) {
			return new UMRichMedia(null, ((UMImage) media).toBytes());
		}
		return null;
	}

	@Override
	public boolean b() {
		return url != null;
	}

	public byte[] g() {
		return data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(url);
		out.writeByteArray(data);
	}
}
