/*
 * Recreates TransactionDetail objects through Android's Parcelable.Creator contract.
 * createFromParcel delegates to the TransactionDetail(Parcel) constructor, and newArray returns a
 * TransactionDetail array of the given size, filled with nulls; a negative size throws
 * NegativeArraySizeException.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    TransactionDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createTransactionDetail(source);
    }

    public final TransactionDetail createTransactionDetail(Parcel source) {
        return new TransactionDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createTransactionDetailArray(size);
    }

    public final TransactionDetail[] createTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }
}
