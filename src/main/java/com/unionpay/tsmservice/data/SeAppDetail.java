/*
 * Parcelable holding three strings written and read in one fixed order. The package-private Parcel
 * constructor is reached through CREATOR, and both sides must agree field for field, or values
 * come back shifted.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppDetail implements Parcelable {

    /**
     * Public, static and named CREATOR, as Parcelable requires.
     */
    public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    public String seId;
    public String appAid;
    public String appName;

    public SeAppDetail() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    SeAppDetail(Parcel in) {
        seId = in.readString();
        appAid = in.readString();
        appName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seId);
        dest.writeString(appAid);
        dest.writeString(appName);
    }
}
