/*
 * Copies a Variant's name and its six preview URLs to and from a Parcel as plain strings.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;

public class VariantParcelHelper {
    /**
     * The write order here is the wire format, and readVariant must read the same seven strings in
     * the same sequence. Adding a field means appending it to both methods at the same position.
     */
    public static void writeVariant(WatchfaceData.Variant object, Parcel dest, int flags) {
        dest.writeString(object.name);
        dest.writeString(object.previewUrlDimmed);
        dest.writeString(object.previewUrlLight);
        dest.writeString(object.previewRoundUrlDimmed);
        dest.writeString(object.previewRoundUrlLight);
        dest.writeString(object.previewRectUrlDimmed);
        dest.writeString(object.previewRectUrlLight);
    }
    public static void readVariant(WatchfaceData.Variant object, Parcel source) {
        object.name = source.readString();
        object.previewUrlDimmed = source.readString();
        object.previewUrlLight = source.readString();
        object.previewRoundUrlDimmed = source.readString();
        object.previewRoundUrlLight = source.readString();
        object.previewRectUrlDimmed = source.readString();
        object.previewRectUrlLight = source.readString();
    }
}
