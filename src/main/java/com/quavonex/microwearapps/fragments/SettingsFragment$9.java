/*
 * Blending-mode dialog callback: it turns the chosen text into a PorterDuff mode, saves it
 * locally, sends it to the watch, then shows the text on the widget.
 */
package com.quavonex.microwearapps.fragments;

import android.graphics.PorterDuff;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.sync.WearSync;

class SettingsFragment$9 implements SingleChoiceDialogFragment$OnItemChoosenListener {
    final SettingsFragment fragment;

    SettingsFragment$9(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onItemChoosen(int positionInAdapter, int id, String value) {
        // The DISABLED label maps to DST. Any other value must be an exact PorterDuff.Mode name,
        // for example "MULTIPLY", or valueOf throws.
        PorterDuff.Mode mode = this.fragment.getString(R.string.DISABLED).equals(value) ? PorterDuff.Mode.DST : PorterDuff.Mode.valueOf(value);
        this.fragment.settings.setPorterDuffMode(mode);
        WearSync.setOverlayPorterDuff(this.fragment.apiClient, mode);
        this.fragment.customizeColorWidget.setBlendingMode(value);
    }
}
