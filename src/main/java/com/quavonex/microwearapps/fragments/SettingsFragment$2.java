/*
 * Setter handed to ButterKnife.apply that installs the given checked-change listener on each
 * widget in a list; neither the index nor the fragment field is used.
 */
package com.quavonex.microwearapps.fragments;

import com.quavonex.microwearapps.widgets.CheckedChangeListener;
import com.quavonex.microwearapps.widgets.PrefWidget;

import butterknife.ButterKnife;

class SettingsFragment$2 implements ButterKnife.Setter<PrefWidget, CheckedChangeListener> {
    final SettingsFragment fragment;

    SettingsFragment$2(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void set(PrefWidget target, CheckedChangeListener value, int index) {
        target.setOnCheckedChangeListener(value);
    }
}
