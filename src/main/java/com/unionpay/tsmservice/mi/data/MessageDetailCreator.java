/*
 * Turns a Parcel back into a MessageDetail for Android's Parcelable.Creator contract.
 * createFromParcel hands the parcel to the MessageDetail(Parcel) constructor, and newArray returns
 * a MessageDetail array of the given size with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    MessageDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createMessageDetail(source);
    }

    public final MessageDetail createMessageDetail(Parcel source) {
        return new MessageDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createMessageDetailArray(size);
    }

    public final MessageDetail[] createMessageDetailArray(int size) {
        return new MessageDetail[size];
    }
}
