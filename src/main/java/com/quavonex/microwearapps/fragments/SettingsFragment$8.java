/*
 * Color picker callback: it sends the chosen color to the watch through WearSync, stores it in the
 * local preferences, then shows it on the color widget; dialogId is ignored.
 */
package com.quavonex.microwearapps.fragments;

import com.quavonex.sync.WearSync;

class SettingsFragment$8 implements ColorPickerDialog$ColorPickedListener {
    final SettingsFragment fragment;

    SettingsFragment$8(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onColorPicked(int color, int dialogId) {
        WearSync.setOverlayColor(this.fragment.apiClient, color);
        this.fragment.settings.setOverlayColor(color);
        this.fragment.customizeColorWidget.setColor(color);
    }
}
