/*
 * Bundles the time format, temperature unit and display style into one immutable value that
 * crosses the Wear data layer as a DataMap of three enum ordinals; fromDataMap rebuilds it by
 * indexing each enum's values().
 */
package com.quavonex.shared.data.model;

import com.google.android.gms.wearable.DataMap;

/**
 * The user's display choices for the watch, sent together as one item.
 */
public class UserConfig {
    private final TimeFormat timeFormat;
    private final TempUnit tempUnit;
    private final DisplayStyle displayStyle;

    /**
     * No null checks here: toDataMap calls ordinal() on all three, so each must be set before
     * sending.
     */
    public UserConfig(TimeFormat timeFormat, TempUnit tempUnit, DisplayStyle displayStyle) {
        this.timeFormat = timeFormat;
        this.tempUnit = tempUnit;
        this.displayStyle = displayStyle;
    }

    public TimeFormat getTimeFormat() {
        return timeFormat;
    }

    public TempUnit getTempUnit() {
        return tempUnit;
    }

    public DataMap toDataMap() {
        DataMap map = new DataMap();
        // Ordinals, e.g. TWELVE sends 1 and FAHRENHEIT sends 1; reordering an enum changes what
        // the receiving side decodes.
        map.putInt("timeFormat", timeFormat.ordinal());
        map.putInt("tempUnit", tempUnit.ordinal());
        map.putInt("displayStyle", displayStyle.ordinal());
        return map;
    }

    public static UserConfig fromDataMap(DataMap map) {
        // A missing key reads as 0, giving TWENTYFOR, CELSIUS and NORMAL; an int past an enum's
        // size, e.g. displayStyle 1 when only NORMAL exists, throws
        // ArrayIndexOutOfBoundsException.
        return new UserConfig(TimeFormat.values()[map.getInt("timeFormat")],
                TempUnit.values()[map.getInt("tempUnit")],
                DisplayStyle.values()[map.getInt("displayStyle")]);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserConfig)) {
            return false;
        }
        UserConfig other = (UserConfig) o;
        return timeFormat == other.timeFormat && tempUnit == other.tempUnit && displayStyle == other.displayStyle;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(timeFormat, tempUnit, displayStyle);
    }

    @Override
    public String toString() {
        return "UserConfig{" + timeFormat + ", " + tempUnit + ", " + displayStyle + '}';
    }
}
