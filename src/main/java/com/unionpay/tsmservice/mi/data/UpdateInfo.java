/*
 * Parcelable pairing a download address string with a version string, separate from the class of
 * the same name in the data package. Both sides keep the same two-field order.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {

    /**
     * Must stay public, static and named CREATOR for unparceling to find it.
     */
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    public String apkDownloadUrl;
    public String appVersion;

    public UpdateInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    UpdateInfo(Parcel in) {
        apkDownloadUrl = in.readString();
        appVersion = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apkDownloadUrl);
        dest.writeString(appVersion);
    }
}
