/*
 * Receives a geocode request along with the widget and its text field.
 */
package com.quavonex.microwearapps.widgets;

import android.widget.EditText;

public interface GeocodeRequestedListener {
    void onGeocodeRequested(FixedLocationWidget fixedLocationWidget, EditText editTextView);
}
