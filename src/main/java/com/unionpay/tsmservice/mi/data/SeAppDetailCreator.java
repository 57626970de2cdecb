/*
 * Supplies SeAppDetail instances to Android's Parcelable.Creator machinery. createFromParcel
 * forwards the Parcel to the SeAppDetail(Parcel) constructor, and newArray builds an empty
 * SeAppDetail array of the given size, all slots null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    SeAppDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createSeAppDetail(source);
    }

    public final SeAppDetail createSeAppDetail(Parcel source) {
        return new SeAppDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createSeAppDetailArray(size);
    }

    public final SeAppDetail[] createSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }
}
