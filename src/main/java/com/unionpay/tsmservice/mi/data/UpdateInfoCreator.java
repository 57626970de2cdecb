package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Parcelable.Creator. The bridge methods return Object, and the typed methods return
 * UpdateInfo.
 */
final class UpdateInfoCreator implements Parcelable.Creator {
    UpdateInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createUpdateInfo(source);
    }

    public final UpdateInfo createUpdateInfo(Parcel source) {
        return new UpdateInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createUpdateInfoArray(size);
    }

    public final UpdateInfo[] createUpdateInfoArray(int size) {
        // Every slot starts null, and a negative size throws NegativeArraySizeException.
        return new UpdateInfo[size];
    }
}
