/*
 * Click listener for the browse-more-apps button: it keeps the fragment it was made for and passes
 * each click that its debouncing base lets through to onClickBrowseMoreApps.
 */
package com.quavonex.microwearapps.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingsFragment$$ViewInjector$2 extends DebouncingOnClickListener {
    final SettingsFragment fragment;

    SettingsFragment$$ViewInjector$2(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickBrowseMoreApps(view);
    }
}
