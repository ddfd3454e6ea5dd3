package com.quavonex.microwearapps.util;

import android.os.Build;

/**
 * Names the device for the User-Agent.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceName() {
        // Manufacturer and model joined by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
