/*
 * Click listener for the browse-more-faces button: it keeps the fragment it was made for and
 * passes each click that its debouncing base lets through to onClickBrowseMoreFaces.
 */
package com.quavonex.microwearapps.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingsFragment$$ViewInjector$1 extends DebouncingOnClickListener {
    final SettingsFragment fragment;

    SettingsFragment$$ViewInjector$1(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickBrowseMoreFaces(view);
    }
}
