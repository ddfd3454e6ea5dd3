package com.quavonex.microwearapps.fragments;

import a.a.a_2;

import android.view.View;

/**
 * Forwards clicks on the contact button.
 */
final class SettingsFragment$$ViewInjector$3 extends a_2 {
    final SettingsFragment fragment;

    SettingsFragment$$ViewInjector$3(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void a(View view) {
        this.fragment.onClickContactUs(view);
    }
}
