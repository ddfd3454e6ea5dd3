package com.quavonex.microwearapps.dagger;

import android.support.v7.widget.Toolbar;

/**
 * Holds the Toolbar of the activity it is injected into.
 */
public class ActivityModule {
    private Toolbar toolbar;

    /**
     * This is the only method; the toolbar is written here and read nowhere in this class.
     */
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
