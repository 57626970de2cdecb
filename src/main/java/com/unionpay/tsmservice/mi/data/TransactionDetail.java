/*
 * Parcelable holding date, type and amount as strings, separate from the class of the same name in
 * the data package. Writing and reading share one order, and the amount passes as text, unchanged.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionDetail implements Parcelable {

    /**
     * Public, static and named CREATOR, as Parcelable requires.
     */
    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    public String transDate;
    public String transType;
    public String amount;

    public TransactionDetail() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    TransactionDetail(Parcel in) {
        transDate = in.readString();
        transType = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transDate);
        dest.writeString(transType);
        dest.writeString(amount);
    }
}
