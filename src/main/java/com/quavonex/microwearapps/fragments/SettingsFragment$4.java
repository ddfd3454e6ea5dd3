/*
 * Connection-failure callback for the fragment's Google API client. It only logs the result
 * through Timber, so after a failure loader 2 is not started and the screen keeps its current
 * values.
 */
package com.quavonex.microwearapps.fragments;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import timber.log.Timber;

class SettingsFragment$4 implements GoogleApiClient.OnConnectionFailedListener {
    final SettingsFragment fragment;

    SettingsFragment$4(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Timber.e("onConnectionFailed: %s", result);
    }
}
