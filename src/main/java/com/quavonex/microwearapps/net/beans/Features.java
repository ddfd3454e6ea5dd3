/*
 * Holds a map from key to Feature and makes it Parcelable by writing the whole HashMap as one
 * Serializable value through FeaturesParcelHelper.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class Features implements Parcelable {

    HashMap<String, Feature> features;

    public static final Parcelable.Creator<Features> CREATOR = new FeaturesCreator();

    /**
     * Returns null for an unknown key, so callers must check the result.
     */
    public Feature getFeature(String key) {
        if (features.containsKey(key)) {
            return features.get(key);
        } else {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FeaturesParcelHelper.writeFeatures(this, dest, flags);
    }
}
