/*
 * Rebuilds WatchfaceData.Variant objects for Parcelable. createFromParcel starts from an empty
 * Variant and lets VariantParcelHelper fill its seven strings, and newArray allocates a Variant
 * array of the requested size.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;
import android.os.Parcelable;

final class VariantCreator implements Parcelable.Creator<WatchfaceData.Variant> {
    public WatchfaceData.Variant createVariant(Parcel source) {
        WatchfaceData.Variant result = new WatchfaceData.Variant();
        VariantParcelHelper.readVariant(result, source);
        return result;
    }

    public WatchfaceData.Variant[] newVariantArray(int size) {
        return new WatchfaceData.Variant[size];
    }

    public WatchfaceData.Variant createFromParcel(Parcel source) {
        return createVariant(source);
    }

    public WatchfaceData.Variant[] newArray(int size) {
        return newVariantArray(size);
    }
}
