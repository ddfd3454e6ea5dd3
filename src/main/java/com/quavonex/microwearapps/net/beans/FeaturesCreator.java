/*
 * Rebuilds Features from a Parcel. createFromParcel makes an empty Features and
 * FeaturesParcelHelper restores its map, while newArray returns a typed array of the requested
 * size.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;
import android.os.Parcelable;

final class FeaturesCreator implements Parcelable.Creator<Features> {
    public Features createFeatures(Parcel source) {
        Features result = new Features();
        FeaturesParcelHelper.readFeatures(result, source);
        return result;
    }

    public Features[] newFeaturesArray(int size) {
        return new Features[size];
    }

    public Features createFromParcel(Parcel source) {
        return createFeatures(source);
    }

    public Features[] newArray(int size) {
        return newFeaturesArray(size);
    }
}
