/*
 * An application class that adds nothing beyond the default startup.
 */
package com.quavonex.microwearapps;

import android.app.Application;

public class WatchfaceApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
