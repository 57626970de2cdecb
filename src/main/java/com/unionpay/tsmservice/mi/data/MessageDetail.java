/*
 * Parcelable holding three message strings, separate from the class of the same name in the data
 * package. Reading must follow the order used for writing, and null strings round-trip as null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail implements Parcelable {

    /**
     * Must stay public, static and named CREATOR for unparceling to work.
     */
    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    public String messageId;
    public String messageDate;
    public String messagePriority;

    /**
     * The public no-argument constructor lets callers build an instance field by field.
     */
    public MessageDetail() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    MessageDetail(Parcel in) {
        messageId = in.readString();
        messageDate = in.readString();
        messagePriority = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(messageDate);
        dest.writeString(messagePriority);
    }
}
