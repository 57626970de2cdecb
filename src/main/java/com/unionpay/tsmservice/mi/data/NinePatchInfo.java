/*
 * Parcelable holding four ints: width, height, row and col. They are written with writeInt and
 * read back with readInt in that same order, so unset fields arrive as 0.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NinePatchInfo implements Parcelable {

    /**
     * Public, static and named CREATOR, as Parcelable requires; renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    public int width;
    public int height;
    public int row;
    public int col;

    public NinePatchInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    NinePatchInfo(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        row = in.readInt();
        col = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(row);
        dest.writeInt(col);
    }
}
