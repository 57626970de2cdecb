/*
 * Rebuilds NinePatchInfo objects for Android's Parcelable.Creator contract. createFromParcel
 * passes the Parcel straight to the NinePatchInfo(Parcel) constructor, and newArray allocates a
 * typed NinePatchInfo array of the requested length whose elements start null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    NinePatchInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createNinePatchInfo(source);
    }

    public final NinePatchInfo createNinePatchInfo(Parcel source) {
        return new NinePatchInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createNinePatchInfoArray(size);
    }

    public final NinePatchInfo[] createNinePatchInfoArray(int size) {
        return new NinePatchInfo[size];
    }
}
