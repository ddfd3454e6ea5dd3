package com.quavonex.microwearapps;

import android.widget.Toast;

import com.google.android.a.a.m;

import c.a.a_2;

/**
 * Receives license check results; every outcome is logged, and only a denial or an error reaches
 * the user.
 */
class LicenseResultHandler implements m {
    final MainActivity activity;

    LicenseResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int reason) {
        a_2.a("allow: %d", reason);
    }

    @Override
    public void b(int reason) {
        a_2.a("dontAllow: %d", reason);
        // Skips the dialog once the activity is finishing, since showing one then would target a
        // dying window.
        if (!activity.isFinishing()) {
            // 291 is the license policy's retry code
            activity.showUnlicensedDialog(reason == 291 ? 1 : 0);
        }
    }

    @Override
    public void c(int error) {
        // The raw error code is shown to the user as well as logged.
        Toast.makeText(activity, "Error check " + error, Toast.LENGTH_LONG).show();
        a_2.a("applicationError: %d", error);
    }
}
