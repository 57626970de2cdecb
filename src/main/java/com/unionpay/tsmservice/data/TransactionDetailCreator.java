package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

// TransactionDetail 的 Parcelable.Creator
final class TransactionDetailCreator implements Parcelable.Creator
{

	/**
	 * Builds the object straight from the parcel; the TransactionDetail(Parcel) constructor must
	 * read fields in the order they were written.
	 */
	public final TransactionDetail createTransactionDetail(Parcel parcel)
	{
		return new TransactionDetail(parcel);
	}

	/**
	 * Returns an array of size nulls for the framework to fill; a negative i throws.
	 */
	public final TransactionDetail[] newTransactionDetailArray(int size)
	{
		return new TransactionDetail[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return createTransactionDetail(parcel);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return newTransactionDetailArray(size);
	}

}
