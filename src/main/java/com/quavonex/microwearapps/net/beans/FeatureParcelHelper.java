/*
 * Writes and reads a Feature's name and icon strings. Reading must consume them in the order they
 * are written, name then icon.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;

public class FeatureParcelHelper {
    public static void writeFeature(Feature object, Parcel dest, int flags) {
        dest.writeString(object.name);
        dest.writeString(object.icon);
    }
    public static void readFeature(Feature object, Parcel source) {
        object.name = source.readString();
        object.icon = source.readString();
    }
}
