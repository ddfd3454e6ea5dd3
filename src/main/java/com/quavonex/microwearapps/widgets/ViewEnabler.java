/*
 * A ButterKnife setter that passes the boolean value to each view's setEnabled.
 */
package com.quavonex.microwearapps.widgets;

import android.view.View;

import butterknife.ButterKnife;

final class ViewEnabler implements ButterKnife.Setter<View, Boolean> {
    @Override
    public void set(View view, Boolean enabled, int index) {
        view.setEnabled(enabled);
    }
}
