/*
 * Background loader that geocodes the fragment's locationText through the fragment's Geocoder into
 * at most one Address. It returns null when nothing matches or when the lookup throws IOException.
 */
package com.quavonex.microwearapps.fragments;

import android.content.Context;
import android.location.Address;
import android.support.v4.content.AsyncTaskLoader;

import java.io.IOException;
import java.util.List;

class SettingsFragment$7 extends AsyncTaskLoader<Object> {
    final SettingsFragment fragment;

    SettingsFragment$7(SettingsFragment settingsFragment, Context context) {
        super(context);
        this.fragment = settingsFragment;
    }

    @Override
    public Object loadInBackground() {
        try {
            List<Address> fromLocationName = this.fragment.geocoder.getFromLocationName(this.fragment.locationText, 1);
            try {
                // The result is held back for three seconds after the lookup. An interruption is
                // swallowed and the result is still returned.
                Thread.sleep(3000);
            } catch (Exception e) {
            }
            if (fromLocationName == null || fromLocationName.size() <= 0) {
                return null;
            }
            return fromLocationName.get(0);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
