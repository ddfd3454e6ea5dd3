/*
 * Rebuilds WatchfaceData from a Parcel. createFromParcel creates an empty instance and
 * WatchfaceDataParcelHelper reads every field into it, and newArray allocates a typed array.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;
import android.os.Parcelable;

final class WatchfaceDataCreator implements Parcelable.Creator<WatchfaceData> {
    public WatchfaceData createWatchfaceData(Parcel source) {
        WatchfaceData result = new WatchfaceData();
        WatchfaceDataParcelHelper.readWatchfaceData(result, source);
        return result;
    }

    public WatchfaceData[] newWatchfaceDataArray(int size) {
        return new WatchfaceData[size];
    }

    public WatchfaceData createFromParcel(Parcel source) {
        return createWatchfaceData(source);
    }

    public WatchfaceData[] newArray(int size) {
        return newWatchfaceDataArray(size);
    }
}
