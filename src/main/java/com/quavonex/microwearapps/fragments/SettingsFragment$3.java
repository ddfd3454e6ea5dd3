package com.quavonex.microwearapps.fragments;

import a.c_2;

import android.view.View;

class SettingsFragment$3 implements c_2<View> {
    final SettingsFragment fragment;

    SettingsFragment$3(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void a(View view, int index) {
        view.setEnabled(false);
        view.setVisibility(View.GONE);
    }
}
