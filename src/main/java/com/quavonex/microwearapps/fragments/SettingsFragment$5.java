/*
 * Connection callbacks for the fragment's Google API client.
 */
package com.quavonex.microwearapps.fragments;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import timber.log.Timber;

class SettingsFragment$5 implements GoogleApiClient.ConnectionCallbacks {
    final SettingsFragment fragment;

    SettingsFragment$5(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Timber.d("onConnected %s", connectionHint);
        // Loader 2 reads data items through apiClient, so it starts only once the client reports a
        // connection. If the loader already exists, initLoader returns it and forceLoad runs it
        // again.
        this.fragment.getLoaderManager().initLoader(2, null, this.fragment).forceLoad();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Timber.d("onConnectionSuspended. Cause: %d", cause);
    }
}
