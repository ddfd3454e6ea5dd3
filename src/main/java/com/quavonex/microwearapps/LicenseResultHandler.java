/*
 * Receives the license check result for the main activity. An allowed result is only logged. A
 * refusal shows the unlicensed dialog unless the activity is already finishing. An application
 * error shows a long toast with the error code and logs it.
 */
package com.quavonex.microwearapps;

import android.widget.Toast;

import com.google.android.vending.licensing.LicenseCheckerCallback;

import timber.log.Timber;

class LicenseResultHandler implements LicenseCheckerCallback {
    final MainActivity activity;

    LicenseResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void allow(int reason) {
        Timber.d("allow: %d", reason);
    }

    @Override
    public void dontAllow(int reason) {
        Timber.d("dontAllow: %d", reason);
        if (!activity.isFinishing()) {
            // 291 is the license policy's retry code
            activity.showUnlicensedDialog(reason == 291 ? 1 : 0);
        }
    }

    @Override
    public void applicationError(int error) {
        Toast.makeText(activity, "Error check " + error, Toast.LENGTH_LONG).show();
        Timber.d("applicationError: %d", error);
    }
}
