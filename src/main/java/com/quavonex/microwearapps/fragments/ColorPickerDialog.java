/*
 * Shows a holocolorpicker wheel with saturation and value bars inside an AlertDialog that starts
 * on a given color. Create it through newInstance, since onCreateDialog reads the color back from
 * the COLOR argument. The OK handler is built with the fragment, which also holds the listener set
 * through setColorPickedListener.
 */
package com.quavonex.microwearapps.fragments;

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

import butterknife.ButterKnife;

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
        setCancelable(true);
    }

    public static ColorPickerDialog newInstance(int color) {
        ColorPickerDialog dialog = new ColorPickerDialog();

        Bundle bundle = new Bundle();
        bundle.putInt("COLOR", color);
        dialog.setArguments(bundle);

        return dialog;
    }

    public void setColorPickedListener(ColorPickerDialog$ColorPickedListener colorPickedListener) {
        this.colorPickedListener = colorPickedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.layout_colorpicker, null);
        ButterKnife.inject(this, view);
        // Linking the bars before the color is set lets the wheel pass the starting color on to
        // them.
        colorPicker.addSaturationBar(saturationBar);
        colorPicker.addValueBar(valueBar);
        int color = getArguments().getInt("COLOR");
        // The old center and the current center start on the same color, so the wheel shows no
        // change until the user moves it.
        colorPicker.setOldCenterColor(color);
        colorPicker.setColor(color);

        Dialog colorPickerDialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(android.R.string.ok, new ColorPickerDialog$1(this))
                .setNegativeButton(android.R.string.no, null).setView(view)
                .setCancelable(false).create();
        // The no-title feature has to be requested before the dialog is shown and its content is
        // set.
        colorPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return colorPickerDialog;
    }
}
