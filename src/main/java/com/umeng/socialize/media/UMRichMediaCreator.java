/*
 * Parcelable.Creator that rebuilds a UMRichMedia from a Parcel through its Parcel constructor and
 * makes UMRichMedia arrays of the requested length.
 */
package com.umeng.socialize.media;

import android.os.Parcel;
import android.os.Parcelable;

final class UMRichMediaCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UMRichMedia(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UMRichMedia[i];
    }
}
