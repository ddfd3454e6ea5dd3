/*
 * Runs on a background thread, fetches a JSON document over HTTPS and reads the entry keyed by
 * this app's package name. In that entry, the integer "v" is the newest version and the boolean
 * "fu" is the feature-unlocked flag. The task writes the results into the owning VersionChecker's
 * fields and caches them in the "vc" preferences, together with the current version code and the
 * time of the check.
 */
package com.quavonex.versioncheck;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckTask implements Runnable {
    final VersionChecker owner;
    final Context context;
    final int versionCode;

    VersionCheckTask (VersionChecker owner, Context context, int versionCode) {
        this.owner = owner;
        this.context = context;
        this.versionCode = versionCode;
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://www.vendor.example/apps-stuff/version_check.json")
                .build();
        try {
            Response response = client.newCall(request).execute();
            // A failed HTTP status, a missing package entry or a JSON error leaves the owner's
            // fields and the cache unchanged.
            if(response.isSuccessful()) {
                Timber.d("Version Check Response is successfull");
                String body = response.body().string();

                try {
                    JSONObject o = new JSONObject(body);

                    if (o.has(context.getPackageName())) {
                        JSONObject myPackage = o.getJSONObject(context.getPackageName());
                        int newestVersion = myPackage.getInt("v");
                        boolean featureUnlocked = myPackage.getBoolean("fu");

                        owner.checked = true;
                        owner.featureUnlocked = featureUnlocked;

                        // For example, running version 5 with "v" at 7 sets updateAvailable, while
                        // running version 7 or 8 clears it.
                        if (versionCode < newestVersion) {
                            owner.updateAvailable = true;
                        } else {
                            owner.updateAvailable = false;
                        }

                        // These keys match the ones VersionChecker.check reads: "od" is the update
                        // flag, "cv" the version code, "fu" the unlock flag and "lsc" the time of
                        // the last check in ms.
                        owner.getPreferences(context)
                                .edit()
                                .putBoolean("od", owner.updateAvailable)
                                .putInt("cv", versionCode)
                                .putBoolean("fu", featureUnlocked)
                                .putLong("lsc", System.currentTimeMillis())
                                .commit();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Timber.e(e, "VersionCheck JSONException");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Timber.e(e, "Version check IOException");
        }
    }
}
