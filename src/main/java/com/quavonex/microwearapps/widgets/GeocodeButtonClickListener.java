/*
 * Turns a button click into the widget's requestGeocode call; the clicked view itself is ignored.
 */
package com.quavonex.microwearapps.widgets;

import android.view.View;

final class GeocodeButtonClickListener implements View.OnClickListener {
    final FixedLocationWidget widget;

    GeocodeButtonClickListener(FixedLocationWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        widget.requestGeocode();
    }
}
