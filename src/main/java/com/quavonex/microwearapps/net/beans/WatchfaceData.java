/*
 * Describes one watch face entry: its name, description, package name, whether it is free to
 * download, the keys of its features and its visual variants. It travels as a Parcelable through
 * WatchfaceDataParcelHelper and WatchfaceDataCreator. The resolved Feature array is not parceled;
 * it is built lazily from a Features lookup.
 */
package com.quavonex.microwearapps.net.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WatchfaceData implements Parcelable  {
    String name;
    String description;
    String[] featureKeys;
    String pname;
    boolean freeToDownload;
    Variant[] variants;
    
    
    public static final Creator<WatchfaceData> CREATOR = new WatchfaceDataCreator();
    
    
    /**
     * One look of the watch face. It has a generic light and dimmed preview URL pair, plus
     * optional round and rectangular overrides, each in a light and a dimmed form.
     */
    public static class Variant implements Parcelable {
        public static final Creator<Variant> CREATOR = new VariantCreator();
        
        String name;
        String previewUrlDimmed;
        String previewUrlLight;
        String previewRoundUrlDimmed;
        String previewRoundUrlLight;
        String previewRectUrlDimmed;
        String previewRectUrlLight;


        public String getName() {
            return name;
        }

        // falls back to the generic preview when no shape-specific one is set
        public String getPreviewUrl(boolean round, boolean night) {
            // Example: with round and night set, the result is previewRoundUrlDimmed when it is
            // non-empty. When it is null or empty the result is previewUrlDimmed, which may itself
            // be null.
            if (round) {
                if (night) {
                    return (TextUtils.isEmpty(previewRoundUrlDimmed)) ? previewUrlDimmed : previewRoundUrlDimmed;
                } else {
                    return (TextUtils.isEmpty(previewRoundUrlLight)) ? previewUrlLight : previewRoundUrlLight;
                }
            } else {
                if (night) {
                    return (TextUtils.isEmpty(previewRectUrlDimmed)) ? previewUrlDimmed : previewRectUrlDimmed;
                } else {
                    return (TextUtils.isEmpty(previewRectUrlLight)) ? previewUrlLight : previewRectUrlLight;
                }
            }
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            VariantParcelHelper.writeVariant(this, dest, flags);
        }
    }

    /**
     * The parcel helper does not write this field, so an unparceled copy rebuilds the cache on its
     * first resolveFeatures call.
     */
    private transient Feature[] features;
    
    public String getName() {
        return name;
    }

    /**
     * Looks up each feature key in the given Features, drops keys it does not find, and caches the
     * result. Later calls return the cached array even when a different Features is passed.
     * Example: keys [a, b, c] with only a and c known give a two-element array.
     */
    public Feature[] resolveFeatures(Features serverfeatures) {
        if (features == null) {
            List<Feature> found = new ArrayList<>();
            for (String feat : featureKeys) {
                Feature feature = serverfeatures.getFeature(feat);
                if (feature != null) found.add(feature);
            }
            features = new Feature[found.size()];
            found.toArray(features);
        }
        return features;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageName() {
        return pname;
    }

    public Variant[] getVariants() {
        return variants;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isFreeToDownload() {
        return freeToDownload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WatchfaceDataParcelHelper.writeWatchfaceData(this, dest, flags);
    }
}
