/*
 * Holds constant arrays: six view ids for weather preference rows, and two flavor entries given
 * both as string resource ids and as name strings.
 */
package com.quavonex.microwearapps;

import com.quavonex.microwearapps.dotmatrix.R;

public class PreferenceResources {
    public static final int[] weatherPreferenceIds =
            {   R.id.pw_fixedlocation,
                    R.id.pw_weatherprovider,
                    R.id.pw_weatherrefresh,
                    R.id.pw_tempformat,
                    R.id.pw_locationprovider,
                    R.id.pw_lastweatherdata };

    public static final int[] flavorStringIds =
            { R.string.flavor_default,
                    R.string.flavor_bg02 };

    /**
     * Both flavor arrays list their two entries in the same order.
     */
    public static final String[] flavorNames =
            { "_default",
                    "bg02" };
}
