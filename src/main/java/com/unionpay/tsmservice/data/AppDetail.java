/*
 * Carries three strings across process boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, or each value lands in the wrong field.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppDetail implements Parcelable {

    /**
     * Must stay public, static and named CREATOR, because Parcelable lookups find it by that name.
     */
    public static final Parcelable.Creator<AppDetail> CREATOR = new AppDetailCreator();

    public String appAid;
    public String appName;
    public String appVersion;

    /**
     * The public no-argument constructor lets callers build an instance field by field.
     */
    public AppDetail() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    AppDetail(Parcel in) {
        appAid = in.readString();
        appName = in.readString();
        appVersion = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appAid);
        dest.writeString(appName);
        dest.writeString(appVersion);
    }
}
