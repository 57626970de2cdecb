package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

// AppStatus 的 Parcelable.Creator
final class AppStatusCreator implements Parcelable.Creator
{

	/**
	 * Builds the object straight from the parcel; the AppStatus(Parcel) constructor must read
	 * fields in write order.
	 */
	public final AppStatus createAppStatus(Parcel parcel)
	{
		return new AppStatus(parcel);
	}

	/**
	 * Returns an array of size nulls for the framework to fill.
	 */
	public final AppStatus[] newAppStatusArray(int size)
	{
		return new AppStatus[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return createAppStatus(parcel);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return newAppStatusArray(size);
	}
}
