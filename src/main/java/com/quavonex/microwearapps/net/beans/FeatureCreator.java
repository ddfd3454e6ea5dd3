/*
 * Rebuilds Feature objects from a Parcel for Android's Parcelable machinery. createFromParcel
 * makes an empty Feature and lets FeatureParcelHelper fill it, and newArray allocates typed
 * arrays.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;
import android.os.Parcelable;

final class FeatureCreator implements Parcelable.Creator<Feature> {
    public Feature createFeature(Parcel source) {
        Feature result = new Feature();
        FeatureParcelHelper.readFeature(result, source);
        return result;
    }

    public Feature[] newFeatureArray(int size) {
        return new Feature[size];
    }

    public Feature createFromParcel(Parcel source) {
        return createFeature(source);
    }

    public Feature[] newArray(int size) {
        return newFeatureArray(size);
    }
}
