package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

// AppDetail 的 Parcelable.Creator
final class AppDetailCreator implements Parcelable.Creator
{

	/**
	 * Builds the object straight from the parcel; the AppDetail(Parcel) constructor must read
	 * fields in write order.
	 */
	public final AppDetail createAppDetail(Parcel parcel)
	{
		return new AppDetail(parcel);
	}

	/**
	 * Returns an array of size nulls for the framework to fill.
	 */
	public final AppDetail[] newAppDetailArray(int size)
	{
		return new AppDetail[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return createAppDetail(parcel);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return newAppDetailArray(size);
	}

}
