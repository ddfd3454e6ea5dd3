/*
 * Callback for a picked colour plus the id of the dialog that picked it.
 */
package com.quavonex.microwearapps.fragments;

public interface ColorPickerDialog$ColorPickedListener {
    void onColorPicked(int color, int dialogId);
}
