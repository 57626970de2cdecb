package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

// UpdateInfo 的 Parcelable.Creator
final class UpdateInfoCreator implements Parcelable.Creator
{

	/**
	 * Builds the object straight from the parcel; the UpdateInfo(Parcel) constructor must read
	 * fields in the order they were written.
	 */
	public final UpdateInfo createUpdateInfo(Parcel parcel)
	{
		return new UpdateInfo(parcel);
	}

	/**
	 * Returns an array of size nulls for the framework to fill.
	 */
	public final UpdateInfo[] newUpdateInfoArray(int size)
	{
		return new UpdateInfo[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return createUpdateInfo(parcel);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return newUpdateInfoArray(size);
	}

}
