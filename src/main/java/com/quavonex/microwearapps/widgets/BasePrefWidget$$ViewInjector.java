package com.quavonex.microwearapps.widgets;

import android.widget.TextView;

public class BasePrefWidget$$ViewInjector {
    /**
     * Binds the title view by the platform title id. Subclass injectors call this first.
     */
    public static void inject(a.d finder, BasePrefWidget target, Object source) {
        target.title = (TextView) finder.a(source, android.R.id.title, "field 'title'");
    }
    
    public static void reset(BasePrefWidget target) {
        target.title = null;
    }
}
