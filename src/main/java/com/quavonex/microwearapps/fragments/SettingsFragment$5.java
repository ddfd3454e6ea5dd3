package com.quavonex.microwearapps.fragments;

import android.os.Bundle;

import c.a.a_2;

import com.google.android.gms.common.api.m;

class SettingsFragment$5 implements m {
    final SettingsFragment fragment;

    SettingsFragment$5(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void a(Bundle connectionHint) {
        a_2.a("onConnected %s", new Object[]{connectionHint});
        // Starts the watch data loader only once the client is connected.
        this.fragment.s().a(2, null, this.fragment).k();
    }

    @Override
    public void a(int cause) {
        a_2.a("onConnectionSuspended. Cause: %d", new Object[]{Integer.valueOf(cause)});
    }
}
