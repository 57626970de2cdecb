package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

// SeAppDetail 的 Parcelable.Creator
final class SeAppDetailCreator implements Parcelable.Creator
{

	/**
	 * Builds the object straight from the parcel; the SeAppDetail(Parcel) constructor must read
	 * fields in the order they were written.
	 */
	public final SeAppDetail createSeAppDetail(Parcel parcel)
	{
		return new SeAppDetail(parcel);
	}

	/**
	 * Returns an array of size nulls for the framework to fill.
	 */
	public final SeAppDetail[] newSeAppDetailArray(int size)
	{
		return new SeAppDetail[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return createSeAppDetail(parcel);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return newSeAppDetailArray(size);
	}

}
