/*
 * OK-button listener for ColorPickerDialog. It reads the colour from the picker at click time, not
 * when the dialog opened, and reports it with the fragment's id. With no listener set, the click
 * is ignored.
 */
package com.quavonex.microwearapps.fragments;

import android.content.DialogInterface;

/**
 * The OK button hands the picked colour to the listener.
 */
class ColorPickerDialog$1 implements DialogInterface.OnClickListener {
    final ColorPickerDialog fragment;

    ColorPickerDialog$1(ColorPickerDialog colorPickerDialog) {
        this.fragment = colorPickerDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.colorPickedListener != null) {
            // Passing getId lets one listener tell several picker dialogs apart.
            fragment.colorPickedListener.onColorPicked(fragment.colorPicker.getColor(), fragment.getId());
        }
    }
}
