/*
 * Carries an aid and a status string as a Parcelable. Both strings are written and read in the
 * same order, so a field added to one side must be added at the same place on the other.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStatus implements Parcelable {

    /**
     * Must stay public, static and named CREATOR for Parcelable lookups to find it.
     */
    public static final Parcelable.Creator<AppStatus> CREATOR = new AppStatusCreator();

    public String appAid;
    public String opStatus;

    public AppStatus() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    AppStatus(Parcel in) {
        appAid = in.readString();
        opStatus = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appAid);
        dest.writeString(opStatus);
    }
}
