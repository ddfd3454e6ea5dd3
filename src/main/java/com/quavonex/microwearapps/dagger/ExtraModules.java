/*
 * Supplies the modules that join MainModule in the graph: licence checking and networking.
 */
package com.quavonex.microwearapps.dagger;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * This build's modules besides MainModule.
 */
public final class ExtraModules {
    private ExtraModules() {
    }

    public static List<Object> extraModules(Context context) {
        // Each call creates new module instances.
        return Arrays.<Object>asList(new PlayStoreLicenseCheckerModule(), new NetworkModule());
    }
}
