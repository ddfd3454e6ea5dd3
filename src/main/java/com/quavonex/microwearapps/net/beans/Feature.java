/*
 * Data bean for one feature, read by Gson and carried between fragments as a Parcelable. Writing
 * is delegated to FeatureParcelHelper and reading to FeatureCreator, so both must use the same
 * field order.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One feature a watchface can have: its name and icon.
 */
public class Feature implements Parcelable, Serializable {
    String name;
    String icon;

    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FeatureParcelHelper.writeFeature(this, dest, flags);
    }
}
