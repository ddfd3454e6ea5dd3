/*
 * Action applied to each view of a list: it disables the view and sets it to GONE, so the view
 * takes no space in the layout.
 */
package com.quavonex.microwearapps.fragments;

import android.view.View;

import butterknife.ButterKnife;

class SettingsFragment$3 implements ButterKnife.Action<View> {
    final SettingsFragment fragment;

    SettingsFragment$3(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void apply(View view, int index) {
        view.setEnabled(false);
        view.setVisibility(View.GONE);
    }
}
