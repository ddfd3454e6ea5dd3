package com.quavonex.microwearapps.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.b.a.ac;
import com.b.a.af;
import com.b.a.ak;
import com.quavonex.microwearapps.dotmatrix.R;

/**
 * Sends every request through the shared client with a User-Agent built once from the package
 * version, OS release, SDK level and device name.
 */
public class UserAgentHttpClient {
    private transient String userAgent = null;
    
    protected final ac client;
    public UserAgentHttpClient(ac client, Context context) {
        this.client = client;
        buildUserAgent(context);
    }
    
    /**
     * Runs only while userAgent is null. Any failure to read package info leaves version "-" and
     * code -1 in the string.
     */
    private String buildUserAgent(Context context) {
        if (userAgent == null) {
            String version;
            int bver;
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = pi.versionName;
                bver = pi.versionCode;
            } catch (Throwable t) {
                //ignore - we just don't have a version
                version = "-";
                bver = -1;
            }
            String android = Build.VERSION.RELEASE;
            int sdk = Build.VERSION.SDK_INT;
            String dev = com.quavonex.microwearapps.util.DeviceInfo.getDeviceName();
            userAgent = String.format("App: %s - %s (%d) - Android: %s (%d) - Device: %s", context.getString(R.string.app_name), version, bver, android, sdk, dev);
        }
        return userAgent;
    }
    
    
    public ak performRequest(af request) {
        c.a.a_2.a("performing Request to: %s", request.c());
        // Removes any existing User-Agent header before adding ours, so the request carries
        // exactly one.
        request = request.g().b("User-Agent").b("User-Agent", userAgent).b();
        return this.client.a(request).a();
    }
    
    

}
