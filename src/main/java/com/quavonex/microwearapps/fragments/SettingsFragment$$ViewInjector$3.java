/*
 * Click listener for the contact button: it keeps the fragment it was made for and passes each
 * click that its debouncing base lets through to onClickContactUs.
 */
package com.quavonex.microwearapps.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingsFragment$$ViewInjector$3 extends DebouncingOnClickListener {
    final SettingsFragment fragment;

    SettingsFragment$$ViewInjector$3(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickContactUs(view);
    }
}
