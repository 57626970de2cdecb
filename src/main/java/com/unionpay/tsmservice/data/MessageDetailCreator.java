package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

// MessageDetail 的 Parcelable.Creator
final class MessageDetailCreator implements Parcelable.Creator
{

	/**
	 * Builds the object straight from the parcel; the MessageDetail(Parcel) constructor must read
	 * fields in the order they were written.
	 */
	public final MessageDetail createMessageDetail(Parcel parcel)
	{
		return new MessageDetail(parcel);
	}

	/**
	 * Returns an array of size nulls for the framework to fill.
	 */
	public final MessageDetail[] newMessageDetailArray(int size)
	{
		return new MessageDetail[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return createMessageDetail(parcel);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return newMessageDetailArray(size);
	}
}
