/*
 * Parcelable.Creator that rebuilds a UMVideo from a Parcel through its Parcel constructor and
 * makes UMVideo arrays of the requested length.
 */
package com.umeng.socialize.media;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
final class UMVideoCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UMVideo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UMVideo[i];
    }
}
