/*
 * Defines the parcel layout of WatchfaceData: name, description, feature key count and keys,
 * variants, package name, then the free flag. The read method mirrors the write method field for
 * field.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class WatchfaceDataParcelHelper {
    public static void writeWatchfaceData(WatchfaceData object, Parcel dest, int flags) {
        dest.writeString(object.name);
        dest.writeString(object.description);
        // A count of -1 marks a null key array so that reading can restore null; 0 means an empty
        // array.
        dest.writeInt((object.featureKeys != null) ? object.featureKeys.length : -1);
        if (object.featureKeys != null) {
            dest.writeStringArray(object.featureKeys);
        }
        dest.writeParcelableArray(object.variants, flags);
        dest.writeString(object.pname);
        dest.writeByte((byte) (object.freeToDownload ? 1 : 0));
    }
    public static void readWatchfaceData(WatchfaceData object, Parcel source) {
        object.name = source.readString();
        object.description = source.readString();
        int featureKeyCount = source.readInt();
        if (featureKeyCount >= 0) {
            object.featureKeys = new String[featureKeyCount];
            source.readStringArray(object.featureKeys);
        } else {
            object.featureKeys = null;
        }
        // Variants come back as a Parcelable[]. Arrays.copyOf with Variant[].class turns them into
        // a properly typed array, since the raw array cannot simply be cast.
        Parcelable[] read = source.readParcelableArray(WatchfaceData.Variant.class.getClassLoader());
        if (read != null) {
            object.variants = Arrays.copyOf(read, read.length, WatchfaceData.Variant[].class);
        } else {
            object.variants = null;
        }
        object.pname = source.readString();
        object.freeToDownload = (source.readByte() == 1);
    }
}
