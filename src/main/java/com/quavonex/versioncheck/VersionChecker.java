/*
 * Holds one process-wide instance that reports whether an update is available and whether a
 * feature is unlocked. check does its work only on its first call. It first restores cached
 * answers from the "vc" preferences when they were stored for the running version code. It then
 * starts a VersionCheckTask thread if nothing valid is cached or the last check is more than a day
 * old, and that task later overwrites the fields.
 */
package com.quavonex.versioncheck;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import timber.log.Timber;

/**
 * VersionChecker gets a Singleton Instance by static method:
 * VersionChecker.getInstance
 * <p/>
 * The VersionChecker can check for Updates against a website.
 */
public class VersionChecker {
    private static VersionChecker instance = null;

    /**
     * These three fields are set both from the cache in check and by VersionCheckTask.
     */
    boolean updateAvailable = false;
    boolean checked = false;
    boolean featureUnlocked = false;

    /**
     * True when the cached results were stored for the current versionCode.
     */
    private boolean versionChecked = false;
    private boolean checkStarted = false;

    private VersionChecker() { }


    final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("vc", Context.MODE_PRIVATE);
    }

    public static VersionChecker getInstance() {
        if(null == instance) {
            instance = new VersionChecker();
        }
        return instance;
    }

    public synchronized void check (Context context) {
        if (!checkStarted) {
            checkStarted = true;
            SharedPreferences prefs = getPreferences(context);
            PackageInfo info;
            int versionCode = 0;
            try {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Timber.e(e, "VersionCheck package not found? %s", context.getPackageName());
            }

            if (prefs.contains("od")) {
                // A cache written for another version code, for example 5 while version 6 is
                // running, is ignored and updateAvailable is reset, so the server is asked again.
                int localVersionInStore = prefs.getInt("cv", versionCode);

                if (versionCode != localVersionInStore) {
                    updateAvailable = false;
                    versionChecked = false;
                } else {
                    updateAvailable = prefs.getBoolean("od", false);
                    featureUnlocked = prefs.getBoolean("fu", false);
                    versionChecked = true;
                }
            }

            // Contacts the server at most once a day, or at once when nothing is cached for this version
            if (!versionChecked || prefs.getLong("lsc", 0) + 1000* 60 * 60 * 24 < System.currentTimeMillis()) {
                Timber.d("go :)");
                (new Thread(new VersionCheckTask(this, context, versionCode))).start();
            }

        }
    }

    public boolean isUpdateAvailable () {
        return updateAvailable;
    }

    public boolean isFeatureUnlocked () {
        return featureUnlocked;
    }
}
