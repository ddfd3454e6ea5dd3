/*
 * Reloads the watch-data loader whenever the LAST_WEATHERUPDATE preference changes; every other
 * key is ignored.
 */
package com.quavonex.microwearapps.fragments;

import android.content.SharedPreferences;
import android.text.TextUtils;

class SettingsFragment$1 implements SharedPreferences.OnSharedPreferenceChangeListener {
    final SettingsFragment fragment;

    SettingsFragment$1(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (TextUtils.equals(key, "LAST_WEATHERUPDATE")) {
            // Destroying loader 2 first makes initLoader build a fresh loader instead of returning
            // the existing one, so forceLoad reads new data.
            this.fragment.getLoaderManager().destroyLoader(2);
            this.fragment.getLoaderManager().initLoader(2, null, this.fragment).forceLoad();
        }
    }
}
