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
	 * Returns an array of i nulls for the framework to fill; a negative i throws.
	 */
	public final TransactionDetail[] newTransactionDetailArray(int i)
	{
		return new TransactionDetail[i];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return createTransactionDetail(parcel);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return newTransactionDetailArray(i);
	}

}
