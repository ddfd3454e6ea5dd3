package com.quavonex.microwearapps.fragments;

import a.a_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;
import com.quavonex.microwearapps.dotmatrix.R;

/**
 * A simple Dialog to enable interaction with the ColorPicker Library.
 *
 */
public class ColorPickerDialog extends DialogFragment {
    ColorPickerDialog$ColorPickedListener colorPickedListener;
    ColorPicker colorPicker;
    SaturationBar saturationBar;
    ValueBar valueBar;

    public ColorPickerDialog() {
        b(true);
    }

    public static ColorPickerDialog newInstance(int color) {
        ColorPickerDialog dialog = new ColorPickerDialog();

        Bundle bundle = new Bundle();
        bundle.putInt("COLOR", color);
        dialog.g(bundle);

        return dialog;
    }

    public void setColorPickedListener(ColorPickerDialog$ColorPickedListener colorPickedListener) {
        this.colorPickedListener = colorPickedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(j());
        View view = layoutInflater.inflate(R.layout.layout_colorpicker, null);
        a_2.a(this, view);
        colorPicker.addSaturationBar(saturationBar);
        colorPicker.addValueBar(valueBar);
        int color = g().getInt("COLOR");
        colorPicker.setOldCenterColor(color);
        colorPicker.setColor(color);

        Dialog colorPickerDialog = new AlertDialog.Builder(j())
                .setPositiveButton(android.R.string.ok, new ColorPickerDialog$1(this))
                .setNegativeButton(android.R.string.no, null).setView(view)
                .setCancelable(false).create();
        colorPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return colorPickerDialog;
    }
}
