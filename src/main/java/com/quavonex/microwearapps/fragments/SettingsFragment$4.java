package com.quavonex.microwearapps.fragments;

import com.google.android.gms.common.a_2;
import com.google.android.gms.common.api.n;

class SettingsFragment$4 implements n {
    final SettingsFragment fragment;

    SettingsFragment$4(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void a(a_2 result) {
        c.a.a_2.b("onConnectionFailed: %s", new Object[]{result});
    }
}
