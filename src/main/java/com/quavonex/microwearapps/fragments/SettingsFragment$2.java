package com.quavonex.microwearapps.fragments;

import a.h;

import com.quavonex.microwearapps.widgets.CheckedChangeListener;
import com.quavonex.microwearapps.widgets.PrefWidget;

class SettingsFragment$2 implements h<PrefWidget, CheckedChangeListener> {
    final SettingsFragment fragment;

    SettingsFragment$2(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void a(PrefWidget target, CheckedChangeListener value, int index) {
        target.setOnCheckedChangeListener(value);
    }
}
