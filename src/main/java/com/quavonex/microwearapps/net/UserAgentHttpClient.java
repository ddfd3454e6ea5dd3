/*
 * Wraps an OkHttpClient so that each request passed to performRequest carries a single User-Agent
 * header. The header names the app and its version name and code, the Android release and SDK
 * level, and the device name. The string is built once in the constructor and stored in a field,
 * and performRequest then executes synchronously on the calling thread.
 */
package com.quavonex.microwearapps.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.util.DeviceInfo;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import timber.log.Timber;

public class UserAgentHttpClient {
    private transient String userAgent = null;
    
    protected final OkHttpClient client;
    public UserAgentHttpClient(OkHttpClient client, Context context) {
        this.client = client;
        buildUserAgent(context);
    }
    
    /**
     * Returns the stored string when it is already set; otherwise it assembles one, e.g. "App:
     * <name> - 1.2 (12) - Android: 5.0 (21) - Device: <device>".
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
            String dev = DeviceInfo.getDeviceName();
            userAgent = String.format("App: %s - %s (%d) - Android: %s (%d) - Device: %s", context.getString(R.string.app_name), version, bver, android, sdk, dev);
        }
        return userAgent;
    }
    
    
    public Response performRequest(Request request) throws IOException {
        Timber.d("performing Request to: %s", request.urlString());
        // Removing the header first guarantees exactly one User-Agent, replacing any value the
        // caller set.
        request = request.newBuilder().removeHeader("User-Agent").addHeader("User-Agent", userAgent).build();
        return this.client.newCall(request).execute();
    }
    
    

}
