/*
 * Sends the features map through a Parcel as one Java-serialized object, so each Feature in it
 * must also be Serializable.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;

import java.util.HashMap;

public class FeaturesParcelHelper {
    public static void writeFeatures(Features object, Parcel dest, int flags) {
        dest.writeSerializable(object.features);
    }
    public static void readFeatures(Features object, Parcel source) {
        object.features = (HashMap<String, Feature>) source.readSerializable();
    }
}
