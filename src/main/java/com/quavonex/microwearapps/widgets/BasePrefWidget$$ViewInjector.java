/*
 * Binds the title TextView, found by the platform id android.R.id.title, into a BasePrefWidget and
 * clears it on reset. The subclass injectors call this first.
 */
package com.quavonex.microwearapps.widgets;

import butterknife.ButterKnife;

import android.widget.TextView;

public class BasePrefWidget$$ViewInjector implements ButterKnife.Injector<BasePrefWidget> {
    public void inject(ButterKnife.Finder finder, BasePrefWidget target, Object source) {
        target.title = (TextView) finder.findRequiredView(source, android.R.id.title, "field 'title'");
    }
    
    public void reset(BasePrefWidget target) {
        target.title = null;
    }
}
