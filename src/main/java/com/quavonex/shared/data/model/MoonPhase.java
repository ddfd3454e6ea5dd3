package com.quavonex.shared.data.model;

import com.quavonex.microwearapps.dotmatrix.R;

/**
 * The eight phases of the moon in the order of its cycle; sent as its ordinal.
 */
public enum MoonPhase {
    /**
     * The order is the ordinal sent and the index fromFraction picks, so it must follow the cycle.
     */
    NEW_MOON(R.string.moon_new),
    WAXING_CRESCENT(R.string.moon_waxing_crescent),
    FIRST_QUARTER(R.string.moon_first_quarter),
    WAXING_GIBBOUS(R.string.moon_waxing_gibbous),
    FULL_MOON(R.string.moon_full),
    WANING_GIBBOUS(R.string.moon_waning_gibbous),
    LAST_QUARTER(R.string.moon_last_quarter),
    WANING_CRESCENT(R.string.moon_waning_crescent);

    private final int resID;

    MoonPhase(int resID) {
        this.resID = resID;
    }

    public int getResID() {
        return resID;
    }

    /**
     * The phase nearest to a fraction of the lunar cycle: 0 (and 1) new, 0.25 first quarter, 0.5
     * full, 0.75 last quarter.
     */
    public static MoonPhase fromFraction(double fraction) {
        // For example, 0.3 gives round(2.4) = 2, FIRST_QUARTER. 0.95 gives 8, which wraps to 0,
        // NEW_MOON. -0.1 gives -1 % 8 = -1, which is moved to 7.
        int index = (int) Math.round(fraction * 8) % 8;
        return values()[index < 0 ? index + 8 : index];
    }
}
