package com.quavonex.microwearapps.dagger;

import android.content.Context;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.StrictPolicy;

/**
 * Provides the Play Store licence check; its bindings are in
 * PlayStoreLicenseCheckerModule$$ModuleAdapter.
 */
public class PlayStoreLicenseCheckerModule {
    /** No licensing key is shipped with this build. */
    private static final String BASE64_PUBLIC_KEY = "";

    /**
     * The checker judges the server's answers with the Policy from providePolicy.
     */
    public LicenseChecker provideLicenseChecker(Context context, Policy policy) {
        return new LicenseChecker(context, policy, BASE64_PUBLIC_KEY);
    }

    /**
     * context is not used; StrictPolicy needs none.
     */
    public Policy providePolicy(Context context) {
        return new StrictPolicy();
    }
}
